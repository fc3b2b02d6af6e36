/*
 * Holds one view in a final field set at construction.
 */
package camera;

import android.view.View;

public class ScanTask {
    public final View view;

    public ScanTask(View view) {
        this.view = view;
    }
}
