// Stand-in for androidx.media3's CompositingVideoSinkProvider: the obfuscated flush step only marks that it ran.
package androidx.media3.exoplayer.video;

public class CompositingVideoSinkProvider {
    public boolean ran;

    public static void oOoOoOoOoOoOoO0o(CompositingVideoSinkProvider provider) {
        provider.ran = true;
    }
}
