/*
 * Requires a full pitch with no PRO cards and no cards whose type is a legend.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * Eleven players, none of them a pro or an icon.
 */
public class ExactlyNoProIconRequirement extends AllPlayersRequirement {

    @Override
    boolean accepts(SBCard card) {
        // A card fails if it is PRO or if its type's isLegend is true.
        return card.getCardType() != CardType.PRO && !card.getCardType().isLegend();
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        return mainActivity.getString(R.string.req_exactly_no_pro_icon);
    }
}
