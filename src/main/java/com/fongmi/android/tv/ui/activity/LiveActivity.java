/*
 * Offers a static launcher. The new-task flag lets it start from a non-activity context, such as
 * the application.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class LiveActivity extends Activity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LiveActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
