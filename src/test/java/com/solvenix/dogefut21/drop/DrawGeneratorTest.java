/*
 * Checks that DrawGenerator picks a rarity by weight and then an item of that rarity evenly, by
 * counting outcomes over many seeded draws. It also checks the reel a generator builds and the
 * overall bands of Rarity.
 */
package com.solvenix.dogefut21.drop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class DrawGeneratorTest {

    /**
     * The fixed seed 7 makes the measured share repeatable. The result is hits divided by draws;
     * for example, 1000 legendaries in 60000 draws gives about 0.0167.
     */
    private static double share(List<Rarity> rarities, Rarity wanted, int draws) {
        Random random = new Random(7);
        int hits = 0;
        for (int i = 0; i < draws; i++) {
            if (rarities.get(DrawGenerator.drawIndex(rarities, random)) == wanted) {
                hits++;
            }
        }
        return hits / (double) draws;
    }

    @Test
    public void drawsEachRarityByItsWeightAmongTheRaritiesPresent() {
        // COMMON 600 against LEGENDARY 10: a legendary in about 1 of 61 draws, however many
        // commons the case holds.
        List<Rarity> oneCommon = Arrays.asList(Rarity.COMMON, Rarity.LEGENDARY);
        List<Rarity> manyCommons = Arrays.asList(Rarity.COMMON, Rarity.COMMON, Rarity.COMMON, Rarity.LEGENDARY);
        // A tolerance of 0.003 around the expected 0.0164 allows for sampling noise but still
        // rules out weighting per item. With three commons, per-item weighting would give 10/1810,
        // about 0.0055.
        assertEquals(10 / 610.0, share(oneCommon, Rarity.LEGENDARY, 60000), 0.003);
        assertEquals(10 / 610.0, share(manyCommons, Rarity.LEGENDARY, 60000), 0.003);
        // Rarities missing from the case take no share: RARE 100 against EPIC 40.
        assertEquals(100 / 140.0, share(Arrays.asList(Rarity.RARE, Rarity.EPIC, Rarity.RARE), Rarity.RARE, 60000), 0.01);
    }

    @Test
    public void itemsOfTheDrawnRarityAreDrawnEvenly() {
        // With only one rarity present, every draw lands on that rarity, so only the item pick is
        // measured. 40000 draws over 4 items expect 10000 each, allowing 500 either way.
        List<Rarity> rarities = Arrays.asList(Rarity.EPIC, Rarity.EPIC, Rarity.EPIC, Rarity.EPIC);
        Random random = new Random(3);
        int[] counts = new int[4];
        for (int i = 0; i < 40000; i++) {
            counts[DrawGenerator.drawIndex(rarities, random)]++;
        }
        for (int count : counts) {
            assertEquals(10000, count, 500);
        }
    }

    @Test
    public void reelStopsOnTheWinnerAndNamesEveryItemItShows() {
        List<Rarity> rarities = Arrays.asList(Rarity.COMMON, Rarity.UNCOMMON, Rarity.RARE, Rarity.EPIC, Rarity.LEGENDARY);
        for (int seed = 0; seed < 50; seed++) {
            DrawGenerator generator = new DrawGenerator(rarities, new Random(seed));
            // Only the first row of the image indexes is checked.
            int[] reel = generator.getImageIndexes()[0];
            assertEquals(DrawGenerator.REEL_LENGTH, reel.length);
            // The cell at WIN_POSITION must show the winner, and every cell of the reel must name
            // an index listed in getUsedIndexes.
            assertEquals(generator.getWinnerIndex(), reel[DrawGenerator.WIN_POSITION]);
            for (int index : reel) {
                assertTrue(generator.getUsedIndexes().contains(index));
            }
        }
    }

    @Test
    public void cardRarityFollowsOverall() {
        // Pins both sides of the 75 and 80 boundaries and one value in each higher band; values
        // between these points are not checked.
        assertEquals(Rarity.COMMON, Rarity.forOverall(74));
        assertEquals(Rarity.UNCOMMON, Rarity.forOverall(75));
        assertEquals(Rarity.UNCOMMON, Rarity.forOverall(79));
        assertEquals(Rarity.RARE, Rarity.forOverall(80));
        assertEquals(Rarity.EPIC, Rarity.forOverall(84));
        assertEquals(Rarity.LEGENDARY, Rarity.forOverall(88));
    }
}
