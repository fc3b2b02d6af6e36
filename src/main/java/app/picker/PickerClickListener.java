package app.picker;

import actions.ActionRequest;
import actions.ListenerBinding;
import actions.ResultListener;

import android.view.View;

import binding.BindingFactory;
import binding.ItemBinding;
import menu.OptionMenu;
import options.OptionBinder;
import options.OptionWrapper;
import panel.OptionsPanel;

/**
 * Fields are fixed at construction, and each click reads them to rebind the options panel and then
 * close the host's dialog.
 */
public final class PickerClickListener implements View.OnClickListener {
    public final PickerHost dialogHost;
    public final ActionRequest request;
    public final ResultListener listener;
    public final ChoiceItem entry;

    public PickerClickListener(PickerHost dialogHost, ActionRequest request,
                               ResultListener listener, ChoiceItem entry) {
        this.dialogHost = dialogHost;
        this.request = request;
        this.listener = listener;
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        PickerHost host = this.dialogHost;
        // Dereferences the host so that a null host fails with NullPointerException before any
        // other work.
        host.getClass();
        // The request must be an OptionMenu, and below that an OptionsPanel, or the casts throw
        // ClassCastException.
        OptionMenu menu = (OptionMenu) request;
        // When this check fails, the click has no effect and the dialog stays open.
        if (menu.supports(29)) {
            OptionsPanel panel = (OptionsPanel) menu;
            OptionBinder binder = panel.getBinder();
            binder.getClass();
            // Wraps the panel's current binder, so the binder bound afterwards layers the entry's
            // listener and label over it.
            OptionWrapper wrapper = new OptionWrapper(binder);
            ItemBinding item = BindingFactory.create(entry.source);
            wrapper.setListener(new ListenerBinding(
                    this.listener,
                    item));
            wrapper.setLabel(entry.detail.source.text);
            panel.bind(new OptionBinder(wrapper));
            // Only the first picker mode records the chosen text.
            switch (host.index) {
                case 0:
                    ((String[]) host.pickerState.config.values)[1] = entry.text;
                    break;
                default:
                    break;
            }

            // Dismissal follows the rebinding in every picker mode.
            host.owner.dialog.dismiss();
        }
    }
}
