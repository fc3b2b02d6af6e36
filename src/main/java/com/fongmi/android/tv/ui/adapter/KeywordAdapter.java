/*
 * refresh reports a range from 0 of a count the caller gives, not one taken from the list size.
 * notifyRemoved reports a single row at the given position.
 */
package com.fongmi.android.tv.ui.adapter;

public class KeywordAdapter extends ItemAdapter {

    public final Object listener;

    public KeywordAdapter(Object listener) {
        this.listener = listener;
    }

    public void refresh(int count) {
        observers.notifyRangeChanged(0, count);
    }

    public void notifyRemoved(int position) {
        observers.notifyRangeRemoved(position, 1);
    }
}
