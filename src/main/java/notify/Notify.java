/*
 * Shows short toasts through the application instance and dismisses one static progress dialog.
 */
package notify;

import android.app.Dialog;
import android.widget.Toast;

import com.fongmi.android.tv.App;

public final class Notify {

    public static Dialog progress;

    public static void show(String text) {
        Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show();
    }

    public static void dismiss() {
        // With no dialog this only clears the field, so repeated calls have no further effect.
        if (progress != null) progress.dismiss();
        progress = null;
    }
}
