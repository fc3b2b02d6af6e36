/*
 * Wraps one object of any type in a final field.
 */
package binding;

public class ItemBinding {

    public final Object item;

    public ItemBinding(Object item) {
        this.item = item;
    }
}
