// Stand-in for media3's PlayerView: an image view that shows the image output.
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Media3's PlayerView is a FrameLayout; this is only an ImageView.
 */
public class PlayerView extends ImageView {

    public PlayerView(Context context) {
        super(context);
    }

    public static void oOoOoOoOoOoOoO0o(PlayerView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
