/*
 * Per-league tally of a have count against an all count for one League.
 */
package com.solvenix.dogefut21.cards;

import com.solvenix.dogefut21.gamemodel.League;

public class LeagueInfo{
    public int have;
    public int all;
    public League league;

    public LeagueInfo(League league) {
        this.league = league;
    }
}
