package androidx.media3.exoplayer.mediacodec;

/** A buffer that a {@link BufferFilter} decides on. */
public interface CodecBuffer {
}
