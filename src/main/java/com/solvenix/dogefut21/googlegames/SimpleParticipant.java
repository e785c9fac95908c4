/*
 * Two read-only values describe the opponent for display: a name and a badge id.
 */
package com.solvenix.dogefut21.googlegames;

/**
 * The other player of an online room, as shown on screen.
 */
public interface SimpleParticipant {

    String getDisplayName();

    int getBadgeId();
}
