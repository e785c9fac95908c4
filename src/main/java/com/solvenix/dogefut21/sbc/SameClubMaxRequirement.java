/*
 * A squad rule that passes when maxSame over the clubs of the pitch cards, with empty slots left
 * out, is no greater than count. Its text formats count into req_max_same_club.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * At most count players from the same club.
 */
public class SameClubMaxRequirement implements SBCRequirement {
    private final int count;

    public SameClubMaxRequirement(int count) {
        this.count = count;
    }

    @Override
    public boolean isFulfilled(SquadBuilder squadBuilder, MainActivity mainActivity) {
        // The comparison is <=, so count itself is allowed: with count 3, a maxSame of 3 passes
        // and 4 fails.
        return CardAttribute.CLUB.maxSame(SquadCards.getPitchCards(squadBuilder)) <= count;
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        // The squad is never read, which is why it may be null when only the text is wanted.
        return mainActivity.getString(R.string.req_max_same_club, count);
    }
}
