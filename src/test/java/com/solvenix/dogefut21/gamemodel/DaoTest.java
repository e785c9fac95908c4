/*
 * Checks the lookup DAOs of the game model against small lists built inside each test. NationDao
 * finds one nation by numeric id, by string key or by name. LeagueDao refuses two leagues that
 * share an id. ChangePositionCardDao numbers its position change cards by their place in its
 * table. The tests share no state, since each one builds its own objects.
 */
package com.solvenix.dogefut21.gamemodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

public class DaoTest {

    /**
     * Sets only code and name. The test relies on getId reading the numeric code, so code "37"
     * gives id 37.
     */
    private static Nation nation(String code, String name) {
        Nation nation = new Nation();
        nation.code = code;
        nation.name = name;
        return nation;
    }

    @Test
    public void nationIsFoundByItsNumericCodeAsIdOrKey() {
        Nation poland = nation("37", "Poland");
        NationDao nationDao = new NationDao(Arrays.asList(nation("14", "England"), poland));

        assertSame(poland, nationDao.findById(37));
        assertSame(poland, nationDao.findByKey("37"));
        assertSame(poland, nationDao.findByName("Poland"));
        assertEquals(37, poland.getId());
        // An id missing from the list, here 38, gives null rather than an exception.
        assertNull(nationDao.findById(38));
    }

    @Test(expected = RuntimeException.class)
    public void repeatedLeagueIdFailsConstruction() {
        League league = new League();
        league.id = 1;
        League other = new League();
        other.id = 1;
        // The constructor itself throws on the repeated id 1, so no further call is needed to get
        // the expected RuntimeException.
        new LeagueDao(Arrays.asList(league, other));
    }

    @Test
    public void positionChangeCardsAreNumberedInTableOrder() {
        assertEquals(20, ChangePositionCardDao.getCardCount());
        assertEquals(0, ChangePositionCardDao.getCardNumber("LWB", "LB"));
        assertEquals(2, ChangePositionCardDao.getCardNumber("RWB", "RB"));
        assertEquals(-1, ChangePositionCardDao.getCardNumber("GK", "ST"));
        // Round trip over 0..19: each number gives a from/to pair that maps back to the same
        // number. Two cards with the same pair would both map to one number and fail here.
        for (int num = 0; num < ChangePositionCardDao.getCardCount(); num++) {
            android.util.Pair<String, String> card = ChangePositionCardDao.getCardByNum(num);
            assertEquals(num, ChangePositionCardDao.getCardNumber(card.first, card.second));
        }
        // 20 is one past the last card, so an out-of-range number gives null instead of throwing.
        assertNull(ChangePositionCardDao.getCardByNum(20));
    }
}
