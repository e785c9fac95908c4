/*
 * Holds one tie's goals and penalties, built directly or copied from a Match, and decides which
 * side went through.
 */
package com.solvenix.dogefut21.tournaments;

import com.solvenix.dogefut21.ucl.Match;

/**
 * The result of one knock-out tie; the penalties count only when the goals are level.
 */
public class Score {
    public int goals1;
    public int goals2;
    public int penalty1;
    public int penalty2;

    /**
     * Penalties stay 0 here, so a level score made this way reports no winner until penalties are
     * set.
     */
    public Score(int goals1, int goals2) {
        this.goals1 = goals1;
        this.goals2 = goals2;
    }

    public Score(Match match) {
        this.goals1 = match.goals1;
        this.goals2 = match.goals2;
        this.penalty1 = match.penalty1;
        this.penalty2 = match.penalty2;
    }

    /**
     * 0 when the first side went through, 1 for the second, -1 while level on goals and penalties.
     */
    public int getWinnerIndex() {
        // Goals decide first: 2-2 with penalties 4-3 gives 0, and 1-2 gives 1 whatever the
        // penalties.
        if (goals1 != goals2) {
            return goals1 > goals2 ? 0 : 1;
        }
        if (penalty1 != penalty2) {
            return penalty1 > penalty2 ? 0 : 1;
        }
        return -1;
    }
}
