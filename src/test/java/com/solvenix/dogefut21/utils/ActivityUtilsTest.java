/*
 * Runs ActivityUtils and ClubKit against a Robolectric activity. It checks string lookup by
 * resource name, how a kit's name and image are chosen, and how amounts are grouped by thousands.
 */
package com.solvenix.dogefut21.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;

import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.gamemodel.ClubKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityUtilsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ActivityUtils activityUtils = new ActivityUtils(activity);

    @Test
    public void stringsAreLookedUpByNameAndMissingOnesAreReported() {
        // A name with no string resource gives id 0 instead of throwing.
        assertNotEquals(0, activityUtils.getStringResourceId("away_kit"));
        assertEquals(0, activityUtils.getStringResourceId("Atlantis"));
        // For this key the lookup is expected to return null, not an empty string, so callers must
        // handle null.
        assertNull(activityUtils.getStringResourceByNameOrEmpty("pack_desc_nothing"));
        // A position code with no translation comes back unchanged.
        assertEquals("XYZ", activityUtils.getLocatedPosition("XYZ"));
    }

    @Test
    public void kitNamesComeFromTheKitNumberAndCustomKitsUseTheirOwnName() {
        Club club = new Club();
        club.id = 24;
        club.shortName = "Legia";

        // Kit number 1 gives the club's short name followed by Away.
        assertEquals("Legia Away", new ClubKit(241, club, 1).getName(activity));
        // With CUSTOM_KIT_NUM, the name passed in replaces the club-based name.
        assertEquals("TOP 100", new ClubKit(159, club, ClubKit.CUSTOM_KIT_NUM, "TOP 100").getName(activity));
        assertEquals(15, new ClubKit(159, club, ClubKit.CUSTOM_KIT_NUM, "TOP 100").getImageAssetId());
    }

    @Test
    public void amountsAreGroupedByThousands() {
        // Groups of three digits are separated by commas; formatCurrency and formatPoints add
        // their unit after the same grouping.
        assertEquals("1,234,567", ActivityUtils.formatPrice(1234567));
        assertEquals("1,500 coins", ActivityUtils.formatCurrency(1500));
        assertEquals("200 pts", ActivityUtils.formatPoints(200));
    }
}
