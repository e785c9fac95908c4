/*
 * A cap on league variety: it checks how many distinct leagues appear among the pitch cards and
 * fails once that number goes over the limit.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * Players from at most count different leagues.
 */
public class MaxDifferentLeaguesRequirement implements SBCRequirement {
    private final int count;

    public MaxDifferentLeaguesRequirement(int count) {
        this.count = count;
    }

    @Override
    public boolean isFulfilled(SquadBuilder squadBuilder, MainActivity mainActivity) {
        // countBy's result has one entry per distinct league. With count 3, leagues A, A, B, C
        // give 3 entries and pass, while a fourth league fails. An empty pitch gives 0 and passes.
        return CardAttribute.LEAGUE.countBy(SquadCards.getPitchCards(squadBuilder)).size() <= count;
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        return mainActivity.getString(R.string.req_max_leagues, count);
    }
}
