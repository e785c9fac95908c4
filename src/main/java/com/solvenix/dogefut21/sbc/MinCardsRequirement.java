/*
 * A shared base for at-least rules: subclasses define accepts, and this class counts the accepted
 * pitch cards and compares the total with count.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

/**
 * At least count cards on the pitch that the rule accepts.
 */
abstract class MinCardsRequirement implements SBCRequirement {
    /**
     * The threshold, inclusive; subclasses also read it for their labels.
     */
    protected final int count;

    MinCardsRequirement(int count) {
        this.count = count;
    }

    abstract boolean accepts(SBCard card);

    /**
     * Walks the pitch cards once and calls accepts on each.
     */
    int countAccepted(SquadBuilder squadBuilder) {
        int accepted = 0;
        for (SBCard card : SquadCards.getPitchCards(squadBuilder)) {
            if (accepts(card)) {
                accepted++;
            }
        }
        return accepted;
    }

    @Override
    public boolean isFulfilled(SquadBuilder squadBuilder, MainActivity mainActivity) {
        // With count 2, three accepted cards pass. A count of 0 always passes, even on an empty
        // pitch.
        return countAccepted(squadBuilder) >= count;
    }
}
