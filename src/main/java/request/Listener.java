package request;

public interface Listener {
    void onComplete(Object result);
}
