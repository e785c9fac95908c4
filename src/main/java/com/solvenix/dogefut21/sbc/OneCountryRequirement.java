/*
 * A rule that the pitch be full and that every card on it come from a single nation.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * A full eleven from one nation, whichever it is.
 */
public class OneCountryRequirement implements SBCRequirement {

    @Override
    public boolean isFulfilled(SquadBuilder squadBuilder, MainActivity mainActivity) {
        // The pitch size is checked first, so a partial pitch from one nation fails. A full eleven
        // then needs exactly one nation entry from countBy.
        return SquadCards.getPitchCards(squadBuilder).size() == SquadBuilder.PITCH_SIZE
                && CardAttribute.NATION.countBy(SquadCards.getPitchCards(squadBuilder)).size() == 1;
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        // The label takes no argument, because any one nation satisfies the rule.
        return mainActivity.getString(R.string.req_one_country);
    }
}
