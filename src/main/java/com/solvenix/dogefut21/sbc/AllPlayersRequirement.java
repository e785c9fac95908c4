package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

/**
 * A full eleven on the pitch, every card of which the rule accepts.
 */
abstract class AllPlayersRequirement extends MinCardsRequirement {

    AllPlayersRequirement() {
        super(SBCHelper.PITCH_SIZE);
    }

    @Override
    public boolean isFulfilled(SquadBuilder squadBuilder, MainActivity mainActivity) {
        return SBCHelper.getPitchCards(squadBuilder).size() == SBCHelper.PITCH_SIZE
                && countAccepted(squadBuilder) == SBCHelper.PITCH_SIZE;
    }
}
