/*
 * A rule needing two clubs at once: it counts the pitch cards from each club separately against
 * the same count, and the label names both clubs by their short names.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.ClubDao;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * At least count players from each of two clubs.
 */
public class MinTwoClubsRequirement implements SBCRequirement {
    /**
     * One threshold applies to both clubs; each club must reach it on its own.
     */
    private final int count;
    private final int clubId1;
    private final int clubId2;
    private final ClubDao clubDao;

    public MinTwoClubsRequirement(int count, int clubId1, int clubId2, ClubDao clubDao) {
        this.count = count;
        this.clubId1 = clubId1;
        this.clubId2 = clubId2;
        this.clubDao = clubDao;
    }

    @Override
    public boolean isFulfilled(SquadBuilder squadBuilder, MainActivity mainActivity) {
        // Both counts must reach count, and cards from one club never help the other. With count 2
        // and clubs A and B, three A cards and one B card fail. If both ids are equal, the same
        // cards satisfy both checks.
        return CardAttribute.CLUB.count(SquadCards.getPitchCards(squadBuilder), clubId1) >= count
                && CardAttribute.CLUB.count(SquadCards.getPitchCards(squadBuilder), clubId2) >= count;
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        // Both short names are looked up each time the text is built, in the order club 1 then
        // club 2.
        return mainActivity.getString(R.string.req_min_from_each, count, clubDao.findById(clubId1).shortName, clubDao.findById(clubId2).shortName);
    }
}
