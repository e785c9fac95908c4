/*
 * Tests that ScoresSerializerImpl keeps a cup across a restart. Both instances use the Robolectric
 * application. The first test sets the aborted and rewarded marks before startOver and checks they
 * are cleared. The second writes through one instance and reads through a new one, so the values
 * must be stored, not just held in the object.
 */
package com.solvenix.dogefut21.ucl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/**
 * A cup in progress survives a restart: a new cup keeps only the club, results and scorers come
 * back as saved, and the aborted and rewarded marks start cleared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScoresSerializerImplTest {

    @Test
    public void aNewCupKeepsTheClubAndClearsTheMarks() {
        ScoresSerializerImpl serializer = new ScoresSerializerImpl(RuntimeEnvironment.getApplication());
        // A fresh Robolectric application has no saved cup.
        assertFalse(serializer.hasScores());
        serializer.setAborted();
        serializer.setRewardedTrue();

        // startOver(7, true) starts a cup for club 7 with the single-player flag set.
        serializer.startOver(7, true);

        assertTrue(serializer.hasScores());
        // The saved scores after startOver are just the club id: [7].
        assertEquals(Collections.singletonList(7), serializer.deserializeScores());
        assertTrue(serializer.deserializeGoalScorers().isEmpty());
        assertTrue(serializer.isSinglePlayer());
        assertFalse(serializer.isAborted());
        assertFalse(serializer.isRewarded());
    }

    @Test
    public void resultsAndScorersComeBackAsSaved() {
        ScoresSerializerImpl serializer = new ScoresSerializerImpl(RuntimeEnvironment.getApplication());
        serializer.startOver(3, false);
        serializer.serializeScores(Arrays.asList(3, 2, 1, 0, 0));
        // The negative value -205 is stored and read back unchanged.
        serializer.serializeGoalScorers(Arrays.asList(3, 101, -205, 101));

        ScoresSerializerImpl reopened = new ScoresSerializerImpl(RuntimeEnvironment.getApplication());
        assertEquals(Arrays.asList(3, 2, 1, 0, 0), reopened.deserializeScores());
        assertEquals(Arrays.asList(3, 101, -205, 101), reopened.deserializeGoalScorers());
        // startOver was called with false, so the reopened instance reports no single player.
        assertFalse(reopened.isSinglePlayer());
    }
}
