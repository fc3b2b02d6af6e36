/*
 * Runnable that reports an error's message to a Callback when run; the kind argument is not
 * stored.
 */
package loader;

import callbacks.Callback;

public class ErrorTask implements Runnable {

    private final Callback callback;
    private final Throwable error;

    public ErrorTask(Callback callback, Throwable error, int kind) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        // getMessage can be null for an exception built without a message, and it is passed on as
        // it is.
        callback.error(error.getMessage());
    }
}
