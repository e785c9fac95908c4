/*
 * Holds teams and matches added through package-private methods and builds the table by sorting a
 * copy, so the stored draw order is never changed.
 */
package com.solvenix.dogefut21.ucl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One group of four and its six matches.
 */
public class Group {
    private final int num;
    private final List<Team> teams = new ArrayList<>();
    private final List<Match> matches = new ArrayList<>();

    Group(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    /**
     * "A" for group 0, "B" for group 1 and so on.
     */
    public String getName() {
        // For example, num 2 gives 'A' + 2, which is 'C'.
        return String.valueOf((char) ('A' + num));
    }

    /**
     * The teams in table order; level teams keep their draw order.
     */
    public List<Team> getTeams() {
        // Collections.sort is stable, and that is what keeps level teams in draw order.
        List<Team> sorted = new ArrayList<>(teams);
        Collections.sort(sorted, new TableComparator());
        return sorted;
    }

    public List<Match> getMatches() {
        return matches;
    }

    void addTeam(Team team) {
        teams.add(team);
    }

    void addMatch(Match match) {
        matches.add(match);
    }

    /**
     * Compares nation ids rather than Team objects, so a different Team instance for the same
     * nation still matches.
     */
    boolean contains(int nationId) {
        for (Team team : teams) {
            if (team.nationId == nationId) {
                return true;
            }
        }
        return false;
    }
}
