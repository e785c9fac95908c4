/*
 * Requires a full pitch of cards of the four card types listed in accepts.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * Eleven Champions League cards.
 */
public class ExactlyChampionsRequirement extends AllPlayersRequirement {

    @Override
    boolean accepts(SBCard card) {
        // Accepts rare and non-rare champions cards, plus RTTF and UCL_TOTGS.
        return card.getCardType() == CardType.RARE_CHAMP || card.getCardType() == CardType.NONRARE_CHAMP || card.getCardType() == CardType.RTTF || card.getCardType() == CardType.UCL_TOTGS;
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        return mainActivity.getString(R.string.req_exactly_champions);
    }
}
