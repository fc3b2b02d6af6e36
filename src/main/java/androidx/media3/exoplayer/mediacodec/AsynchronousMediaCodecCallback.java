/*
 * Holds the flush state of a codec callback. setInternalException records an error and
 * flushInternal counts completed flushes; neither method takes the lock itself.
 */
package androidx.media3.exoplayer.mediacodec;

/** Codec callback's flush bookkeeping: lock, shut-down flag, pending flush count, error and completed flushes. */
final class AsynchronousMediaCodecCallback {
    final Object lock = new Object();
    boolean shutDown;
    long pendingFlushCount;
    IllegalStateException error;
    int flushes;

    void setInternalException(IllegalStateException e) {
        error = e;
    }

    void flushInternal() {
        flushes++;
    }
}
