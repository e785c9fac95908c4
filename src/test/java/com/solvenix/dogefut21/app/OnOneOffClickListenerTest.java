/*
 * Counts onOneClick calls on a plain View wired to an OnOneOffClickListener: two clicks give one
 * call, and after reset two more clicks give one more call.
 */
package com.solvenix.dogefut21.app;

import android.app.Application;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
// The manifest's OpenPackApplication builds the whole AppManager; these classes need none of it.
@Config(application = Application.class)
public class OnOneOffClickListenerTest {

    @Test
    public void onlyTheFirstClickPassesUntilReset() {
        // A one-element array, because the anonymous listener can capture only an effectively
        // final local yet must change the count.
        final int[] clicks = new int[1];
        OnOneOffClickListener listener = new OnOneOffClickListener() {
            @Override
            public void onOneClick(View v) {
                clicks[0]++;
            }
        };
        View button = new View(RuntimeEnvironment.getApplication());
        button.setOnClickListener(listener);

        button.performClick();
        button.performClick();
        assertEquals(1, clicks[0]);

        // reset lets exactly one more click through, so the count goes from 1 to 2, not 3.
        listener.reset();
        button.performClick();
        button.performClick();
        assertEquals(2, clicks[0]);
    }
}
