/*
 * Checkers compare these constants with == or by list membership; the online and offline forms of
 * a mode are separate values.
 */
package com.solvenix.dogefut21.seasonsobjectives.events;

/**
 * The mode a match was played in, as the season objectives tell them apart.
 */
public enum MatchType {
    FRIENDLY,
    TOURNAMENT,
    DRAFT_OFFLINE,
    DRAFT_ONLINE,
    FUT_CHAMPIONS_OFFLINE,
    FUT_CHAMPIONS_ONLINE,
    UCL_OFFLINE,
    UCL_ONLINE,
    SEASON_BATTLES
}
