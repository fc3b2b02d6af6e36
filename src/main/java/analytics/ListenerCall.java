/*
 * Captures an event's info and a decoder name, so that a listener can be told of that decoder's
 * release later; the kind argument is not stored.
 */
package analytics;

public class ListenerCall {

    private final EventInfo info;
    private final String decoderName;

    public ListenerCall(EventInfo info, String decoderName, int kind) {
        this.info = info;
        this.decoderName = decoderName;
    }

    public void invoke(EventCollector.Listener listener) {
        listener.onAudioDecoderReleased(info, decoderName);
    }
}
