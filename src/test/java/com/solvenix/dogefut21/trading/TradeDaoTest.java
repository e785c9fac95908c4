/*
 * Tests the picked-card lists of TradeDao and the wish list of WishListDao. Each DAO is built on
 * the Robolectric application, and the tests check inserts, deletes and the order of reads.
 */
package com.solvenix.dogefut21.trading;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.solvenix.dogefut21.market.WishListDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/**
 * The picked-card lists of trades and the market wish list: ids come back in the order they were
 * added, and a delete takes out the id without touching the other list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TradeDaoTest {

    @Test
    public void wantedAndChosenCardsKeepTheirOrderApart() {
        TradeDao tradeDao = new TradeDao(RuntimeEnvironment.getApplication());
        tradeDao.insertWantedCard(30);
        tradeDao.insertWantedCard(10);
        // Card 10 goes into both lists, so the delete below shows it leaves the chosen list
        // untouched.
        tradeDao.insertChosenCard(10);
        tradeDao.insertWantedCard(20);

        tradeDao.deleteFromWanted(10);

        // After deleting 10, wanted keeps the insert order of the remaining cards: 30, then 20.
        assertEquals(Arrays.asList(30, 20), tradeDao.getWantedCards());
        assertEquals(Collections.singletonList(10), tradeDao.getChosenCards());
    }

    @Test
    public void theWishListKeepsItsOrderUntilReset() {
        WishListDao wishListDao = new WishListDao(RuntimeEnvironment.getApplication());
        wishListDao.insertCard(215016);
        wishListDao.insertCard(7);
        wishListDao.insertCard(217656);
        // Deleting 7 from the middle keeps the outer cards in insert order.
        wishListDao.deleteFromWishList(7);

        assertEquals(Arrays.asList(215016, 217656), wishListDao.getWishList());

        wishListDao.resetTable();
        // After resetTable the list reads back as empty, not null.
        assertEquals(Collections.emptyList(), wishListDao.getWishList());
    }
}
