/*
 * Holds the time of one event in milliseconds, as the caller supplies it.
 */
package analytics;

public class EventInfo {

    public final long realtimeMs;

    public EventInfo(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
