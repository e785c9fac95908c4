/*
 * Checks three things: values written through StateManager's per-area state services are read back
 * by a second, freshly read StateManager; resetState and clearDraft restore the defaults; and the
 * services keep separate storage keys. All tests use the plain Application context, so each new
 * StateManager sees what earlier ones stored in the same test.
 */
package com.solvenix.dogefut21.app;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
// The manifest's OpenPackApplication builds the whole AppManager; these classes need none of it.
@Config(application = Application.class)
public class StateServicesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a new manager on every call, so a value appears only if the earlier manager stored it
     * rather than just holding it in memory.
     */
    private StateManager readStateManager() {
        StateManager stateManager = new StateManager(context);
        stateManager.readState();
        return stateManager;
    }

    @Test
    public void valuesSurviveANewStateManagerAndResetRestoresDefaults() {
        StateManager stateManager = readStateManager();
        // The test expects division 12 to read back as 10, the same value that reset gives.
        stateManager.getStateServiceBattles().setDivision(12);
        stateManager.getStateServiceBattles().addXP(30);
        stateManager.getStateServiceFutChampions().setChampionsLocked(true);
        stateManager.getStateServiceSeasons().setActiveSeason(3);
        stateManager.getStateServiceSeasons().addSeasonsXP(50, 3);
        // Season XP adds up per season: 50 + 25 = 75 for season 3, while season 2 stays 0.
        stateManager.getStateServiceSeasons().addSeasonsXP(25, 3);

        StateManager reread = readStateManager();
        assertEquals(10, reread.getStateServiceBattles().getDivision());
        assertEquals(30, reread.getStateServiceBattles().getXP());
        assertTrue(reread.getStateServiceFutChampions().isChampionsLocked());
        assertEquals(3, reread.getStateServiceSeasons().getActiveSeason());
        assertEquals(75, reread.getStateServiceSeasons().getSeasonsXP(3));
        assertEquals(0, reread.getStateServiceSeasons().getSeasonsXP(2));

        // Reset brings back XP 0, year 1, champions unlocked and active season 1, and a manager
        // read afterwards also sees season 3's XP as 0.
        reread.resetState();
        assertEquals(10, reread.getStateServiceBattles().getDivision());
        assertEquals(0, reread.getStateServiceBattles().getXP());
        assertEquals(1, reread.getStateServiceBattles().getYear());
        assertFalse(reread.getStateServiceFutChampions().isChampionsLocked());
        assertEquals(1, reread.getStateServiceSeasons().getActiveSeason());
        assertEquals(0, readStateManager().getStateServiceSeasons().getSeasonsXP(3));
    }

    @Test
    public void servicesDoNotShareKeys() {
        StateManager stateManager = readStateManager();
        // These writes must not reach PackAndPlay's form or Battles' division, which keep 0 and
        // 10.
        stateManager.getStateServiceFutChampions().setForm(21230);
        stateManager.getStateServiceDraftMaster().setDivision(4);

        StateManager reread = readStateManager();
        assertEquals(0, reread.getStateServicePackAndPlay().getForm());
        assertEquals(21230, reread.getStateServiceFutChampions().getForm());
        assertEquals(10, reread.getStateServiceBattles().getDivision());
    }

    @Test
    public void draftKeepsItsScoresSquadAndCountsOnlyOutrightWins() {
        StateServiceDraft draft = readStateManager().getStateServiceDraft();
        // Fresh defaults: seed -1, no formation and an empty squad.
        assertEquals(-1, draft.getDraftSeed());
        assertNull(draft.getDraftSquadFormation());
        assertTrue(draft.getDraftSquad().isEmpty());

        draft.setDraftState(1);
        draft.setDraftSeed(1234);
        draft.setDraftSquadFormation("4-4-2");
        draft.setDraftSquad(Arrays.asList(5, 0, 17));
        // addScore takes own goals, then opponent goals; of 2-1, 1-1 and 3-0 the draw is no win,
        // which gives 3 played and 2 wins.
        draft.addScore(2, 1);
        draft.addScore(1, 1);
        draft.addScore(3, 0);

        StateServiceDraft reread = readStateManager().getStateServiceDraft();
        assertEquals(1, reread.getDraftState());
        assertEquals(1234, reread.getDraftSeed());
        assertEquals("4-4-2", reread.getDraftSquadFormation());
        assertEquals(Arrays.asList(5, 0, 17), reread.getDraftSquad());
        assertEquals(3, reread.getPlayedMatches());
        assertEquals(2, reread.getWins());
        assertEquals(Arrays.asList(2, 1, 3), reread.getDraftMyGoals());
        assertEquals(Arrays.asList(1, 1, 0), reread.getDraftOpponentGoals());

        // clearDraft resets the state to 0, the seed to -1, the formation and ticket to null and
        // played matches to 0, as a fresh read shows.
        reread.clearDraft();
        StateServiceDraft cleared = readStateManager().getStateServiceDraft();
        assertEquals(0, cleared.getDraftState());
        assertEquals(-1, cleared.getDraftSeed());
        assertNull(cleared.getDraftSquadFormation());
        assertNull(cleared.getTicket());
        assertEquals(0, cleared.getPlayedMatches());
    }
}
