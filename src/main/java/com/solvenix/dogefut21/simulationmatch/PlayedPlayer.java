/*
 * Plain record saved as JSON by PlayedPlayerDao, whose insert overwrites timestamp with the
 * current time.
 */
package com.solvenix.dogefut21.simulationmatch;

/**
 * A player met online, kept so he can be invited again: uid, name, badge and when he was last
 * met (milliseconds).
 */
public class PlayedPlayer {
    public String uid;
    public String name;
    public int badgeId;
    public long timestamp;
}
