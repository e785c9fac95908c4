/*
 * A rule needing two nations at once: it counts the pitch cards from each nation separately
 * against one shared threshold, and the label shows both nations' display names.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.NationDao;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * At least count players from each of two nations.
 */
public class MinTwoCountriesRequirement implements SBCRequirement {
    /**
     * One threshold applies to both nations; each must reach it on its own.
     */
    private final int count;
    private final int nationId1;
    private final int nationId2;
    private final NationDao nationDao;

    public MinTwoCountriesRequirement(int count, int nationId1, int nationId2, NationDao nationDao) {
        this.count = count;
        this.nationId1 = nationId1;
        this.nationId2 = nationId2;
        this.nationDao = nationDao;
    }

    @Override
    public boolean isFulfilled(SquadBuilder squadBuilder, MainActivity mainActivity) {
        // Both counts must reach count, and cards from one nation never help the other. With count
        // 3, four cards from nation 1 and two from nation 2 fail.
        return CardAttribute.NATION.count(SquadCards.getPitchCards(squadBuilder), nationId1) >= count
                && CardAttribute.NATION.count(SquadCards.getPitchCards(squadBuilder), nationId2) >= count;
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        // Both names go through MinCountryRequirement.getNationName, so the string-resource lookup
        // and the raw-name fallback apply here as well.
        return mainActivity.getString(R.string.req_min_from_each, count, MinCountryRequirement.getNationName(mainActivity, nationDao, nationId1),
                MinCountryRequirement.getNationName(mainActivity, nationDao, nationId2));
    }
}
