/*
 * Codecs are reached by index, so getCodecCount sets the valid range for getCodecInfoAt. The
 * feature checks take a MIME type together with that codec's capabilities.
 */
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodecInfo;

/** The list of media codecs and their feature checks. */
public interface MediaCodecListCompat {
    int getCodecCount();
    MediaCodecInfo getCodecInfoAt(int index);
    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
    boolean isFeatureRequired(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
    boolean secureDecodersExplicit();
}
