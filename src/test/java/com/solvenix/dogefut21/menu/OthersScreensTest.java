/*
 * Walks the Others tab of a started app. Three entries push a presenter that back must pop. Two
 * start an outside activity, checked through Robolectric's record of started intents. Four show
 * dialogs that are driven by their own buttons. The tab is picked by its position in the tab
 * strip, and othersMenuView then finds the page among the menu fragment's children. Each step
 * idles the main looper so clicks, navigation and dialogs settle before the assertions, and the
 * coin and rated checks compare values read before a click with values read after it.
 */
package com.solvenix.dogefut21.menu;

import static com.solvenix.dogefut21.app.AppStarter.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppStarter;
import com.solvenix.dogefut21.app.GameServerRule;
import com.solvenix.dogefut21.app.GameStatsPresenter;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.SettingsPresenter;
import com.solvenix.dogefut21.cards.RecordsTabsPresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Opens every entry of the Others tab from the running app: the screens it opens, the pages it
 * sends outside the app, the rewarded video and the Play Games sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OthersScreensTest {

    /**
     * Zero-based index of the Others tab among the strip's tab views, so this is the fourth tab;
     * reordering the tabs changes which page is clicked.
     */
    private static final int OTHERS_TAB = 3;

    @Rule
    public final GameServerRule server = new GameServerRule();

    @Test
    public void eachOthersEntryOpensItsScreen() throws Exception {
        MainActivity main = AppStarter.startApp();
        // The tab layout's first child is cast to a ViewGroup and taken as the strip that holds
        // one view per tab, then indexed by OTHERS_TAB.
        ViewGroup tabStrip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.sliding_tabs)).getChildAt(0);
        tabStrip.getChildAt(OTHERS_TAB).performClick();
        idle();
        View others = othersMenuView(main);

        Object[][] screens = {
                {R.id.menu_records, RecordsTabsPresenter.class},
                {R.id.menu_stats, GameStatsPresenter.class},
                {R.id.menu_about, SettingsPresenter.class},
        };
        for (Object[] screen : screens) {
            click(others, (Integer) screen[0]);
            assertEquals(screen[1], AppStarter.navigation(main).getCurrentPresenter().getClass());
            // The fragment is read from the container by id rather than through navigation, so the
            // check covers what the activity really holds in its container.
            Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertTrue(screen[1] + " not shown", fragment.getView().isShown());
            // While a screen is open the Others page must not be shown; after back the stack is
            // empty and the page shows again.
            assertFalse(others.isShown());
            main.onBackPressed();
            idle();
            assertNull(AppStarter.navigation(main).getCurrentPresenter());
            assertTrue(others.isShown());
        }

        // Pages outside the app: the Instagram page, and the store page, which marks the app rated.
        click(others, R.id.menu_instagram);
        // getNextStartedActivity consumes one recorded intent per call, so the link click must
        // come before the rate click for the two reads to line up.
        assertEquals("https://www.instagram.com/example-game-page/",
                shadowOf(main).getNextStartedActivity().getDataString());
        // The rated flag is read before the rate click, so the later true shows that this click
        // set it.
        assertFalse(main.getStateService().wasRated());
        click(others, R.id.menu_rate_this_app);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the running package name.
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        assertTrue(main.getStateService().wasRated());

        // Dialogs: redeem a code, the help text.
        click(others, R.id.menu_codes);
        // The redeem dialog must contain a text field, and cancel must close it.
        Dialog codes = shownDialog();
        assertNotNull(codes.findViewById(R.id.edit_text_field));
        codes.findViewById(R.id.cancel_button).performClick();
        idle();
        assertFalse(codes.isShowing());

        click(others, R.id.menu_help);
        Dialog help = shownDialog();
        assertEquals(main.getString(R.string.faq), ((TextView) help.findViewById(R.id.title_text)).getText().toString());
        assertTrue(((TextView) help.findViewById(R.id.info_text)).getText().length() > 0);
        help.findViewById(R.id.ok_button).performClick();
        idle();

        // The rewarded video: accepting it plays the ad, which pays its coins.
        long coins = main.getCoins();
        click(others, R.id.menu_rewarded_video);
        Dialog video = shownDialog();
        video.findViewById(R.id.ok_button).performClick();
        idle();
        assertFalse(video.isShowing());
        assertEquals(coins + MainActivity.ADS_REWARD_COINS, main.getCoins());

        // Achievements need a Play Games player; the connect dialog's "Sign in" signs one in.
        click(others, R.id.menu_achivements);
        // The connect dialog is an AlertDialog whose positive button starts the sign-in, and its
        // message comes from google_play_connect_text.
        Dialog connect = shownDialog();
        assertEquals(main.getString(R.string.google_play_connect_text),
                ((TextView) connect.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) connect).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // After signing in, the activity reports a Play Games player, the state service holds an
        // id, and no achievements screen is left on the navigation stack.
        assertTrue(main.isSignInToGoogleGame());
        assertNotNull(main.getStateService().getPlayerId());
        assertNull(AppStarter.navigation(main).getCurrentPresenter());
    }

    private static View othersMenuView(MainActivity main) {
        // The first OthersMenuFragment among the menu fragment's children is used; reaching the
        // end without one fails the test.
        for (Fragment fragment : main.menuFragment.getChildFragmentManager().getFragments()) {
            if (fragment instanceof OthersMenuFragment) {
                assertTrue(fragment.getView().isShown());
                return fragment.getView();
            }
        }
        throw new AssertionError("the Others tab is not shown");
    }

    /**
     * There is no isShown check here, so a hidden entry's listener would still run on
     * performClick.
     */
    private static void click(View menu, int entryId) {
        menu.findViewById(entryId).performClick();
        idle();
    }

    /**
     * Fails when no dialog has been shown yet or when the latest one is already dismissed.
     */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
