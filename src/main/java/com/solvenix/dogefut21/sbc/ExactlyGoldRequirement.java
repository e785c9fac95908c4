/*
 * Requires a full pitch of cards that SquadCards.isGold accepts.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * Eleven gold players (rated 75 or more).
 */
public class ExactlyGoldRequirement extends AllPlayersRequirement {

    @Override
    boolean accepts(SBCard card) {
        // The gold test lives in SquadCards, so the range is defined there and not in this class.
        return SquadCards.isGold(card);
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        return mainActivity.getString(R.string.req_exactly_gold);
    }
}
