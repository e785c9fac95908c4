/*
 * Works between the catalog DAOs, the inventory database and StateService. Draws build a
 * DrawPackService for the chosen pack and hand it the ids the player already owns. generatePack
 * may then store every drawn item and check the best-pack record. Inventory cards and items are
 * read lazily into maps keyed by their inventory ids, and every add, remove or position change
 * goes to InventoryDao first and then to the map. changed() clears the cached sorted list and
 * moves lastChangeTime forward. The collection methods join the whole card catalog with the set of
 * owned card ids to count owned and total cards per group.
 */
package com.solvenix.dogefut21.cards;

import android.content.Context;

import com.solvenix.dogefut21.app.CardComparator;
import com.solvenix.dogefut21.app.CardInfoCardComparator;
import com.solvenix.dogefut21.app.InventoryCardComparator;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.draw.PackInfo;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.gamemodel.ClubDao;
import com.solvenix.dogefut21.gamemodel.ClubKit;
import com.solvenix.dogefut21.gamemodel.ClubKitDao;
import com.solvenix.dogefut21.gamemodel.League;
import com.solvenix.dogefut21.gamemodel.LeagueDao;
import com.solvenix.dogefut21.gamemodel.Nation;
import com.solvenix.dogefut21.gamemodel.NationDao;
import com.solvenix.dogefut21.gamemodel.PositionChangeCard;
import com.solvenix.dogefut21.gamemodel.PriceDao;
import com.solvenix.dogefut21.inventory.InventoryDao;
import com.solvenix.dogefut21.sbc.SBCService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Draws packs and keeps the player's inventory: cards, badges, kits and position change cards.
 * The inventory is read from InventoryDao on first use and kept in memory; every change is written
 * through to the database at once. Lists handed out are copies, so callers may sort them.
 */
public class CardService {
    /**
     * Cards kept in the best pack and in the Top 9 record.
     */
    private static final int RECORD_PACK_SIZE = 9;

    /**
     * Shared generator for every unseeded draw, so repeated calls give different results.
     */
    private final Random random;
    private final CardDao cardDao;
    private final StateService stateService;
    private final NationDao nationDao;
    private final InventoryDao inventoryDao;
    private final PriceDao priceDao;
    private final ClubDao clubDao;
    private final LeagueDao leagueDao;
    private final SBCService sbcService;
    private final ClubKitDao clubKitDao;
    /**
     * Created on first use in createDrawService and reused after that.
     */
    private PackDao packDao;

    /**
     * Keyed by inventory id. Null until first read and after purgeCardsFromMem.
     */
    private Map<Integer, InventoryCard> inventoryCards;
    /**
     * Cache of the inventory sorted by InventoryCardComparator. It is null when stale, rebuilt by
     * getInventoryList and cleared by changed() and by a fresh load in cards().
     */
    private List<InventoryCard> sortedInventory;
    /**
     * Keyed by inventoryItemId; loaded by items() on first use and set back to null by
     * purgeCardsFromMem.
     */
    private Map<Integer, InventoryItem> inventoryItems;
    /**
     * Player ids whose true name is shown; loaded on first use.
     */
    private Set<Integer> trueNames;
    /**
     * Stamp returned by getLastChangeTime; changed() only ever moves it forward.
     */
    private long lastChangeTime;

    public CardService(Random random, CardDao cardDao, StateService stateService, NationDao nationDao, InventoryDao inventoryDao,
                       PriceDao priceDao, ClubDao clubDao, LeagueDao leagueDao, SBCService sbcService, ClubKitDao clubKitDao) {
        this.random = random;
        this.cardDao = cardDao;
        this.stateService = stateService;
        this.nationDao = nationDao;
        this.inventoryDao = inventoryDao;
        this.priceDao = priceDao;
        this.clubDao = clubDao;
        this.leagueDao = leagueDao;
        this.sbcService = sbcService;
        this.clubKitDao = clubKitDao;
        this.lastChangeTime = System.currentTimeMillis();
    }

    /**
     * isNew is true when the card id is not in the given set; for example, with the set {5,7},
     * card 9 is new and card 5 is not.
     */
    public static CardInfo createPlayerInfo(Card card, Set<Integer> playerCards) {
        CardInfo cardInfo = new CardInfo();
        cardInfo.card = card;
        cardInfo.isNew = !playerCards.contains(card.id);
        return cardInfo;
    }

    public static CardInfo createClubInfo(Club club, Set<Integer> playerClubCards) {
        CardInfo cardInfo = new CardInfo();
        cardInfo.club = club;
        cardInfo.isNew = !playerClubCards.contains(club.id);
        return cardInfo;
    }

    public static CardInfo createClubKitInfo(ClubKit clubKit, Set<Integer> playerClubKitCards) {
        CardInfo cardInfo = new CardInfo();
        cardInfo.clubKit = clubKit;
        cardInfo.isNew = !playerClubKitCards.contains(clubKit.getId());
        return cardInfo;
    }

    public static CardInfo createPosCardInfo(PositionChangeCard positionChangeCard, Set<Integer> playerPositionChangeCards) {
        CardInfo cardInfo = new CardInfo();
        cardInfo.positionChangeCard = positionChangeCard;
        cardInfo.isNew = !playerPositionChangeCards.contains(positionChangeCard.id);
        return cardInfo;
    }

    public CardDao getCardDao() {
        return cardDao;
    }

    // ---------------------------------------------------------------- drawing

    public PackInfo generatePack(Pack pack, boolean addToInventory) {
        return generatePack(pack, addToInventory, null);
    }

    /**
     * Draws the pack. An owned pack passes its stored guid, which seeds the draw, so the same
     * owned pack always holds the same items. With addToInventory every item is stored, the
     * opened-pack counter rises and the best pack record is checked.
     */
    public PackInfo generatePack(Pack pack, boolean addToInventory, String packGuid) {
        // Random(long) gives the same sequence for the same seed, so an unchanged guid always
        // draws the same items.
        Random drawRandom = packGuid == null ? random : new Random(packGuid.hashCode());
        DrawPackService drawPackService = new DrawPackService(cardDao, clubKitDao, clubDao, pack, drawRandom);
        // The owned-id sets are read before any drawn item is stored, so this pack is compared
        // with the inventory as it was before opening.
        List<CardInfo> cardInfos = drawPackService.drawCardInfoList(getUniqueCardIds(),
                getOwnedItemIds(InventoryItemKind.CLUB), getOwnedItemIds(InventoryItemKind.CLUB_KIT),
                getOwnedItemIds(InventoryItemKind.CHANGE_POS));

        PackInfo packInfo = new PackInfo();
        packInfo.cards = cardInfos;
        // Priced from the drawn items, so the price is the same whether or not they are stored.
        packInfo.price = calcPackScore(cardInfos);

        if (addToInventory) {
            // Player cards are collected and stored in one storeCards call; clubs, kits and
            // position cards are stored one at a time by storeItem.
            List<InventoryCard> newCards = new ArrayList<>();
            for (CardInfo cardInfo : cardInfos) {
                if (cardInfo.isCard()) {
                    cardInfo.inventoryCard = newInventoryCard(cardInfo.card);
                    newCards.add(cardInfo.inventoryCard);
                } else if (cardInfo.isClub()) {
                    cardInfo.inventoryItem = addToInventoryItemInner(cardInfo.club);
                } else if (cardInfo.isClubKit()) {
                    cardInfo.inventoryItem = addToInventoryItemInner(cardInfo.clubKit);
                } else {
                    cardInfo.inventoryItem = addToInventoryItemInner(cardInfo.positionChangeCard);
                }
            }
            storeCards(newCards);
            stateService.increaseOpenedPackCount();
            // Runs only after the cards are stored, and may set packInfo.isBest.
            checkBestPack(packInfo);
        }
        return packInfo;
    }

    /**
     * The pick offers every player card the pick pack draws. Nothing is stored.
     */
    public List<Card> generatePickDraw(String packCode) {
        // Copied so the caller can change the list without touching the draw's own list.
        return new ArrayList<>(createDrawService(packCode).drawPack().cards);
    }

    /**
     * The llama draws its pack and gives the best card. The upgrade count grows with the card: 1
     * for a common, 2 for a rare, 3 for a rare of 84 or more.
     */
    public LLamaDraw generateLlamaDraw(String packCode) {
        // Sorted copy; the first card after CardComparator is taken as the best. An empty draw
        // throws IndexOutOfBoundsException. Example: a rare 85 gives 3, a rare 83 gives 2, a
        // common gives 1.
        List<Card> cards = new ArrayList<>(createDrawService(packCode).drawPack().cards);
        Collections.sort(cards, new CardComparator());
        LLamaDraw lLamaDraw = new LLamaDraw();
        lLamaDraw.card = cards.get(0);
        lLamaDraw.finalUpgrade = 1;
        if (lLamaDraw.card.cardType.isRare()) {
            lLamaDraw.finalUpgrade++;
            if (lLamaDraw.card.overall >= 84) {
                lLamaDraw.finalUpgrade++;
            }
        }
        return lLamaDraw;
    }

    public Card generatePack16(String packCode) {
        // Takes the first card of the draw; an empty draw throws IndexOutOfBoundsException.
        return createDrawService(packCode).drawPack().cards.get(0);
    }

    /**
     * Best item first, as drawCardInfoList sorts them. Nothing is stored.
     */
    public List<CardInfo> generateScratchDraw(String packCode) {
        return createDrawService(packCode).drawCardInfoList(getUniqueCardIds(),
                getOwnedItemIds(InventoryItemKind.CLUB), getOwnedItemIds(InventoryItemKind.CLUB_KIT),
                getOwnedItemIds(InventoryItemKind.CHANGE_POS));
    }

    private DrawPackService createDrawService(String packCode) {
        // PackDao is built only when a pack has to be looked up by code.
        if (packDao == null) {
            packDao = PackDao.create();
        }
        Pack pack = packDao.findByKey(packCode);
        // An unknown pack code fails at once rather than drawing from nothing.
        if (pack == null) {
            throw new RuntimeException("Pack not found: " + packCode);
        }
        // Uses the shared random, unlike a generatePack call with a guid, so these draws are not
        // repeatable.
        return new DrawPackService(cardDao, clubKitDao, clubDao, pack, random);
    }

    /**
     * The summed price of every item in the list.
     */
    public int calcPackScore(List<CardInfo> cardInfos) {
        int score = 0;
        for (CardInfo cardInfo : cardInfos) {
            // Each item prices itself through priceDao, whatever its kind.
            score += cardInfo.getPrice(priceDao);
        }
        return score;
    }

    public int getCardPrice(Card card) {
        return priceDao.getCardPrice(card);
    }

    // ---------------------------------------------------------------- records

    /**
     * The best pack is kept as its nine most valuable player cards. A pack whose nine most
     * valuable cards are worth more than the stored ones replaces them and is marked isBest.
     */
    private void checkBestPack(PackInfo packInfo) {
        // Only player cards count toward the record; clubs, kits and position cards are left out.
        List<Card> cards = new ArrayList<>();
        for (CardInfo cardInfo : packInfo.cards) {
            if (cardInfo.isCard()) {
                cards.add(cardInfo.card);
            }
        }
        List<Card> best = mostValuable(cards, RECORD_PACK_SIZE);
        // Strictly greater, so a pack that only equals the stored value leaves the record alone.
        // The stored side is priced again now from the recorded ids.
        if (sumPrices(best) > getBestPackScore()) {
            List<Integer> ids = new ArrayList<>();
            for (int i = 0; i < RECORD_PACK_SIZE; i++) {
                // Packs with fewer than nine player cards are padded with 0 to nine ids; six cards
                // leave three zeros. getBestPackCards keeps only ids that cardDao.findById
                // resolves.
                ids.add(i < best.size() ? best.get(i).id : 0);
            }
            stateService.setBestPack(ids);
            packInfo.isBest = true;
        }
    }

    private List<Card> getBestPackCards() {
        List<Card> cards = new ArrayList<>();
        for (Integer cardId : stateService.getBestPack()) {
            Card card = cardDao.findById(cardId);
            if (card != null) {
                cards.add(card);
            }
        }
        return cards;
    }

    /**
     * Summed from current prices on each call, so the record's value follows price changes.
     */
    public int getBestPackScore() {
        return sumPrices(getBestPackCards());
    }

    /**
     * Price 0 and no cards when no pack has been recorded.
     */
    public PackInfo getBestPack() {
        return createRecordPackInfo(getBestPackCards());
    }

    /**
     * The nine most valuable different cards the player owns. With fewer than nine the record is
     * empty, price 0.
     */
    public PackInfo getTop12Players() {
        // Distinct cards only, so owning several copies of one card fills just one of the nine
        // places.
        List<Card> best = mostValuable(getMyUniqueCardsForFilters(), RECORD_PACK_SIZE);
        if (best.size() < RECORD_PACK_SIZE) {
            return new PackInfo();
        }
        return createRecordPackInfo(best);
    }

    private PackInfo createRecordPackInfo(List<Card> cards) {
        PackInfo packInfo = new PackInfo();
        for (Card card : cards) {
            CardInfo cardInfo = new CardInfo();
            cardInfo.card = card;
            packInfo.cards.add(cardInfo);
        }
        // Sorted for display; the price comes from the unsorted list and gives the same sum.
        Collections.sort(packInfo.cards, new CardInfoCardComparator());
        packInfo.price = sumPrices(cards);
        return packInfo;
    }

    /**
     * Sorts a copy by price, highest first. The sort is stable, so equal prices keep their input
     * order, and the result holds at most count cards. Example: prices [100,500,300] with count 2
     * give [500,300]. The returned list is a view of the copy, not of the caller's list.
     */
    private List<Card> mostValuable(List<Card> cards, int count) {
        List<Card> sorted = new ArrayList<>(cards);
        Collections.sort(sorted, new Comparator<Card>() {
            @Override
            public int compare(Card o1, Card o2) {
                return -Integer.compare(getCardPrice(o1), getCardPrice(o2));
            }
        });
        return sorted.subList(0, Math.min(count, sorted.size()));
    }

    /**
     * Summed as an int, unlike getScore, which uses a long.
     */
    private int sumPrices(List<Card> cards) {
        int sum = 0;
        for (Card card : cards) {
            sum += getCardPrice(card);
        }
        return sum;
    }

    // ---------------------------------------------------------------- inventory cards

    private Map<Integer, InventoryCard> cards() {
        // Loaded from the DAO on first use; the LinkedHashMap keeps the DAO's order. The sorted
        // cache is cleared because it came from the old map.
        if (inventoryCards == null) {
            inventoryCards = new LinkedHashMap<>();
            for (InventoryCard inventoryCard : inventoryDao.getCards()) {
                inventoryCards.put(inventoryCard.inventoryId, inventoryCard);
            }
            sortedInventory = null;
        }
        return inventoryCards;
    }

    /**
     * Sorted by overall, then type, then card id, all descending, so copies of one card lie next
     * to each other.
     */
    public List<InventoryCard> getInventoryList() {
        if (sortedInventory == null) {
            // Built once per change; a copy is returned so callers can sort or edit it without
            // touching the cache.
            sortedInventory = new ArrayList<>(cards().values());
            Collections.sort(sortedInventory, new InventoryCardComparator());
        }
        return new ArrayList<>(sortedInventory);
    }

    public List<CardInfo> getInventoryCards() {
        List<CardInfo> result = new ArrayList<>();
        for (InventoryCard inventoryCard : getInventoryList()) {
            result.add(new CardInfo(inventoryCard));
        }
        return result;
    }

    /**
     * One card per card id, in inventory order.
     */
    public List<Card> getMyUniqueCardsForFilters() {
        List<Card> result = new ArrayList<>();
        Set<Integer> ids = new HashSet<>();
        for (InventoryCard inventoryCard : getInventoryList()) {
            // Set.add returns false for a repeated id, so only the first copy met in sorted order
            // is kept.
            if (ids.add(inventoryCard.card.id)) {
                result.add(inventoryCard.card);
            }
        }
        return result;
    }

    public Set<Integer> getUniqueCardIds() {
        Set<Integer> ids = new HashSet<>();
        // Reads the map directly, so no sort is needed.
        for (InventoryCard inventoryCard : cards().values()) {
            ids.add(inventoryCard.card.id);
        }
        return ids;
    }

    public InventoryCard getInventoryCard(int inventoryId) {
        return cards().get(inventoryId);
    }

    public boolean cardExistsInInventroy(int inventoryId) {
        return cards().containsKey(inventoryId);
    }

    public InventoryCard findCardByCardIdInInventory(int cardId) {
        // Linear scan in map order; returns the first copy with that card id.
        for (InventoryCard inventoryCard : cards().values()) {
            if (inventoryCard.card.id == cardId) {
                return inventoryCard;
            }
        }
        return null;
    }

    /**
     * Counts every copy, not distinct cards.
     */
    public int getPlayersCount() {
        return cards().size();
    }

    public int getAllCardsCount() {
        return cardDao.getCount();
    }

    /**
     * The summed price of every owned card.
     */
    public long getScore() {
        // Each copy adds its price; the long keeps large collections from overflowing.
        long score = 0;
        for (InventoryCard inventoryCard : cards().values()) {
            score += getCardPrice(inventoryCard.card);
        }
        return score;
    }

    /**
     * Returns the new inventory id.
     */
    public int addToInventory(Card card) {
        // The id read here is the one set during storeCards by inventoryDao.insertCards.
        InventoryCard inventoryCard = newInventoryCard(card);
        storeCards(Collections.singletonList(inventoryCard));
        return inventoryCard.inventoryId;
    }

    public int addToInventory(int cardId) {
        Card card = cardDao.findById(cardId);
        if (card == null) {
            throw new RuntimeException("Card not found: " + cardId);
        }
        return addToInventory(card);
    }

    public void addToInventory(List<Integer> cardIds) {
        List<InventoryCard> newCards = new ArrayList<>();
        for (Integer cardId : cardIds) {
            Card card = cardDao.findById(cardId);
            // All ids are checked before anything is stored, so one unknown id, for example 999 in
            // [3,999], stores none of them.
            if (card == null) {
                throw new RuntimeException("Card not found: " + cardId);
            }
            newCards.add(newInventoryCard(card));
        }
        storeCards(newCards);
    }

    /**
     * Stores the cards received in a trade as new entries of this inventory.
     */
    public void addInventoryCards(List<InventoryCard> receivedCards) {
        List<InventoryCard> newCards = new ArrayList<>();
        for (InventoryCard receivedCard : receivedCards) {
            // Only the card is carried over; each entry gets a new guid and fresh flags.
            newCards.add(newInventoryCard(receivedCard.card));
        }
        storeCards(newCards);
    }

    private InventoryCard newInventoryCard(Card card) {
        InventoryCard inventoryCard = new InventoryCard();
        inventoryCard.card = card;
        inventoryCard.guid = UUID.randomUUID().toString();
        return inventoryCard;
    }

    private void storeCards(List<InventoryCard> newCards) {
        // Returning early skips changed(), so an empty batch leaves lastChangeTime where it was.
        if (newCards.isEmpty()) {
            return;
        }
        // The map is loaded before the insert, so a first lazy read does not already hold the new
        // rows. They are then put under the ids the insert gave them.
        Map<Integer, InventoryCard> cards = cards();
        inventoryDao.insertCards(newCards);
        for (InventoryCard inventoryCard : newCards) {
            cards.put(inventoryCard.inventoryId, inventoryCard);
        }
        changed();
    }

    public boolean removeFromInventory(InventoryCard inventoryCard) {
        return removeFromInventory(inventoryCard.inventoryId);
    }

    public boolean removeFromInventory(int inventoryId) {
        // The map entry is dropped and changed() runs even when the DAO reports nothing removed;
        // the DAO's result is what is returned.
        boolean removed = inventoryDao.removeCard(inventoryId);
        cards().remove(inventoryId);
        changed();
        return removed;
    }

    public void updateOnSale(InventoryCard inventoryCard, boolean onSale) {
        // Both the held copy and the caller's object are updated so they agree. No changed()
        // follows, because the sale flag does not affect the sort order.
        InventoryCard stored = storedCard(inventoryCard);
        stored.onSale = onSale;
        inventoryCard.onSale = onSale;
        inventoryDao.updateCard(stored);
    }

    public void updateFavorities(InventoryCard inventoryCard, boolean favorite) {
        InventoryCard stored = storedCard(inventoryCard);
        stored.favorite = favorite;
        inventoryCard.favorite = favorite;
        inventoryDao.updateCard(stored);
    }

    public void updateChangedPosition(InventoryCard inventoryCard, String position) {
        InventoryCard stored = storedCard(inventoryCard);
        stored.changedPosition = position;
        inventoryCard.changedPosition = position;
        inventoryDao.updateCard(stored);
        // The position can change what the cards show, so the sorted cache is cleared and the
        // change time moves forward.
        changed();
    }

    /**
     * The held copy of a card, or the given one when it is not held (e.g. after a purge).
     */
    private InventoryCard storedCard(InventoryCard inventoryCard) {
        // Looked up by inventoryId, so the change lands on the map's instance even when the caller
        // holds a different object.
        InventoryCard stored = cards().get(inventoryCard.inventoryId);
        return stored != null ? stored : inventoryCard;
    }

    // ---------------------------------------------------------------- inventory items

    private Map<Integer, InventoryItem> items() {
        // Lazy load like cards(), keeping the DAO's order.
        if (inventoryItems == null) {
            inventoryItems = new LinkedHashMap<>();
            for (InventoryItem inventoryItem : inventoryDao.getItems()) {
                inventoryItems.put(inventoryItem.inventoryItemId, inventoryItem);
            }
        }
        return inventoryItems;
    }

    private List<InventoryItem> getItems(InventoryItemKind kind) {
        List<InventoryItem> result = new ArrayList<>();
        for (InventoryItem inventoryItem : items().values()) {
            if (inventoryItem.getKind() == kind) {
                result.add(inventoryItem);
            }
        }
        return result;
    }

    private Set<Integer> getOwnedItemIds(InventoryItemKind kind) {
        Set<Integer> ids = new HashSet<>();
        for (InventoryItem inventoryItem : getItems(kind)) {
            // getItemId is the club, kit or position card's own id, not inventoryItemId, so
            // several copies collapse into one id.
            ids.add(inventoryItem.getItemId());
        }
        return ids;
    }

    public List<InventoryItem> getInventoryClubList() {
        return getItems(InventoryItemKind.CLUB);
    }

    public List<InventoryItem> getInventoryClubKitList() {
        return getItems(InventoryItemKind.CLUB_KIT);
    }

    public List<InventoryItem> getInventoryCardPosList() {
        return getItems(InventoryItemKind.CHANGE_POS);
    }

    public InventoryItem addToInventoryItemInner(Club club) {
        InventoryItem inventoryItem = new InventoryItem();
        inventoryItem.club = club;
        return storeItem(inventoryItem);
    }

    public InventoryItem addToInventoryItemInner(ClubKit clubKit) {
        InventoryItem inventoryItem = new InventoryItem();
        inventoryItem.clubKit = clubKit;
        return storeItem(inventoryItem);
    }

    public InventoryItem addToInventoryItemInner(PositionChangeCard positionChangeCard) {
        InventoryItem inventoryItem = new InventoryItem();
        inventoryItem.positionChangeCard = positionChangeCard;
        return storeItem(inventoryItem);
    }

    private InventoryItem storeItem(InventoryItem inventoryItem) {
        Map<Integer, InventoryItem> items = items();
        // Inserted first so the DAO can give the item the id it is then stored under in the map.
        inventoryDao.insertItem(inventoryItem);
        items.put(inventoryItem.inventoryItemId, inventoryItem);
        changed();
        return inventoryItem;
    }

    public boolean removeInventoryItem(InventoryItem inventoryItem) {
        return removeInventoryItem(inventoryItem.inventoryItemId);
    }

    public boolean removeInventoryItem(int inventoryItemId) {
        // As with cards, the map entry goes and changed() runs whatever the DAO returns.
        boolean removed = inventoryDao.removeItem(inventoryItemId);
        items().remove(inventoryItemId);
        changed();
        return removed;
    }

    public void updateItemOnSale(InventoryItem inventoryItem, boolean onSale) {
        // Same fallback as storedCard: an item not in the map is updated and written as given.
        InventoryItem stored = items().get(inventoryItem.inventoryItemId);
        if (stored == null) {
            stored = inventoryItem;
        }
        stored.onSale = onSale;
        inventoryItem.onSale = onSale;
        inventoryDao.updateItem(stored);
    }

    /**
     * The inventory id of an owned position change card that is not on sale and moves position to
     * findPosition, or null when there is none.
     */
    public Integer getIdForChangePosItem(String position, String findPosition) {
        for (InventoryItem inventoryItem : getInventoryCardPosList()) {
            PositionChangeCard positionChangeCard = inventoryItem.positionChangeCard;
            // Items on sale are skipped, and the first match in map order wins.
            if (!inventoryItem.onSale && positionChangeCard.positionFrom.equals(position)
                    && positionChangeCard.positionTo.equals(findPosition)) {
                return inventoryItem.inventoryItemId;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- names, career, state

    /**
     * True for every player once the true names code is used, otherwise only for players whose
     * name has been guessed.
     */
    public boolean hasTrueName(int playerId) {
        // With true names on, the set is never loaded.
        if (stateService.isTrueNamesOn()) {
            return true;
        }
        if (trueNames == null) {
            trueNames = inventoryDao.getTrueNames();
        }
        return trueNames.contains(playerId);
    }

    public void updateShowTrueName(Card card) {
        // The set is loaded before the insert, so the add below brings it up to date without
        // reading the database again.
        if (trueNames == null) {
            trueNames = inventoryDao.getTrueNames();
        }
        inventoryDao.insertTrueName(card.playerId);
        trueNames.add(card.playerId);
    }

    /**
     * This version of the game creates no career card, so there is none to return.
     */
    public Card getCareerCard() {
        return null;
    }

    /**
     * Changes whenever the inventory changes, so a screen can tell whether to recount.
     */
    public long getLastChangeTime() {
        return lastChangeTime;
    }

    private void changed() {
        sortedInventory = null;
        // Math.max keeps the stamp rising even when two changes fall in the same millisecond or
        // the clock goes back; a stamp of 1000 with the time still 1000 becomes 1001.
        lastChangeTime = Math.max(System.currentTimeMillis(), lastChangeTime + 1);
    }

    /**
     * Drops everything held in memory; the next call reads the database again.
     */
    public void purgeCardsFromMem() {
        inventoryCards = null;
        inventoryItems = null;
        trueNames = null;
        // changed() also clears the sorted cache and moves the stamp, so screens that compare it
        // will recount.
        changed();
    }

    // ---------------------------------------------------------------- collection

    public List<CardTypeInfo> getCardTypesInfo() {
        Set<Integer> owned = getUniqueCardIds();
        // TreeMap orders the entries by CardType's natural ordering; one entry is made per type
        // found in the catalog.
        Map<CardType, CardTypeInfo> infos = new TreeMap<>();
        for (Card card : cardDao.getList()) {
            CardTypeInfo info = infos.get(card.cardType);
            if (info == null) {
                info = new CardTypeInfo(card.cardType);
                infos.put(card.cardType, info);
            }
            // all counts every catalog card of the type, and have counts those whose id is owned,
            // so copies count once.
            info.all++;
            if (owned.contains(card.id)) {
                info.have++;
            }
        }
        return new ArrayList<>(infos.values());
    }

    /**
     * Leagues in LeagueDao order, each with its owned and all cards; leagues without cards are
     * left out.
     */
    public List<LeagueInfo> getLeagueInfo() {
        Set<Integer> owned = getUniqueCardIds();
        Map<Integer, LeagueInfo> infos = new LinkedHashMap<>();
        for (League league : leagueDao.getList()) {
            // Leagues are seeded first so the result keeps LeagueDao order; cards whose league is
            // not in the list are skipped.
            infos.put(league.id, new LeagueInfo(league));
        }
        for (Card card : cardDao.getList()) {
            LeagueInfo info = infos.get(card.leagueId);
            if (info != null) {
                info.all++;
                if (owned.contains(card.id)) {
                    info.have++;
                }
            }
        }
        List<LeagueInfo> result = new ArrayList<>();
        for (LeagueInfo info : infos.values()) {
            // Leagues with no catalog cards are dropped here.
            if (info.all > 0) {
                result.add(info);
            }
        }
        return result;
    }

    /**
     * The clubs of one league in ClubDao order, each with its owned and all cards.
     */
    public List<LeagueClubInfo> getClubInfo(int leagueId) {
        Set<Integer> owned = getUniqueCardIds();
        Map<Integer, LeagueClubInfo> infos = new LinkedHashMap<>();
        for (Club club : clubDao.getList()) {
            // Only this league's clubs are seeded, so cards from other clubs find no entry and are
            // skipped.
            if (club.leagueId == leagueId) {
                infos.put(club.id, new LeagueClubInfo(club));
            }
        }
        for (Card card : cardDao.getList()) {
            LeagueClubInfo info = infos.get(card.clubId);
            if (info != null) {
                info.all++;
                if (owned.contains(card.id)) {
                    info.have++;
                }
            }
        }
        List<LeagueClubInfo> result = new ArrayList<>();
        for (LeagueClubInfo info : infos.values()) {
            if (info.all > 0) {
                result.add(info);
            }
        }
        return result;
    }

    /**
     * Every nation that has cards, sorted by name.
     */
    public List<CountryInfo> getCountriesInfo() {
        Set<Integer> owned = getUniqueCardIds();
        Map<Integer, CountryInfo> infos = new LinkedHashMap<>();
        for (Card card : cardDao.getList()) {
            CountryInfo info = infos.get(card.nationId);
            if (info == null) {
                // The nation is looked up on the first card of each nation id, and that card's
                // flag file is used. Cards whose nation is not found are skipped.
                Nation nation = nationDao.findById(card.nationId);
                if (nation == null) {
                    continue;
                }
                info = new CountryInfo();
                info.countryId = card.nationId;
                info.name = nation.name;
                info.fileName = card.getFlagFileName();
                infos.put(card.nationId, info);
            }
            info.all++;
            if (owned.contains(card.id)) {
                info.have++;
            }
        }
        List<CountryInfo> result = new ArrayList<>(infos.values());
        Collections.sort(result, new Comparator<CountryInfo>() {
            @Override
            public int compare(CountryInfo o1, CountryInfo o2) {
                // String.compareTo is case-sensitive, so an upper-case initial sorts before every
                // lower-case one.
                return o1.name.compareTo(o2.name);
            }
        });
        return result;
    }

    /**
     * One entry per overall, highest first.
     */
    public List<RankInfo> getRanksInfo() {
        Set<Integer> owned = getUniqueCardIds();
        // reverseOrder puts the highest overall first; for example, 91 comes before 85.
        Map<Integer, RankInfo> infos = new TreeMap<>(Collections.<Integer>reverseOrder());
        for (Card card : cardDao.getList()) {
            RankInfo info = infos.get(card.overall);
            if (info == null) {
                info = new RankInfo();
                info.rank = card.overall;
                infos.put(card.overall, info);
            }
            info.all++;
            if (owned.contains(card.id)) {
                info.have++;
            }
        }
        return new ArrayList<>(infos.values());
    }

    /**
     * One entry per position the cards play, in alphabetical order.
     */
    public List<PositionInfo> getPositionsInfo(Context context) {
        Set<Integer> owned = getUniqueCardIds();
        // Keyed by the position string, so each distinct spelling gets its own entry.
        Map<String, PositionInfo> infos = new TreeMap<>();
        for (Card card : cardDao.getList()) {
            PositionInfo info = infos.get(card.position);
            if (info == null) {
                info = new PositionInfo();
                info.position = card.position;
                infos.put(card.position, info);
            }
            info.all++;
            if (owned.contains(card.id)) {
                info.have++;
            }
        }
        return new ArrayList<>(infos.values());
    }
}
