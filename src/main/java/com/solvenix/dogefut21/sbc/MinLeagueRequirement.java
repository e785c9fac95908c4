/*
 * An at-least rule for one fixed league: cards count by league id, and the label names the league.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.LeagueDao;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * At least count players from one league. Unlike the club and nation forms, the count comes
 * first.
 */
public class MinLeagueRequirement extends MinCardsRequirement {
    private final int leagueId;
    private final LeagueDao leagueDao;

    /**
     * SBCBuilder.league takes (leagueId, count) and passes them here in the order (count,
     * leagueId).
     */
    public MinLeagueRequirement(int count, int leagueId, LeagueDao leagueDao) {
        super(count);
        this.leagueId = leagueId;
        this.leagueDao = leagueDao;
    }

    @Override
    boolean accepts(SBCard card) {
        // This is an exact id match, so cards from other leagues never count.
        return card.getLeagueId() == leagueId;
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        // The league's full name fills the label, unlike the club rule's short name, and it is
        // looked up each time.
        return mainActivity.getString(R.string.req_min_from, count, leagueDao.findById(leagueId).name);
    }
}
