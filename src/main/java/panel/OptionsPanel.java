/*
 * Joins ActionRequest and OptionMenu with reading and replacing the panel's OptionBinder.
 */
package panel;

import actions.ActionRequest;
import menu.OptionMenu;
import options.OptionBinder;

public interface OptionsPanel extends ActionRequest, OptionMenu {

    OptionBinder getBinder();

    void bind(OptionBinder binder);
}
