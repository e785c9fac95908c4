/*
 * Base for rules that need an exact number of accepted cards on the pitch, without needing a full
 * pitch.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

/**
 * Exactly count cards on the pitch that the rule accepts.
 */
abstract class ExactlyCardsRequirement extends MinCardsRequirement {

    ExactlyCardsRequirement(int count) {
        super(count);
    }

    @Override
    public boolean isFulfilled(SquadBuilder squadBuilder, MainActivity mainActivity) {
        // Too many accepted cards also fails. For example, with count 3, four accepted cards do
        // not pass.
        return countAccepted(squadBuilder) == count;
    }
}
