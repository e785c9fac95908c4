/*
 * An exactly-count rule for team of the week cards; the count goes to ExactlyCardsRequirement, and
 * this class adds only the card test and the label.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * Exactly count team of the week cards.
 */
public class ExactlyTotwRequirement extends ExactlyCardsRequirement {

    public ExactlyTotwRequirement(int count) {
        super(count);
    }

    @Override
    boolean accepts(SBCard card) {
        // Asks the card type's own isTotw flag, so every type that reports itself as team of the
        // week counts.
        return card.getCardType().isTotw();
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        // count is the inherited field set through super.
        return mainActivity.getString(R.string.req_exactly_totw, count);
    }
}
