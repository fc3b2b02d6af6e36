package app.net.task;

public interface PlayerHost {
}
