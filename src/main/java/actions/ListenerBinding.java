/*
 * Holds a result listener together with an item binding, in two final fields set once by the
 * constructor.
 */
package actions;

import binding.ItemBinding;

public class ListenerBinding {

    public final ResultListener listener;
    public final ItemBinding item;

    public ListenerBinding(ResultListener listener, ItemBinding item) {
        this.listener = listener;
        this.item = item;
    }
}
