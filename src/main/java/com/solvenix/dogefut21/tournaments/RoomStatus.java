/*
 * Plain data holder with two public fields and no behaviour.
 */
package com.solvenix.dogefut21.tournaments;

/**
 * A player's entry in a tournament: the room he was seated in and the TournamentStatus ordinal.
 */
public class RoomStatus {
    public String room;
    public int status;
}
