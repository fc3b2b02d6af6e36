/*
 * Holds a dispatcher binding in a final field set by the constructor.
 */
package app.net.task;

import link.Binding;

public class EventSource {

    public final Binding dispatcher;

    public EventSource(Binding dispatcher) {
        this.dispatcher = dispatcher;
    }
}
