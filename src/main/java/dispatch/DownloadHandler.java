/*
 * A handler bound to the given looper, so messages are handled on that looper's thread.
 * Message.obtain makes a copy because the looper recycles the original after handling.
 */
package dispatch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Receives a download task's messages; keeps the last one. */
public class DownloadHandler extends Handler {

    public Message received;

    public DownloadHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        received = Message.obtain(msg);
    }
}
