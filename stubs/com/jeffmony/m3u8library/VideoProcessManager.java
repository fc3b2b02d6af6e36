// Stand-in for the m3u8library VideoProcessManager: the obfuscated member tells the listener the transform finished.
package com.jeffmony.m3u8library;

import com.jeffmony.m3u8library.listener.IVideoTransformListener;

public class VideoProcessManager {
    public static void oOoOoOo0oOo0o0oO(IVideoTransformListener listener) {
        listener.onTransformFinished();
    }
}
