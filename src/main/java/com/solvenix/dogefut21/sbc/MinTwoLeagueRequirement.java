/*
 * A rule needing two leagues at once: it counts the pitch cards from each league separately
 * against one shared threshold, and the label shows both league names.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.LeagueDao;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * At least count players from each of two leagues.
 */
public class MinTwoLeagueRequirement implements SBCRequirement {
    /**
     * One threshold applies to both leagues; each must reach it on its own.
     */
    private final int count;
    private final int leagueId1;
    private final int leagueId2;
    private final LeagueDao leagueDao;

    public MinTwoLeagueRequirement(int count, int leagueId1, int leagueId2, LeagueDao leagueDao) {
        this.count = count;
        this.leagueId1 = leagueId1;
        this.leagueId2 = leagueId2;
        this.leagueDao = leagueDao;
    }

    @Override
    public boolean isFulfilled(SquadBuilder squadBuilder, MainActivity mainActivity) {
        // Both counts must reach count, and cards from one league never help the other. With count
        // 5, six cards from league 1 and four from league 2 fail. If both ids are equal, the same
        // cards satisfy both checks.
        return CardAttribute.LEAGUE.count(SquadCards.getPitchCards(squadBuilder), leagueId1) >= count
                && CardAttribute.LEAGUE.count(SquadCards.getPitchCards(squadBuilder), leagueId2) >= count;
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        // The full league names are used, not short names, and both are looked up each time the
        // text is built.
        return mainActivity.getString(R.string.req_min_from_each, count, leagueDao.findById(leagueId1).name, leagueDao.findById(leagueId2).name);
    }
}
