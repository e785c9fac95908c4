/*
 * Tracks battle progress (division, year and XP) in IntPreferenceValue entries with defaults 10, 1
 * and 0, loaded together in readState from the base class's preferences. Increment methods add to
 * the current getter value.
 */
package com.solvenix.dogefut21.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvenix.dogefut21.framework.SharedPrefBase;

public class StateServiceBattles extends SharedPrefBase {
    private IntPreferenceValue division;
    private IntPreferenceValue year;
    private IntPreferenceValue xp;

    public StateServiceBattles(Context context) {
        super(context);
        division = new IntPreferenceValue("division", 10);
        year = new IntPreferenceValue("year", 1);
        xp = new IntPreferenceValue("xp", 0);
    }

    @Override
    public void readState() {
        SharedPreferences sharedPref = this.getSharedPreferences();
        division.readValue(sharedPref);
        year.readValue(sharedPref);
        xp.readValue(sharedPref);
    }

    public void increaseDivision() {
        division.setValue(getDivision() + 1);
    }

    public void decreaseDivision() {
        division.setValue(getDivision() - 1);

    }

    public int getDivision() {
        return division.getValue();
    }

    /**
     * Clamps into 1 to 10, so 12 becomes 10 and 0 becomes 1; increaseDivision and decreaseDivision
     * call setValue directly instead.
     */
    public void setDivision(int value) {
        if (value < 1) {
            value = 1;
        } else if (value > 10) {
            value = 10;
        }
        division.setValue(value);
    }

    public void increaseYear() {
        year.setValue(getYear() + 1);
    }

    public int getYear() {
        return year.getValue();
    }

    public int getXP() {
        return xp.getValue();
    }

    /**
     * The parameter shadows the field, hence this.xp.
     */
    public void addXP(int xp) {
        this.xp.setValue(getXP() + xp);
    }

}
