/*
 * Runnable that calls the callback's success method when run; the kind argument is not stored.
 */
package loader;

import callbacks.Callback;

public class SuccessTask implements Runnable {

    private final Callback callback;

    public SuccessTask(Callback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.success();
    }
}
