/*
 * Holds the dev-channel flag, fixed at construction, and an untyped dialog reference that starts
 * as null.
 */
package com.bumptech.glide.manager;

/** The app's update checker: the dev channel flag, and its dialog on screen. */
public class Updater {

    public Object dialog;
    public final boolean dev;

    public Updater(boolean dev) {
        this.dev = dev;
    }
}
