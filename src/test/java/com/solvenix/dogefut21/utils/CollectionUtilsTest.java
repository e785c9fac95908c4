/*
 * Checks that CollectionUtils.randomListItems draws distinct items and, when asked for more items
 * than the list holds, returns all six distinct ones.
 */
package com.solvenix.dogefut21.utils;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import org.junit.Test;

public class CollectionUtilsTest {

    @Test
    public void randomListItemsDrawsDistinctItemsUpToTheListSize() {
        List<Integer> group = Arrays.asList(1, 2, 3, 4, 5, 6);
        // The fixed seed keeps the draws the same on every run.
        Random random = new Random(7);

        List<Integer> three = CollectionUtils.randomListItems(group, 3, random);
        assertEquals(3, new HashSet<>(three).size());
        assertEquals(6, new HashSet<>(CollectionUtils.randomListItems(group, 10, random)).size());
    }
}
