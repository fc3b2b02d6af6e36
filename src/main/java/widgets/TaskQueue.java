/*
 * Serializes tasks: execute wraps each in a kind-7 TaskRunnable on this queue and starts it only
 * when none is active; scheduleNext polls the next one, and an empty queue resets active to null.
 */
package widgets;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.net.task.TaskRunnable;

/** Runs its tasks one after another on an executor. */
public class TaskQueue implements Executor {

    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.offer(new TaskRunnable(this, task, 7));
        if (active == null) scheduleNext();
    }

    public synchronized void scheduleNext() {
        if ((active = tasks.poll()) != null) executor.execute(active);
    }
}
