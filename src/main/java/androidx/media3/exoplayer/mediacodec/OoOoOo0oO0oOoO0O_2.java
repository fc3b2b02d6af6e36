package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodecInfo;

/** The list of media codecs and their feature checks. */
public interface OoOoOo0oO0oOoO0O_2 {
    int oOoO0Oo0OoOoOoOo();
    MediaCodecInfo oOoO0o0oOo0oO0Oo(int index);
    boolean oOoOoO0oOoO0OoOo(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
    boolean OoOo0OoO0OoO0oO0(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
    boolean OoO0oOoO0o0OoOo0();
}
