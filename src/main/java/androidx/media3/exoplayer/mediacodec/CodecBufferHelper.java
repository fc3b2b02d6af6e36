package androidx.media3.exoplayer.mediacodec;

public abstract class CodecBufferHelper {
    /**
     * The decision comes entirely from extBuffer. This class adds nothing.
     */
    public static boolean accepts(
        oOoO0OoO0oOo0oOo_2 extBuffer, oOoOoO0oOo0oO0O0_2 buffer) {
      return extBuffer.OoOo0OoO0OoO0oO0(buffer);
    }
  }
