/*
 * Stores the active season as a preference value and keeps XP in separate long entries, one per
 * season. Only the active season goes through readState; XP bypasses it and is read and written
 * directly on the shared preferences with each call.
 */
package com.solvenix.dogefut21.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvenix.dogefut21.framework.SharedPrefBase;

/**
 * Keeps which season is active (season 1 until another is activated) and the XP earned in each
 * season.
 */
public class StateServiceSeasons extends SharedPrefBase {
    /**
     * Prefix for the per-season XP key; season 2 is stored under "xp_2".
     */
    private static final String PREF_SEASON_XP = "xp_";

    private IntPreferenceValue activeSeason;

    public StateServiceSeasons(Context context) {
        super(context);
        activeSeason = new IntPreferenceValue("activeSeason", 1);
    }

    @Override
    public void readState() {
        activeSeason.readValue(this.getSharedPreferences());
    }

    public int getActiveSeason() {
        return activeSeason.getValue();
    }

    public void setActiveSeason(int season) {
        activeSeason.setValue(season);
    }

    /**
     * XP is read from the preferences on each call, one key per season.
     */
    public long getSeasonsXP(int season) {
        return this.getSharedPreferences().getLong(PREF_SEASON_XP + season, 0);
    }

    public void addSeasonsXP(int xp, int season) {
        SharedPreferences sharedPref = this.getSharedPreferences();
        // Read, add, then write with commit(), which writes synchronously. Example: season 2 holds
        // 150, adding 50 stores 200. The int xp is widened to long before the sum.
        sharedPref.edit().putLong(PREF_SEASON_XP + season, getSeasonsXP(season) + xp).commit();
    }
}
