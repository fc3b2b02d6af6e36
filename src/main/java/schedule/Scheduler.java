package schedule;

import androidx.media3.exoplayer.mediacodec.TaskRunnable;

import com.fongmi.android.tv.App;

/** Runs its work once on the main thread however often it is scheduled before that. */
public class Scheduler {
    public final Runnable work;
    public boolean scheduled;

    public Scheduler(Runnable work) {
        this.work = work;
    }

    public void schedule() {
        // The flag is set here and never cleared in this class, so repeated schedule calls post at
        // most one task until something resets it.
        if (scheduled) return;
        scheduled = true;
        App.post(new TaskRunnable(14, new ScheduleTask(this)));
    }

    public void execute() {
        // Runs the work on the calling thread.
        work.run();
    }
}
