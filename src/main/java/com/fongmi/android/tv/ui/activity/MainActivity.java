/*
 * An activity that only carries a public confirm flag, false by default.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

public class MainActivity extends Activity {

    public boolean confirm;
}
