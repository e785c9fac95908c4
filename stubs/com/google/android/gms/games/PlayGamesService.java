/*
 * Stand-in for the Google Play Games service (sign-in, leaderboards, achievements). This build has
 * no Play Games service, so no player is ever signed in: sign-in answers null and the other calls,
 * which need a signed-in player, do nothing.
 */
package com.google.android.gms.games;

import android.app.Activity;

public final class PlayGamesService {

    private PlayGamesService() {
    }

    /**
     * The player signed in earlier on this device, or null when there is none.
     */
    public static Player getSignedInPlayer(Activity activity) {
        return null;
    }

    /**
     * Asks the user to sign in; the player, or null when sign-in did not succeed.
     */
    public static Player signIn(Activity activity) {
        return null;
    }

    public static void showLeaderboard(Activity activity, String leaderboardId) {
    }

    public static void showAchievements(Activity activity) {
    }

    public static void submitScore(Activity activity, String leaderboardId, long score) {
    }

    public static void unlockAchievement(Activity activity, String achievementId) {
    }
}
