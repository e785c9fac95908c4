/*
 * Builds a Tournament for tournament number 3 with sixteen players, MY_UID in the chosen slot, and
 * feeds calcTournament fifteen scores. Those scores are 2-0, or 0-1 for the ties results names.
 * Each test then moves round by round with increaseCurrentRound and checks the opponent, the order
 * of sides and the ladder places. From the traces below, ties 0-7 pair slots 2i and 2i+1, and tie
 * 8+j pairs the winners of ties 2j and 2j+1.
 */
package com.solvenix.dogefut21.tournaments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * A tournament room's ladder: sixteen teams, the room's fifteen results in ladder order, and the
 * player's way through it round by round, a level tie settled by the same penalties for everyone
 * in the room.
 */
public class TournamentTest {

    private static final String MY_UID = "me";

    private static Tournament room(String roomKey, int mySlot) {
        ActiveTournament activeTournament = new ActiveTournament();
        activeTournament.num = 3;
        Tournament tournament = new Tournament(activeTournament, MY_UID, roomKey);
        for (int slot = 0; slot < 16; slot++) {
            ChampionPlayer player = new ChampionPlayer();
            // Every one of the sixteen slots is filled; slots other than the player's get uids
            // "p0" to "p15".
            player.uid = slot == mySlot ? MY_UID : "p" + slot;
            tournament.addPlayer(slot, player);
        }
        return tournament;
    }

    /**
     * The first side wins every tie, except that the second side wins the ties listed.
     */
    private static List<Score> results(int... secondSideWins) {
        List<Score> scores = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            scores.add(new Score(2, 0));
        }
        for (int tie : secondSideWins) {
            // Each listed tie index is overwritten with 0-1, so the second side wins it. All other
            // ties keep 2-0.
            scores.set(tie, new Score(0, 1));
        }
        return scores;
    }

    @Test
    public void thePlayerMeetsTheWinnersOfHisSideOfTheLadderRoundByRound() {
        // Slot 5 plays slot 4 and wins (tie 2); then tie 9 against the winner of slots 6-7 (slot 6).
        Tournament tournament = room("room", 5);
        // With results(2, 9), slot 5 beats slot 4 in tie 2, and slot 6 beats slot 7 in tie 3. Tie
        // 9 pairs the winners of ties 2 and 3, and the second side, slot 6, wins it.
        tournament.calcTournament(results(2, 9));

        assertTrue(tournament.isCompleted());
        assertSame(tournament.getFirstRoundPlayer(4), tournament.getNextOpponent());
        // Slot 5 is the second side of tie 2, so the player is not first and the winner index is
        // 1.
        assertFalse(tournament.isMyTeamFirstInNextMatch());
        assertEquals(1, tournament.getNextScore().getWinnerIndex());

        tournament.increaseCurrentRound();
        assertSame(tournament.getFirstRoundPlayer(6), tournament.getNextOpponent());
        assertTrue(tournament.isMyTeamFirstInNextMatch());
        // Quarter-final places are indexed by first-round tie, so the winner of tie 2 sits at
        // place 2.
        assertSame(tournament.getMyTeam(), tournament.getQuarterFinalPlayerAt(2));

        // Tie 9 is won by the second side, so the player is out after the quarter-final.
        tournament.increaseCurrentRound();
        assertNull(tournament.getNextOpponent());
        assertFalse(tournament.isOurTeamWinner());
        // The winner of tie 9 takes semi-final place 9 - 8 = 1.
        assertSame(tournament.getFirstRoundPlayer(6), tournament.getSemiFinalPlayerAt(1));
    }

    @Test
    public void winningEveryTieWinsTheTournament() {
        Tournament tournament = room("room", 0);
        tournament.calcTournament(results());
        // From slot 0, winning all four rounds (first round, quarter-final, semi-final, final)
        // leaves no opponent and puts the player at final place 0.
        for (int round = 0; round < 4; round++) {
            assertTrue(tournament.getNextOpponent() != null);
            tournament.increaseCurrentRound();
        }
        assertNull(tournament.getNextOpponent());
        assertTrue(tournament.isOurTeamWinner());
        assertSame(tournament.getMyTeam(), tournament.getFinalPlayerAt(0));
    }

    @Test
    public void aLevelTieIsSettledAlikeForEveryoneInTheRoom() {
        List<Score> scores = results();
        scores.set(0, new Score(1, 1));
        Tournament mine = room("room-x", 0);
        // Two players of the same room key, at slots 0 and 1, are the two sides of tie 0. Each
        // computes the 1-1 tie from its own list of scores.
        mine.calcTournament(scores);

        List<Score> otherScores = results();
        otherScores.set(0, new Score(1, 1));
        Tournament other = room("room-x", 1);
        other.calcTournament(otherScores);

        Score tie = mine.getScoresHolder().scores.get(0);
        // After calcTournament the level tie carries penalties that decide it. Both players must
        // get the same penalty numbers.
        assertTrue(tie.getWinnerIndex() != -1);
        assertEquals(tie.penalty1, other.getScoresHolder().scores.get(0).penalty1);
        assertEquals(tie.penalty2, other.getScoresHolder().scores.get(0).penalty2);
    }
}
