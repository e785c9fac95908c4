/*
 * Counts occurrences per key in a HashMap and treats a missing key as zero; the getters expose the
 * live map views rather than snapshots.
 */
package com.solvenix.dogefut21.utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class IntCounter<T> {

    private final Map<T, Integer> map;

    public IntCounter() {
        this.map = new HashMap<>();
    }

    public void add(T key) {
        Integer integer = this.map.get(key);
        if (integer == null) {
            this.map.put(key, 1);
        } else {
            this.map.put(key, integer + 1);
        }
    }

    /**
     * count is added as given, so zero or negative values are stored and can bring a total to zero
     * or below without removing the key; a first add of 0 creates an entry of 0.
     */
    public void add(T key, int count) {
        Integer integer = this.map.get(key);
        if (integer == null) {
            this.map.put(key, count);
        } else {
            this.map.put(key, integer + count);
        }
    }

    public int getCount(T key) {
        Integer integer = this.map.get(key);
        return integer == null ? 0 : integer;
    }

    @Override
    public String toString() {
        return this.map.toString();
    }

    /**
     * The entry set and the values are views of the map itself, so later adds and removes show
     * through them, and changes made through them alter the counts.
     */
    public Set<Map.Entry<T, Integer>> getEntrySet() {
        return this.map.entrySet();
    }

    public void remove(T key) {
        this.map.remove(key);
    }

    public Collection<Integer> getValues() {
        return this.map.values();
    }
}
