/*
 * Adds to MatchModel the two moves an online cup match sends: the player's shot and the player's
 * save, each with a player number and a round number.
 */
package com.solvenix.dogefut21.ucl.simulation;

import com.solvenix.dogefut21.simulation.MatchModel;

/**
 * The online side of a cup match: sends our shots and saves to the opponent.
 */
public interface PenaltyMatchModel extends MatchModel {

    void sendShoot(int playerNum, int roundNum);

    void sendSave(int playerNum, int roundNum);
}
