/*
 * Links an owner Requester with a Listener; Requester.deliver fills result, and done starts false.
 */
package request;

public class PendingRequest {
    public final Requester owner;
    public final Listener listener;
    public Object result;
    public boolean done;

    /** Joins the owner's pending list. */
    public PendingRequest(Requester owner, Listener listener) {
        this.owner = owner;
        this.listener = listener;
        owner.pending.add(this);
    }
}
