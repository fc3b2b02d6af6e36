/*
 * Carries the Scheduler it was posted for.
 */
package schedule;

public class ScheduleTask {
    public final Scheduler scheduler;

    public ScheduleTask(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
