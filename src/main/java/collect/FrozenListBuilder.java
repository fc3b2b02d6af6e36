/*
 * Collects items in order. build copies them into a new frozen list, so the builder can keep
 * adding afterwards without changing lists it has already built.
 */
package collect;

import java.util.ArrayList;

public class FrozenListBuilder<E> {

    private final ArrayList<E> items = new ArrayList<>();

    public FrozenListBuilder<E> add(E item) {
        items.add(item);
        return this;
    }

    public FrozenList<E> build() {
        return new FrozenList<>(items);
    }
}
