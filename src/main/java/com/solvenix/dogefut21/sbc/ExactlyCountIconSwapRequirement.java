/*
 * Requires exactly count cards of one icon swap card type, chosen by set number.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * Exactly count cards of one icon swap set, 1 to 3 for ICON SWAPS I to III.
 */
public class ExactlyCountIconSwapRequirement extends ExactlyCardsRequirement {
    /**
     * Indexed by swapSet - 1, so set 1 maps to SWAP2 and set 3 maps to SWAP4.
     */
    private static final CardType[] SWAP_SETS = {CardType.SWAP2, CardType.SWAP3, CardType.SWAP4};

    private final CardType swapType;

    public ExactlyCountIconSwapRequirement(int count, int swapSet) {
        super(count);
        // A swapSet outside 1 to 3 throws ArrayIndexOutOfBoundsException here, at construction.
        this.swapType = SWAP_SETS[swapSet - 1];
    }

    @Override
    boolean accepts(SBCard card) {
        return card.getCardType() == swapType;
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        // The text is filled with the count and the name of the chosen card type.
        return mainActivity.getString(R.string.req_exactly_card_type, count, swapType.getName());
    }
}
