/*
 * Checks Score.getWinnerIndex: the side with more goals (0 or 1), -1 for a level score, and once
 * penalties are set on a level score, the side with more penalties.
 */
package com.solvenix.dogefut21.tournaments;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Which side of a knock-out tie goes through: the goals decide, and penalties only a level tie.
 */
public class ScoreTest {

    @Test
    public void goalsThenPenaltiesDecideTheTie() {
        assertEquals(0, new Score(2, 1).getWinnerIndex());
        assertEquals(1, new Score(0, 3).getWinnerIndex());

        Score level = new Score(1, 1);
        assertEquals(-1, level.getWinnerIndex());
        level.penalty1 = 3;
        level.penalty2 = 4;
        assertEquals(1, level.getWinnerIndex());
    }
}
