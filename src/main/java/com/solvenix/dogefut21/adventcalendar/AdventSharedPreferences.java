/*
 * Keeps one flag per calendar day in a private preferences file, under the key "day" plus a
 * zero-based index. A flag is true until the day's reward is claimed, and getDays returns all 24
 * flags in day order.
 */
package com.solvenix.dogefut21.adventcalendar;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class AdventSharedPreferences {
    private static final String PREF_NAME = "adv_file";
    private static final String PREF_DAY = "day";
    private Context context;

    public AdventSharedPreferences(Context context) {
        this.context = context;
    }

    public List<Boolean> getDays() {
        List<Boolean> dayClickedResults = new ArrayList<>();
        SharedPreferences sharedPreferences = getSharedPreferences();

        for (int i = 0; i < 24; i++) {
            // A missing key defaults to true, so every day counts as unclaimed until it is
            // written. Day 1 is stored as day0.
            boolean rewardAvailableForDay = sharedPreferences.getBoolean(PREF_DAY + i, true);
            dayClickedResults.add(rewardAvailableForDay);
        }

        return dayClickedResults;
    }

    /**
     * Despite its name, this marks the day as claimed by writing false. Day 3 writes day2=false,
     * and commit saves it synchronously.
     */
    public void setDayRewardAvailable(int day) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(PREF_DAY + (day - 1), false);
        editor.commit();
    }

    private SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
