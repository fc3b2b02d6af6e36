/*
 * PlaybackError subtype created from a message only.
 */
package rtsp;

public class TransportError extends PlaybackError {

    public TransportError(String message) {
        super(message);
    }
}
