/*
 * Plain value for one stat row; toString gives the label and the chosen value.
 */
package com.solvenix.dogefut21.app;

/**
 * One row of the stats list: a label and its value. A non-empty stringStat is shown instead of
 * intStat.
 */
public class PlayerOneStat {
    public String name;
    public String stringStat = "";
    public int intStat;

    public PlayerOneStat(String name, String stringStat) {
        this.name = name;
        this.stringStat = stringStat;
    }

    @Override
    public String toString() {
        // For example, name "Goals" with an empty stringStat and intStat 7 gives "Goals: 7".
        return name + ": " + (stringStat.isEmpty() ? String.valueOf(intStat) : stringStat);
    }
}
