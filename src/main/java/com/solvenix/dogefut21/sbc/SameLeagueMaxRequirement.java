/*
 * A squad rule that passes when maxSame over the leagues of the pitch cards, with empty slots left
 * out, is no greater than count. Its text formats count into req_max_same_league.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * At most count players from the same league.
 */
public class SameLeagueMaxRequirement implements SBCRequirement {
    private final int count;

    public SameLeagueMaxRequirement(int count) {
        this.count = count;
    }

    @Override
    public boolean isFulfilled(SquadBuilder squadBuilder, MainActivity mainActivity) {
        // The comparison is <=, so count itself is allowed: with count 5, a maxSame of 5 passes
        // and 6 fails.
        return CardAttribute.LEAGUE.maxSame(SquadCards.getPitchCards(squadBuilder)) <= count;
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        // The squad is never read, which is why it may be null when only the text is wanted.
        return mainActivity.getString(R.string.req_max_same_league, count);
    }
}
