/*
 * Checks, for every level and every challenge LevelDraftDao holds, that the score GoodDraftPicks
 * finds reaches that challenge's overall target. LevelDraftDao.init runs before any getDrafts
 * call, using drawers built from the Robolectric application's full card list and formations. A
 * failure message names the level, the formation and both numbers.
 */
package com.solvenix.dogefut21.dbc;

import static org.junit.Assert.assertTrue;

import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.OpenPackApplication;
import com.solvenix.dogefut21.squadbuilder.DraftDrawersFactoryImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The target of every draft challenge, on the shipped cards, is reached by good picks of its own
 * draw.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelDraftDaoTest {

    @Test
    public void goodPicksOfEachDrawReachItsTarget() {
        AppManager appManager = ((OpenPackApplication) RuntimeEnvironment.getApplication()).getAppManager();
        LevelDraftDao.init(new DraftDrawersFactoryImpl(appManager.getCardDao().getList(), appManager.getFormationDao()),
                appManager.getFormationDao());
        for (int level = 0; level < LevelManager.getLevelCount(); level++) {
            for (DraftChallenge challenge : LevelDraftDao.getDrafts(level)) {
                int score = GoodDraftPicks.find(appManager, challenge).score;
                // For example, the message reads "level 2 4-4-2: 81 < 83" when a found score falls
                // short.
                assertTrue("level " + level + " " + challenge.formation + ": " + score + " < " + challenge.overall,
                        score >= challenge.overall);
            }
        }
    }
}
