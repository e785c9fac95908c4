/*
 * Plays a whole draft through the real MainActivity with GameServerRule in place. The test clicks
 * views of whatever fragment is current and runs the main looper after each step. The path opens
 * the draft from the first tab and chooses a formation and a manager in dialogs. It then picks a
 * captain, fills every empty slot with the first offered player, presses Finish and waits out the
 * summary. Next it plays bot matches until the match button disappears, stopping after five at
 * most. Last, it claims the reward and checks packs and the draft state. The helpers act on the
 * current screen, so a lookup made before idle can hit the previous screen.
 */
package com.solvenix.dogefut21.squadbuilder;

import static com.solvenix.dogefut21.app.AppStarter.navigation;
import static com.solvenix.dogefut21.app.AppStarter.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppStarter;
import com.solvenix.dogefut21.app.GameServerRule;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateServiceDraft;
import com.solvenix.dogefut21.framework.NavigationManager;
import com.solvenix.dogefut21.mycases.MyPack;
import com.solvenix.dogefut21.simulation.SimulationMatchPresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * A draft from the main menu to its reward: the picks, Finish, the summary, matches against bots
 * until the draft ends, and the reward claimed.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftJobTest {

    /**
     * The 23 draft slot views, eleven starters then twelve bench; position i must match
     * SquadBuilder index i, since the loop pairs hasCardAtIndex(i) with SLOTS[i].
     */
    private static final int[] SLOTS = {
            R.id.card_1, R.id.card_2, R.id.card_3, R.id.card_4, R.id.card_5, R.id.card_6,
            R.id.card_7, R.id.card_8, R.id.card_9, R.id.card_10, R.id.card_11, R.id.card_12,
            R.id.card_13, R.id.card_14, R.id.card_15, R.id.card_16, R.id.card_17, R.id.card_18,
            R.id.card_19, R.id.card_20, R.id.card_21, R.id.card_22, R.id.card_23
    };

    @Rule
    public final GameServerRule server = new GameServerRule();

    @Test
    public void draftPlayedAgainstBotsToItsEndAndItsRewardClaimed() throws Exception {
        MainActivity main = AppStarter.startApp();
        NavigationManager navigation = navigation(main);
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.sliding_tabs)).getChildAt(0)).getChildAt(0).performClick();
        idle();
        main.findViewById(R.id.menu_draft).performClick();
        idle();
        view(navigation, R.id.enter_draft).performClick();
        idle();

        // The formation and the manager are offered as list dialogs; chooseFirstItem takes the
        // first row of the latest dialog.
        chooseFirstItem(); // the formation
        chooseFirstItem(); // the manager
        view(navigation, R.id.draft_player_option1).performClick(); // the captain
        idle();
        // The squad is read after the captain pick, so the captain's slot already counts as
        // filled.
        SquadBuilder squad = ((DraftFragment) navigation.getCurrentFragment()).getSquadBuilder();
        for (int i = 0; i < SLOTS.length; i++) {
            // Only empty slots are clicked, which skips the captain and any slot already filled.
            if (!squad.hasCardAtIndex(i)) {
                view(navigation, SLOTS[i]).performClick();
                idle();
                view(navigation, R.id.draft_player_option1).performClick();
                idle();
            }
        }
        view(navigation, R.id.play_finish).performClick();
        idle();

        assertEquals(DraftSummaryPresenter.class, navigation.getCurrentPresenter().getClass());
        // The summary's bottom area appears only after delayed main-looper work; twelve seconds of
        // simulated time is enough for it, and without the wait the ok button stays hidden.
        idleFor(Duration.ofSeconds(12));
        assertTrue(view(navigation, R.id.bottomArea).isShown());
        view(navigation, R.id.ok_button).performClick();
        idle();

        StateServiceDraft draft = main.getAppManager().getStateManager().getStateServiceDraft();
        int played = 0;
        // The loop stops once the bot button is hidden, which the test expects after the first
        // match not won or after the fourth; the cap of five bounds the loop, and the later played
        // <= 4 check catches a draft that never ends.
        while (played < 5 && view(navigation, R.id.match_bot).isShown()) {
            assertEquals(DraftPrizeProgressPresenter.class, navigation.getCurrentPresenter().getClass());
            // The reward stays hidden while matches remain.
            assertFalse(view(navigation, R.id.reward_button).isShown());
            view(navigation, R.id.match_bot).performClick();
            idle();
            assertEquals(SimulationMatchPresenter.class, navigation.getCurrentPresenter().getClass());
            // Two simulated minutes let the match run to its result text in small_info.
            idleFor(Duration.ofMinutes(2));
            String result = ((TextView) view(navigation, R.id.small_info)).getText().toString();
            assertTrue(result, result.equals(main.getString(R.string.you_win))
                    || result.equals(main.getString(R.string.draw))
                    || result.equals(main.getString(R.string.not_this_time)));
            played++;
            // Back returns to the prize progress screen for the next round.
            main.onBackPressed();
            idle();
        }

        // The draft ended at its first match not won, or with its fourth.
        assertTrue(played <= 4);
        List<Integer> goals = draft.getDraftMyGoals();
        List<Integer> opponentGoals = draft.getDraftOpponentGoals();
        assertEquals(played, goals.size());
        // Played 2 means one win followed by the match not won, so wins must be 1; with four
        // played, all four must be wins.
        assertEquals(played == 4 ? played : played - 1, draft.getWins());
        // Unless four were played, the last match is a draw or a loss: own goals not above the
        // opponent's.
        assertTrue(played == 4 || goals.get(played - 1) <= opponentGoals.get(played - 1));

        int packs = packCount(main);
        View reward = view(navigation, R.id.reward_button);
        assertTrue(reward.isShown());
        reward.performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Claiming adds three packs, counted as the sum of each MyPack's count.
        assertEquals(packs + 3, packCount(main));
        assertEquals(4, draft.getDraftState());
        assertFalse(reward.isShown());
    }

    /**
     * Sums the count of each MyPack instead of counting list entries.
     */
    private static int packCount(MainActivity main) {
        int count = 0;
        for (MyPack pack : main.getAppManager().getMyPacksDao().getMyCasesList()) {
            count += pack.count;
        }
        return count;
    }

    private static void chooseFirstItem() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = ((AlertDialog) dialog).getListView();
        // performItemClick needs the row view, its position and its id, as the dialog's click
        // listener receives them.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        idle();
    }

    private static View view(NavigationManager navigation, int id) {
        // Looks in the current fragment's view, so it finds whatever screen is on top at the time
        // of the call.
        return navigation.getCurrentFragment().getView().findViewById(id);
    }

    private static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
