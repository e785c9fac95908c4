/*
 * Adds a full-pitch condition to the exact nation count.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

/**
 * A full eleven from exactly count different nations.
 */
public class ExactlyDifferentNationsRequirement extends ExactlyCountryNumberRequirement {

    public ExactlyDifferentNationsRequirement(int count) {
        super(count);
    }

    @Override
    public boolean isFulfilled(SquadBuilder squadBuilder, MainActivity mainActivity) {
        // The full-pitch check runs first and short-circuits. A short pitch fails before the
        // nations are counted.
        return SquadCards.getPitchCards(squadBuilder).size() == SquadBuilder.PITCH_SIZE && super.isFulfilled(squadBuilder, mainActivity);
    }
}
