// Stand-in for media3's SphericalGLSurfaceView: it only keeps the surface texture it is given.
package androidx.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;

/**
 * Media3's extends GLSurfaceView; this is no view and renders nothing.
 */
public class SphericalGLSurfaceView {

    public SurfaceTexture texture;

    public static void oOo0oOo0Oo0oO0Oo(SphericalGLSurfaceView view, SurfaceTexture texture) {
        view.texture = texture;
    }
}
