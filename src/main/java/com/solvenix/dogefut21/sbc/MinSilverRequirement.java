/*
 * An at-least rule for silver cards; the base class counts the matches and compares the total with
 * count.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * At least count silver cards (rated 65 to 74).
 */
public class MinSilverRequirement extends MinCardsRequirement {

    public MinSilverRequirement(int count) {
        super(count);
    }

    @Override
    boolean accepts(SBCard card) {
        // The silver test comes from SquadCards.isSilver, which other rules share, so a change
        // there alters every rule that uses it.
        return SquadCards.isSilver(card);
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        // count fills the label's format argument.
        return mainActivity.getString(R.string.req_min_silver, count);
    }
}
