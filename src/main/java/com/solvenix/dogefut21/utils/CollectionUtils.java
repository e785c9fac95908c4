/*
 * Small static helpers for ints and lists: a three-way int comparison, random picks driven by the
 * caller's Random, so a seeded Random repeats them, and boxing an int array into a list.
 */
package com.solvenix.dogefut21.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class CollectionUtils {

    /**
     * Ascending order: negative when a is smaller, 0 when equal, positive when a is larger.
     */
    public static int compareInts(int a, int b) {
        // Comparing instead of returning a - b avoids overflow, e.g. comparing Integer.MIN_VALUE
        // with 1.
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * Each item is equally likely. The list must not be empty.
     */
    public static <T> T randomListItem(List<T> list, Random random) {
        // An empty list makes nextInt(0) throw IllegalArgumentException.
        return list.get(random.nextInt(list.size()));
    }

    /**
     * Draws count distinct positions of the list, without repeats, in random order. A list shorter
     * than count gives all of its items.
     */
    public static <T> List<T> randomListItems(List<T> list, int count, Random random) {
        List<T> shuffled = new ArrayList<>(list);
        Collections.shuffle(shuffled, random);
        // Only the copy is shuffled, so the input list is never reordered; the result is a view of
        // that copy, and a negative count throws.
        return shuffled.subList(0, Math.min(count, shuffled.size()));
    }

    /**
     * A new modifiable list in array order.
     */
    public static List<Integer> intArrayToList(int[] array) {
        List<Integer> list = new ArrayList<>(array.length);
        for (int value : array) {
            list.add(value);
        }
        return list;
    }
}
