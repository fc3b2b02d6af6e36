/*
 * Completion signal: complete releases every waiter, and extra calls do nothing once the count is
 * zero.
 */
package worker;

import java.util.concurrent.CountDownLatch;

public class PendingJob {
    /** Released once the job completes; waiters await it. */
    public final CountDownLatch done = new CountDownLatch(1);

    public void complete() {
        done.countDown();
    }
}
