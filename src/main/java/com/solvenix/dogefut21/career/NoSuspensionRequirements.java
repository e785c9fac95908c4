/*
 * Checks a squad-builder requirement: no player whom the career records mark as suspended for the
 * current season battle division may stand on the pitch.
 */
package com.solvenix.dogefut21.career;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.sbc.SBCRequirement;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * No suspended player (a red card, or two yellows) in the starting eleven, by the records of the
 * current season battle division.
 */
public class NoSuspensionRequirements implements SBCRequirement {

    /**
     * Reads the division from the season battle state, so the suspension check always uses the
     * stats of the division being played.
     */
    protected int getDivision(MainActivity mainActivity) {
        return mainActivity.getAppManager().getStateManager().getStateServiceBattles().getDivision();
    }

    @Override
    public boolean isFulfilled(SquadBuilder squadBuilder, MainActivity mainActivity) {
        // Gathers the inventory ids of every suspended player in the division's stats. A set keeps
        // the lookup per pitch slot cheap and ignores duplicate ids.
        Set<Integer> suspended = new HashSet<>();
        for (CareerSquadPlayer player : new CareerDao(mainActivity).getStatsForDivision(getDivision(mainActivity))) {
            if (player.isSuspended()) {
                suspended.add(player.inventoryId);
            }
        }
        // Only the first PITCH_SIZE slots are the starting eleven, so suspended players elsewhere
        // in the squad do not break the requirement. Empty slots are skipped.
        for (int i = 0; i < SquadBuilder.PITCH_SIZE; i++) {
            SBCard card = squadBuilder.getCardAt(i);
            if (card != null && suspended.contains(card.getInventoryId())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getRequirementText(@Nullable SquadBuilder squadBuilder, MainActivity mainActivity) {
        return mainActivity.getString(R.string.requirement_no_suspended);
    }
}
