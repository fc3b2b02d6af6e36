/*
 * Holds a tip list, a binding with one TextView, and a task built once around this page.
 */
package screen;

import android.widget.TextView;

import androidx.media3.exoplayer.mediacodec.TaskRunnable;

import java.util.List;

public class TipPage {
    public final Runnable rotateTask = new TaskRunnable(18, this);
    public final Binding binding = new Binding();
    public List<String> tips;

    public static class Binding {
        public TextView tip;
    }
}
