/*
 * Holds the app's compile-time configuration constants: base endpoint addresses for the remote
 * services, the currency display names, feature switches for ads, YouTube, file reading and
 * startup behaviour, the latest card id bounds, remote check function names, and a players hash
 * and tournaments version number. All are static final primitives or strings, so the compiler
 * inlines them into the code that reads them, and changing one means rebuilding that code.
 */
package com.solvenix.dogefut21.app;

public class GameConfig {

    public static final String APPSPOT_LINK = "https://service-one.example/_ah/api/";
    public static final String APPSPOT_LINK_FIREBASE_DRAFT_MASTER = "https://service-two.example/_ah/api/";
    public static final String APPSPOT_LINK_FIREBASE_SIMULATION = "https://service-three.example/_ah/api/";
    public static final String APPSPOT_LINK_FIREBASE_CHAMPIONS = "https://service-four.example/_ah/api/";
    public static final String COINS_NAME = "Coins";
    public static final String POINTS_NAME = "Points";
    public static final boolean PACK_OPENER_APP = true;
    public static final String APP_FILE_PROVIDER = "com.smoqgames.packopen21.fileprovider";
    public static final boolean READ_DAMAGED_PNG = true;
    public static final boolean SHOW_INTERSTITIAL_ADS = true;
    public static final boolean SHOW_YOU_TUBE = false;
    public static final boolean SAY_HI_ON_START = true;
    public static final int FIRST_LATEST_CARD_ID = 400182;
    public static final int LAST_LATEST_CARD_ID = 3000000;
    public static final boolean ADS_ENABLED = true;
    public static final String CHECK_FUNCTION = "checkForCards";
    public static final String CHECK_FUNCTION_TEST = "checkForCardsTest2";
    public static final int PLAYERS_HASH = 554076042;
    public static final int TOURNAMENTS_VERSION = 7;
    public static final boolean FORCE_SHOW_TRUE_NAME = true;
}
