/*
 * Editable builder for OptionBinder: start from an existing binder or from null, chain setListener
 * and setLabel, then pass the wrapper to new OptionBinder.
 */
package options;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import actions.ListenerBinding;
import actions.ResultListener;

/** A changeable copy of an {@link OptionBinder}; null starts from no options. */
public class OptionWrapper {

    /**
     * Package-private so that OptionBinder's constructor can read both collections directly.
     */
    final Map<ResultListener, ListenerBinding> listeners = new HashMap<>();
    final Set<String> labels = new LinkedHashSet<>();

    public OptionWrapper(OptionBinder binder) {
        if (binder != null) {
            listeners.putAll(binder.listeners);
            labels.addAll(binder.labels);
        }
    }

    public OptionWrapper setListener(ListenerBinding binding) {
        // The map is keyed by the binding's listener, so a second binding for the same listener
        // replaces the first.
        listeners.put(binding.listener, binding);
        return this;
    }

    public OptionWrapper setLabel(String label) {
        // A duplicate label is ignored and keeps its first position.
        labels.add(label);
        return this;
    }
}
