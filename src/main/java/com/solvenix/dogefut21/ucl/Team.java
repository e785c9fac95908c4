/*
 * Holds a club's identity and its group record, which ScoresManager.addToTable updates during the
 * group stage only.
 */
package com.solvenix.dogefut21.ucl;

/**
 * A club in the cup and its group-stage record.
 */
public class Team {
    public int nationId;
    public String name;
    public String code;
    public int played;
    public int wins;
    public int draws;
    public int losses;
    public int goalsFor;
    public int goalsAgainst;
    public int points;

    /**
     * Package-private, so only code in this package builds teams.
     */
    Team(int nationId, String name, String code) {
        this.nationId = nationId;
        this.name = name;
        this.code = code;
    }

    public int getGoalDifference() {
        // 5 scored and 2 conceded give 3; the difference can be negative.
        return goalsFor - goalsAgainst;
    }
}
