/*
 * Per-player height, weight and birthday, keyed by the player id.
 */
package com.solvenix.dogefut21.gamemodel;

import java.util.Calendar;

public class PlayerStat {
    public int height;
    public int weight;
    public int playerId;
    public Calendar birthday;
}
