/*
 * One event in a simulated minute: its type, the side it is recorded for, the player involved and
 * type-specific details.
 */
package com.solvenix.dogefut21.simulation.engine;

import com.solvenix.dogefut21.gamemodel.SBCard;

public class MatchEvent {

    public MatchEventType matchEventType;
    public boolean forFirstTeam;
    public SBCard player;
    public int chanceForFirst;
    public boolean secondYellowCard;
    public int injuryMatches;

    public MatchEvent(MatchEventType matchEventType) {
        this.matchEventType = matchEventType;
    }
}
