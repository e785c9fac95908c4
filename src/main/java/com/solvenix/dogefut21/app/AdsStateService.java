/*
 * Keeps two ad settings in the default shared preferences. One is a boolean that picks whether the
 * banner goes in the upper or the lower container. The other is a number from 0 to 99 that is
 * drawn once per install and then reused.
 */
package com.solvenix.dogefut21.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class AdsStateService {

    private final static String SEED_PREF="seed_ad";
    private final static String DIRECTION_PREF="direction";
    /**
     * Applies while nothing has been saved, so the banner uses the upper container by default.
     */
    private static final boolean DEFAULT_DIRECTION = true;

    public static void setAdsDirectionUp(Context context, boolean up) {
        Log.i("smok", "saving direction: "+ up);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(DIRECTION_PREF, up);
        editor.apply();
    }

    public static boolean getAdsDirectionUp(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(DIRECTION_PREF, DEFAULT_DIRECTION);
    }

    public static int getAdsSeed(MainActivity activity) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // The first call draws the seed from the activity's random source and stores it, and later
        // calls return the stored value.
        if(!prefs.contains(SEED_PREF)) {
            final SharedPreferences.Editor editor = prefs.edit();
            int i = activity.rand.nextInt(100);
            editor.putInt(SEED_PREF, i);
            editor.apply();
            return i;
        }

        return prefs.getInt(SEED_PREF, 0);
    }
}
