/*
 * A fixed eleven-card SimulatorSquad for the simulator tests. Every card shares one overall, card
 * ids rise from firstCardId by slot, and getSho gives slot 0 the highest shooting, so penalty
 * order and the keeper's id can be predicted from a slot alone.
 */
package com.solvenix.dogefut21.simulation.engine;

import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.gamemodel.SBCardImpl;

/**
 * A squad of eleven for the simulator: card ids firstCardId to firstCardId + 10, slot 10 in goal,
 * slots 8 and 9 up front, and shooting that falls from slot 0 to slot 9.
 */
public class TestSquad implements SimulatorSquad {
    private static final String[] POSITIONS = {"LB", "CB", "CB", "RB", "CM", "CM", "LW", "RW", "ST", "ST", "GK"};
    private final int overall;
    private final SBCard[] cards = new SBCard[11];

    public TestSquad(int overall, int firstCardId) {
        this.overall = overall;
        for (int i = 0; i < 11; i++) {
            // The card id is firstCardId + i, so slot 10, the GK, always carries firstCardId + 10.
            cards[i] = new SBCardImpl(firstCardId + i, 0, firstCardId + i, 1, 1, overall, POSITIONS[i], 1,
                    "P" + i, CardType.CONCEPT, "C", "L");
        }
    }

    @Override
    public int getOverall() {
        return overall;
    }

    @Override
    public SBCard getCardAtIndex(int position) {
        return cards[position];
    }

    @Override
    public int getSho(int position) {
        // Shooting runs from 90 in slot 0 down to 80 in slot 10, so every earlier slot outranks
        // every later one.
        return 90 - position;
    }

    @Override
    public String getFormationPosAtIndex(int position) {
        return POSITIONS[position];
    }
}
