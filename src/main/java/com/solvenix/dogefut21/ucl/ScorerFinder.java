/*
 * Declares how the cup gets, from a club's simulator squad, the card that scores, the goalkeeper
 * and the penalty takers as Card objects.
 */
package com.solvenix.dogefut21.ucl;

import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.simulation.engine.SimulatorSquad;

/**
 * Picks the cards of a squad that shoot and keep goal.
 */
public interface ScorerFinder {

    Card findScorer(SimulatorSquad squad);

    Card findGoalkeeper(SimulatorSquad squad);

    Card findPenaltyScorer(SimulatorSquad squad, int num);
}
