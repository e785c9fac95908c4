/*
 * A requirement that never passes for a squad and only supplies its text from a string resource.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

/**
 * The rule of a group challenge: it is finished through its children, never with a squad, so a
 * squad never fulfils it.
 */
public class ComplexSBCRequirement implements SBCRequirement {
    /**
     * String resource id for the text, read on each getRequirementText call.
     */
    private final int textResId;

    public ComplexSBCRequirement(int textResId) {
        this.textResId = textResId;
    }

    @Override
    public boolean isFulfilled(SquadBuilder squadBuilder, MainActivity mainActivity) {
        // Always false, whatever the squad.
        return false;
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        return mainActivity.getString(textResId);
    }
}
