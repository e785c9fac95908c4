/*
 * Runs both database DAOs against the Robolectric application context, writing repeated rows and
 * checking that repeats collapse to a single entry and that resetTable empties each table. The
 * Config swaps in a plain Application, so the app's own startup does not run.
 */
package com.solvenix.dogefut21.dbc;

import com.solvenix.dogefut21.dbc.db.LevelDao;
import com.solvenix.dogefut21.dbc.db.LevelLogoDao;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LevelLogoDaoTest {

    @Test
    public void aChallengeCompletedTwiceCountsOnce() {
        LevelLogoDao dao = new LevelLogoDao(RuntimeEnvironment.getApplication());
        // The same pair written twice adds only one row. The pair 3 and 1 is a separate row, so
        // the total below is three, while getLevelLogos reads only the rows whose second argument
        // is 0.
        dao.insertLogoCompleted(3, 0);
        dao.insertLogoCompleted(3, 0);
        dao.insertLogoCompleted(4, 0);
        dao.insertLogoCompleted(3, 1);
        assertEquals(new HashSet<>(Arrays.asList(3, 4)), dao.getLevelLogos(0));
        assertEquals(3, dao.getAllLogosCount());

        dao.resetTable();
        assertEquals(0, dao.getAllLogosCount());
    }

    @Test
    public void unlockedLevelsStayUnlocked() {
        LevelDao dao = new LevelDao(RuntimeEnvironment.getApplication());
        // Unlocking a level that is already unlocked raises no error and leaves a single entry in
        // the set.
        dao.unlockLevel(2);
        dao.unlockLevel(2);
        assertEquals(new HashSet<>(Arrays.asList(2)), dao.getUnlockedLevels());
        dao.resetTable();
        assertTrue(dao.getUnlockedLevels().isEmpty());
    }
}
