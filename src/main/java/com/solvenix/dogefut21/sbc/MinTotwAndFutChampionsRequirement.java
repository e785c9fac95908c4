/*
 * An at-least rule where team of the week and FUT Champions cards both count toward one shared
 * total, not two separate totals.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * At least count cards that are team of the week or FUT Champions cards, in any mix.
 */
public class MinTotwAndFutChampionsRequirement extends MinCardsRequirement {

    public MinTotwAndFutChampionsRequirement(int count) {
        super(count);
    }

    @Override
    boolean accepts(SBCard card) {
        // Each card adds at most one, because accepts returns a single boolean. With count 3, two
        // team of the week cards and one red card pass.
        return card.getCardType().isTotw() || card.getCardType().isRed();
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        // count fills the label's format argument.
        return mainActivity.getString(R.string.req_min_totw_or_champions, count);
    }
}
