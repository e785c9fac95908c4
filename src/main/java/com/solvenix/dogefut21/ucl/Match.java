/*
 * Stores a fixture's teams, score, penalty score and goal list; setResult fills them in once the
 * match is played, and the winner and loser are derived from them on each call.
 */
package com.solvenix.dogefut21.ucl;

import java.util.ArrayList;
import java.util.List;

/**
 * One fixture of the cup. A knock-out tie level after play is decided by the penalties.
 */
public class Match {
    public Team team1;
    public Team team2;
    public int goals1;
    public int goals2;
    /**
     * Penalty counts only matter when the goals are level.
     */
    public int penalty1;
    public int penalty2;
    public List<Goal> goals = new ArrayList<>();
    private boolean played;

    Match(Team team1, Team team2) {
        this.team1 = team1;
        this.team2 = team2;
    }

    public boolean wasPlayed() {
        return played;
    }

    /**
     * Keeps the given goal list itself in place of the current one.
     */
    void setResult(int goals1, int goals2, int penalty1, int penalty2, List<Goal> goals) {
        this.goals1 = goals1;
        this.goals2 = goals2;
        this.penalty1 = penalty1;
        this.penalty2 = penalty2;
        this.goals = goals;
        this.played = true;
    }

    boolean involves(int nationId) {
        // Null teams are skipped, so a fixture with one undecided side still answers for the known
        // side.
        return (team1 != null && team1.nationId == nationId) || (team2 != null && team2.nationId == nationId);
    }

    /**
     * Null while unplayed or level on goals and penalties alike.
     */
    public Team getWinnerTeam() {
        if (!played) {
            return null;
        }
        if (goals1 != goals2) {
            return goals1 > goals2 ? team1 : team2;
        }
        // For example, 1:1 with penalties 4:3 gives team1, while 1:1 with penalties 0:0 gives
        // null.
        if (penalty1 != penalty2) {
            return penalty1 > penalty2 ? team1 : team2;
        }
        return null;
    }

    public Team getLoserTeam() {
        Team winner = getWinnerTeam();
        if (winner == null) {
            return null;
        }
        // Null whenever getWinnerTeam is null, so a level match has no loser.
        return winner == team1 ? team2 : team1;
    }

    @Override
    public String toString() {
        // A missing team prints as ?, for example "XYZ 2:1 ?".
        return (team1 != null ? team1.code : "?") + " " + goals1 + ":" + goals2 + " " + (team2 != null ? team2.code : "?");
    }
}
