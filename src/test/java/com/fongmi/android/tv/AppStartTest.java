/*
 * Boots the manifest's application under Robolectric and expects it to be an App stored in
 * App.instance, then runs MainActivity through setup and expects that activity to be recorded in
 * App.instance.activity.
 */
package com.fongmi.android.tv;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fongmi.android.tv.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theManifestAppStartsAndMainActivityOpens() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), App.instance);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(activity, App.instance.activity);
    }
}
