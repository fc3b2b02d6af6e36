package androidx.media3.exoplayer.mediacodec;

/** A buffer that a {@link oOoO0OoO0oOo0oOo_2} decides on. */
public interface oOoOoO0oOo0oO0O0_2 {
}
