/*
 * Checks that AntiHackLong stores a number as text that hides its digits and that reads back only
 * under the same key and only when unedited, and that negative values survive the round trip. It
 * also checks that StateService keeps coins across a fresh read of the state preferences but loses
 * them once the stored userId changes.
 */
package com.solvenix.dogefut21.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.solvenix.dogefut21.app.StateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AntiHackTest {

    /**
     * Rebuilds a value from stored text under the given key, as a fresh start would.
     */
    private static AntiHackLong restored(String key, String stored) {
        AntiHackLong value = new AntiHackLong(key);
        value.setValue(stored);
        return value;
    }

    /**
     * A new StateService that reads the saved state stands in for an app restart.
     */
    private static StateService readStateService(Context context) {
        StateService stateService = new StateService(context);
        stateService.readState();
        return stateService;
    }

    @Test
    public void storedValueReadsBackOnlyForTheSameUnchangedText() {
        AntiHackLong coins = new AntiHackLong("user-1");
        coins.setValue(123456789L);
        String stored = coins.getEncryptedValue();

        // The plain digits must not appear anywhere in the stored text.
        assertFalse(stored.contains("123456789"));
        assertEquals(123456789L, restored("user-1", stored).getTrueValue());
        // Copied to another user, edited, or not a stored form at all: the value is lost.
        assertEquals(0, restored("user-2", stored).getTrueValue());
        // Swaps the first character between 0 and something else, so the text always differs by
        // exactly one character.
        String edited = (stored.charAt(0) == '0' ? '1' : '0') + stored.substring(1);
        assertEquals(0, restored("user-1", edited).getTrueValue());
        assertEquals(0, restored("user-1", "999999").getTrueValue());
    }

    @Test
    public void negativeValuesSurviveStorage() {
        AntiHackLong points = new AntiHackLong("user-1");
        points.setValue(-50);

        assertEquals(-50, restored("user-1", points.getEncryptedValue()).getTrueValue());
    }

    @Test
    public void coinsSurviveARestartButNotAMoveToAnotherUser() {
        Context context = RuntimeEnvironment.getApplication();
        StateService stateService = readStateService(context);
        stateService.addCoins(500);

        // The expected 100500 means a fresh state starts with 100000 coins, to which the 500 added
        // above are kept.
        assertEquals(100500, readStateService(context).getCoins());

        SharedPreferences preferences = context.getSharedPreferences("state", Context.MODE_PRIVATE);
        // commit writes synchronously, so the read that follows sees the new userId; the coins
        // were stored under the old id and come back as 0.
        preferences.edit().putString("userId", "someone-else").commit();
        assertEquals(0, readStateService(context).getCoins());
    }
}
