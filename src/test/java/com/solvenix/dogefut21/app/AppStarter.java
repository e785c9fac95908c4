/*
 * Drives the app through Robolectric as a user would. startApp builds SplashActivity, drains the
 * main looper until the splash starts another activity, then builds MainActivity from that Intent.
 * startSignedIn and buyPack click through the tabs, menus and dialogs of the returned
 * MainActivity. Work posted to the main looper runs only when idle or pass is called, so every
 * click is followed by one of them before the next view is looked up.
 */
package com.solvenix.dogefut21.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.framework.NavigationManager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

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
        // One idle may not be enough for the splash to move on, so the loop drains the looper,
        // checks for a started Intent and sleeps 50 ms between rounds, giving up after 60 seconds
        // of wall time.
        long end = System.currentTimeMillis() + 60000;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the Intent it returns, so it is kept in next rather
            // than asked for again.
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull("the splash did not go on", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Building from next hands MainActivity whatever extras the splash put into the Intent;
        // the following idle runs what its start posted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Starts the app; the daily reward asks to sign in, and the connect dialog's "Sign in" does. */
    public static MainActivity startSignedIn() throws InterruptedException {
        MainActivity main = startApp();
        idle();
        // The online tab is found by its displayed title, so this follows the tab_online string
        // rather than a tab position.
        findText(main.findViewById(R.id.sliding_tabs), main.getString(R.string.tab_online)).performClick();
        idle();
        main.findViewById(R.id.menu_daily_reward).performClick();
        idle();
        // The latest dialog after the daily-reward click is taken to be the connect dialog; if it
        // is not an AlertDialog, the cast throws.
        AlertDialog connect = (AlertDialog) ShadowDialog.getLatestDialog();
        connect.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isSignInToGoogleGame());
        return main;
    }

    /** Runs what the main looper has queued, as the app's frames would. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen stack of the running app (MainActivity keeps it private). */
    public static NavigationManager navigation(MainActivity main) {
        // Reads the private field by its name, so renaming navigationManager breaks every helper
        // built on this one.
        return ReflectionHelpers.getField(main, "navigationManager");
    }

    /**
     * Buys a pack as a user does: the Packs entry, the tile of its kind, the pack's row by name and
     * the dialog's buy button. Returns the screen the pack opens on.
     */
    public static View buyPack(MainActivity main, int tile, String name) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.sliding_tabs)).getChildAt(0)).getChildAt(0).performClick();
        // The first tab is the first child of the tab strip's first child; each pass(100) lets
        // posted and short delayed work run before the next lookup.
        pass(100);
        main.findViewById(R.id.menu_packs).performClick();
        pass(100);
        // tile is the id of a view inside the Packs screen's fragment, chosen by the caller for
        // the pack's kind.
        navigation(main).getCurrentFragment().getView().findViewById(tile).performClick();
        pass(100);
        RecyclerView list = navigation(main).getCurrentFragment().getView().findViewById(R.id.list);
        View row = null;
        // Only rows that are laid out can be found, so each position is scrolled to and given time
        // before findViewByPosition. The loop stops at the first row whose name text equals name
        // exactly.
        for (int i = 0; row == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            pass(100);
            View shown = list.getLayoutManager().findViewByPosition(i);
            if (name.equals(((TextView) shown.findViewById(R.id.name)).getText().toString())) {
                row = shown;
            }
        }
        assertNotNull(name, row);
        row.performClick();
        pass(100);
        // The ok_button of the newest dialog buys the pack; the longer 500 ms pass lets the
        // opening screen become the current fragment before it is read.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        pass(500);
        return navigation(main).getCurrentFragment().getView();
    }

    /** The view below view that shows exactly this text (a tab's title, say); fails when none does. */
    public static View findText(View view, String text) {
        View found = viewShowing(view, text);
        assertNotNull(text, found);
        return found;
    }

    private static View viewShowing(View view, String text) {
        // contentEquals compares characters only, so styled text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first in child order, so among views with the same text the first one reached is
        // returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewShowing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the app's clock run on by millis, running what falls due, as time passing would. */
    public static void pass(int millis) {
        // idleFor moves the looper clock forward and runs the messages that fall due; the idle
        // then runs what they posted without delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        idle();
    }
}
