/*
 * Estimates by simulation the share of upgrade draws won at a given multiplier and expects it to
 * equal 100 divided by the multiplier.
 */
package com.solvenix.dogefut21.upgrader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Random;

public class UpgraderDrawPresenterTest {

    private static double winShare(int multiplier) {
        // The fixed seed replays the same 50000 draws on every run, so the 0.01 tolerance cannot
        // fail by chance.
        Random random = new Random(9);
        int wins = 0;
        for (int i = 0; i < 50000; i++) {
            wins += UpgraderDrawPresenter.isUpgradeWon(multiplier, random) ? 1 : 0;
        }
        return wins / 50000.0;
    }

    @Test
    public void anUpgradeIsWonWithAChanceOfOneHundredOverItsMultiplier() {
        assertEquals(0.5, winShare(200), 0.01);
        assertEquals(0.2, winShare(500), 0.01);
        assertEquals(100 / 150.0, winShare(150), 0.01);
        // At multiplier 100, every one of the 50000 draws must win, so the share is compared
        // exactly.
        assertTrue(winShare(100) == 1.0);
    }
}
