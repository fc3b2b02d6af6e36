/*
 * Records analytics events and fans each one out to the registered listeners. sendEvent stores the
 * event info under its id, replacing any earlier info with that id, then hands every listener to
 * the given call in registration order. As a decoder-stats listener it also keeps only the latest
 * stats it was given.
 */
package analytics;

import android.os.SystemClock;
import android.util.SparseArray;

import app.net.task.DecoderStats;
import app.net.task.EventRunnable;

import java.util.ArrayList;
import java.util.List;

public class EventCollector implements EventRunnable.Listener {

    /** Keeps the names of the decoders released. */
    public static class Listener {

        public final List<String> released = new ArrayList<>();

        public void onAudioDecoderReleased(EventInfo info, String decoderName) {
            released.add(decoderName);
        }
    }

    public final List<Listener> listeners = new ArrayList<>();
    public final SparseArray<EventInfo> events = new SparseArray<>();
    public DecoderStats decoderStats;

    public EventInfo currentEventInfo() {
        // Uses elapsed realtime since boot, which keeps counting in deep sleep and does not jump
        // when the wall clock is changed.
        return new EventInfo(SystemClock.elapsedRealtime());
    }

    public void sendEvent(EventInfo info, int id, ListenerCall call) {
        events.put(id, info);
        for (Listener listener : listeners) call.invoke(listener);
    }

    @Override
    public void onDecoderStats(DecoderStats stats) {
        decoderStats = stats;
    }
}
