/*
 * Requires a full pitch of cards that SquadCards.isBronze accepts.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * Eleven bronze players (rated below 65).
 */
public class ExactlyBronzeRequirement extends AllPlayersRequirement {

    @Override
    boolean accepts(SBCard card) {
        // The bronze test lives in SquadCards, so the range is defined there and not in this
        // class.
        return SquadCards.isBronze(card);
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        return mainActivity.getString(R.string.req_exactly_bronze);
    }
}
