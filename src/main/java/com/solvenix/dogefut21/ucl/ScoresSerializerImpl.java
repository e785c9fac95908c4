/*
 * Stores one cup at a time in a private shared-preferences file, next to trophy counts that
 * accumulate across cups. ScoresManager writes the score and scorer lists through the interface,
 * and the deserialize methods return them in the shape setScores reads. Every write goes through
 * an editor and apply, which updates the in-memory values at once and writes to disk in the
 * background.
 */
package com.solvenix.dogefut21.ucl;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the cup in progress (results, scorers, mode and the aborted and rewarded marks) and the
 * trophy counts in shared preferences. Lists are stored as comma-separated numbers.
 */
public class ScoresSerializerImpl implements ScoresSerializer {
    private static final String PREF_NAME = "wc_scores";
    private static final String SCORES = "scores";
    private static final String GOAL_SCORERS = "goal_scorers";
    private static final String SINGLE_PLAYER = "single_player";
    private static final String ABORTED = "aborted";
    private static final String REWARDED = "rewarded";
    private static final String FIRST_PLACE = "first_place";
    private static final String SECOND_PLACE = "second_place";
    private static final String THIRD_PLACE = "third_place";
    private static final String TOP_SCORER = "top_scorer";

    private final Context context;

    public ScoresSerializerImpl(Context context) {
        this.context = context;
    }

    private SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Begins a new cup for the club: only its id is stored as the scores, and both marks are
     * cleared.
     */
    public void startOver(int nation, boolean singlePlayer) {
        // The trophy counters are left untouched. Storing the club id alone gives a one-value
        // scores list, which setScores reads as no matches played.
        getSharedPreferences().edit()
                .putString(SCORES, String.valueOf(nation))
                .putString(GOAL_SCORERS, "")
                .putBoolean(SINGLE_PLAYER, singlePlayer)
                .putBoolean(ABORTED, false)
                .putBoolean(REWARDED, false)
                .apply();
    }

    public boolean hasScores() {
        // True right after startOver, since the club id alone makes the stored text non-empty.
        return !getSharedPreferences().getString(SCORES, "").isEmpty();
    }

    @Override
    public void serializeScores(List<Integer> scores) {
        getSharedPreferences().edit().putString(SCORES, join(scores)).apply();
    }

    @Override
    public void serializeGoalScorers(List<Integer> goalScorers) {
        getSharedPreferences().edit().putString(GOAL_SCORERS, join(goalScorers)).apply();
    }

    public List<Integer> deserializeScores() {
        return split(getSharedPreferences().getString(SCORES, ""));
    }

    public List<Integer> deserializeGoalScorers() {
        return split(getSharedPreferences().getString(GOAL_SCORERS, ""));
    }

    /**
     * [7, 2, -12] becomes "7,2,-12"; an empty list becomes "".
     */
    private static String join(List<Integer> values) {
        StringBuilder sb = new StringBuilder();
        for (Integer value : values) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * Splitting "" yields one empty part, which is skipped, so empty text gives an empty list;
     * "7,-12" gives [7, -12].
     */
    private static List<Integer> split(String text) {
        List<Integer> values = new ArrayList<>();
        for (String part : text.split(",")) {
            if (!part.isEmpty()) {
                values.add(Integer.parseInt(part));
            }
        }
        return values;
    }

    public boolean isSinglePlayer() {
        return getSharedPreferences().getBoolean(SINGLE_PLAYER, false);
    }

    /**
     * Marks a match as started; if the app goes before its result is added, the match counts as
     * lost when the cup is loaded again.
     */
    public void setAborted() {
        getSharedPreferences().edit().putBoolean(ABORTED, true).apply();
    }

    public boolean isAborted() {
        return getSharedPreferences().getBoolean(ABORTED, false);
    }

    @Override
    public void removeAborted() {
        getSharedPreferences().edit().putBoolean(ABORTED, false).apply();
    }

    public boolean isRewarded() {
        return getSharedPreferences().getBoolean(REWARDED, false);
    }

    public void setRewardedTrue() {
        getSharedPreferences().edit().putBoolean(REWARDED, true).apply();
    }

    public void incFirstPlace() {
        inc(FIRST_PLACE);
    }

    public void incSecondPlace() {
        inc(SECOND_PLACE);
    }

    public void incThirdPlace() {
        inc(THIRD_PLACE);
    }

    public void incTopScorer() {
        inc(TOP_SCORER);
    }

    private void inc(String key) {
        SharedPreferences prefs = getSharedPreferences();
        // Adds one to the current count, which starts at 0 when the key is absent.
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }

    /**
     * Builds a fresh snapshot on each call, so later wins do not change an object already
     * returned.
     */
    public WCTrophies getThropies() {
        SharedPreferences prefs = getSharedPreferences();
        WCTrophies trophies = new WCTrophies();
        trophies.firstPlace = prefs.getInt(FIRST_PLACE, 0);
        trophies.secondPlace = prefs.getInt(SECOND_PLACE, 0);
        trophies.thirdPlace = prefs.getInt(THIRD_PLACE, 0);
        trophies.topScorer = prefs.getInt(TOP_SCORER, 0);
        return trophies;
    }

    /**
     * How many times each trophy was won.
     */
    public static class WCTrophies {
        public int firstPlace;
        public int secondPlace;
        public int thirdPlace;
        public int topScorer;
    }
}
