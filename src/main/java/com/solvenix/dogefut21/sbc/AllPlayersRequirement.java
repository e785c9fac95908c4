/*
 * Base for rules that need every place on the pitch filled by an accepted card. Subclasses supply
 * only accepts and the text.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

/**
 * A full eleven on the pitch, every card of which the rule accepts.
 */
abstract class AllPlayersRequirement extends MinCardsRequirement {

    AllPlayersRequirement() {
        super(SquadBuilder.PITCH_SIZE);
    }

    @Override
    public boolean isFulfilled(SquadBuilder squadBuilder, MainActivity mainActivity) {
        // Both counts must equal PITCH_SIZE. For example, ten accepted cards on a ten-card pitch
        // fail the first check.
        return SquadCards.getPitchCards(squadBuilder).size() == SquadBuilder.PITCH_SIZE
                && countAccepted(squadBuilder) == SquadBuilder.PITCH_SIZE;
    }
}
