/*
 * Requires a full pitch of cards whose league id equals the given one.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * Eleven players from one given league. The league's name comes from the app's league list.
 */
public class ExactlyLeagueRequirement extends AllPlayersRequirement {
    /**
     * Compared with each card's league id and looked up in the league DAO for the text.
     */
    private final int leagueId;

    public ExactlyLeagueRequirement(int leagueId) {
        this.leagueId = leagueId;
    }

    @Override
    boolean accepts(SBCard card) {
        return card.getLeagueId() == leagueId;
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        // The league is looked up on every call, and its name is read from the result.
        return mainActivity.getString(R.string.req_exactly_from, mainActivity.getAppManager().getLeagueDao().findById(leagueId).name);
    }
}
