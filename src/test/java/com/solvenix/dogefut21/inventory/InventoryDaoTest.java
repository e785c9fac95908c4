/*
 * Runs InventoryDao against the store behind InventoryDbHelper, using Robolectric's application
 * context. Cards are stored with a guid and their sale, favorite and changed-position state, and
 * are read back by matching against the CardDao the DAO was built with. Items are stored by kind
 * and id and rebuilt through ClubDao, ClubKitDao and ChangePositionCardDao. True names are kept as
 * a set. Two DAOs on the same context read the same rows, and the card test relies on that.
 */
package com.solvenix.dogefut21.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.cards.InventoryItem;
import com.solvenix.dogefut21.cards.InventoryItemKind;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.ChangePositionCardDao;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.gamemodel.ClubDao;
import com.solvenix.dogefut21.gamemodel.ClubKitDao;
import com.solvenix.dogefut21.gamemodel.PositionChangeCard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InventoryDaoTest {
    private Context context;
    private ClubDao clubDao;
    private ClubKitDao clubKitDao;
    private Card card1;
    private Card card2;

    /**
     * Only id is used for lookups here. The other fields are just filled so the card is complete.
     */
    private static Card card(int id) {
        Card card = new Card();
        card.id = id;
        card.playerId = id;
        card.overall = 80;
        card.cardType = CardType.RARE_GOLD;
        card.position = "ST";
        return card;
    }

    private CardDao cardDao(Card... cards) {
        // The cards go into a new ArrayList, so CardDao gets a growable list. The set is passed
        // empty.
        return new CardDao(new ArrayList<>(Arrays.asList(cards)), new HashSet<Integer>());
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Club club = new Club();
        club.id = 7;
        club.png = true;
        club.kit = true;
        clubDao = new ClubDao(Collections.singletonList(club));
        clubKitDao = new ClubKitDao(clubDao);
        card1 = card(1);
        card2 = card(2);
    }

    @Test
    public void storedCardsAreReadBackWithTheirStateAndUnknownCardsAreSkipped() {
        InventoryDao dao = new InventoryDao(context, cardDao(card1, card2), clubDao, clubKitDao);
        InventoryCard first = new InventoryCard();
        first.card = card1;
        first.guid = "g1";
        InventoryCard second = new InventoryCard();
        second.card = card2;
        second.guid = "g2";
        dao.insertCards(Arrays.asList(first, second));
        // insertCards sets inventoryId on each object in place, and the ids rise in insert order.
        assertTrue(second.inventoryId > first.inventoryId);

        first.onSale = true;
        first.favorite = true;
        first.changedPosition = "CF";
        // updateCard writes by inventoryId. Flags changed on the object reach the store only
        // through this call.
        dao.updateCard(first);

        List<InventoryCard> read = dao.getCards();
        assertEquals(2, read.size());
        InventoryCard readFirst = read.get(0);
        // Rows come back in insert order, so read.get(0) is the first card stored.
        assertEquals(first.inventoryId, readFirst.inventoryId);
        assertEquals(card1, readFirst.card);
        assertEquals("g1", readFirst.guid);
        assertTrue(readFirst.onSale && readFirst.favorite);
        assertEquals("CF", readFirst.changedPosition);
        assertFalse(read.get(1).onSale || read.get(1).favorite);
        // A card that was never updated keeps false flags and a null changed position.
        assertNull(read.get(1).changedPosition);

        // A card gone from the card data is left out, the rest still read.
        InventoryDao withoutCard2 = new InventoryDao(context, cardDao(card1), clubDao, clubKitDao);
        // This second DAO sees the rows the first one stored, because the store belongs to the
        // context and not to the DAO object.
        assertEquals(1, withoutCard2.getCards().size());

        // removeCard is true only when a row went. The second call on the same id finds nothing
        // and gives false.
        assertTrue(dao.removeCard(first.inventoryId));
        assertFalse(dao.removeCard(first.inventoryId));
        assertEquals(1, dao.getCards().size());
    }

    @Test
    public void itemsKeepTheirKindAndTrueNamesAreKeptOnce() {
        InventoryDao dao = new InventoryDao(context, cardDao(card1), clubDao, clubKitDao);
        InventoryItem badge = new InventoryItem();
        badge.club = clubDao.findById(7);
        InventoryItem kit = new InventoryItem();
        kit.clubKit = clubKitDao.findById(71);
        InventoryItem posCard = new InventoryItem();
        posCard.positionChangeCard = new PositionChangeCard();
        // The card is stored by its number 0 only. On reading, its from and to positions are
        // filled from ChangePositionCardDao's table.
        posCard.positionChangeCard.id = 0;
        dao.insertItem(badge);
        dao.insertItem(kit);
        dao.insertItem(posCard);
        kit.onSale = true;
        // Only the kit is updated, so only read.get(1) comes back on sale.
        dao.updateItem(kit);

        List<InventoryItem> read = dao.getItems();
        assertEquals(3, read.size());
        assertEquals(InventoryItemKind.CLUB, read.get(0).getKind());
        // getItemId gives the club's id for a badge and the kit's id for a kit.
        assertEquals(7, read.get(0).getItemId());
        assertEquals(InventoryItemKind.CLUB_KIT, read.get(1).getKind());
        assertEquals(71, read.get(1).getItemId());
        assertTrue(read.get(1).onSale);
        assertEquals(InventoryItemKind.CHANGE_POS, read.get(2).getKind());
        assertEquals(ChangePositionCardDao.getCardByNum(0).first, read.get(2).positionChangeCard.positionFrom);
        assertEquals(ChangePositionCardDao.getCardByNum(0).second, read.get(2).positionChangeCard.positionTo);
        assertTrue(dao.removeItem(badge.inventoryItemId));
        assertEquals(2, dao.getItems().size());

        dao.insertTrueName(12);
        dao.insertTrueName(12);
        // Inserting 12 twice still leaves a single entry.
        assertEquals(Collections.singleton(12), dao.getTrueNames());

        // A new helper on the same context clears the table, and afterwards cards, items and true
        // names all read as empty through the existing dao.
        new InventoryDbHelper(context).resetTable();
        assertTrue(dao.getCards().isEmpty() && dao.getItems().isEmpty() && dao.getTrueNames().isEmpty());
    }
}
