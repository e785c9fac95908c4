/*
 * Runs the real start-up data load under Robolectric and checks its outcome. One test asserts that
 * each DAO is filled, that every card's player has stats and every main-menu id resolves, runs
 * checkForResources, and generates each catalogue pack without storing it. The other raises one
 * overall in players.json by a point and expects readCards to throw.
 */
package com.solvenix.dogefut21.app;

import android.app.Activity;

import com.solvenix.dogefut21.cards.Pack;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.utils.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The shipped game data in src/main/assets, read by AppManager.initialize as the application
 * builds it: every DAO is filled and the start checks (pack rewards, tamper checks, icons, reward
 * cards of the challenges and season objectives) pass.
 */
@RunWith(RobolectricTestRunner.class)
public class AppManagerDataTest {

    private final OpenPackApplication application = (OpenPackApplication) RuntimeEnvironment.getApplication();

    /**
     * The 120000 ms limit turns a hang while walking every card or generating every pack into a
     * failure instead of a stuck run.
     */
    @Test(timeout = 120000)
    public void shippedAssetsLoadPassTheStartChecksAndFillEveryPack() {
        AppManager appManager = application.getAppManager();

        assertFalse(appManager.getNationDao().getList().isEmpty());
        assertFalse(appManager.getLeagueDao().getList().isEmpty());
        assertFalse(appManager.getClubDao().getList().isEmpty());
        assertNotNull(appManager.getClubDao().getRestOfWorldClub());
        assertFalse(appManager.getClubKitDao().getDropableClubKits().isEmpty());
        assertNotNull(appManager.getFormationDao().get("4-4-2"));
        assertFalse(appManager.getCardDao().getPrimeIcons().isEmpty());
        // Looks up each card's playerId in PlayerStatDao; the assertion message names the failing
        // player.
        for (Card card : appManager.getCardDao().getList()) {
            assertNotNull("stats of player " + card.playerId, appManager.getPlayerStatDao().findById(card.playerId));
        }
        // The main menu shows these cards.
        for (int cardId : appManager.getCardDao().getMainCards()) {
            assertNotNull(appManager.getCardDao().findById(cardId));
        }

        // Every nation on a card has its string and flag, every league, club and kit its picture.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The resource check passes by returning without an exception, and it needs a real
        // Activity, so one is built and set up first.
        appManager.checkForResources(activity);

        // Every pack of the catalogue finds cards of each kind it draws.
        for (Pack pack : appManager.getPackDao().getList()) {
            // With false the pack is only shown, so this loop leaves the inventory untouched; the
            // pack code becomes the assertion message.
            assertFalse(pack.code, appManager.getCardService().generatePack(pack, false).cards.isEmpty());
        }
    }

    @Test
    public void changedPlayersFileIsRejectedByTheTamperCheck() throws Exception {
        AppManager appManager = application.getAppManager();
        String players = JsonUtils.jsonToStringFromAssetFolder("players.json", application);
        // The first line ends at the first newline, so the file must hold at least two lines, or
        // substring throws on -1.
        int end = players.indexOf('\n');
        // A limit of -1 keeps empty trailing fields, so rejoining with commas rebuilds the line
        // exactly, apart from field 3.
        String[] first = players.substring(0, end).split(",", -1);
        // One point more on the first card's overall; the line stays well formed.
        first[3] = String.valueOf(Integer.parseInt(first[3]) + 1);
        String changed = String.join(",", first) + players.substring(end);

        // The untouched text, read with the check on, yields as many cards as CardDao holds, so
        // the edited field is the only reason the next read can fail.
        assertEquals(appManager.getCardDao().getCount(), AppManagerHelper.readCards(players, appManager.getClubDao(),
                appManager.getNationDao(), appManager.getLeagueDao(), appManager.getPriceDao(), true).size());
        try {
            AppManagerHelper.readCards(changed, appManager.getClubDao(), appManager.getNationDao(),
                    appManager.getLeagueDao(), appManager.getPriceDao(), true);
            fail("a changed players file must be rejected");
        } catch (RuntimeException e) {
            // The exception's own message is the failure text if its prefix differs.
            assertTrue(e.getMessage(), e.getMessage().startsWith("Hack players"));
        }
    }
}
