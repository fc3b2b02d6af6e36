/*
 * One process-wide weak map, so controllers drop out once their view is collected; WeakHashMap is
 * not synchronized.
 */
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public class ViewCompatState {

    // The insets controller built for each view.
    public static final WeakHashMap<View, InsetsControllerBase> viewMap = new WeakHashMap<>();
}
