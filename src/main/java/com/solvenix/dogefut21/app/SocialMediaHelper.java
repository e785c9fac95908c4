/*
 * Builds ACTION_VIEW intents for the game's pages and for store listings. gotoApp tries the
 * store's market scheme first and falls back to the web listing. openUrl does nothing when no
 * activity can handle a link. The YouTube and rating paths also update StateService through
 * MainActivity before opening.
 */
package com.solvenix.dogefut21.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the game's pages and its store listing, in the matching app when one is installed and in
 * the browser otherwise.
 */
public class SocialMediaHelper {
    private static final String YOUTUBE_URL = "https://www.youtube.com/@example-game-channel";
    private static final String INSTAGRAM_URL = "https://www.instagram.com/example-game-page/";
    private static final String MARKET_URI = "market://details?id=";
    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    /**
     * Like the Facebook page, the first visit pays the social reward; the flag is set before
     * paying.
     */
    public static void gotoYouTube(MainActivity mainActivity) {
        StateService stateService = mainActivity.getStateService();
        if (!stateService.wasYoutubeClicked()) {
            // The reward is paid before the page opens, so it is granted even if no app can open
            // the link.
            stateService.setYoutubeClicked();
            mainActivity.addSocialReward();
        }
        openUrl(mainActivity, YOUTUBE_URL);
    }

    public static void gotoInstagram(Activity activity) {
        openUrl(activity, INSTAGRAM_URL);
    }

    /**
     * Opens the store page to rate the game and remembers that the player went there.
     */
    public static void rateThisApp(MainActivity mainActivity) {
        // Marked as rated before the store opens, whether or not that succeeds.
        mainActivity.getStateService().setWasRated();
        gotoApp(mainActivity.getPackageName(), mainActivity);
    }

    /**
     * Opens the store page of the app with this package name, in the store app when there is one.
     */
    public static void gotoApp(String packageName, Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URI + packageName)));
        } catch (ActivityNotFoundException e) {
            openUrl(activity, STORE_URL + packageName);
        }
    }

    private static void openUrl(Activity activity, String url) {
        try {
            // An ActivityNotFoundException here is caught and dropped, so the caller sees no error
            // and simply stays on its screen.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
        }
    }
}
