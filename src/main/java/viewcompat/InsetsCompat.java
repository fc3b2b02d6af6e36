/*
 * Forwards the bottom, left and right system window insets of the wrapped WindowInsets, in pixels;
 * a null insets throws on the first call.
 */
package viewcompat;

import android.view.WindowInsets;

/** Window insets as the app reads them. */
public class InsetsCompat {

    private final WindowInsets insets;

    public InsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public int getSystemWindowInsetBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    public int getSystemWindowInsetLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getSystemWindowInsetRight() {
        return insets.getSystemWindowInsetRight();
    }
}
