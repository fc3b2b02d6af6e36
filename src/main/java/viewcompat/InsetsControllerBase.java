/*
 * A later controller built for the same view overwrites this entry, and the entry goes once the
 * view is no longer strongly reachable.
 */
package viewcompat;

import android.view.View;

/** Insets controller of a view before API 30; it is kept as the view's entry in ViewCompatState. */
public class InsetsControllerBase {

    public InsetsControllerBase(View view) {
        ViewCompatState.viewMap.put(view, this);
    }
}
