/*
 * Receives list results through ListCallback. Clearing before adding replaces the old items
 * entirely, and the notice then covers only the new size.
 */
package com.fongmi.android.tv.ui.adapter;

import java.util.ArrayList;

import core.ListCallback;

public class VodAdapter extends ItemAdapter implements ListCallback {

    /** Shows the items of a list result in place of its own. */
    @Override
    public void onResult(ArrayList result) {
        items.clear();
        items.addAll(result);
        notifyChanged();
    }
}
