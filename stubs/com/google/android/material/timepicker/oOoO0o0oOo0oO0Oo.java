// Stand-in for a material timepicker view: its obfuscated deferred update only marks that it ran.
package com.google.android.material.timepicker;

public class oOoO0o0oOo0oO0Oo {
    public boolean ran;

    public void OoOoOo0O0o0oO0o0() {
        ran = true;
    }
}
