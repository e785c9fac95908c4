/*
 * Answers ScorerFinder by asking MatchSimulator or the squad for an SBCard and loading the
 * matching Card through the injected CardDao. The injected Random is shared with the simulator's
 * scorer pick, so successive calls follow that generator's sequence.
 */
package com.solvenix.dogefut21.ucl;

import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.simulation.engine.MatchSimulator;
import com.solvenix.dogefut21.simulation.engine.SimulatorSquad;

import java.util.Random;

/**
 * Uses the match simulator's choice of scorer and penalty taker, and slot 10 as the goalkeeper.
 */
public class ScorerFinderImpl implements ScorerFinder {
    /**
     * Squad slot read as the goalkeeper; the squad must hold a card at this index.
     */
    private static final int GOALKEEPER_INDEX = 10;
    private final CardDao cardDao;
    private final Random random;

    public ScorerFinderImpl(CardDao cardDao, Random random) {
        this.cardDao = cardDao;
        this.random = random;
    }

    @Override
    public Card findScorer(SimulatorSquad squad) {
        return toCard(MatchSimulator.getScorer(squad, random));
    }

    @Override
    public Card findGoalkeeper(SimulatorSquad squad) {
        return toCard(squad.getCardAtIndex(GOALKEEPER_INDEX));
    }

    @Override
    public Card findPenaltyScorer(SimulatorSquad squad, int num) {
        // num is passed to the simulator unchanged, so its range is whatever getScorerForPenalty
        // accepts.
        return toCard(MatchSimulator.getScorerForPenalty(squad, num));
    }

    private Card toCard(SBCard sbCard) {
        // A missing SBCard gives null instead of a lookup, so callers must handle a null Card.
        return sbCard == null ? null : cardDao.findById(sbCard.getCardId());
    }
}
