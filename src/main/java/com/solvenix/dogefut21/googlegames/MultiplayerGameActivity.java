/*
 * Keeps the Google Play Games player for the screen and routes every games feature through it.
 * onStart looks up the signed-in player only while none is held. onSignIn stores a non-null player
 * both here and in the app's state service, and this class never clears it afterwards.
 * Leaderboards and achievements fall back to the connect dialog when no player is held, while
 * score submits and achievement unlocks are skipped without notice. The screen-on helpers do not
 * depend on sign-in.
 */
package com.solvenix.dogefut21.googlegames;

import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AdvertisementActivity;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayGamesService;

/**
 * Activity base that holds the Google Play Games player. Leaderboards, achievements and scores
 * need a signed-in player; without one, the connect dialog is offered instead.
 */
public abstract class MultiplayerGameActivity extends AdvertisementActivity {

    private Player player;

    @Override
    public void onStart() {
        super.onStart();
        // Once a player is held, the lookup is skipped each time the screen starts again.
        if (player == null) {
            onSignIn(PlayGamesService.getSignedInPlayer(this));
        }
    }

    private void onSignIn(Player signedInPlayer) {
        // A null result leaves any earlier player in place, so a failed sign-in never drops a
        // player already held.
        if (signedInPlayer != null) {
            player = signedInPlayer;
            application.getAppManager().getStateService().setPlayer(signedInPlayer);
        }
    }

    public boolean isSignInToGoogleGame() {
        return player != null;
    }

    public AlertDialog showGooglePlayConnectDialog() {
        return showGooglePlayConnectDialog(R.string.google_play_connect_text);
    }

    /**
     * Tells why Google Play Games is needed and offers to sign in.
     */
    public AlertDialog showGooglePlayConnectDialog(int messageResId) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.google_play_connect)
                .setMessage(messageResId)
                .setPositiveButton(R.string.google_play_sign_in, (d, which) -> {
                    // The returned player goes through onSignIn, so a success also reaches the
                    // state service. The toast then shows only if the field is still empty.
                    onSignIn(PlayGamesService.signIn(this));
                    if (!isSignInToGoogleGame()) {
                        Toast.makeText(getApplicationContext(), R.string.google_play_sign_in_failed,
                                Toast.LENGTH_LONG).show();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        return dialog;
    }

    public void showLeaderboards(int leaderboardResId) {
        if (isSignInToGoogleGame()) {
            // The resource id is resolved to its string before it is passed on, unlike
            // submitScore, which takes the id string directly.
            PlayGamesService.showLeaderboard(this, getString(leaderboardResId));
        } else {
            showGooglePlayConnectDialog();
        }
    }

    public void showAchievements() {
        if (isSignInToGoogleGame()) {
            PlayGamesService.showAchievements(this);
        } else {
            showGooglePlayConnectDialog();
        }
    }

    /**
     * Scores reach the leaderboard only while signed in; otherwise they are dropped.
     */
    public void submitScore(String leaderboardId, long score) {
        if (isSignInToGoogleGame()) {
            PlayGamesService.submitScore(this, leaderboardId, score);
        }
    }

    public void unlockAchievements(int achievementResId) {
        if (isSignInToGoogleGame()) {
            PlayGamesService.unlockAchievement(this, getString(achievementResId));
        }
    }

    public void keepScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void stopKeepingScreenOn() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
