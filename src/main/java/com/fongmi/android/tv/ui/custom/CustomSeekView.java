/*
 * Counts refresh calls and invalidates itself on each one, so a redraw is scheduled for a later
 * frame.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.view.View;

public class CustomSeekView extends View {
    public int refreshes;

    public CustomSeekView(Context context) {
        super(context);
    }

    public void refresh() {
        refreshes++;
        invalidate();
    }
}
