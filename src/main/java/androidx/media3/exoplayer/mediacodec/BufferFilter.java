/*
 * A one-method interface, so a filter can be supplied as a lambda.
 */
package androidx.media3.exoplayer.mediacodec;

/** Decides whether a buffer is taken; the caller hands the decision in. */
public interface BufferFilter {

    boolean accepts(CodecBuffer buffer);
}
