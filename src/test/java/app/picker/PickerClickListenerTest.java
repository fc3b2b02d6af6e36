/*
 * Checks that a PickerClickListener click rebinds the panel with the chosen entry and closes the
 * host's dialog when the panel's set holds 29, and leaves the binder, config values and dialog
 * alone otherwise. The helper host(int) refills one shared host and entry before each listener is
 * built. Every case therefore starts from values {"Speed", "Auto"} and a showing dialog, and the
 * host index decides whether the entry text is written into the values.
 */
package app.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import actions.ListenerBinding;
import actions.ResultListener;
import options.OptionBinder;
import options.OptionWrapper;
import panel.Panel;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PickerClickListenerTest {

    private final ResultListener listener = new ResultListener() {};
    private final PickerHost host = new PickerHost();
    private final ChoiceItem entry = new ChoiceItem();
    private final OptionBinder old = new OptionBinder(new OptionWrapper(null).setLabel("audio"));

    /**
     * Mutates the final fields in place rather than making new objects, so a second call also
     * changes what an earlier listener points at.
     */
    private PickerHost host(int index) {
        host.index = index;
        host.pickerState = new PickerHost.State();
        host.pickerState.config = new PickerHost.Config();
        host.pickerState.config.values = new String[] {"Speed", "Auto"};
        host.owner = new PickerHost.Owner();
        host.owner.dialog = new Dialog(RuntimeEnvironment.getApplication());
        host.owner.dialog.show();
        entry.source = 3;
        entry.detail = new ChoiceItem.Detail();
        entry.detail.source = new ChoiceItem.Label();
        entry.detail.source.text = "video";
        entry.text = "720p";
        return host;
    }

    @Test
    public void clickBindsTheChoiceStoresTheTextAndDismisses() {
        Panel panel = new Panel(Set.of(29), old);
        new PickerClickListener(host(0), panel, listener, entry).onClick(null);
        ListenerBinding chosen = panel.getBinder().listeners.get(listener);
        assertEquals(3, chosen.item.item);
        assertEquals(Set.of("audio", "video"), panel.getBinder().labels);
        // With index 0 the entry text replaces the second value, "Auto".
        assertEquals("720p", ((String[]) host.pickerState.config.values)[1]);
        assertFalse(host.owner.dialog.isShowing());

        // A fresh panel is used because the first was already rebound; at index 1 the values stay
        // as they were, yet the dialog still closes.
        Panel other = new Panel(Set.of(29), old);
        new PickerClickListener(host(1), other, listener, entry).onClick(null);
        assertEquals("Auto", ((String[]) host.pickerState.config.values)[1]);
        assertFalse(host.owner.dialog.isShowing());
    }

    @Test
    public void clickWithoutCapability29ChangesNothing() {
        Panel panel = new Panel(Set.of(1), old);
        new PickerClickListener(host(0), panel, listener, entry).onClick(null);
        assertSame(old, panel.getBinder());
        assertEquals("Auto", ((String[]) host.pickerState.config.values)[1]);
        assertTrue(host.owner.dialog.isShowing());
    }
}
