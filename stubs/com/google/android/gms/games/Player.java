/*
 * Stand-in for the Google Play Games player (the play-services-games library is not served by
 * Maven Central). Only what the app calls: the signed-in player's name and id.
 */
package com.google.android.gms.games;

public interface Player {

    String getDisplayName();

    String getPlayerId();
}
