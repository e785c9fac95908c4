/*
 * Plain league record; the png flag decides LeagueDao's visible leagues.
 */
package com.solvenix.dogefut21.gamemodel;

public class League {
    public int id;
    public String name;
    public String code;
    public int flagId;
    public boolean png;
}
