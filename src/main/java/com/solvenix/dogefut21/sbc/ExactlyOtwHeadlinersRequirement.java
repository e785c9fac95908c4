/*
 * Requires a full pitch of OTW, HEAD or HEAD2 cards.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * Eleven Ones to Watch or Headliners cards.
 */
public class ExactlyOtwHeadlinersRequirement extends AllPlayersRequirement {

    @Override
    boolean accepts(SBCard card) {
        // Any of the three types passes, and they may be mixed.
        return card.getCardType() == CardType.OTW || card.getCardType() == CardType.HEAD || card.getCardType() == CardType.HEAD2;
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        return mainActivity.getString(R.string.req_exactly_otw_headliners);
    }
}
