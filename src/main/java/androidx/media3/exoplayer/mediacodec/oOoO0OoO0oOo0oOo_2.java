package androidx.media3.exoplayer.mediacodec;

/** Decides whether a buffer is taken; the caller hands the decision in. */
public interface oOoO0OoO0oOo0oOo_2 {

    boolean OoOo0OoO0OoO0oO0(oOoOoO0oOo0oO0O0_2 buffer);
}
