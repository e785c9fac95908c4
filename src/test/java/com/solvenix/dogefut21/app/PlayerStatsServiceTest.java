/*
 * Saves the same squad and match result twice through PlayerStatsService and reads the per-card
 * totals back by inventory id, so every expected number is one match's count doubled. The squad
 * holds two starters who score or get booked, one starter with inventory id -1 and one benched
 * card. The match has a single minute with four events, one of them for the opponent. A final
 * resetTable shows that the totals live in PlayerStatsDbHelper's table.
 */
package com.solvenix.dogefut21.app;

import android.app.Application;

import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.SBCardImpl;
import com.solvenix.dogefut21.gamemodel.SBFormation;
import com.solvenix.dogefut21.simulation.engine.MatchEvent;
import com.solvenix.dogefut21.simulation.engine.MatchEventType;
import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.simulation.engine.OneMatchMinute;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
// The manifest's OpenPackApplication builds the whole AppManager; these classes need none of it.
@Config(application = Application.class)
public class PlayerStatsServiceTest {

    /**
     * Passes the inventory id as the second constructor argument and offsets the other numbers
     * from it by 100 and 200, so each card differs; every card is rated 80 at ST.
     */
    private static SBCardImpl card(int inventoryId) {
        return new SBCardImpl(100 + inventoryId, inventoryId, 200 + inventoryId, 1, 1, 80, "ST", 1,
                "Player" + inventoryId, CardType.RARE_GOLD, "CLB", "LG");
    }

    private static MatchEvent event(MatchEventType type, boolean forFirstTeam, SBCardImpl player) {
        MatchEvent event = new MatchEvent(type);
        event.forFirstTeam = forFirstTeam;
        event.player = player;
        return event;
    }

    @Test
    public void eachMatchAddsToTheTotalsOfTheInventoryCardsThatPlayed() {
        SBCardImpl striker = card(11);
        SBCardImpl defender = card(12);
        SBCardImpl notOwned = card(-1);
        SBCardImpl benched = card(13);
        SquadBuilder squadBuilder = new SquadBuilder(new SBFormation(), true);
        squadBuilder.putCard(0, striker);
        squadBuilder.putCard(1, defender);
        squadBuilder.putCard(2, notOwned);
        // Index 11 is the bench: it did not play.
        squadBuilder.putCard(11, benched);

        OneMatchMinute minute = new OneMatchMinute();
        minute.minute = 30;
        minute.matchEvents = Arrays.asList(
                event(MatchEventType.GOAL, true, striker),
                event(MatchEventType.YELLOW_CARD, true, defender),
                event(MatchEventType.YELLOW_CARD, true, defender),
                // The opponent's events count for nobody here, even with the same inventory id.
                event(MatchEventType.GOAL, false, striker));
        MatchSimulationResult result = new MatchSimulationResult();
        // With 1 goal for and 2 against in each match, two saves give the striker 4 goals lost.
        result.goals1 = 1;
        result.goals2 = 2;
        result.list = new ArrayList<>(Arrays.asList(minute));

        PlayerStatsService service = new PlayerStatsService(RuntimeEnvironment.getApplication());
        service.saveStats(squadBuilder, result);
        // The second save doubles every total: the striker has 2 appearances and 2 goals, because
        // the opponent's goal event is skipped, and the defender has 4 yellows.
        service.saveStats(squadBuilder, result);

        PlayerStats strikerStats = service.getStatsForPlayer(11);
        assertEquals(2, strikerStats.appearances);
        assertEquals(2, strikerStats.goals);
        assertEquals(4, strikerStats.goalsLost);
        assertEquals(0, strikerStats.yellows);

        PlayerStats defenderStats = service.getStatsForPlayer(12);
        assertEquals(0, defenderStats.goals);
        assertEquals(4, defenderStats.yellows);
        // The second yellow of each match is a red as well.
        assertEquals(2, defenderStats.reds);

        // The benched card gets no record at all, so the lookup returns null rather than zeroed
        // stats.
        assertNull(service.getStatsForPlayer(13));

        // A separate helper on the same context clears the table, and the service's next lookup
        // then finds nothing.
        new PlayerStatsDbHelper(RuntimeEnvironment.getApplication()).resetTable();
        assertNull(service.getStatsForPlayer(11));
    }
}
