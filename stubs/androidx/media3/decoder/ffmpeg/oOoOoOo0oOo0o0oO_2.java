// Stand-in for media3's ffmpeg audio renderer: only its event dispatcher (handler, listener).
package androidx.media3.decoder.ffmpeg;

import link.Binding;

public class oOoOoOo0oOo0o0oO_2 {

    public final Binding oOo0oO0o0O0O0Oo0;

    public oOoOoOo0oOo0o0oO_2(Binding dispatcher) {
        this.oOo0oO0o0O0O0Oo0 = dispatcher;
    }
}
