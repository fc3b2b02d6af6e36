/*
 * A plain View that carries a ViewDialog and a pending Runnable for other code to use.
 */
package overlay;

import android.content.Context;
import android.view.View;

import dialog.ViewDialog;

public class FloatView extends View {
    public ViewDialog dialog;
    public Runnable pendingTask;

    public FloatView(Context context) {
        super(context);
    }
}
