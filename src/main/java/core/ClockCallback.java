package core;

public interface ClockCallback extends listener.TickListener {
    void onTick();
}
