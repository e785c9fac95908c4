/*
 * Stores the player's Draft Master division and points as two integer preference values. readState
 * loads both, and plain getters and setters expose them; no rule ties the points to the division
 * here.
 */
package com.solvenix.dogefut21.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvenix.dogefut21.framework.SharedPrefBase;

/**
 * Keeps the Draft Master division and points. Defaults are division 10 and 0 points.
 */
public class StateServiceDraftMaster extends SharedPrefBase {
    private IntPreferenceValue division;
    private IntPreferenceValue points;

    public StateServiceDraftMaster(Context context) {
        super(context);
        // Keys and defaults are fixed here, and readState must read each key declared.
        division = new IntPreferenceValue("division", 10);
        points = new IntPreferenceValue("points", 0);
    }

    @Override
    public void readState() {
        SharedPreferences sharedPref = this.getSharedPreferences();
        division.readValue(sharedPref);
        points.readValue(sharedPref);
    }

    public int getDivision() {
        return division.getValue();
    }

    public void setDivision(int value) {
        division.setValue(value);
    }

    public int getPoints() {
        return points.getValue();
    }

    public void setPoints(int value) {
        points.setValue(value);
    }
}
