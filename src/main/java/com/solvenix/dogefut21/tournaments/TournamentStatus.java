/*
 * Names the states a tournament can be in, ending with FINISHED.
 */
package com.solvenix.dogefut21.tournaments;

public enum TournamentStatus {
    READY_TO_ADD,
    WAIT_FOR_PLAYERS,
    WATCHED1,
    WATCHED2,
    WATCHED3,
    FINISHED
}
