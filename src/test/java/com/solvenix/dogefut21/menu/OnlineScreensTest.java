/*
 * Drives the Online tab of a started app through its entries twice. The first pass has no Play
 * Games player, so three entries only raise a sign-in dialog and push no presenter. The second
 * pass sets a player on the activity by reflection, and each entry must then push the expected
 * presenter and hide the menu until back() pops it. The world cup entry is then followed through
 * choosing a club, which changes what the entry opens afterwards. The helpers share the menu view
 * returned by openOnlineTab, and every click or back press is followed by idle() so posted work
 * finishes before the checks.
 */
package com.solvenix.dogefut21.menu;

import static com.solvenix.dogefut21.app.AppStarter.navigation;
import static com.solvenix.dogefut21.app.AppStarter.findText;
import static com.solvenix.dogefut21.app.AppStarter.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppStarter;
import com.solvenix.dogefut21.app.GameServerRule;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.career.SeasonBattlesPresenter;
import com.solvenix.dogefut21.championssimulation.FutChampionsNewPresenter;
import com.solvenix.dogefut21.dailybonus.DailyRewardPresenter;
import com.solvenix.dogefut21.draftmaster.DraftMasterMenuPresenter;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.seasonsobjectives.SeasonsMenuPresenter;
import com.solvenix.dogefut21.squadbuilder.MiniGamesMenuPresenter;
import com.solvenix.dogefut21.tournaments.ActiveTournamentsPresenter;
import com.solvenix.dogefut21.ucl.WCChooseTeamPresenter;
import com.solvenix.dogefut21.ucl.WorldCupMenuPresenter;
import com.google.android.gms.games.Player;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Opens each entry of the Online tab from the running app and goes back to the menu, as the back
 * key does, before the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineScreensTest {

    /**
     * A JUnit rule field, so it is applied around the test method before the app is started inside
     * it.
     */
    @Rule
    public final GameServerRule server = new GameServerRule();

    @Test
    public void eachOnlineEntryOpensItsScreen() throws Exception {
        // startApp returns the main activity that every later lookup, click and back press goes
        // through.
        MainActivity main = AppStarter.startApp();
        // The Online page view is found once and reused for every click, so the later visibility
        // checks rely on it staying the same view object across back presses.
        View menu = openOnlineTab(main);

        // Without a Play Games player these three ask to sign in, each with its own message.
        Object[][] signIn = {
                {R.id.menu_daily_reward, R.string.sign_in_daily_reward},
                {R.id.menu_draftmaster, R.string.sign_in_daily_reward},
                {R.id.menu_season_battles, R.string.not_logged},
        };
        // Each row pairs a menu entry id with the string id its dialog must show; daily reward and
        // draft master share one message.
        for (Object[] entry : signIn) {
            click(menu, (Integer) entry[0]);
            // getLatestDialog returns the most recently shown dialog, so each entry's dialog is
            // read right after its click and dismissed before the next row.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            TextView message = dialog.findViewById(android.R.id.message);
            assertEquals(main.getString((Integer) entry[1]), message.getText().toString());
            // No presenter on the navigation stack means the click did not navigate anywhere.
            assertNull(navigation(main).getCurrentPresenter());
            dialog.dismiss();
        }

        // A signed-in player opens them; the world cup has no save yet, so its team chooser opens.
        ReflectionHelpers.setField(main, "player", new Player() {
            // Setting the activity's player field by reflection makes the later clicks take the
            // signed-in path without going through the sign-in flow; only the name and id are
            // given.
            @Override
            public String getDisplayName() {
                return "Tester";
            }

            @Override
            public String getPlayerId() {
                return "tester";
            }
        });
        // Rows pair each entry id with the presenter class it must push; the world cup entry
        // expects the team chooser because no cup has been started yet in this run.
        Object[][] screens = {
                {R.id.menu_fut_champions, FutChampionsNewPresenter.class},
                {R.id.menu_tournaments, ActiveTournamentsPresenter.class},
                {R.id.menu_daily_reward, DailyRewardPresenter.class},
                {R.id.menu_seasons_objectives2, SeasonsMenuPresenter.class},
                {R.id.menu_minigames, MiniGamesMenuPresenter.class},
                {R.id.menu_draftmaster, DraftMasterMenuPresenter.class},
                {R.id.menu_ucl, WCChooseTeamPresenter.class},
                {R.id.menu_season_battles, SeasonBattlesPresenter.class},
        };
        for (Object[] entry : screens) {
            click(menu, (Integer) entry[0]);
            // The presenter on top of the navigation stack after the click is the screen the entry
            // opened.
            StackablePresenter presenter = navigation(main).getCurrentPresenter();
            assertNotNull("no screen for " + entry[1], presenter);
            assertEquals(entry[1], presenter.getClass());
            Fragment fragment = navigation(main).getCurrentFragment();
            // Both checks are needed, because a fragment can count as visible to its manager while
            // its view is not shown on screen.
            assertTrue(entry[1] + " not shown", fragment.isVisible() && fragment.getView().isShown());
            // The menu's own visibility stays VISIBLE while isShown is false, so it is hidden
            // through an ancestor or by being detached while the screen is open.
            assertTrue(menu.getVisibility() == View.VISIBLE && !menu.isShown());

            // Returning to the menu before the next row keeps the stack empty, so each row's
            // presenter is the only one on it.
            back(main, menu);
        }

        // Choosing a club starts the cup; from then on the entry opens the cup's menu.
        click(menu, R.id.menu_ucl);
        // Position 0 must already have a view holder, which needs the list to have been laid out
        // during the idle after the click.
        RecyclerView clubs = navigation(main).getCurrentFragment().getView().findViewById(R.id.list);
        clubs.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // Picking a club replaces the chooser with the cup menu.
        assertEquals(WorldCupMenuPresenter.class, navigation(main).getCurrentPresenter().getClass());
        assertTrue(navigation(main).getCurrentFragment().getView().isShown());
        back(main, menu);
        // Opening the entry again after going back checks that the started cup is remembered and
        // the chooser is skipped.
        click(menu, R.id.menu_ucl);
        assertEquals(WorldCupMenuPresenter.class, navigation(main).getCurrentPresenter().getClass());
        assertTrue(navigation(main).getCurrentFragment().getView().isShown());
        back(main, menu);
    }

    /** Goes back as the back key does and checks the menu is shown again. */
    private static void back(MainActivity main, View menu) {
        // onBackPressed pops the current screen, and idle lets the work it posts run before the
        // stack is checked.
        main.onBackPressed();
        idle();
        assertNull(navigation(main).getCurrentPresenter());
        assertTrue(menu.isShown());
    }

    /** Taps the Online tab's title and returns its page. */
    private static View openOnlineTab(MainActivity main) {
        ViewGroup tabs = main.findViewById(R.id.sliding_tabs);
        findText(tabs, main.getString(R.string.tab_online)).performClick();
        idle();
        View menu = null;
        // Every child page is scanned and the last OnlineMenuFragment found is kept; if there is
        // none, menu stays null and the isShown check throws.
        for (Fragment page : main.menuFragment.getChildFragmentManager().getFragments()) {
            if (page instanceof OnlineMenuFragment) {
                menu = page.getView();
            }
        }
        assertTrue(menu.isShown());
        return menu;
    }

    /**
     * Asserting isShown first catches an entry hidden behind an open screen, since performClick
     * would still run a hidden view's listener.
     */
    private static void click(View menu, int entryId) {
        View entry = menu.findViewById(entryId);
        assertTrue(entry.isShown());
        entry.performClick();
        idle();
    }
}
