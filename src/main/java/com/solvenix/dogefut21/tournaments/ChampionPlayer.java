/*
 * Plain data record for one tournament participant: its identity, flag and logo, whether it is the
 * user's team, its formation, and lists of players, loyalty flags and positions.
 */
package com.solvenix.dogefut21.tournaments;

import android.graphics.drawable.Drawable;

import java.util.List;

public class ChampionPlayer {
    public String uid;
    public String name;
    public String flagImg;
    public Drawable logo;
    public boolean myTeam;
    public String formation;
    public List<Integer> players;
    public List<Boolean> playersLoyalty;
    public List<String> positions;
}
