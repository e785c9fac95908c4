/*
 * Stand-in for the Google Play Games service (sign-in, leaderboards, achievements), a sign-in
 * service that is not rebuilt here. Sign-in gives a local player of this install: a plain name and
 * an id made once and kept in the app's preferences, signed in again at each start. Leaderboards
 * and achievements are the host's screens: scores and unlocks are kept in memory and logged, and
 * nothing is shown.
 */
package com.google.android.gms.games;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class PlayGamesService {

    private static final String TAG = "PlayGamesService";
    private static final String PREFERENCES = "play_games_stand_in";
    private static final String PLAYER_ID = "player_id";
    private static final String PLAYER_NAME = "Player";

    private static final Map<String, Long> scores = new HashMap<>();
    private static final Set<String> achievements = new HashSet<>();

    private PlayGamesService() {
    }

    /**
     * The player signed in earlier on this install, or null when there is none.
     */
    public static Player getSignedInPlayer(Activity activity) {
        String playerId = preferences(activity).getString(PLAYER_ID, null);
        return playerId == null ? null : new LocalPlayer(playerId);
    }

    /**
     * Signs in the local player, made on the first sign-in of this install.
     */
    public static Player signIn(Activity activity) {
        Player player = getSignedInPlayer(activity);
        if (player == null) {
            player = new LocalPlayer(UUID.randomUUID().toString());
            preferences(activity).edit().putString(PLAYER_ID, player.getPlayerId()).apply();
        }
        return player;
    }

    public static void showLeaderboard(Activity activity, String leaderboardId) {
        Log.i(TAG, "leaderboard " + leaderboardId + ": " + scores.get(leaderboardId));
    }

    public static void showAchievements(Activity activity) {
        Log.i(TAG, "achievements unlocked: " + achievements);
    }

    public static void submitScore(Activity activity, String leaderboardId, long score) {
        // Keeps the last score sent, even a lower one, while a Play Games leaderboard keeps the
        // player's best.
        scores.put(leaderboardId, score);
        Log.i(TAG, "score " + score + " to leaderboard " + leaderboardId);
    }

    public static void unlockAchievement(Activity activity, String achievementId) {
        achievements.add(achievementId);
        Log.i(TAG, "achievement unlocked: " + achievementId);
    }

    private static SharedPreferences preferences(Activity activity) {
        return activity.getSharedPreferences(PREFERENCES, Activity.MODE_PRIVATE);
    }

    private static final class LocalPlayer implements Player {
        private final String playerId;

        LocalPlayer(String playerId) {
            this.playerId = playerId;
        }

        @Override
        public String getDisplayName() {
            return PLAYER_NAME;
        }

        @Override
        public String getPlayerId() {
            return playerId;
        }
    }
}
