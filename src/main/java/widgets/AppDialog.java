/*
 * Plain Dialog that satisfies Dismissible through Dialog's own public dismiss().
 */
package widgets;

import android.app.Dialog;
import android.content.Context;

public class AppDialog extends Dialog implements Dismissible {

    public AppDialog(Context context) {
        super(context);
    }
}
