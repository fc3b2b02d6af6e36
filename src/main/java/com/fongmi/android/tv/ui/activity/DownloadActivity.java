/*
 * Creates its download adapter in onCreate and does nothing else; the adapter field is null before
 * then.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.fongmi.android.tv.ui.adapter.DownloadAdapter;

public class DownloadActivity extends Activity {

    public DownloadAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new DownloadAdapter();
    }
}
