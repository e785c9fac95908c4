/*
 * Runs CareerDao under Robolectric on the application context and checks the per-division stats
 * that finalizeMatch keeps: red and yellow suspensions, injury countdowns and clearing one
 * division. The tests play matches in division 5 with squad 1–3 and read a player's row back
 * through getStatsForDivision. A player with nothing left to serve has no row, so the lookup
 * helper returns null for it.
 */
package com.solvenix.dogefut21.career;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CareerDaoTest {

    /**
     * Inventory ids of the cards that played. Only these serve a match, as card 9's unchanged
     * injury shows.
     */
    private static final List<Integer> SQUAD = Arrays.asList(1, 2, 3);
    private static final List<Integer> NONE = Collections.emptyList();
    private static final Map<Integer, Integer> NO_INJURY = new HashMap<>();

    private CareerDao dao;

    @Before
    public void setUp() {
        dao = new CareerDao(RuntimeEnvironment.getApplication());
    }

    /**
     * Scans the division's rows linearly for the inventory id and returns null when there is no
     * row, which the tests read as nothing pending for that player.
     */
    private CareerSquadPlayer player(int division, int inventoryId) {
        for (CareerSquadPlayer player : dao.getStatsForDivision(division)) {
            if (player.inventoryId == inventoryId) {
                return player;
            }
        }
        return null;
    }

    /**
     * One division-5 match with no new injuries, with the given card lists.
     */
    private void match(List<Integer> yellows, List<Integer> reds) {
        dao.finalizeMatch(5, SQUAD, NO_INJURY, yellows, reds);
    }

    @Test
    public void aRedCardSuspendsForTheNextMatch() {
        match(NONE, Arrays.asList(2));
        assertTrue(player(5, 2).isSuspended());

        // The match after the red card is the one served, after which player 2 has no row left.
        match(NONE, NONE);
        assertNull(player(5, 2));
    }

    @Test
    public void twoYellowsInTwoMatchesSuspendOnce() {
        // One yellow is recorded but does not suspend. The second, a match later, does, and
        // serving one match removes the row.
        match(Arrays.asList(1), NONE);
        assertEquals(1, player(5, 1).yellows);
        assertFalse(player(5, 1).isSuspended());

        match(Arrays.asList(1), NONE);
        assertTrue(player(5, 1).isSuspended());

        match(NONE, NONE);
        assertNull(player(5, 1));
    }

    @Test
    public void injuriesHealOnlyWhileInTheSquadAndPerDivision() {
        Map<Integer, Integer> injuries = new HashMap<>();
        injuries.put(3, 2);
        injuries.put(9, 2);
        // Both ids get a two-match injury in divisions 5 and 0, including 9, which is outside the
        // squad.
        dao.finalizeMatch(5, SQUAD, injuries, NONE, NONE);
        dao.finalizeMatch(0, SQUAD, injuries, NONE, NONE);

        // One more division-5 match takes card 3 from 2 to 1. Division 0 played nothing further,
        // so its card 3 stays at 2.
        match(NONE, NONE);
        assertEquals(1, player(5, 3).injury);
        // Card 9 is not in the squad, so it sits out no match.
        assertEquals(2, player(5, 9).injury);
        assertEquals(2, player(0, 3).injury);

        // Clearing division 5 empties it and leaves division 0's two rows, for ids 3 and 9.
        dao.clearStats(5);
        assertTrue(dao.getStatsForDivision(5).isEmpty());
        assertEquals(2, dao.getStatsForDivision(0).size());
    }
}
