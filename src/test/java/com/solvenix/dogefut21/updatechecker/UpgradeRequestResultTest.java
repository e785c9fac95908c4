/*
 * Feeds UpgradeRequestResult.fromMap plain nested maps and checks the typed result: boolean flags,
 * a list of pack maps read into an array, each pack's list of boxed integers turned into an int
 * array, and a nested card type map read into its own object. A second case shows that an answer
 * holding only the upgrade flag still parses.
 */
package com.solvenix.dogefut21.updatechecker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class UpgradeRequestResultTest {

    @Test
    public void readsTheFlagsAndTheNestedPacksOfTheCloudFunctionsMap() {
        Map<String, Object> cardType = new HashMap<>();
        cardType.put("code", "TOTW");
        cardType.put("name", "Team of the week");

        Map<String, Object> pack = new HashMap<>();
        pack.put("version", 536);
        pack.put("players", "1;2;3");
        // The ids arrive as a List of boxed Integers, and the assertion below expects a primitive
        // int array in the same order.
        pack.put("informs", Arrays.asList(215016, 217656));
        pack.put("cardType", cardType);

        Map<String, Object> map = new HashMap<>();
        map.put("upgrade", false);
        map.put("directionUp", true);
        // data is a List holding one map, so the parsed array must have length 1.
        map.put("data", Collections.singletonList(pack));

        UpgradeRequestResult result = UpgradeRequestResult.fromMap(map);

        assertFalse(result.upgrade);
        assertTrue(result.directionUp);
        assertEquals(1, result.data.length);
        assertEquals(536, result.data[0].version);
        assertEquals("1;2;3", result.data[0].players);
        assertArrayEquals(new int[]{215016, 217656}, result.data[0].informs);
        assertEquals("TOTW", result.data[0].cardType.code);
        // A key missing from the pack map reads as null, not as an empty value.
        assertNull(result.data[0].sbcs);
    }

    @Test
    public void anUpgradeAnswerNeedsNoPacks() {
        Map<String, Object> map = new HashMap<>();
        map.put("upgrade", true);

        UpgradeRequestResult result = UpgradeRequestResult.fromMap(map);

        assertTrue(result.upgrade);
        // With no data key at all, data stays null rather than becoming an empty array, so callers
        // must check for null.
        assertNull(result.data);
    }
}
