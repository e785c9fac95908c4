/*
 * Requires a full pitch of cards whose nation id equals the given one.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.NationDao;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * Eleven players from one given nation.
 */
public class ExactlyCountryRequirement extends AllPlayersRequirement {
    private final int nationId;
    /**
     * Used only to build the requirement text.
     */
    private final NationDao nationDao;

    public ExactlyCountryRequirement(int nationId, NationDao nationDao) {
        this.nationId = nationId;
        this.nationDao = nationDao;
    }

    @Override
    boolean accepts(SBCard card) {
        // Compares the card's nation id with the stored id.
        return card.getNationId() == nationId;
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        // The nation name comes from MinCountryRequirement.getNationName, so both rules show the
        // name the same way.
        return mainActivity.getString(R.string.req_exactly_from, MinCountryRequirement.getNationName(mainActivity, nationDao, nationId));
    }
}
