/*
 * A rating floor: it compares the squad builder's team rating with count. SBCBuilder adds it
 * before the chemistry rule, and only when the rating minimum given is above 0.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * Team rating of at least count.
 */
public class MinTeamRatingRequirement implements SBCRequirement {
    private final int count;

    public MinTeamRatingRequirement(int count) {
        this.count = count;
    }

    @Override
    public boolean isFulfilled(SquadBuilder squadBuilder, MainActivity mainActivity) {
        // The check is inclusive: with count 84, a rating of 84 passes and 83 fails.
        return squadBuilder.getTeamRating() >= count;
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        // count fills the label's format argument.
        return mainActivity.getString(R.string.req_min_team_rating, count);
    }
}
