/*
 * Exercises CardService on small hand-built data: three rare gold cards (ids 1 to 3, overalls 78
 * to 80), ten non-rare gold cards (ids 11 to 20), three clubs, and a price of overall times ten.
 * Each test gets a service with a fixed Random seed and real inventory storage. The tests cover
 * pack opening and the best pack, packs that are only shown, selling and multi-sell, rereading the
 * inventory from storage, and the top-nine pack.
 */
package com.solvenix.dogefut21.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.draw.PackInfo;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.ChangePositionCardDao;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.gamemodel.ClubDao;
import com.solvenix.dogefut21.gamemodel.ClubKitDao;
import com.solvenix.dogefut21.gamemodel.League;
import com.solvenix.dogefut21.gamemodel.LeagueDao;
import com.solvenix.dogefut21.gamemodel.Nation;
import com.solvenix.dogefut21.gamemodel.NationDao;
import com.solvenix.dogefut21.gamemodel.PositionChangeCard;
import com.solvenix.dogefut21.gamemodel.PriceDao;
import com.solvenix.dogefut21.inventory.InventoryDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class CardServiceTest {
    private Context context;
    private CardDao cardDao;
    private ClubDao clubDao;
    private ClubKitDao clubKitDao;
    private PriceDao priceDao;
    private StateService stateService;
    private CardService service;
    private Pack pack;

    /**
     * Builds a card whose playerId equals its id, so lookups by player and by card use the same
     * number; every card is a striker.
     */
    private static Card card(int id, int overall, CardType cardType) {
        Card card = new Card();
        card.id = id;
        card.playerId = id;
        card.overall = overall;
        card.cardType = cardType;
        card.position = "ST";
        return card;
    }

    /**
     * Random(5) fixes the draw order on every run; calling this again builds another service over
     * the same DAOs and context, which the reread test uses.
     */
    private CardService newService() {
        return new CardService(new Random(5), cardDao, stateService, new NationDao(new ArrayList<Nation>()),
                new InventoryDao(context, cardDao, clubDao, clubKitDao), priceDao, clubDao,
                new LeagueDao(new ArrayList<League>()), null, clubKitDao);
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        List<Card> cards = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            cards.add(card(i, 77 + i, CardType.RARE_GOLD));
        }
        for (int i = 11; i <= 20; i++) {
            // Integer division gives overalls 75, 76, 76, 77, 77, 78, 78, 79, 79, 80 for ids 11 to
            // 20, so card 11 is the only 75.
            cards.add(card(i, 70 + i / 2, CardType.NONRARE_GOLD));
        }
        cardDao = new CardDao(cards, new HashSet<Integer>());
        List<Club> clubs = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            Club club = new Club();
            club.id = i;
            club.png = true;
            club.kit = true;
            clubs.add(club);
        }
        clubDao = new ClubDao(clubs);
        clubKitDao = new ClubKitDao(clubDao);
        Map<Integer, Integer> prices = new HashMap<>();
        // A price for every overall from 40 to 99; for example, overall 80 costs 800.
        for (int overall = 40; overall < 100; overall++) {
            prices.put(overall, overall * 10);
        }
        priceDao = new PriceDao(prices);
        stateService = new StateService(context);
        // readState loads the stored values; the opened-pack count starts at 0 in each test.
        stateService.readState();
        service = newService();
        // The tests expect this pack to give 7 cards, 2 of them rare, plus one club badge and one
        // kit.
        pack = new PackBuilder("test_pack", "Test", 1000, 2).gold(7).badge(1).kit(1).build();
    }

    /**
     * Sums the prices of the card entries only, skipping the badge and the kit; the best-pack
     * score is compared against this sum.
     */
    private int cardPrices(PackInfo packInfo) {
        int sum = 0;
        for (CardInfo cardInfo : packInfo.cards) {
            if (cardInfo.isCard()) {
                sum += priceDao.getCardPrice(cardInfo.card);
            }
        }
        return sum;
    }

    @Test
    public void openingAPackStoresEveryItemAndKeepsTheBestPack() {
        PackInfo first = service.generatePack(pack, true);

        int cards = 0;
        int rares = 0;
        for (CardInfo cardInfo : first.cards) {
            assertTrue(cardInfo.isNew);
            if (cardInfo.isCard()) {
                cards++;
                rares += cardInfo.card.cardType.isRare() ? 1 : 0;
                // Opening with true stores each card, so its inventory id must resolve at once.
                assertTrue(service.cardExistsInInventroy(cardInfo.inventoryCard.inventoryId));
            } else {
                assertNotNull(cardInfo.inventoryItem);
            }
        }
        assertEquals(7, cards);
        assertEquals(2, rares);
        assertEquals(7, service.getPlayersCount());
        assertEquals(1, service.getInventoryClubList().size());
        assertEquals(1, service.getInventoryClubKitList().size());
        // The pack's own price is calcPackScore over its entries, while the best-pack score equals
        // the card-only sum.
        assertEquals(service.calcPackScore(first.cards), first.price);
        assertEquals(1, stateService.getOpenedPackCount());
        assertTrue(first.isBest);
        assertEquals(cardPrices(first), service.getBestPackScore());
        assertEquals(cardPrices(first), service.getBestPack().price);

        PackInfo second = service.generatePack(pack, true);
        // Only a strictly higher card sum makes the second pack best; on a tie the first pack
        // stays best, and the best score is the larger sum.
        assertEquals(cardPrices(second) > cardPrices(first), second.isBest);
        assertEquals(Math.max(cardPrices(first), cardPrices(second)), service.getBestPackScore());
        for (CardInfo cardInfo : second.cards) {
            if (cardInfo.isCard()) {
                boolean inFirst = false;
                for (CardInfo old : first.cards) {
                    inFirst |= old.isCard() && old.card.id == cardInfo.card.id;
                }
                // A card is new only if the first pack did not already hold the same card id;
                // badges and kits are not checked.
                assertEquals(!inFirst, cardInfo.isNew);
            }
        }
    }

    @Test
    public void aPackOnlyShownStoresNothingAndAnOwnedPackHoldsTheSameItemsEachTime() {
        // With false and no guid the pack is only shown: no card is stored and the opened count
        // stays 0.
        service.generatePack(pack, false);
        assertEquals(0, service.getPlayersCount());
        assertEquals(0, stateService.getOpenedPackCount());

        List<Integer> firstIds = new ArrayList<>();
        // Nothing resets the service's Random between the two guid-1 calls, and the test expects
        // the guid alone to give equal id lists.
        for (CardInfo cardInfo : service.generatePack(pack, false, "guid-1").cards) {
            firstIds.add(cardInfo.getCardInfoId());
        }
        List<Integer> secondIds = new ArrayList<>();
        for (CardInfo cardInfo : service.generatePack(pack, false, "guid-1").cards) {
            secondIds.add(cardInfo.getCardInfoId());
        }
        assertEquals(firstIds, secondIds);
    }

    @Test
    public void sellingRemovesACardOnceAndDuplicatesAreFoundForMultiSell() {
        Card sold = cardDao.findById(13);
        int inventoryId = service.addToInventory(sold);
        // Stores cards 11, 12 and 11 by id; the score is read after all four additions.
        service.addToInventory(Arrays.asList(11, 12, 11));
        long score = service.getScore();

        assertTrue(service.removeFromInventory(inventoryId));
        // Selling lowers the score by the card's price, and a second removal of the same id finds
        // nothing and returns false.
        assertEquals(score - service.getCardPrice(sold), service.getScore());
        assertFalse(service.cardExistsInInventroy(inventoryId));
        assertFalse(service.removeFromInventory(inventoryId));

        // The inventory list keeps copies of a card together, so the second card 11 counts as a
        // duplicate gold although another card was stored between the two.
        Card gold = cardDao.findById(11);
        MultiSellService multiSellService = new MultiSellService(service);
        // getInventoryCards(5) holds one card worth card 11's price, and getInventoryCards(2)
        // holds all three cards left after the sale.
        assertEquals(1, multiSellService.getInventoryCards(5).size());
        assertEquals(service.getCardPrice(gold), multiSellService.getStats().get(5).howManySc);
        assertEquals(3, multiSellService.getInventoryCards(2).size());
    }

    @Test
    public void theInventoryIsReadBackFromStorage() {
        Card card = cardDao.findById(1);
        int inventoryId = service.addToInventory(card);
        InventoryCard inventoryCard = service.getInventoryCard(inventoryId);
        service.updateFavorities(inventoryCard, true);
        service.updateChangedPosition(inventoryCard, "CF");
        // Adds club 2 as an inventory item, so the first entry of the club list must be club 2
        // when it is read back.
        service.addToInventoryItemInner(clubDao.findById(2));
        PositionChangeCard posCard = new PositionChangeCard();
        posCard.id = 0;
        // getCardByNum(0) gives a pair whose first and second are used as the change card's from
        // and to positions.
        posCard.positionFrom = ChangePositionCardDao.getCardByNum(0).first;
        posCard.positionTo = ChangePositionCardDao.getCardByNum(0).second;
        InventoryItem posItem = service.addToInventoryItemInner(posCard);
        // Marks playerId 1, so player 2 has no true name.
        service.updateShowTrueName(card);

        long changeTime = service.getLastChangeTime();
        service.purgeCardsFromMem();
        assertNotEquals(changeTime, service.getLastChangeTime());

        // The same checks run on the purged service and on a new one, so both must find the
        // favourite flag, changed position, club, change card and true name in storage.
        for (CardService readService : Arrays.asList(service, newService())) {
            InventoryCard read = readService.getInventoryCard(inventoryId);
            assertEquals(card, read.card);
            assertTrue(read.favorite);
            assertEquals("CF", read.getChangedPosition());
            assertEquals(2, readService.getInventoryClubList().get(0).club.id);
            assertEquals(Integer.valueOf(posItem.inventoryItemId),
                    readService.getIdForChangePosItem(posCard.positionFrom, posCard.positionTo));
            assertTrue(readService.hasTrueName(card.playerId));
            assertFalse(readService.hasTrueName(2));
        }

        // Once the change card is on sale, the lookup by its positions returns null.
        service.updateItemOnSale(posItem, true);
        assertNull(service.getIdForChangePosItem(posCard.positionFrom, posCard.positionTo));
    }

    @Test
    public void theTopNineNeedNineDifferentCards() {
        // Eight distinct cards, with card 1 twice, are too few for nine, so the top pack's price
        // is 0.
        service.addToInventory(Arrays.asList(1, 1, 2, 11, 12, 13, 14, 15, 16));
        assertEquals(0, service.getTop12Players().price);

        // Ten distinct cards now, of which the top pack keeps nine.
        service.addToInventory(Arrays.asList(17, 18));
        PackInfo top = service.getTop12Players();
        assertEquals(9, top.cards.size());
        int expected = 0;
        // Sums all ten prices; taking out card 11's price leaves the nine best.
        for (int id : new int[]{1, 2, 11, 12, 13, 14, 15, 16, 17, 18}) {
            expected += service.getCardPrice(cardDao.findById(id));
        }
        // The cheapest of the ten, card 11 (overall 75), is left out.
        assertEquals(expected - service.getCardPrice(cardDao.findById(11)), top.price);
    }
}
