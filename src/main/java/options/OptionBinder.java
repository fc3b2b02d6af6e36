/*
 * Frozen snapshot of an OptionWrapper: both collections are copied and wrapped read-only, so later
 * edits to the wrapper don't reach it.
 */
package options;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import actions.ListenerBinding;
import actions.ResultListener;

/** A fixed set of options: one chosen binding per listener, and the labels turned on. */
public class OptionBinder {

    public final Map<ResultListener, ListenerBinding> listeners;
    public final Set<String> labels;

    public OptionBinder(OptionWrapper wrapper) {
        listeners = Collections.unmodifiableMap(new HashMap<>(wrapper.listeners));
        // The LinkedHashSet keeps labels in the order they were first added; listener order is not
        // kept.
        labels = Collections.unmodifiableSet(new LinkedHashSet<>(wrapper.labels));
    }
}
