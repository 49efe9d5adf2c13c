/*
 * Robolectric tests of start-up. The first follows the package's launch intent from the
 * Application through the splash activity to AppActivity. The second checks that SplashAdActivity
 * starts nothing and stays open for the listed values of the static AppActivity.market. Because
 * market is static and shared by every test in the run, the second test puts it back in a finally
 * block.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.garrino.game.mypay.MyApplication;
import com.squareup.leakcanary.LeakCanary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    // the app starts as a phone starts it: its Application, then the launcher activity, then the main one
    @Test
    public void launcherStartsMainActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // False means the test runs in the app's normal process, not LeakCanary's separate
        // analyzer process.
        assertFalse(LeakCanary.isInAnalyzerProcess(app));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is read from the launch intent rather than named, so the test follows
        // whatever the package declares as its launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // AppActivity, started with the intent the splash sent, must still be open after full
        // setup.
        assertFalse(Robolectric.buildActivity(AppActivity.class, main).setup().get().isFinishing());
    }

    @Test
    public void splashStaysOnMarketsWithTheirOwnSplash() {
        try {
            for (String market : new String[]{"tencent", "xiaomi"}) {
                AppActivity.market = market;
                Activity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
                assertNull(market, shadowOf(splash).getNextStartedActivity());
                assertFalse(market, splash.isFinishing());
            }
        } finally {
            AppActivity.market = "oppo";
        }
    }
}
