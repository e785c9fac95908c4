/*
 * Checks the match simulator only through its results. Each test builds two TestSquad instances
 * and calls simulate with a flag or with a fixed Score, then inspects the goal totals and the
 * per-minute event list. With true the match is checked against a 90-minute limit and may end
 * drawn; with false it must have a winner within 120 minutes. The shared helpers goals and
 * assertInOrder tie every reported score to its GOAL events. Because the seed fixes each match,
 * loops over a fixed range of seeds turn probabilistic claims into repeatable checks.
 */
package com.solvenix.dogefut21.simulation.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.solvenix.dogefut21.tournaments.Score;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Random;

/**
 * A match played minute by minute from two squads: the seed fixes it, the minutes run in order
 * and the goals add up to the score, a match that needs a winner gets one, the stronger squad wins
 * most often, and a given score is played out exactly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MatchSimulatorTest {

    /**
     * Counts only GOAL events whose forFirstTeam flag matches the requested side, scanning every
     * minute; other event types are ignored.
     */
    private static int goals(MatchSimulationResult result, boolean firstTeam) {
        int goals = 0;
        for (OneMatchMinute minute : result.list) {
            for (MatchEvent event : minute.matchEvents) {
                if (event.matchEventType == MatchEventType.GOAL && event.forFirstTeam == firstTeam) {
                    goals++;
                }
            }
        }
        return goals;
    }

    private static void assertInOrder(MatchSimulationResult result, int lastMinute) {
        int previous = 0;
        for (OneMatchMinute minute : result.list) {
            // Strictly greater, so a minute listed twice fails, and since previous starts at 0 the
            // first listed minute must be at least 1.
            assertTrue(minute.minute > previous);
            assertTrue(minute.minute <= lastMinute);
            previous = minute.minute;
        }
        // The totals must equal the counted GOAL events, so a goal added to the score without an
        // event, or an event without a goal, fails here.
        assertEquals(result.goals1, goals(result, true));
        assertEquals(result.goals2, goals(result, false));
    }

    @Test
    public void theSeedFixesTheMatchAndTheEventsAddUp() {
        // Both runs use identical squads, seed 42 and names, so any difference in totals or
        // per-minute event counts would mean randomness not drawn from the seed.
        MatchSimulationResult first = new MatchSimulator(new TestSquad(80, 100), new TestSquad(80, 200), 42L, "A", "B").simulate(true);
        MatchSimulationResult again = new MatchSimulator(new TestSquad(80, 100), new TestSquad(80, 200), 42L, "A", "B").simulate(true);

        assertEquals(first.goals1, again.goals1);
        assertEquals(first.goals2, again.goals2);
        assertEquals(first.list.size(), again.list.size());
        for (int i = 0; i < first.list.size(); i++) {
            assertEquals(first.list.get(i).minute, again.list.get(i).minute);
            assertEquals(first.list.get(i).matchEvents.size(), again.list.get(i).matchEvents.size());
        }
        assertInOrder(first, 90);
    }

    @Test
    public void aMatchThatNeedsAWinnerGetsOneInExtraTime() {
        boolean extraTimeSeen = false;
        boolean drawSeen = false;
        for (long seed = 0; seed < 200; seed++) {
            MatchSimulationResult knockOut = new MatchSimulator(new TestSquad(80, 100), new TestSquad(80, 200), seed, "A", "B").simulate(false);
            // Every knockout match must be decided; the 120 limit below admits extra-time minutes
            // 91 to 120.
            assertNotEquals(knockOut.goals1, knockOut.goals2);
            assertInOrder(knockOut, 120);
            extraTimeSeen |= knockOut.hasExtraTime();

            MatchSimulationResult league = new MatchSimulator(new TestSquad(80, 100), new TestSquad(80, 200), seed, "A", "B").simulate(true);
            assertInOrder(league, 90);
            drawSeen |= league.goals1 == league.goals2;
        }
        // These flags make sure the 200 seeds really reach extra time and a league draw, so the
        // test cannot pass without ever exercising those cases.
        assertTrue(extraTimeSeen);
        assertTrue(drawSeen);
    }

    @Test
    public void theStrongerSquadWinsMostMatches() {
        int strongWins = 0;
        int weakWins = 0;
        for (long seed = 0; seed < 300; seed++) {
            MatchSimulationResult result = new MatchSimulator(new TestSquad(75, 100), new TestSquad(85, 200), seed, "weak", "strong").simulate(true);
            if (result.goals2 > result.goals1) {
                strongWins++;
            } else if (result.goals1 > result.goals2) {
                weakWins++;
            }
        }
        // Draws count for neither side: for example 180 strong wins against 50 weak wins passes,
        // while 150 against 50 fails.
        assertTrue(strongWins > 3 * weakWins);
    }

    @Test
    public void aWeakerSideStillScoresAndWinsAtTimes() {
        // A drafted squad of score 150 against a one-club squad of 190.
        int weakScored = 0;
        int weakWins = 0;
        for (long seed = 0; seed < 200; seed++) {
            // Overalls on the squad-score scale, 150 against 190; the weaker side must score in at
            // least 40 of 200 matches (20%) and win at least once.
            MatchSimulationResult result = new MatchSimulator(new TestSquad(150, 100), new TestSquad(190, 200), seed, "weak", "strong").simulate(true);
            weakScored += result.goals1 > 0 ? 1 : 0;
            weakWins += result.goals1 > result.goals2 ? 1 : 0;
        }
        assertTrue("weaker side scored in " + weakScored, weakScored >= 40);
        assertTrue("weaker side won " + weakWins, weakWins > 0);
    }

    @Test
    public void aGivenScoreIsPlayedOutWithOutfieldScorers() {
        // Seed 7 fixes the minutes and scorers chosen to play out the forced 3-1.
        MatchSimulationResult result = new MatchSimulator(new TestSquad(80, 100), new TestSquad(80, 200), 7L, "A", "B").simulate(new Score(3, 1));

        assertEquals(3, result.goals1);
        assertEquals(1, result.goals2);
        assertInOrder(result, 90);
        for (OneMatchMinute minute : result.list) {
            for (MatchEvent event : minute.matchEvents) {
                if (event.matchEventType == MatchEventType.GOAL) {
                    // Card id firstCardId + 10 is TestSquad slot 10, the goalkeeper, so ids 110
                    // and 210 are the two keepers and must never appear as scorers.
                    assertNotEquals(event.forFirstTeam ? 110 : 210, event.player.getCardId());
                }
            }
        }
    }

    @Test
    public void penaltiesAreTakenByTheBestShootersInTurn() {
        TestSquad squad = new TestSquad(80, 100);
        // TestSquad shooting falls by slot, so id 100 is the best shooter and id 101 the next;
        // index 10 giving 100 again shows the takers cycle through ten players, leaving out the
        // keeper in slot 10.
        assertEquals(100, MatchSimulator.getScorerForPenalty(squad, 0).getCardId());
        assertEquals(101, MatchSimulator.getScorerForPenalty(squad, 1).getCardId());
        assertEquals(100, MatchSimulator.getScorerForPenalty(squad, 10).getCardId());
        Random random = new Random(1);
        for (int i = 0; i < 100; i++) {
            // One hundred draws from a Random seeded with 1 must never pick the keeper, id 110.
            assertNotEquals(110, MatchSimulator.getScorer(squad, random).getCardId());
        }
    }
}
