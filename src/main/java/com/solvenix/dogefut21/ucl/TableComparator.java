/*
 * Orders teams for the group tables, best first.
 */
package com.solvenix.dogefut21.ucl;

import java.util.Comparator;

/**
 * Group table order: more points first, then the better goal difference, then more goals scored.
 */
public class TableComparator implements Comparator<Team> {

    public static int compareInts(int lhs, int rhs) {
        // Integer.compare avoids the overflow of subtracting two ints and yields -1, 0 or 1, so
        // negating the result cannot overflow.
        return Integer.compare(lhs, rhs);
    }

    @Override
    public int compare(Team o1, Team o2) {
        // Negated so the larger value sorts first: 7 points against 6 gives -1, putting the
        // 7-point team ahead.
        int result = -compareInts(o1.points, o2.points);
        if (result == 0) {
            result = -compareInts(o1.getGoalDifference(), o2.getGoalDifference());
        }
        if (result == 0) {
            result = -compareInts(o1.goalsFor, o2.goalsFor);
        }
        // Teams level on all three criteria compare as 0.
        return result;
    }
}
