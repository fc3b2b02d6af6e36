/*
 * Keeps the requests that registered themselves and hands each one a result through a task.
 */
package request;

import androidx.media3.exoplayer.mediacodec.TaskRunnable;

import java.util.ArrayList;
import java.util.List;

public class Requester {
    public final List<PendingRequest> pending = new ArrayList<>();

    /** Gives the result to every pending request (null: no result). */
    public void deliver(Object result) {
        // Iterating over a copy lets tasks add or remove pending requests during delivery without
        // a ConcurrentModificationException.
        for (PendingRequest request : pending.toArray(new PendingRequest[0])) {
            request.result = result;
            // run is called directly, so each task finishes on the calling thread before the next
            // request gets its result.
            new TaskRunnable(20, request).run();
        }
    }
}
