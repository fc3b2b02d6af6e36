/*
 * Coalesces settle requests for a SideSheetBehavior: settleTo always records the newest
 * targetState, but posts a kind-10 TaskRunnable through App.post only while posted is false, so
 * repeated calls share one pending step.
 */
package sheet;

import androidx.media3.exoplayer.mediacodec.TaskRunnable;

import com.fongmi.android.tv.App;
import com.google.android.material.sidesheet.SideSheetBehavior;

/** Settles a side sheet to its target state, one posted step at a time. */
public class SettleTask {
    public final SideSheetBehavior behavior;
    public boolean posted;
    public int targetState;

    public SettleTask(SideSheetBehavior behavior) {
        this.behavior = behavior;
    }

    public void settleTo(int state) {
        targetState = state;
        if (posted) return;
        App.post(new TaskRunnable(10, this));
        posted = true;
    }
}
