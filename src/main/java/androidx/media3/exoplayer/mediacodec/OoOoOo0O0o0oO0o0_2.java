package androidx.media3.exoplayer.mediacodec;

/** Codec callback's flush bookkeeping: lock, shut-down flag, pending flush count, error and completed flushes. */
final class OoOoOo0O0o0oO0o0_2 {
    final Object oOoOoOoOoOoOoO0o = new Object();
    boolean oOoOoOo0oO0oO0o0;
    long oOoOoO0oOoO0OoOo;
    IllegalStateException error;
    int flushes;

    void oOo0oOo0Oo0oO0Oo(IllegalStateException e) {
        error = e;
    }

    void oOoOoOoOoOoOoO0o() {
        flushes++;
    }
}
