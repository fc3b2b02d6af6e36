/*
 * Holds the owner object passed at construction, which never changes afterwards.
 */
package remote;

public class CallbackWrapper {

    public final Object owner;

    public CallbackWrapper(Object owner) {
        this.owner = owner;
    }
}
