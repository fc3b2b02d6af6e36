/*
 * A base adapter holding a raw item list and an observer record. notifyChanged reports the whole
 * list as changed, from 0 through its current size. Observers stores only the most recent notice,
 * as text: changing three items from 0 leaves "changed 0+3".
 */
package com.fongmi.android.tv.ui.adapter;

import java.util.ArrayList;

public class ItemAdapter {

    public final ArrayList items = new ArrayList();
    public final Observers observers = new Observers();

    public void notifyChanged() {
        observers.notifyRangeChanged(0, items.size());
    }

    /** The views' observers; the last notice is kept. */
    public static class Observers {

        public String last;

        public void notifyRangeInserted(int start, int count) {
            last = "inserted " + start + "+" + count;
        }

        public void notifyRangeChanged(int start, int count) {
            last = "changed " + start + "+" + count;
        }

        public void notifyRangeRemoved(int start, int count) {
            last = "removed " + start + "+" + count;
        }
    }
}
