/*
 * Declares the single step a match model offers: leaving its game room.
 */
package com.solvenix.dogefut21.simulation;

public interface MatchModel {

    void leaveGameRoom();
}
