/*
 * Tests the cup rules in ScoresManager for MY_CLUB. Each cup is built with a name localizer, the
 * in-memory serializer, a scorer finder that returns null, and a squad generator that gives each
 * club a TestSquad built from its id. addMyScore enters the player's result, and the tests check
 * tables, the draw and titles. The serializer keeps the last lists written, which feed setScores
 * on a fresh manager to test replaying a saved cup.
 */
package com.solvenix.dogefut21.ucl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.simulation.engine.SimulatorSquad;
import com.solvenix.dogefut21.simulation.engine.TestSquad;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The cup's rules: group tables from the results, the knock-out draw from the tables, penalties
 * settling a level tie, the cup played to its end once the player is out, and a saved cup replayed
 * with an unfinished match counted lost.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScoresManagerTest {

    private static final int MY_CLUB = 1;

    /**
     * One serializer per test instance is shared by every newCup call, so a second manager can
     * replay what the first one saved.
     */
    private final MemorySerializer serializer = new MemorySerializer();

    private ScoresManager newCup() {
        return new ScoresManager(MY_CLUB, new ScoresManager.NameLocalizer() {
            @Override
            public String getName(int clubId) {
                return "Club " + clubId;
            }

            @Override
            public String getCode(int clubId) {
                return "C" + clubId;
            }
        }, serializer, new ScorerFinder() {
            @Override
            public Card findScorer(SimulatorSquad squad) {
                return null;
            }

            @Override
            public Card findGoalkeeper(SimulatorSquad squad) {
                return null;
            }

            @Override
            public Card findPenaltyScorer(SimulatorSquad squad, int num) {
                return null;
            }
        }, new ScoresManager.SimulatorSquadGenerator() {
            @Override
            public SimulatorSquad getSimulatorSquad(int clubId, boolean hostTeam) {
                // Both TestSquad arguments are derived from the club id, so every club gets
                // different values.
                return new TestSquad(60 + clubId, clubId * 100);
            }

            @Override
            public SquadBuilder getSquadBuilder(int clubId) {
                return null;
            }
        });
    }

    private static List<Goal> goals(int count, int cardId) {
        List<Goal> goals = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Every goal in the list is credited to cardId, so count goals add count to that
            // card's total.
            goals.add(new Goal(10 + i, true, cardId));
        }
        return goals;
    }

    @Test
    public void groupResultsMakeTheTableAndTheKnockOutDraw() {
        ScoresManager cup = newCup();
        for (int i = 0; i < 3; i++) {
            // Three 3-0 wins with all goals credited to card 555.
            cup.addMyScore(3, 0, goals(3, 555), 0, 0);
        }

        assertTrue(cup.isGroupStageOver());
        Team top = cup.getGroup(0).getTeams().get(0);
        assertEquals(MY_CLUB, top.nationId);
        // Three wins give 3 × 3 = 9 points, and three 3-0 results give 9 goals, all counted for
        // card 555.
        assertEquals(9, top.points);
        assertEquals(9, cup.getMyPointsCount());
        assertEquals(9, cup.getMyGoalsCount());
        // Every team in every group has played three times, so the other group matches were
        // simulated alongside the player's.
        for (int g = 0; g < ScoresManager.groups.length; g++) {
            for (Team team : cup.getGroup(g).getTeams()) {
                assertEquals(3, team.played);
            }
        }
        // The winner of group A meets the runner-up of group B.
        assertEquals(MY_CLUB, cup.getKnockoutTeamAtPos(0).nationId);
        // The player's next opponent is the runner-up of group B, team 1 of group index 1,
        // labelled "2B".
        assertEquals(cup.getGroup(1).getTeams().get(1).nationId, cup.getNextOpponent());
        assertEquals("2B", cup.getKnockoutTeamWithGroupAtPos(1));
        assertTrue(cup.hasAdvancedGroupStage());
        assertEquals(Integer.valueOf(9), cup.getBestStrikers().get(555));
    }

    @Test
    public void aPlayerOutOfTheCupSeesItPlayedToTheEnd() {
        ScoresManager cup = newCup();
        for (int i = 0; i < 3; i++) {
            // Three 0-1 losses leave zero points, and the player is out after the group stage.
            cup.addMyScore(0, 1, new ArrayList<Goal>(), 0, 0);
        }

        // -1 means the player has no match left.
        assertEquals(-1, cup.getNextOpponent());
        assertFalse(cup.hasAdvancedGroupStage());
        // The final has been played and has a winner, so the rest of the cup was simulated without
        // the player.
        assertTrue(cup.getFinalScore().wasPlayed());
        assertTrue(cup.getFinalScore().getWinnerTeam() != null);
        assertFalse(cup.amIChampion() || cup.amISecond() || cup.amIThird());
        // The club id, then four numbers for each of the 63 matches.
        assertEquals(1 + 63 * 4, serializer.scores.size());
    }

    @Test
    public void penaltiesSettleLevelKnockOutTiesUpToTheTitle() {
        ScoresManager cup = newCup();
        for (int i = 0; i < 3; i++) {
            // Three 2-0 wins take the group.
            cup.addMyScore(2, 0, new ArrayList<Goal>(), 0, 0);
        }
        for (int round = 0; round < 4; round++) {
            assertTrue(cup.getNextOpponent() != -1);
            // Each knock-out round is 1-1 and won 5-4 on penalties. Four rounds lead from the
            // round of sixteen to the title.
            cup.addMyScore(1, 1, new ArrayList<Goal>(), 5, 4);
        }

        assertTrue(cup.hasAdvancedOneEight());
        assertTrue(cup.hasAdvancedQuorterFinal());
        assertTrue(cup.hasAdvancedSemiFinal());
        assertTrue(cup.amIChampion());
        assertEquals(-1, cup.getNextOpponent());
        assertEquals(MY_CLUB, cup.getFinalScore().getWinnerTeam().nationId);
    }

    @Test
    public void aSavedCupIsReplayedAndAnUnfinishedMatchLost() {
        ScoresManager cup = newCup();
        // Two group wins, 2-1 and 1-0, with all three goals credited to card 777.
        cup.addMyScore(2, 1, goals(2, 777), 0, 0);
        cup.addMyScore(1, 0, goals(1, 777), 0, 0);

        ScoresManager replayed = newCup();
        // false replays the saved results as they stand, so tables, next opponent and scorers must
        // match the original cup.
        replayed.setScores(serializer.scores, serializer.goalScorers, false);
        for (int g = 0; g < ScoresManager.groups.length; g++) {
            List<Team> expected = cup.getGroup(g).getTeams();
            List<Team> actual = replayed.getGroup(g).getTeams();
            for (int i = 0; i < 4; i++) {
                assertEquals(expected.get(i).nationId, actual.get(i).nationId);
                assertEquals(expected.get(i).points, actual.get(i).points);
            }
        }
        assertEquals(cup.getNextOpponent(), replayed.getNextOpponent());
        // 2 + 1 = 3 goals for card 777 come back through the replay.
        assertEquals(Integer.valueOf(3), replayed.getBestStrikers().get(777));

        ScoresManager aborted = newCup();
        // Copies are passed so this second replay cannot change the lists the serializer holds.
        aborted.setScores(new ArrayList<>(serializer.scores), new ArrayList<>(serializer.goalScorers), true);
        // true makes setScores call removeAborted on the serializer.
        assertTrue(serializer.abortedRemoved);
        // The unfinished third match counts as lost. Points stay 6 from two wins and goals stay 3,
        // and that match completes the group stage.
        assertEquals(6, aborted.getMyPointsCount());
        assertEquals(3, aborted.getMyGoalsCount());
        assertTrue(aborted.isGroupStageOver());
    }

    private static class MemorySerializer implements ScoresSerializer {
        /**
         * Immutable empty lists stand until the manager writes, so a manager that never saved
         * replays nothing.
         */
        List<Integer> scores = Collections.emptyList();
        List<Integer> goalScorers = Collections.emptyList();
        boolean abortedRemoved;

        @Override
        public void serializeScores(List<Integer> scores) {
            this.scores = scores;
        }

        @Override
        public void serializeGoalScorers(List<Integer> goalScorers) {
            this.goalScorers = goalScorers;
        }

        @Override
        public void removeAborted() {
            abortedRemoved = true;
        }
    }
}
