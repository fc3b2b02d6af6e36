/*
 * A collection type whose default iterator comes through an unmodifiable view, so remove on that
 * iterator throws UnsupportedOperationException.
 */
package collect;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public interface FrozenCollection<E> extends Collection<E> {

    default Iterator<E> unmodifiableIterator() {
        return Collections.unmodifiableCollection(this).iterator();
    }
}
