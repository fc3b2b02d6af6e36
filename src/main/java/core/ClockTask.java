/*
 * Holds one clock in a final field set at construction.
 */
package core;

import common.Clock;

public class ClockTask {
    public final Clock clock;

    public ClockTask(Clock clock) {
        this.clock = clock;
    }
}
