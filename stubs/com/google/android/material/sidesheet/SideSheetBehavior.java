// Stand-in for material's SideSheetBehavior: its drag helper, its state (2 = settling) and the state setter.
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public DragHelper OoOo0oO0o0o0oOo0;
    public int OoOoO0O0o0oOoO0O;

    public void OoOo0o0Oo0oO0o0o(int state) {
        OoOoO0O0o0oOoO0O = state;
    }
}
