/*
 * Plain record that CareerDao reads from and writes to one career_players row.
 */
package com.solvenix.dogefut21.career;

/**
 * Match record of one inventory card in one division: matches still out injured, matches still
 * suspended by a red card, and yellow cards collected (two mean a one-match suspension).
 */
public class CareerSquadPlayer {
    public int inventoryId;
    public int injury;
    public int red;
    public int yellows;

    /**
     * Example: red 0 and yellows 2 gives true; red 0 and yellows 1 gives false.
     */
    public boolean isSuspended() {
        return red > 0 || yellows >= CareerDao.YELLOWS_FOR_SUSPENSION;
    }
}
