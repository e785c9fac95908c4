/*
 * Feeds PriceDao a one-entry table parsed the way AppManagerHelper parses prices.json, so overall
 * 80 has a plain price of 1000. It then checks the percentage each card type applies to that
 * price. It also checks that a Card is priced by its own type and overall, and that an overall
 * missing from the table throws.
 */
package com.solvenix.dogefut21.gamemodel;

import static org.junit.Assert.assertEquals;

import com.solvenix.dogefut21.app.AppManagerHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Prices as AppManager reads them: prices.json holds the plain price of each overall, and a card is
 * worth that price scaled by its type's percentage.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceDaoTest {
    /**
     * Plain price of overall 80. The expected values are written as PLAIN times a percentage over
     * 100.
     */
    private static final int PLAIN = 1000;

    private final PriceDao priceDao = new PriceDao(
            AppManagerHelper.parsePriceJsonData("[{\"rank\":80,\"price\":" + PLAIN + "}]"));

    @Test
    public void scalesThePlainPriceOfTheFileByCardTypePercentage() {
        // 1100 is 1000 * 110 / 100, so rare gold carries a 110 percent factor.
        assertEquals(1100, priceDao.getCardPrice(CardType.RARE_GOLD, 80));
        assertEquals(PLAIN * 300 / 100, priceDao.getCardPrice(CardType.TOTW_BRONZE, 80));
        assertEquals(PLAIN * 180 / 100, priceDao.getCardPrice(CardType.LEGEND, 80));
        // SWAP falls through to the 120 group; unlisted types are not scaled.
        assertEquals(PLAIN * 120 / 100, priceDao.getCardPrice(CardType.SWAP, 80));
        assertEquals(PLAIN, priceDao.getCardPrice(CardType.CONCEPT, 80));
    }

    @Test
    public void cardPriceUsesItsOwnTypeAndOverall() {
        Card card = new Card();
        card.cardType = CardType.TOTW_SILVER;
        card.overall = 80;

        // TOTW_SILVER at overall 80 gives 1000 * 200 / 100 = 2000.
        assertEquals(PLAIN * 200 / 100, priceDao.getCardPrice(card));
    }

    @Test(expected = NullPointerException.class)
    public void overallWithoutBasePriceThrows() {
        // Only overall 80 is in the table, so 81 finds no base price and the lookup ends in a
        // NullPointerException.
        priceDao.getCardPrice(CardType.RARE_GOLD, 81);
    }
}
