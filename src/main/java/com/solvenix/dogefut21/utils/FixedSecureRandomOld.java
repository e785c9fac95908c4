/*
 * Same as FixedSecureRandom: a Random subclass whose constructors only forward an optional seed to
 * Random.
 */
package com.solvenix.dogefut21.utils;

import java.util.Random;

public class FixedSecureRandomOld extends Random {

    public FixedSecureRandomOld() {
    }

    public FixedSecureRandomOld(int seed) {
        super(seed);
    }

    public FixedSecureRandomOld(long seed) {
        super(seed);
    }
}
