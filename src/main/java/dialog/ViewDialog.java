/*
 * Build this only while an activity is current, since its context is the activity App last saw
 * resumed.
 */
package dialog;

import android.view.View;

import com.fongmi.android.tv.App;

import widgets.AppDialog;

/** A dialog on the current activity whose content is the given view. */
public class ViewDialog {
    public final AppDialog dialog;

    public ViewDialog(View view) {
        dialog = new AppDialog(App.instance.activity);
        dialog.setContentView(view);
    }
}
