/*
 * An immutable list backed by an array that toArray copies from the source collection at
 * construction, so later changes to the source are not seen. AbstractList's add, set and remove
 * throw. empty shares one instance across all element types, which works because that instance
 * holds nothing.
 */
package collect;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;

public class FrozenList<E> extends AbstractList<E> implements FrozenCollection<E> {

    private static final FrozenList<Object> EMPTY = new FrozenList<>(Collections.emptyList());
    private final Object[] items;

    public FrozenList(Collection<? extends E> items) {
        this.items = items.toArray();
    }

    @SuppressWarnings("unchecked")
    public static <E> FrozenList<E> empty() {
        return (FrozenList<E>) EMPTY;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
