/*
 * Checks CounterBag: it copies the counts it is built from, tracks per-item and total counts
 * through add and decrement, and draws random items weighted by their counts, never choosing one
 * whose count is 0.
 */
package com.solvenix.dogefut21.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.junit.Test;

public class CounterBagTest {

    @Test
    public void drawingFromTheBagLeavesTheGivenCountsUnchanged() {
        Map<String, Integer> packContent = new HashMap<>();
        packContent.put("gold", 2);
        packContent.put("silver", 1);

        // The bag copies the map, so the decrements below leave packContent as it was.
        CounterBag<String> bag = new CounterBag<>(packContent);
        bag.decrement("gold");
        bag.decrement("silver");
        bag.add("icon");

        // gold 2 plus silver 1, less the two decrements, plus icon 1 gives 2.
        assertEquals(2, bag.getAllCnt());
        assertEquals(1, bag.getCount("gold"));
        assertEquals(0, bag.getCount("silver"));
        assertEquals(Integer.valueOf(2), packContent.get("gold"));
        assertEquals(Integer.valueOf(1), packContent.get("silver"));
    }

    @Test
    public void randomValueIsDrawnInProportionToCountsAndNeverFromAnEmptiedItem() {
        CounterBag<String> bag = new CounterBag<>();
        bag.add("gold", 3);
        bag.add("silver");
        bag.add("bronze");
        // bronze is now at 0 and so must never be drawn.
        bag.decrement("bronze");

        Random random = new Random(1);
        int gold = 0;
        for (int i = 0; i < 4000; i++) {
            String value = bag.getRandomValue(random);
            if ("gold".equals(value)) {
                gold++;
            } else {
                assertEquals("silver", value);
            }
        }
        // gold holds 3 of the 4 remaining counts, so about 3000 of 4000 draws, within 150.
        assertEquals(3000, gold, 150);

        bag.decrement("silver");
        bag.decrement("gold");
        bag.decrement("gold");
        bag.decrement("gold");
        // With every count at 0, the draw gives null.
        assertNull(bag.getRandomValue(random));
    }
}
