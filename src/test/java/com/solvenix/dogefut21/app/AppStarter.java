package com.solvenix.dogefut21.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.solvenix.dogefut21.framework.NavigationManager;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app as Android would, for the tests that go through it: the launcher's SplashActivity
 * loads the game data, asks the game server (its stand-in, which the caller starts on this
 * machine) whether to go on, and leads into MainActivity.
 */
public final class AppStarter {

    private AppStarter() {
    }

    /** Launches SplashActivity and follows it into MainActivity, which it returns, shown. */
    public static MainActivity startApp() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        long end = System.currentTimeMillis() + 60000;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull("the splash did not go on", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Runs what the main looper has queued, as the app's frames would. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen stack of the running app (MainActivity keeps it private). */
    public static NavigationManager navigation(MainActivity main) {
        return ReflectionHelpers.getField(main, "navigationManager");
    }
}
