/*
 * The application object stores itself in instance during onCreate and tracks the activity most
 * recently resumed. A static handler on the main looper lets any thread post, delay or cancel work
 * on the UI thread. The activity field is cleared only when that same activity is destroyed, so
 * another activity's destruction leaves it alone. Pausing does not clear it, so it can point to an
 * activity that is no longer in front.
 */
package com.fongmi.android.tv;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

public class App extends Application implements Application.ActivityLifecycleCallbacks {

    public static App instance;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    public final Gson gson = new Gson();
    public Activity activity;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        // Removes every pending post of that exact runnable object.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) this.activity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
