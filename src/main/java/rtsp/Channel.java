/*
 * Wraps an output stream in a MessageSender and turns each message's lines into UTF-8 bytes before
 * handing them off.
 */
package rtsp;

import com.fongmi.android.tv.App;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import app.net.task.TaskRunnable;
import collect.FrozenCollection;
import link.Binding;
import text.LineJoiner;

/** Sends each message as a kind-6 task of its sender on the app's handler. */
public class Channel {

    public boolean closed;
    public Binding listener;
    public final MessageSender sender;

    public Channel(OutputStream out) {
        sender = new MessageSender(out, this);
    }

    public void send(FrozenCollection<String> lines) {
        // The lines are joined with CRLF and encoded as UTF-8, and the bytes travel in one task
        // together with the sender and the original lines.
        App.post(new TaskRunnable(sender, new LineJoiner(MessageParser.crlf, 2).join(lines).getBytes(StandardCharsets.UTF_8), lines));
    }
}
