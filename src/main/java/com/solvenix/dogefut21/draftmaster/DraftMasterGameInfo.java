/*
 * Plain holder for the shared draw, the formation, and both players' name, rating, badge and form
 * for a match.
 */
package com.solvenix.dogefut21.draftmaster;

public class DraftMasterGameInfo {

    public OneDraftDrawer oneDraftDrawer;
    String formation;
    String myName;
    int myRating;
    int myBadgeId;
    int myForm;
    String opponentName;
    int opponentRating;
    int opponentBadgeId;
    int opponentForm;
}
