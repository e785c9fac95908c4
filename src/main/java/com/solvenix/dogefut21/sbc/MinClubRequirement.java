/*
 * An at-least rule for one fixed club: a card counts when its club id matches, and the label names
 * the club by its short name.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.ClubDao;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * At least count players from one club.
 */
public class MinClubRequirement extends MinCardsRequirement {
    private final int clubId;
    private final ClubDao clubDao;

    public MinClubRequirement(int clubId, int count, ClubDao clubDao) {
        super(count);
        this.clubId = clubId;
        this.clubDao = clubDao;
    }

    @Override
    boolean accepts(SBCard card) {
        // This is an exact id match, so cards from other clubs never count toward the total.
        return card.getClubId() == clubId;
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        // The club is looked up through clubDao each time the text is built, not when the rule is
        // made.
        return mainActivity.getString(R.string.req_min_from, count, clubDao.findById(clubId).shortName);
    }
}
