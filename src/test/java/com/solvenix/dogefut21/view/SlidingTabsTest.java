/*
 * Tests two view helpers under Robolectric. SlidingHeaderLinearLayout builds one selectable child
 * per title and reports taps only when they select a different tab. BoundsResizer scales every
 * length by one factor that fits a source size inside a target size.
 */
package com.solvenix.dogefut21.view;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
// The manifest's OpenPackApplication builds the whole AppManager; these classes need none of it.
@Config(application = Application.class)
public class SlidingTabsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void headerTabReportsOnlyANewSelection() {
        SlidingHeaderLinearLayout header = new SlidingHeaderLinearLayout(context);
        final List<Integer> selected = new ArrayList<>();
        // selected::add records every index the header reports.
        header.init(Arrays.asList("My cards", "Last picked", "Requested"), selected::add);
        assertEquals(3, header.getChildCount());
        // The first tab starts selected without any report.
        assertTrue(header.getChildAt(0).isSelected());

        // A tap on the tab that is already selected reports nothing, and the second tap on tab 2
        // adds no second entry.
        header.getChildAt(0).performClick();
        header.getChildAt(2).performClick();
        header.getChildAt(2).performClick();

        assertEquals(Arrays.asList(2), selected);
        assertTrue(header.getChildAt(2).isSelected());
        assertFalse(header.getChildAt(0).isSelected());
    }

    @Test
    public void resizerFitsTheSourceInsideTheTargetKeepingItsShape() {
        // Width is the tighter side here: 400 / 472.
        BoundsResizer byWidth = new BoundsResizer(472, 728, 400, 1000);
        assertEquals(400, byWidth.scale(472));
        // 728 times 400/472 is about 616.95, and the expected value is 617, so scale rounds to the
        // nearest whole number.
        assertEquals(617, byWidth.scale(728));

        // Height is the tighter side here: 364 / 728 = 0.5.
        BoundsResizer byHeight = new BoundsResizer(472, 728, 1000, 364);
        // Both sides use the same factor of 0.5, so 472 maps to 236 and the shape is kept.
        assertEquals(236, byHeight.scale(472));
        assertEquals(364, byHeight.scale(728));
    }
}
