/*
 * Holds a fixed int as two private final addends and rebuilds it by adding them on each getValue
 * call.
 */
package com.solvenix.dogefut21.duel;

/**
 * A constant kept as two parts, so its value never appears whole in the code or in memory. The
 * value is the sum of the parts: new AntiHackInteger(1500, 1500) is 3000.
 */
public class AntiHackInteger {
    private final int part1;
    private final int part2;

    public AntiHackInteger(int part1, int part2) {
        this.part1 = part1;
        this.part2 = part2;
    }

    public int getValue() {
        // Ordinary int addition, so a sum past Integer.MAX_VALUE wraps.
        return part1 + part2;
    }
}
