/*
 * Drives the real UI under Robolectric from a fresh install to a finished FUT champions bot match,
 * with GameServerRule standing in for the server. Two free bronze packs fill the club. Then the
 * squad is built by picking the grid's first card onto bench slot card_12 and moving it to the
 * next formation place, eleven times. Starting the bot match needs a Play Games sign-in through a
 * connect dialog first. The test advances the main looper until the verdict appears, compares it
 * with the stored result and checks that matches left drop from 30 to 29.
 */
package com.solvenix.dogefut21.championssimulation;

import static com.solvenix.dogefut21.app.AppStarter.navigation;
import static com.solvenix.dogefut21.app.AppStarter.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppStarter;
import com.solvenix.dogefut21.app.GameServerRule;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.mycards.MyCardsPresenter;
import com.solvenix.dogefut21.simulation.SimulationMatchPresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * FUT champions from the start: a new player opens two free packs, puts eleven of the cards in the
 * champions squad, signs in and plays a match against a bot to its result.
 */
@RunWith(RobolectricTestRunner.class)
public class FutChampionsBotMatchTest {

    @Rule
    public final GameServerRule server = new GameServerRule();

    @Test
    public void botMatchIsPlayedToItsResult() throws Exception {
        MainActivity main = AppStarter.startApp();
        openFreePack(main);
        openFreePack(main);

        // The third tab holds the FUT champions menu entry.
        tab(main, 2);
        main.findViewById(R.id.menu_fut_champions).performClick();
        idle();
        View champions = navigation(main).getCurrentFragment().getView();
        // A new player starts with 30 matches left.
        assertEquals("30", ((TextView) champions.findViewById(R.id.matches_left)).getText().toString());
        champions.findViewById(R.id.goto_fut_squad).performClick();
        idle();

        // Each card goes to the first bench place, then onto an empty place of the formation.
        View squad = navigation(main).getCurrentFragment().getView();
        for (int place = 0; place < 11; place++) {
            // Clicking the bench slot must open MyCardsPresenter's card grid; its item 0 is
            // picked.
            squad.findViewById(R.id.card_12).performClick();
            idle();
            assertEquals(MyCardsPresenter.class, navigation(main).getCurrentPresenter().getClass());
            GridView cards = navigation(main).getCurrentFragment().getView().findViewById(R.id.gridview);
            cards.performItemClick(cards.getChildAt(0), 0, 0);
            idle();
            // The squad view is looked up again after the picker closes instead of reusing the
            // earlier one.
            squad = navigation(main).getCurrentFragment().getView();
            squad.findViewById(R.id.card_12).performClick();
            squad.findViewById(CARD_PLACES[place]).performClick();
            idle();
        }

        // The play button: the bot match asks for a Play Games player first, then starts.
        squad.findViewById(R.id.sbc_button).performClick();
        idle();
        // The start dialog is kept so its bot button can be clicked a second time once signed in.
        AlertDialog start = (AlertDialog) ShadowDialog.getLatestDialog();
        start.findViewById(R.id.match_bot).performClick();
        idle();
        AlertDialog connect = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the connect dialog signs the player in, as isSignInToGoogleGame then confirms.
        connect.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isSignInToGoogleGame());
        start.findViewById(R.id.match_bot).performClick();
        idle();
        assertEquals(SimulationMatchPresenter.class, navigation(main).getCurrentPresenter().getClass());

        View match = navigation(main).getCurrentFragment().getView();
        TextView verdict = match.findViewById(R.id.small_info);
        // Advances the main looper one simulated second at a time, for up to 600 seconds, until
        // small_info shows any text.
        for (int i = 0; i < 600 && verdict.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // The verdict must agree with the stored result: one win shows you_win, anything else
        // not_this_time.
        int wins = main.getAppManager().getStateManager().getStateServiceFutChampions().getWins();
        assertEquals(main.getString(wins == 1 ? R.string.you_win : R.string.not_this_time), verdict.getText().toString());

        // Two back presses leave the match and the squad screen to return to the champions screen.
        main.onBackPressed();
        idle();
        main.onBackPressed();
        idle();
        champions = navigation(main).getCurrentFragment().getView();
        assertEquals("29", ((TextView) champions.findViewById(R.id.matches_left)).getText().toString());
        // Exactly one match was recorded, either as a win or as a loss.
        assertEquals(1, wins + main.getAppManager().getStateManager().getStateServiceFutChampions().getLoses());
    }

    /**
     * Formation place ids in order, one for each card moved off the bench.
     */
    private static final int[] CARD_PLACES = {R.id.card_1, R.id.card_2, R.id.card_3, R.id.card_4, R.id.card_5,
            R.id.card_6, R.id.card_7, R.id.card_8, R.id.card_9, R.id.card_10, R.id.card_11};

    /** Opens the free bronze pack from the Packs entry and goes back to the menu. */
    private static void openFreePack(MainActivity main) throws Exception {
        // Buys the bronze pack by its stored name from classic_packs. Then it taps the reveal view
        // and runs 30 simulated seconds so the opening finishes. Back presses follow until no
        // presenter is current, which leaves the menu showing.
        AppStarter.buyPack(main, R.id.classic_packs, main.getAppManager().getPackDao().findByKey("bronze").name);
        navigation(main).getCurrentFragment().getView().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        while (navigation(main).getCurrentPresenter() != null) {
            main.onBackPressed();
            idle();
        }
    }

    private static void tab(MainActivity main, int index) {
        // The buttons sit in the first child of sliding_tabs, and index selects one of them.
        ViewGroup tabStrip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.sliding_tabs)).getChildAt(0);
        tabStrip.getChildAt(index).performClick();
        idle();
    }
}
