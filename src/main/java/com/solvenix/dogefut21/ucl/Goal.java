/*
 * Records one goal as plain public fields; forFirstTeam tells whether the match's team1 scored it.
 */
package com.solvenix.dogefut21.ucl;

/**
 * One goal of a match: its minute, the side that scored and the scorer's card id.
 */
public class Goal {
    public int minute;
    public boolean forFirstTeam;
    public int scorerCardId;

    public Goal(int minute, boolean forFirstTeam, int scorerCardId) {
        this.minute = minute;
        this.forFirstTeam = forFirstTeam;
        this.scorerCardId = scorerCardId;
    }
}
