/*
 * Forwards the acceptance check for a codec buffer to the given filter.
 */
package androidx.media3.exoplayer.mediacodec;

public abstract class CodecBufferHelper {
    public static boolean accepts(
        BufferFilter extBuffer, CodecBuffer buffer) {
      return extBuffer.accepts(buffer);
    }
  }
