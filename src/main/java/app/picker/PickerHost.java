/*
 * The fields are package-private, mutable and null until assigned. The values object is reached
 * through pickerState.config.values and the dialog through owner.dialog, so every link must be set
 * first.
 */
package app.picker;

import android.app.Dialog;

/** The picker's window: its mode, the texts it shows and the dialog it is in. */
final class PickerHost {

    int index;
    State pickerState;
    Owner owner;

    static final class State {
        Config config;
    }

    static final class Config {
        Object values;
    }

    static final class Owner {
        Dialog dialog;
    }
}
