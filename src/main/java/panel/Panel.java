/*
 * Answers capability checks from a fixed Integer set and keeps the current OptionBinder, which
 * bind replaces outright.
 */
package panel;

import java.util.Set;

import options.OptionBinder;

/** Options that can be changed while the capabilities allow it. */
public class Panel implements OptionsPanel {

    public final Set<Integer> capabilities;
    public OptionBinder binder;

    public Panel(Set<Integer> capabilities, OptionBinder binder) {
        this.capabilities = capabilities;
        this.binder = binder;
    }

    @Override
    public boolean supports(int capability) {
        // The int is boxed for the lookup, so capability 3 is supported only if the set holds
        // Integer 3.
        return capabilities.contains(capability);
    }

    @Override
    public OptionBinder getBinder() {
        return binder;
    }

    @Override
    public void bind(OptionBinder binder) {
        this.binder = binder;
    }
}
