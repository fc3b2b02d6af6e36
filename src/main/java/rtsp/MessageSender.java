/*
 * Pairs the output stream that messages go to with the Channel that created it; it writes nothing
 * itself.
 */
package rtsp;

import java.io.OutputStream;

public class MessageSender {

    public final OutputStream outputStream;
    public final Channel owner;

    public MessageSender(OutputStream outputStream, Channel owner) {
        this.outputStream = outputStream;
        this.owner = owner;
    }
}
