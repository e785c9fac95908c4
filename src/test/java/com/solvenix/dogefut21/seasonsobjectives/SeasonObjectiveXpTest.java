/*
 * Drives the app through Robolectric to check season XP as the player sees it. Each test starts
 * MainActivity through AppStarter while GameServerRule is active, then clicks views and runs
 * idle() after every action so queued UI work is done before the next lookup. The first test earns
 * an objective by playing the memory game and claims it, the second adds XP directly with
 * SeasonsService.addXP, and both read the XP label of the season's progress page. The helpers open
 * the season, find a pager page by its fragment class and scroll list rows into view before
 * reading them.
 */
package com.solvenix.dogefut21.seasonsobjectives;

import static com.solvenix.dogefut21.app.AppStarter.navigation;
import static com.solvenix.dogefut21.app.AppStarter.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppStarter;
import com.solvenix.dogefut21.app.GameServerRule;
import com.solvenix.dogefut21.app.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Season objectives from the start: a new player plays the memory game five times, claims the
 * first season's objective for it and finds its XP in that season's progress.
 */
@RunWith(RobolectricTestRunner.class)
public class SeasonObjectiveXpTest {

    @Rule
    public final GameServerRule server = new GameServerRule();

    @Test
    public void claimedObjectiveRaisesTheSeasonsXp() throws Exception {
        MainActivity main = AppStarter.startApp();
        // The strip is the first child of the sliding tabs; its tab at index 2 leads to both the
        // minigames and the seasons menu, as the two tests use.
        ViewGroup tabStrip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.sliding_tabs)).getChildAt(0);
        tabStrip.getChildAt(2).performClick();
        idle();
        main.findViewById(R.id.menu_minigames).performClick();
        idle();
        // Five memory games, each played to its end by turning the cards in turn.
        for (int game = 0; game < 5; game++) {
            navigation(main).getCurrentFragment().getView().findViewById(R.id.memory).performClick();
            idle();
            ViewGroup board = navigation(main).getCurrentFragment().getView().findViewById(R.id.board);
            Dialog before = ShadowDialog.getLatestDialog();
            // The taps cycle over a 4 by 4 board: tap % 16 / 4 picks the row and tap % 4 the
            // column, so tap 5 hits row 1, column 1 and tap 17 hits row 0, column 1. The loop
            // stops when a new dialog appears or after 200 taps.
            for (int tap = 0; tap < 200 && ShadowDialog.getLatestDialog() == before; tap++) {
                ViewGroup row = (ViewGroup) board.getChildAt(tap % 16 / 4);
                row.getChildAt(tap % 4).performClick();
                idle();
            }
            Dialog over = ShadowDialog.getLatestDialog();
            assertTrue(over != before && over.isShowing());
            // Dismissing the dialog and going back returns to the minigames menu, so the next
            // round can click memory again.
            over.dismiss();
            main.onBackPressed();
            idle();
        }
        // Back to the tabs, from which openCurrentSeason reaches the seasons menu.
        main.onBackPressed();
        idle();

        // The first season is the current one; its progress shows 0 XP.
        ViewPager pages = openCurrentSeason(main);
        // Five games are played but nothing is claimed yet, so the XP is still 0 against the first
        // level's 300.
        assertEquals("0/300", xp(main));

        // Its objectives, the memory group, the objective of five games: claimed for 3000 XP.
        pages.setCurrentItem(1);
        idle();
        RecyclerView groups = page(main, SeasonObjectivesGroupFragment.class).findViewById(R.id.list);
        item(groups, 11).performClick();
        idle();
        RecyclerView objectives = navigation(main).getCurrentFragment().getView().findViewById(R.id.list);
        item(objectives, 1).performClick();
        idle();
        Dialog claim = ShadowDialog.getLatestDialog();
        // The claim dialog shows the objective's XP in brackets.
        assertEquals("(3000XP)", ((TextView) claim.findViewById(R.id.xp_value)).getText().toString());
        claim.findViewById(R.id.ok_button).performClick();
        idle();
        // Confirming opens the reward screen; the two backs return to the season's pager.
        assertEquals(ShowRewardPresenter.class, navigation(main).getCurrentPresenter().getClass());
        main.onBackPressed();
        idle();
        main.onBackPressed();
        idle();

        pages = navigation(main).getCurrentFragment().getView().findViewById(R.id.viewpager);
        pages.setCurrentItem(0);
        idle();
        // 3000 XP is past the 300 and 1100 levels, and the next level shown is at 3100.
        assertEquals("3000/3100", xp(main));
    }

    @Test
    public void xpBetweenTwoLevelsShowsOneMarkerAtTheNextLevel() throws Exception {
        // A player with 500 XP (levels at 300 and 1100) opens the season's progress: one XP marker, on level 2.
        MainActivity main = AppStarter.startApp();
        // The XP is added before the seasons menu opens; 500 lies between the 300 and 1100 levels,
        // so the label reads 500/1100.
        SeasonsService.addXP(main, 500, 1);
        ViewGroup tabStrip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.sliding_tabs)).getChildAt(0);
        tabStrip.getChildAt(2).performClick();
        idle();
        openCurrentSeason(main);
        assertEquals("500/1100", xp(main));

        // Every level's row, scrolled to in turn.
        RecyclerView levels = page(main, SeasonRewardsListFragment.class).findViewById(R.id.list);
        List<Integer> markedRows = new ArrayList<>();
        // Each row is scrolled into view before it is read, since RecyclerView only has view
        // holders for rows it has laid out.
        for (int position = 0; position < levels.getAdapter().getItemCount(); position++) {
            if (item(levels, position).findViewById(R.id.xp_icon).getVisibility() == View.VISIBLE) {
                markedRows.add(position);
            }
        }
        // Positions count from 0, so the single marked row at position 1 is the second level's.
        assertEquals("rows showing the XP marker", Arrays.asList(1), markedRows);
    }

    /** Opens the seasons menu and the first season, at the end of the list; returns its pages. */
    private static ViewPager openCurrentSeason(MainActivity main) {
        main.findViewById(R.id.menu_seasons_objectives2).performClick();
        idle();
        RecyclerView seasons = navigation(main).getCurrentFragment().getView().findViewById(R.id.list);
        item(seasons, seasons.getAdapter().getItemCount() - 1).performClick();
        idle();
        return navigation(main).getCurrentFragment().getView().findViewById(R.id.viewpager);
    }

    /** The season progress page's XP over the next level's. */
    private static String xp(MainActivity main) {
        return ((TextView) page(main, SeasonRewardsListFragment.class).findViewById(R.id.xp_to_next_level)).getText().toString();
    }

    private static View page(MainActivity main, Class<?> type) {
        // The pages are child fragments of the current fragment; the first one of the requested
        // class is used.
        for (androidx.fragment.app.Fragment page : navigation(main).getCurrentFragment().getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page.getView();
            }
        }
        // Fails the test when no page of that class is attached.
        throw new AssertionError("no page " + type);
    }

    /** Scrolls the list to the item, as a user does, and returns its view. */
    private static View item(RecyclerView list, int position) {
        // Running idle() after the scroll lets the row be laid out;
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and then
        // .itemView throws.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
