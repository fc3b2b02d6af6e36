/*
 * A single shared event bus: getDefault always returns the instance created when the class loads.
 */
package bus;

import org.greenrobot.eventbus.EventBus;

public class MessageBus extends EventBus {

    private static final MessageBus bus = new MessageBus();

    public static MessageBus getDefault() {
        return bus;
    }
}
