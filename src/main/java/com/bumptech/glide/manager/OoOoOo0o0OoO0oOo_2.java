package com.bumptech.glide.manager;

/** The app's update checker: the dev channel flag, and its dialog on screen. */
public class OoOoOo0o0OoO0oOo_2 {

    public Object oOoOoOo0O0O0oO0o;
    public final boolean oOo0oOo0Oo0oO0Oo;

    public OoOoOo0o0OoO0oOo_2(boolean dev) {
        this.oOo0oOo0Oo0oO0Oo = dev;
    }
}
