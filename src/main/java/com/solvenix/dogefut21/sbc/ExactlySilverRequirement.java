/*
 * Requires a full pitch of cards that SquadCards.isSilver accepts.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * Eleven silver players (rated 65 to 74).
 */
public class ExactlySilverRequirement extends AllPlayersRequirement {

    @Override
    boolean accepts(SBCard card) {
        // The silver test lives in SquadCards, so the range is defined there and not in this
        // class.
        return SquadCards.isSilver(card);
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        return mainActivity.getString(R.string.req_exactly_silver);
    }
}
