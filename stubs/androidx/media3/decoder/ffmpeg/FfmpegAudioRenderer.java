// Stand-in for media3's ffmpeg audio renderer: only its event dispatcher (handler, listener).
package androidx.media3.decoder.ffmpeg;

import link.Binding;

public class FfmpegAudioRenderer {

    public final Binding eventDispatcher;

    /**
     * Takes the dispatcher ready-made; media3's renderer builds one from a handler and listener.
     */
    public FfmpegAudioRenderer(Binding eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
