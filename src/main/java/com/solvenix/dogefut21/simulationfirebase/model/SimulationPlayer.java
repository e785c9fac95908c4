/*
 * Filled by onOpponentSquad once the opponent's squad message arrives, then handed to the
 * start-game callback.
 */
package com.solvenix.dogefut21.simulationfirebase.model;

import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

/**
 * The opponent of an online match: name, badge, kit and squad, with the match's result seen from
 * this player's side.
 */
public class SimulationPlayer {
    public String name;
    public int badgeId;
    public int kitId;
    /**
     * Rebuilt from the opponent's squad message, not read from local storage.
     */
    public SquadBuilder squadBuilder;
    public MatchSimulationResult matchSimulationResult;
}
