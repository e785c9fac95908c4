/*
 * Plain data holder with public fields and no behaviour; everything it means comes from whoever
 * fills and reads it.
 */
package com.solvenix.dogefut21.simulationfirebase.model;

import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

/**
 * A played FUT Champions match as the server reports it: the opponent's squad, the result from
 * this player's side and his totals after it.
 */
public class SimulationResultInfo {
    public SquadBuilder squadBuilder;
    public MatchSimulationResult matchSimulationResult;
    public int wins;
    public int scored;
    public int diff;
    public int loses;
    public int form;
}
