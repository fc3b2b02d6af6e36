/*
 * Registers itself through the base constructor, replacing any earlier controller stored for the
 * same view.
 */
package viewcompat;

import android.view.View;

/** Insets controller of a view from API 30 on. */
public class InsetsController30 extends InsetsControllerBase {

    public View view;

    public InsetsController30(View view) {
        super(view);
    }
}
