/*
 * Picks items at random in proportion to their weights, storing each item under the running weight
 * total in a sorted map.
 */
package com.solvenix.dogefut21.utils;

import java.util.NavigableMap;
import java.util.Random;
import java.util.TreeMap;

public class RandomCollection<E> {

    private final NavigableMap<Double, E> map = new TreeMap<Double, E>();
    private final Random random;
    private double total = 0;

    public RandomCollection(Random r) {
        this.random = r;
    }

    public void add(double weight, E result) {
        if (weight <= 0) {
            return;
        }
        total += weight;
        map.put(total, result);
    }

    public E next() {
        // With weights 1 and 3 the keys are 1.0 and 4.0; a draw in [0,4) at or below 1.0 picks the
        // first item, about a quarter of the time. An empty collection has no ceiling entry and
        // throws NullPointerException.
        double value = random.nextDouble() * total;
        return map.ceilingEntry(value).getValue();
    }
}
