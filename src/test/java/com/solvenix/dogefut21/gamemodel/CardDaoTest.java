/*
 * Builds CardDao from hand-made cards and checks what the constructor enforces and derives: unique
 * ids, legend tiers per player, which cards become ancient, the droppable list, photo ids, market
 * filtering and droppable informs. The cardDao helper copies the cards into an ArrayList and
 * passes an empty set of used ids. Flags such as ancient are read straight off the card objects
 * after construction.
 */
package com.solvenix.dogefut21.gamemodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class CardDaoTest {

    private static Card card(int id, int playerId, CardType cardType, int overall, int clubId) {
        Card card = new Card();
        card.id = id;
        card.playerId = playerId;
        card.cardType = cardType;
        card.overall = overall;
        card.clubId = clubId;
        return card;
    }

    private static CardDao cardDao(Card... cards) {
        // The ArrayList copy gives the constructor a resizable list; Arrays.asList alone returns a
        // fixed-size one.
        return new CardDao(new ArrayList<>(Arrays.asList(cards)), new HashSet<Integer>());
    }

    @Test(expected = RuntimeException.class)
    public void repeatedCardIdFailsConstruction() {
        cardDao(card(1, 10, CardType.RARE_GOLD, 80, 1), card(1, 11, CardType.RARE_GOLD, 81, 1));
    }

    @Test(expected = RuntimeException.class)
    public void iconPlayerWithASingleLegendCardFailsConstruction() {
        // A LEGEND player with only one card is refused, which is why every legend player in the
        // other tests has two or more cards.
        cardDao(card(1, 10, CardType.LEGEND, 90, 1));
    }

    @Test
    public void legendCardsAreTieredByOverall() {
        Card prime = card(1, 10, CardType.LEGEND, 95, 1);
        Card base = card(2, 10, CardType.LEGEND, 88, 1);
        Card middle = card(3, 10, CardType.LEGEND, 91, 1);
        Card otherBase = card(4, 20, CardType.LEGEND, 86, 1);
        Card otherMiddle = card(5, 20, CardType.LEGEND, 89, 1);

        // Player 10's three legends split into base 88, middle 91 and prime 95. Player 20's two
        // legends fill only base and middle, so the prime list holds a single card.
        CardDao cardDao = cardDao(prime, base, middle, otherBase, otherMiddle);

        assertEquals(new HashSet<>(Arrays.asList(base, otherBase)), new HashSet<>(cardDao.getBaseIcons()));
        assertEquals(new HashSet<>(Arrays.asList(middle, otherMiddle)), new HashSet<>(cardDao.getMiddleIcons()));
        assertEquals(Collections.singletonList(prime), cardDao.getPrimeIcons());
    }

    @Test
    public void onlyThePlayersLastRegularCardStaysCurrent() {
        Card older = card(200, 10, CardType.RARE_GOLD, 80, 1);
        Card newer = card(100, 10, CardType.NONRARE_GOLD, 81, 1);
        Card otherPlayer = card(300, 11, CardType.RARE_SILVER, 70, 2);
        Card champs = card(400, 12, CardType.RED_GOLD, 80, 1);

        // Player 10 has two regular cards. older is listed first with id 200 and turns ancient,
        // while newer has id 100 and stays current, so the higher id does not win. champs is the
        // only card of its player, yet it still turns ancient.
        CardDao cardDao = cardDao(older, newer, otherPlayer, champs);

        assertTrue(older.ancient);
        assertFalse(newer.ancient);
        assertFalse(otherPlayer.ancient);
        assertTrue(champs.ancient);
        assertEquals(newer, cardDao.getLastRegularCards().get(10));
    }

    @Test
    public void usedAndUndroppableTypesLeaveTheDropListButUsedLegendsStay() {
        Card used = card(1, 10, CardType.RARE_GOLD, 80, 1);
        Card reward = card(2, 11, CardType.SEASON_REWARD, 85, 1);
        Card legend = card(3, 12, CardType.LEGEND, 88, 1);
        Card legend2 = card(4, 12, CardType.LEGEND, 90, 1);
        Card free = card(5, 13, CardType.RARE_GOLD, 80, 1);
        Set<Integer> usedIds = new HashSet<>(Arrays.asList(1, 3));

        // Card 1 leaves the list because it is used, and the SEASON_REWARD card leaves because of
        // its type. Legend 3 stays although it is used, and the list keeps the input order.
        CardDao cardDao = new CardDao(new ArrayList<>(Arrays.asList(used, reward, legend, legend2, free)), usedIds);

        assertEquals(Arrays.asList(legend, legend2, free), cardDao.getDroppableCardList());
    }

    @Test
    public void redGoldReusesThePhotoOfTheTotwGoldWithTheSameOverall() {
        CardDao cardDao = cardDao(card(1, 10, CardType.TOTW_GOLD, 84, 1),
                card(2, 10, CardType.RED_GOLD, 84, 1),
                card(3, 10, CardType.RED_GOLD, 85, 1));

        // The red gold card at 84 shares overall 84 with player 10's TOTW gold, so it takes photo
        // id 1. The card at 85 has no match and keeps its own id 3.
        assertEquals(1, cardDao.getPhotoCardId(2));
        assertEquals(3, cardDao.getPhotoCardId(3));
    }

    @Test
    public void marketSearchMatchesEveryGivenCriterionAndSkipsExcludedIds() {
        Card striker = card(1, 10, CardType.RARE_GOLD, 80, 1);
        striker.position = "ST";
        Card keeper = card(2, 11, CardType.RARE_GOLD, 80, 1);
        keeper.position = "GK";
        Card otherClub = card(3, 12, CardType.RARE_GOLD, 80, 2);
        otherClub.position = "ST";
        CardDao cardDao = cardDao(striker, keeper, otherClub);

        // Null arguments set no criterion, and every given one (80, RARE_GOLD, "ST") must match.
        // keeper drops out on position, and the matching cards keep their input order.
        assertEquals(Arrays.asList(striker, otherClub),
                cardDao.getCardsForMarket(null, 80, CardType.RARE_GOLD, null, null, "ST", new HashSet<Integer>()));
        // Only the position is set here. Id 1 is in the excluded set, so only otherClub remains.
        assertEquals(Collections.singletonList(otherClub),
                cardDao.getCardsForMarket(null, null, null, null, null, "ST", new HashSet<>(Collections.singletonList(1))));
    }

    @Test(expected = RuntimeException.class)
    public void unknownDroppableInformFails() {
        // Id 2 is not in the dao, so passing it to setDroppableInforms throws.
        cardDao(card(1, 10, CardType.TOTW_GOLD, 84, 1)).setDroppableInforms(Arrays.asList(1, 2));
    }
}
