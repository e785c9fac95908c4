/*
 * Flat record of one match event, built by playMatch from the simulator's events and handed to
 * SimulationHelper.
 */
package com.solvenix.dogefut21.simulationfirebase.model;

/**
 * One event of a match as stored online: its minute, type (0 goal, 1 yellow card, 2 red card,
 * 3 injury), the card it concerns and whether it belongs to the first side.
 */
public class MatchMinute {
    public int minute;
    public int type;
    /**
     * Zero when the event has no player attached.
     */
    public int cardId;
    public boolean forFirstTeam;
}
