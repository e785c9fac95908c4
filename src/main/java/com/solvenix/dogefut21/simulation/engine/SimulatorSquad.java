/*
 * MatchSimulator reads the overall for the goal share, and the shooting and position of a slot to
 * weigh scorers and penalty takers.
 */
package com.solvenix.dogefut21.simulation.engine;

import com.solvenix.dogefut21.gamemodel.SBCard;

/**
 * What the match simulator reads of one side: its overall, and per squad slot (0 to 10, slot 10
 * being the goalkeeper) the card, its shooting and its formation position.
 */
public interface SimulatorSquad {

    int getOverall();

    SBCard getCardAtIndex(int position);

    int getSho(int position);

    String getFormationPosAtIndex(int position);
}
