/*
 * Mutable record of one level's unlock threshold and progress flags.
 */
package com.solvenix.dogefut21.dbc;

public class GameLevel {
    int levelNumber;
    int logosToUnlock;
    public int logosUnlocked;
    public boolean claimed;
    public boolean levelUnlocked;
}
