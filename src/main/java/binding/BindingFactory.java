/*
 * A static factory that wraps any object in a new item binding on each call.
 */
package binding;

public final class BindingFactory {

    public static ItemBinding create(Object source) {
        return new ItemBinding(source);
    }
}
