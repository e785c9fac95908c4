/*
 * Starts the app, switches to the Offline tab (page 1 of the view pager) and clicks each of its
 * entries in turn. For each, it checks that the expected presenter is current with a resumed,
 * visible fragment and that the main menu content is hidden. It then presses back and checks that
 * no presenter is left and the menu shows again. The draft entry is a page inside a pager, and the
 * calendar needs sign-in first, so both take extra steps.
 */
package com.solvenix.dogefut21.menu;

import static com.solvenix.dogefut21.app.AppStarter.navigation;
import static com.solvenix.dogefut21.app.AppStarter.findText;
import static com.solvenix.dogefut21.app.AppStarter.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.adventcalendar.AdventCalendarPresenter;
import com.solvenix.dogefut21.app.AppStarter;
import com.solvenix.dogefut21.app.GameServerRule;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.MultiSellPresenter;
import com.solvenix.dogefut21.cards.LatestCardsPresenter;
import com.solvenix.dogefut21.collection.CollectionGridPresenter;
import com.solvenix.dogefut21.conceptsquad.ConceptSquadPresenter;
import com.solvenix.dogefut21.dbc.LevelsPresenter;
import com.solvenix.dogefut21.framework.NavigationManager;
import com.solvenix.dogefut21.sbc.SBCGridPresenter;
import com.solvenix.dogefut21.squadbuilder.DraftPresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Opens each entry of the Offline tab from the running app and goes back to the menu after each.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineScreensTest {

    @Rule
    public final GameServerRule server = new GameServerRule();

    @Test
    public void eachOfflineEntryOpensItsScreen() throws Exception {
        MainActivity main = AppStarter.startApp();
        findText(main.findViewById(R.id.sliding_tabs), main.getString(R.string.tab_offline)).performClick();
        idle();
        // The Offline tab is page index 1 of the pager.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        // The menu view is kept across the loop, and each entry is looked up in it.
        View menu = main.menuFragment.getOfflineMenuFragment().getView();
        NavigationManager navigation = navigation(main);

        // Each row holds the entry's view id and the presenter class its click must make current.
        Object[][] entries = {
                {R.id.menu_collection, CollectionGridPresenter.class},
                {R.id.menu_sbc, SBCGridPresenter.class},
                {R.id.menu_draft_challenges, LevelsPresenter.class},
                {R.id.menu_concept_squad, ConceptSquadPresenter.class},
                {R.id.menu_latest_cards, LatestCardsPresenter.class},
                {R.id.menu_multisell, MultiSellPresenter.class},
                {R.id.view_pager, DraftPresenter.class},
                {R.id.menu_calendar, AdventCalendarPresenter.class},
        };
        for (Object[] entry : entries) {
            View view = menu.findViewById((Integer) entry[0]);
            if ((Integer) entry[0] == R.id.view_pager) {
                // The squad page shown in the pager opens the squad read-only.
                view = ((RecyclerView) ((ViewGroup) view).getChildAt(0)).getChildAt(0);
            }
            if ((Integer) entry[0] == R.id.menu_calendar) {
                // Without Play Games sign-in the calendar offers the connect dialog; its "Sign in"
                // signs the local player in.
                view.performClick();
                idle();
                AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
                assertTrue(dialog.isShowing());
                // Only the dialog shows so far, and no screen has been pushed yet.
                assertNull(navigation.getCurrentPresenter());
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                idle();
                // After sign-in, the click on the same view below opens the calendar.
                assertTrue(main.isSignInToGoogleGame());
            }
            view.performClick();
            idle();
            assertEquals(entry[1], navigation.getCurrentPresenter().getClass());
            Fragment fragment = navigation.getCurrentFragment();
            assertTrue(entry[1] + " not shown", fragment.isResumed() && fragment.getView() != null
                    && fragment.getView().isShown());
            // The main menu content is GONE while a screen is shown over it.
            assertEquals(View.GONE, main.findViewById(R.id.main_menu_content_fragment).getVisibility());
            if (entry[1] == AdventCalendarPresenter.class) {
                // The calendar asks the game server for today's day, then shows its 24 days.
                GridView days = fragment.getView().findViewById(R.id.gridview);
                // Polls for up to 10 seconds, sleeping 50 ms and idling on each pass. If time runs
                // out, the count check below reports the failure.
                long end = System.currentTimeMillis() + 10000;
                while (!days.isShown() && System.currentTimeMillis() < end) {
                    Thread.sleep(50);
                    idle();
                }
                assertEquals(24, days.getAdapter().getCount());
            }

            main.onBackPressed();
            idle();
            // Back must leave no presenter at all, so the screen was not stacked twice.
            assertNull(entry[1] + " did not go back", navigation.getCurrentPresenter());
            assertTrue(menu.isShown());
        }
    }
}
