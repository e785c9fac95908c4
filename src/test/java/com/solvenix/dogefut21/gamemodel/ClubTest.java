/*
 * Checks that ClubDao refuses duplicate club ids, and pins the fixed prices for clubs, a club kit
 * and a position change.
 */
package com.solvenix.dogefut21.gamemodel;

import static org.junit.Assert.assertEquals;

import com.solvenix.dogefut21.cards.CardInfo;

import java.util.Arrays;

import org.junit.Test;

public class ClubTest {

    @Test(expected = RuntimeException.class)
    public void repeatedClubIdFailsConstruction() {
        Club club = new Club();
        club.id = 3;
        Club other = new Club();
        other.id = 3;
        new ClubDao(Arrays.asList(club, other));
    }

    @Test
    public void clubPricesFollowRarityTiers() {
        // Rarity 0 is the most expensive at 5000, and each higher rarity up to 5 costs less, down
        // to 100.
        int[] prices = new int[6];
        for (int rarity = 0; rarity < prices.length; rarity++) {
            Club club = new Club();
            club.rarity = rarity;
            prices[rarity] = Club.getClubPrice(club);
        }

        assertEquals(Arrays.toString(new int[]{5000, 2000, 500, 300, 200, 100}), Arrays.toString(prices));
        assertEquals(10000, new ClubKit(10, new Club(), 0).getPrice());
        assertEquals(3000, CardInfo.POS_CHANGE_PRICE.getValue());
    }
}
