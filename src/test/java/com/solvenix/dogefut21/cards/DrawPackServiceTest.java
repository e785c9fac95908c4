/*
 * Checks DrawPackService.drawRandomCard on two-card pools with a seeded Random. One test measures
 * how often a high-overall or legend card comes out against a 75, and the other checks that a card
 * already in the pack is never drawn again. The card helper builds bare cards holding only an id,
 * an overall and a type. shareOfFirst replays many draws and counts how often the pool's first
 * card is returned.
 */
package com.solvenix.dogefut21.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardType;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class DrawPackServiceTest {

    private static Card card(int id, int overall, CardType cardType) {
        Card card = new Card();
        card.id = id;
        card.overall = overall;
        card.cardType = cardType;
        return card;
    }

    /**
     * Every draw has an empty pack and counts only the exact object at pool index 0, since ==
     * compares identity. The fixed seed 11 makes the share repeatable, so 40000 draws can be held
     * to ±0.005 around 50/1050 ≈ 0.0476.
     */
    private static double shareOfFirst(List<Card> pool, int draws) {
        Random random = new Random(11);
        int hits = 0;
        for (int i = 0; i < draws; i++) {
            if (DrawPackService.drawRandomCard(pool, Collections.<Card>emptyList(), random) == pool.get(0)) {
                hits++;
            }
        }
        return hits / (double) draws;
    }

    @Test
    public void higherOverallsAreKeptLessOften() {
        Card common = card(2, 75, CardType.RARE_GOLD);
        // An 88 is kept 50 times in 1000 picks against every pick of a 75: 50 / 1050 of draws.
        assertEquals(50 / 1050.0, shareOfFirst(Arrays.asList(card(1, 88, CardType.RARE_GOLD), common), 40000), 0.005);
        // A legend of the same overall is kept a third as often: 16 / 1016.
        assertEquals(16 / 1016.0, shareOfFirst(Arrays.asList(card(3, 88, CardType.LEGEND), common), 40000), 0.004);
    }

    @Test
    public void aCardAlreadyInThePackIsNotDrawnAgain() {
        Card first = card(1, 75, CardType.RARE_GOLD);
        Card second = card(2, 75, CardType.RARE_GOLD);
        Random random = new Random(1);
        // With first already in the pack, only second can come back, so a hundred seeded draws
        // must never return first.
        for (int i = 0; i < 100; i++) {
            assertNotSame(first, DrawPackService.drawRandomCard(Arrays.asList(first, second), Collections.singletonList(first), random));
        }
    }
}
