/*
 * A java.util.Random subclass adding nothing; its constructors only forward an optional seed, so
 * equal seeds repeat sequences.
 */
package com.solvenix.dogefut21.utils;

import java.util.Random;

public class FixedSecureRandom extends Random {

    public FixedSecureRandom() {
    }

    public FixedSecureRandom(int seed) {
        super(seed);
    }

    public FixedSecureRandom(long seed) {
        super(seed);
    }
}
