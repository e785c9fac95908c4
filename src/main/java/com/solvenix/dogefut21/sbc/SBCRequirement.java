/*
 * Describes one condition of a challenge: it checks whether a squad meets it, and produces display
 * text, where the squad may be null.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import javax.annotation.Nullable;

public interface SBCRequirement {
    boolean isFulfilled(SquadBuilder squadBuilder, MainActivity mainActivity);

    String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity);
}
