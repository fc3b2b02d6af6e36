package analytics;

import android.os.SystemClock;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class EventCollector {

    public interface Listener {

        void onAudioDecoderReleased(EventInfo info, String decoderName);
    }

    public final List<Listener> listeners = new ArrayList<>();
    public final SparseArray<EventInfo> events = new SparseArray<>();

    public EventInfo currentEventInfo() {
        return new EventInfo(SystemClock.elapsedRealtime());
    }

    public void sendEvent(EventInfo info, int id, ListenerCall call) {
        events.put(id, info);
        for (Listener listener : listeners) call.invoke(listener);
    }
}
