/*
 * Builds its keyword and video adapters in onCreate, passing itself as the keyword adapter's
 * listener, and records the latest keyword count it is told of. Both adapters are null until
 * onCreate runs.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.fongmi.android.tv.ui.adapter.KeywordAdapter;
import com.fongmi.android.tv.ui.adapter.VodAdapter;

public class CollectActivity extends Activity {

    public KeywordAdapter keywordAdapter;
    public VodAdapter vodAdapter;
    public int keywordCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keywordAdapter = new KeywordAdapter(this);
        vodAdapter = new VodAdapter();
    }

    public void onKeywordCount(int count) {
        keywordCount = count;
    }
}
