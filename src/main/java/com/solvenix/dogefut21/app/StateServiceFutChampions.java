/*
 * Stores the FUT Champions running record, plus a bot-match flag and a locked flag, as separate
 * preference values. readState loads all seven. Each getter and setter reaches one value and keeps
 * no link to the others, so callers must keep wins, losses, goals and difference consistent
 * themselves.
 */
package com.solvenix.dogefut21.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvenix.dogefut21.framework.SharedPrefBase;

/**
 * Keeps the running FUT Champions record: wins, losses, goals scored, goal difference and form.
 */
public class StateServiceFutChampions extends SharedPrefBase {
    private IntPreferenceValue wins;
    private IntPreferenceValue loses;
    private IntPreferenceValue scored;
    private IntPreferenceValue diff;
    /**
     * Form is a single integer, not a list; how its digits are packed is up to the callers.
     */
    private IntPreferenceValue form;
    private BooleanPreferenceValue botMatch;
    private BooleanPreferenceValue championsLocked;

    public StateServiceFutChampions(Context context) {
        super(context);
        wins = new IntPreferenceValue("wins", 0);
        loses = new IntPreferenceValue("loses", 0);
        scored = new IntPreferenceValue("scored", 0);
        diff = new IntPreferenceValue("diff", 0);
        form = new IntPreferenceValue("form", 0);
        botMatch = new BooleanPreferenceValue("botMatch", false);
        // Stored under the key "locked", not under the field's name.
        championsLocked = new BooleanPreferenceValue("locked", false);
    }

    @Override
    public void readState() {
        // Any value added to the constructor must also be read here, or it is never loaded from
        // the preferences.
        SharedPreferences sharedPref = this.getSharedPreferences();
        wins.readValue(sharedPref);
        loses.readValue(sharedPref);
        scored.readValue(sharedPref);
        diff.readValue(sharedPref);
        form.readValue(sharedPref);
        botMatch.readValue(sharedPref);
        championsLocked.readValue(sharedPref);
    }

    public int getWins() {
        return wins.getValue();
    }

    public void setWins(int value) {
        wins.setValue(value);
    }

    public int getLoses() {
        return loses.getValue();
    }

    public void setLoses(int value) {
        loses.setValue(value);
    }

    public int getScored() {
        return scored.getValue();
    }

    public void setScored(int value) {
        scored.setValue(value);
    }

    public int getDiff() {
        return diff.getValue();
    }

    public void setDiff(int value) {
        diff.setValue(value);
    }

    public int getForm() {
        return form.getValue();
    }

    public void setForm(int value) {
        form.setValue(value);
    }

    public boolean isBotMatch() {
        return botMatch.getValue();
    }

    public void setBotMatch(boolean value) {
        botMatch.setValue(value);
    }

    public boolean isChampionsLocked() {
        return championsLocked.getValue();
    }

    public void setChampionsLocked(boolean value) {
        championsLocked.setValue(value);
    }
}
