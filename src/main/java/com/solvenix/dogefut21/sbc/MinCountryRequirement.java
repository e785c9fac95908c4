/*
 * An at-least rule for one fixed nation. Cards count by nation id, and the label shows a display
 * name built by getNationName, which the two-nation rule also calls.
 */
package com.solvenix.dogefut21.sbc;

import android.content.Context;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.Nation;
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
        // This is an exact id match on the card's nation, so no other nation counts.
        return card.getNationId() == nationId;
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        // The count and the nation's display name fill the shared "min from" string.
        return mainActivity.getString(R.string.req_min_from, count, getNationName(mainActivity, nationDao, nationId));
    }

    /**
     * A nation's display name: its name is the name of a string resource.
     */
    static String getNationName(Context context, NationDao nationDao, int nationId) {
        // Reads the nation's stored name, which serves as the resource key below.
        String name = ((Nation) nationDao.findById(nationId)).name;
        // getIdentifier searches this package's string resources for one with that name and
        // returns 0 when none exists.
        int resId = context.getResources().getIdentifier(name, "string", context.getPackageName());
        // A nation with no matching resource still shows its raw stored name rather than failing.
        return resId != 0 ? context.getString(resId) : name;
    }
}
