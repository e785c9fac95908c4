package com.solvenix.dogefut21.gamemodel;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

public class PriceDaoTest {
    private static final int BASE = 1000;
    private static final int SEEDED = BASE + PriceDao.ANTI_HACK_PRICE_SEED;

    private final PriceDao priceDao = new PriceDao(Collections.singletonMap(80, BASE));

    @Test
    public void scalesSeededBasePriceByCardTypePercentage() {
        assertEquals(136901, priceDao.getCardPrice(CardType.RARE_GOLD, 80));
        assertEquals(SEEDED * 300 / 100, priceDao.getCardPrice(CardType.TOTW_BRONZE, 80));
        assertEquals(SEEDED * 180 / 100, priceDao.getCardPrice(CardType.LEGEND, 80));
        // SWAP falls through to the 120 group; unlisted types are not scaled.
        assertEquals(SEEDED * 120 / 100, priceDao.getCardPrice(CardType.SWAP, 80));
        assertEquals(SEEDED, priceDao.getCardPrice(CardType.CONCEPT, 80));
    }

    @Test
    public void cardPriceUsesItsOwnTypeAndOverall() {
        Card card = new Card();
        card.cardType = CardType.TOTW_SILVER;
        card.overall = 80;

        assertEquals(SEEDED * 200 / 100, priceDao.getCardPrice(card));
    }

    @Test(expected = NullPointerException.class)
    public void overallWithoutBasePriceThrows() {
        priceDao.getCardPrice(CardType.RARE_GOLD, 81);
    }
}
