/*
 * One season match result, scored against conceded, which gives the match's league points.
 */
package com.solvenix.dogefut21.career;

/**
 * Goals of one season match: scored by the player's team and conceded.
 */
public class SeasonMatch {
    public int scored;
    public int lost;

    /**
     * 3 for a win, 1 for a draw, 0 for a loss.
     */
    public int getPoints() {
        // For example, 2–2 gives 1 and 3–1 gives 3.
        return scored > lost ? 3 : scored == lost ? 1 : 0;
    }
}
