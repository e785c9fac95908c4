/*
 * Counts how many times each pack was opened in each round, in a private SharedPreferences file
 * under keys of the form round_pack.
 */
package com.solvenix.dogefut21.lighting;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class LightingRoundPreferences {

    private static final String PREF_NAME = "lr_file";
    private Context context;

    public LightingRoundPreferences(Context context) {
        this.context = context;
    }

    /**
     * Read, add one and commit, so the new count is on disk when this returns; an unseen key
     * starts at 0, so the first call stores 1.
     */
    public void incPackOpened(String round, String packKey) {
        SharedPreferences prefs = getSharedPreferences();
        SharedPreferences.Editor edit = prefs.edit();

        String pref_id = getPrefId(round, packKey);
        int curValue = prefs.getInt(pref_id, 0);
        edit.putInt(pref_id, curValue + 1);
        edit.commit();
    }

    /**
     * Returns one count per key in the order of packs, with 0 for unopened packs; callers pair
     * these by index with server counts.
     */
    public List<Integer> getOpenedPackCounts(String round, List<String> packs) {
        List<Integer> result = new ArrayList<>();

        for(String packKey : packs) {
            result.add(getSharedPreferences().getInt(getPrefId(round, packKey), 0));
        }

        return result;
    }

    /**
     * For example, round "r1" and pack "gold" give "r1_gold".
     */
    private String getPrefId(String round, String pack) {
        return round + "_" + pack;
    }

    private SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
