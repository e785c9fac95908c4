/*
 * Adds weighted random draws to the counts kept by IntCounter. Counts are built with add and
 * lowered one at a time with decrement, and getRandomValue walks the entries, subtracting each
 * count from a random number below their total.
 */
package com.solvenix.dogefut21.utils;

import java.util.Map;
import java.util.Random;

/**
 * A bag of counted items: add puts one more in, decrement takes one out, and getRandomValue draws
 * an item with a chance in proportion to its count. An item whose count reaches 0 leaves the bag.
 */
public class CounterBag<T> extends IntCounter<T> {

    public CounterBag() {
        super();
    }

    /**
     * Copies the counts, so decrementing the bag leaves the given map unchanged.
     */
    public CounterBag(Map<T, Integer> counts) {
        super();
        for (Map.Entry<T, Integer> entry : counts.entrySet()) {
            // Each entry is added with its whole count, so a map of A=2 and B=3 gives the same bag
            // as five separate adds.
            add(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Takes one out. Decrementing an item that is not in the bag changes nothing.
     */
    public void decrement(T key) {
        int count = getCount(key);
        // A count of 1 is removed rather than lowered to 0, so no entry is kept with a zero count.
        if (count <= 1) {
            remove(key);
        } else {
            add(key, -1);
        }
    }

    /**
     * Sum of all counts.
     */
    public int getAllCnt() {
        int all = 0;
        for (int count : getValues()) {
            all += count;
        }
        return all;
    }

    /**
     * An item drawn with a chance of its count over getAllCnt, without taking it out. Returns null
     * for an empty bag.
     */
    public T getRandomValue(Random random) {
        int all = getAllCnt();
        if (all <= 0) {
            return null;
        }
        // pick is uniform in [0, all); with A=2 and B=3, a pick of 0 or 1 falls in A and a pick of
        // 2 to 4 falls in B, so A is drawn 2 times in 5 whatever the entry order.
        int pick = random.nextInt(all);
        for (Map.Entry<T, Integer> entry : getEntrySet()) {
            pick -= entry.getValue();
            if (pick < 0) {
                return entry.getKey();
            }
        }
        return null;
    }
}
