/*
 * Per-club tally of a have count against an all count.
 */
package com.solvenix.dogefut21.cards;

import com.solvenix.dogefut21.gamemodel.Club;

public class LeagueClubInfo{
    public int have;
    public int all;
    public Club club;

    public LeagueClubInfo(Club club) {
        this.club = club;
    }
}
