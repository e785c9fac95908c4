/*
 * Decides a case drop once, in the constructor, and keeps the result for the view. The winner and
 * every reel cell are drawn with drawIndex from the same Random, so a seeded Random repeats the
 * whole reel.
 */
package com.solvenix.dogefut21.drop;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Draws one item of a case and lays out the reel that shows it. A rarity is drawn first, by the
 * rarity weights of the rarities the case holds, then an item of that rarity, uniformly. The reel
 * is filled the same way and holds the winner at WIN_POSITION, where DropView stops.
 */
public class DrawGenerator {
    public static final int REEL_LENGTH = 40;
    public static final int WIN_POSITION = 34;

    private final int winnerIndex;
    private final int[][] imageIndexes;
    /**
     * Collects every index put on the reel, winner included, so only those items need pictures.
     */
    private final Set<Integer> usedIndexes = new HashSet<>();

    /**
     * rarities holds the rarity of each item of the case, by item index; it must not be empty.
     */
    public DrawGenerator(List<Rarity> rarities, Random random) {
        winnerIndex = drawIndex(rarities, random);
        // A single reel row of REEL_LENGTH cells.
        imageIndexes = new int[1][REEL_LENGTH];
        for (int i = 0; i < REEL_LENGTH; i++) {
            imageIndexes[0][i] = i == WIN_POSITION ? winnerIndex : drawIndex(rarities, random);
            usedIndexes.add(imageIndexes[0][i]);
        }
    }

    public static int drawIndex(List<Rarity> rarities, Random random) {
        // Each rarity present counts once, however many items share it, so its weight splits
        // evenly among its items: with items A, A, B where A's rarity weighs 3 and B's weighs 1, B
        // comes up 1 in 4 and each A 3 in 8.
        Set<Rarity> present = new HashSet<>(rarities);
        int weightSum = 0;
        for (Rarity rarity : present) {
            weightSum += rarity.getWeight();
        }
        // A zero weight sum, as from an empty list, makes nextInt throw IllegalArgumentException.
        int roll = random.nextInt(weightSum);
        Rarity drawn = null;
        // Walks the rarities in declaration order, subtracting weights until the roll drops below
        // zero; with weights 3 and 1, rolls 0 to 2 pick the first and roll 3 the second.
        for (Rarity rarity : Rarity.values()) {
            if (present.contains(rarity)) {
                roll -= rarity.getWeight();
                if (roll < 0) {
                    drawn = rarity;
                    break;
                }
            }
        }
        List<Integer> candidates = new ArrayList<>();
        for (int i = 0; i < rarities.size(); i++) {
            if (rarities.get(i) == drawn) {
                candidates.add(i);
            }
        }
        return candidates.get(random.nextInt(candidates.size()));
    }

    public int getWinnerIndex() {
        return winnerIndex;
    }

    public int[][] getImageIndexes() {
        return imageIndexes;
    }

    /**
     * The item indexes that appear on the reel; only these need an image.
     */
    public Set<Integer> getUsedIndexes() {
        return usedIndexes;
    }
}
