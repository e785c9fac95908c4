/*
 * Used both for the increments of one match and for the stored running totals, which
 * PlayerStatsService adds together.
 */
package com.solvenix.dogefut21.app;

/**
 * Match totals of one inventory card. goalsLost counts the goals conceded while the card played.
 */
public class PlayerStats {
    public int inventoryId;
    public int appearances;
    public int goals;
    public int goalsLost;
    public int yellows;
    public int reds;
}
