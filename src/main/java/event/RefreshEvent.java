/*
 * Immutable event carrying only an int type chosen by the sender.
 */
package event;

public class RefreshEvent {

    public final int type;

    public RefreshEvent(int type) {
        this.type = type;
    }
}
