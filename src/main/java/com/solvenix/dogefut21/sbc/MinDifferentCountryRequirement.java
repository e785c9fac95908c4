/*
 * A floor on nation variety: it passes when the pitch cards come from at least count distinct
 * nations.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * Players from at least count different nations.
 */
public class MinDifferentCountryRequirement implements SBCRequirement {
    private final int count;

    public MinDifferentCountryRequirement(int count) {
        this.count = count;
    }

    @Override
    public boolean isFulfilled(SquadBuilder squadBuilder, MainActivity mainActivity) {
        // countBy's result has one entry per distinct nation. With count 4, nations A, B, B, C
        // give 3 and fail. An empty pitch passes only when count is 0.
        return CardAttribute.NATION.countBy(SquadCards.getPitchCards(squadBuilder)).size() >= count;
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        return mainActivity.getString(R.string.req_min_nations, count);
    }
}
