/*
 * Its tick count starts at zero and grows by one per onTick call.
 */
package core;

/** Told on each tick of the clock; counts them. */
public class ClockCallback implements listener.TickListener {
    public int ticks;

    public void onTick() {
        ticks++;
    }
}
