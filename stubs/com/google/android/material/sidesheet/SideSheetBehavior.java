// Stand-in for material's SideSheetBehavior: its drag helper, its state (2 = settling) and the state setter.
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public DragHelper viewDragHelper;
    public int state;

    /**
     * Only records it; material's also notifies callbacks.
     */
    public void setStateInternal(int state) {
        this.state = state;
    }
}
