/*
 * A chemistry floor: it compares the squad builder's computed team chemistry with count.
 * SBCBuilder adds it after all other rules, and only when the chemistry minimum given is above 0.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * Team chemistry of at least count.
 */
public class MinTeamChemistryRequirement implements SBCRequirement {
    private final int count;

    public MinTeamChemistryRequirement(int count) {
        this.count = count;
    }

    @Override
    public boolean isFulfilled(SquadBuilder squadBuilder, MainActivity mainActivity) {
        // The check is inclusive: with count 10, a chemistry of 10 passes and 9 fails.
        return squadBuilder.getTeamChemistry() >= count;
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        // count fills the label's format argument.
        return mainActivity.getString(R.string.req_min_team_chemistry, count);
    }
}
