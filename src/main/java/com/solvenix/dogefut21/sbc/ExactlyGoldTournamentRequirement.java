/*
 * Requires a full pitch of plain gold cards, judged by card type and not by rating.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * Eleven plain gold cards, rare or not; special gold cards do not count.
 */
public class ExactlyGoldTournamentRequirement extends AllPlayersRequirement {

    @Override
    boolean accepts(SBCard card) {
        // Only RARE_GOLD and NONRARE_GOLD pass, so gold-rated cards of any other type fail.
        return card.getCardType() == CardType.RARE_GOLD || card.getCardType() == CardType.NONRARE_GOLD;
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        return mainActivity.getString(R.string.req_exactly_gold_tournament);
    }
}
