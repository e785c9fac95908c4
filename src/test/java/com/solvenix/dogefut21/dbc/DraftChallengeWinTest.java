/*
 * Walks a draft challenge through the UI under Robolectric with GameServerRule. It opens the
 * Offline tab's draft challenges, enters the first level and its first challenge, then drafts by
 * tapping the options GoodDraftPicks found for that same challenge. Once the manager and all 23
 * slots are filled, it checks that rating plus chemistry equals the precomputed score and reaches
 * the target. It then finishes the draft and accepts the win dialog. Last it checks the reward
 * screen, the level logo, the exact coin gain and the list's tick after a scroll.
 */
package com.solvenix.dogefut21.dbc;

import static com.solvenix.dogefut21.app.AppStarter.navigation;
import static com.solvenix.dogefut21.app.AppStarter.findText;
import static com.solvenix.dogefut21.app.AppStarter.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppStarter;
import com.solvenix.dogefut21.app.GameServerRule;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.dbc.db.LevelLogoDao;
import com.solvenix.dogefut21.framework.NavigationManager;
import com.solvenix.dogefut21.seasonsobjectives.SimpleRewardPresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * A new user opens the first draft challenge from the Offline menu, drafts it with good picks,
 * finishes it above its target and wins its reward.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftChallengeWinTest {

    /**
     * The pick dialog's five option buttons; a value in picks.picks is an index into this array.
     */
    private static final int[] OPTIONS = {R.id.draft_player_option1, R.id.draft_player_option2,
            R.id.draft_player_option3, R.id.draft_player_option4, R.id.draft_player_option5};

    @Rule
    public final GameServerRule server = new GameServerRule();

    @Test
    public void aDraftChallengeDraftedWellIsWon() throws Exception {
        MainActivity main = AppStarter.startApp();
        findText(main.findViewById(R.id.sliding_tabs), main.getString(R.string.tab_offline)).performClick();
        idle();
        main.menuFragment.getOfflineMenuFragment().getView().findViewById(R.id.menu_draft_challenges).performClick();
        idle();
        NavigationManager navigation = navigation(main);
        // The first tap opens the first level and the second its first challenge, the one
        // LevelDraftDao.getDrafts(0).get(0) describes.
        clickFirstRow(navigation);
        clickFirstRow(navigation);
        assertTrue(navigation.getCurrentPresenter() instanceof DraftChallengeDraftPresenter);

        DraftChallenge challenge = LevelDraftDao.getDrafts(0).get(0);
        // The picks are computed from the same challenge data the screen drafts from, so their
        // score should equal what the screen shows.
        GoodDraftPicks picks = GoodDraftPicks.find(main.getAppManager(), challenge);
        // Coins before the win, so the reward can be checked exactly.
        long coins = main.getCoins();
        View draft = navigation.getCurrentFragment().getView();
        assertEquals(main.getString(R.string.draft_challenge_needed, challenge.overall),
                ((TextView) draft.findViewById(R.id.challenge_text)).getText().toString());

        // The manager first, then each slot's card: the good picks on the pitch, any on the bench.
        ListView managers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The row at picks.manager in the manager dialog is tapped; GoodDraftPicks numbers the
        // draw's managers 0–4.
        managers.performItemClick(managers.getChildAt(picks.manager), picks.manager, picks.manager);
        idle();
        // Slots card_1 to card_23 are found by resource name. Slots below 11 take the good pick
        // and the rest take option 0.
        for (int slot = 0; slot < 23; slot++) {
            draft.findViewById(main.getResources().getIdentifier("card_" + (slot + 1), "id", main.getPackageName())).performClick();
            // The looper runs three simulated seconds after the slot tap before an option is
            // clicked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            draft.findViewById(OPTIONS[slot < 11 ? picks.picks[slot] : 0]).performClick();
            idle();
        }
        // The squad shows its rating and chemistry, which make the score.
        int shown = number(draft, R.id.overall_rating) + number(draft, R.id.chem_rating);
        // The on-screen sum must equal the score the search found and must reach the challenge's
        // overall target.
        assertEquals(picks.score, shown);
        assertTrue(shown >= challenge.overall);
        draft.findViewById(R.id.play_finish).performClick();
        idle();

        Dialog won = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.draft_challenge_win_title),
                ((TextView) won.findViewById(R.id.title_text)).getText().toString());
        // Accepting the win must show SimpleRewardPresenter and record challenge 0 among level 0's
        // logos. Coins must rise by exactly LevelDraftDao.getCoins(0).
        won.findViewById(R.id.ok_button).performClick();
        idle();
        assertTrue(navigation.getCurrentPresenter() instanceof SimpleRewardPresenter);
        assertTrue(new LevelLogoDao(main).getLevelLogos(0).contains(0));
        assertEquals(coins + LevelDraftDao.getCoins(0), main.getCoins());

        // Back on the level's list, scrolled down and up again: the won challenge keeps its tick.
        main.onBackPressed();
        idle();
        assertTrue(navigation.getCurrentPresenter() instanceof DraftChallengesPresenter);
        RecyclerView list = navigation.getCurrentFragment().getView().findViewById(R.id.list);
        // Scrolling to the level's last row and back makes row 0 bound again, so its tick is
        // checked on a fresh binding.
        list.scrollToPosition(LevelDraftDao.DRAFTS_PER_LEVEL - 1);
        idle();
        list.scrollToPosition(0);
        idle();
        View wonRow = list.getLayoutManager().findViewByPosition(0);
        assertEquals("the won challenge's tick", View.VISIBLE, wonRow.findViewById(R.id.image).getVisibility());
    }

    /**
     * Parses a TextView's text as an int; text that isn't a number throws NumberFormatException.
     */
    private static int number(View view, int id) {
        return Integer.parseInt(((TextView) view.findViewById(id)).getText().toString());
    }

    /**
     * Taps the first visible row of the current fragment's list and lets the looper settle.
     */
    private static void clickFirstRow(NavigationManager navigation) {
        RecyclerView list = navigation.getCurrentFragment().getView().findViewById(R.id.list);
        list.getChildAt(0).performClick();
        idle();
    }
}
