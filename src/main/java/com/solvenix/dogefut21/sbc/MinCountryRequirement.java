package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.NationDao;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * At least count players from one nation.
 */
public class MinCountryRequirement extends MinCardsRequirement {
    private final int nationId;
    private final NationDao nationDao;

    public MinCountryRequirement(int nationId, int count, NationDao nationDao) {
        super(count);
        this.nationId = nationId;
        this.nationDao = nationDao;
    }

    @Override
    boolean accepts(SBCard card) {
        return card.getNationId() == nationId;
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        return mainActivity.getString(R.string.req_min_from, count, SBCHelper.getNationName(mainActivity, nationDao, nationId));
    }
}
