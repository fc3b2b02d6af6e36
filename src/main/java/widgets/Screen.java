/*
 * Wraps an Activity so tasks can build dialogs and views on it.
 */
package widgets;

import android.app.Activity;

public class Screen {

    public final Activity activity;

    public Screen(Activity activity) {
        this.activity = activity;
    }
}
