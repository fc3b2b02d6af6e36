/*
 * IOException for playback failures, built from a message or wrapping a cause;
 * Connection.dispatchError reports one.
 */
package rtsp;

import java.io.IOException;

public class PlaybackError extends IOException {

    public PlaybackError(String message) {
        super(message);
    }

    public PlaybackError(Throwable cause) {
        super(cause);
    }
}
