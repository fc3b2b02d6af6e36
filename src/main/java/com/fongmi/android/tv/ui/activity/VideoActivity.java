/*
 * Builds a danmaku view as its whole content and creates a new display config in onCreate. The
 * nested Binding holds that view so other code can reach it. Both fields are null before onCreate.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import master.flame.danmaku.ui.widget.DanmakuView;
import styles.DisplayConfig;

public class VideoActivity extends Activity {
    public Binding binding;
    public DisplayConfig danmakuConfig;
    public boolean fullscreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding();
        binding.danmaku = new DanmakuView(this);
        danmakuConfig = new DisplayConfig();
        setContentView(binding.danmaku);
    }

    public static class Binding {

        public DanmakuView danmaku;
    }
}
