/*
 * Builds randomized card packs from a Pack definition. The constructor precomputes candidate lists
 * keyed by card filter and badge filter. drawPack then spends the pack's slot counts in a fixed
 * order: bonus swaps, guaranteed high-overall cards, rares, commons, badges, position changes and
 * kits. drawCardInfoList wraps drawPack: it swaps regular cards for inform versions, can force in
 * one card the player lacks, and turns the result into sorted CardInfo entries. Card draws go
 * through drawRandomCard, which rejects duplicates within a pack and makes high-overall cards less
 * likely.
 */
package com.solvenix.dogefut21.cards;

import android.util.Pair;

import com.solvenix.dogefut21.app.CardInfoCardComparator;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.ChangePositionCardDao;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.gamemodel.ClubDao;
import com.solvenix.dogefut21.gamemodel.ClubKit;
import com.solvenix.dogefut21.gamemodel.ClubKitDao;
import com.solvenix.dogefut21.gamemodel.PositionChangeCard;
import com.solvenix.dogefut21.utils.CollectionUtils;
import com.solvenix.dogefut21.utils.CounterBag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class DrawPackService {
    private final CardDao cardDao;
    private final Pack pack;
    private final Random random;
    private final ClubKitDao clubKitDao;
    private final ClubDao clubDao;

    /**
     * Droppable cards that pass every pack-wide filter, grouped by each packContent filter they
     * match, so one card can sit in several lists. Rare card types go here and the rest go in
     * nonRareCardLists. A filter that matched no card has no entry, so get returns null for it.
     */
    private Map<CardFilter, List<Card>> rareCardLists = new HashMap<CardFilter, List<Card>>();
    private Map<CardFilter, List<Card>> nonRareCardLists = new HashMap<CardFilter, List<Card>>();
    /**
     * Clubs with badges, grouped by each packBadgeContent filter they satisfy.
     */
    private Map<BadgeFilter, List<Club>> badgeLists = new HashMap<BadgeFilter, List<Club>>();
    /**
     * Candidates for the guaranteed-overall slots: filtered droppable cards with overall at least
     * pack.guaranteedOverall that are not ancient. It is filled only when guaranteedOverallCnt is
     * positive.
     */
    private List<Card> overallPlusList = new ArrayList<Card>();
    /**
     * Cards from the full card list, not only the droppable ones, that match
     * withUndroppableCardFilter.
     */
    private List<Card> withUndroppableCards = new ArrayList<Card>();

    public DrawPackService(CardDao cardDao, ClubKitDao clubKitDao, ClubDao clubDao, Pack pack, Random random){
        this.cardDao = cardDao;
        this.pack = pack;
        this.random = random;
        this.clubKitDao = clubKitDao;
        this.clubDao = clubDao;
        // The lookup lists are built once here, so cards or clubs added to the DAOs later are not
        // picked up by this instance.
        init();
    }

    private void init(){
        // Badge lists are built only when the pack can contain badges, and only the keys of
        // packBadgeContent get lists.
        if(pack.packBadgeContent.size()>0 || pack.additionalBadgeChance>0 || pack.additionalBadgeOrKitChance>0){
            List<Club> clubWithBadgesList = clubDao.getClubWithBadgesList();
            for(Club c: clubWithBadgesList){
                for(BadgeFilter b: pack.packBadgeContent.keySet()){
                    if(b.check(clubDao, c)){
                        List<Club> list = badgeLists.get(b);
                        if(list==null){
                            list = new ArrayList<Club>();
                            badgeLists.put(b, list);
                        }
                        list.add(c);
                    }
                }
            }
        }

        if(pack.withUndroppableCardFilter!=null){
            for(Card card: cardDao.getList()){
                if(pack.withUndroppableCardFilter.check(cardDao, card)){
                    withUndroppableCards.add(card);
                }
            }
        }

        for(Card c: cardDao.getDroppableCardList()){
            // Every pack-wide cardFilter must pass before a card is sorted into any filter list or
            // into the overall list.
            if(checkFilters(c)){
                for(CardFilter f: pack.packContent.keySet()){
                    if(f.check(cardDao, c)){
                        if(c.cardType.isRare()){
                            List<Card> list = rareCardLists.get(f);
                            if(list==null){
                                list = new ArrayList<Card>();
                                rareCardLists.put(f, list);
                            }
                            list.add(c);
                        } else {
                            List<Card> list = nonRareCardLists.get(f);
                            if(list==null){
                                list = new ArrayList<Card>();
                                nonRareCardLists.put(f, list);
                            }
                            list.add(c);
                        }
                    }
                }
                if(pack.guaranteedOverallCnt>0){
                    if(c.overall>=pack.guaranteedOverall && !c.ancient){
                        overallPlusList.add(c);
                    }
                }
            }
        }
    }

    public List<CardInfo> drawCardInfoList(Set<Integer> playerCards, Set<Integer> playerClubCards, Set<Integer> playerClubKitCards, Set<Integer> playerPositionChangeCards) {
        List<CardInfo> cardInfoList = new ArrayList<CardInfo>();

        DrawPack drawPack = drawPack();
        // The inform-mapped list replaces the drawn cards before the ownership check, so
        // dontHaveGuaranteed tests the cards the player will actually see.
        drawPack.cards = changeToInform(drawPack.cards);

        // When the pack promises a card the player lacks and every drawn card is already owned,
        // the card at index 1 is replaced by a random unowned card from the full card list. If the
        // player owns every card, the pack stays as drawn.
        if(pack.dontHaveGuaranteed){
            if(hasAllCardsInPack(playerCards, drawPack.cards)){
                drawPack.cards = new ArrayList<Card>(drawPack.cards);

                Card dontHaveCard = drawDontHaveCard(playerCards);
                if(dontHaveCard!=null){
                    drawPack.cards.set(1, dontHaveCard);
                }
            }
        }

        for(Card c: drawPack.cards){
            CardInfo cardInfo = CardService.createPlayerInfo(c, playerCards);
            cardInfoList.add(cardInfo);
        }
        for(Club c: drawPack.clubs){
            CardInfo cardInfo = CardService.createClubInfo(c, playerClubCards);
            cardInfoList.add(cardInfo);
        }
        for(ClubKit k: drawPack.clubKits){
            CardInfo clubKitInfo = CardService.createClubKitInfo(k, playerClubKitCards);
            cardInfoList.add(clubKitInfo);
        }
        for(PositionChangeCard p: drawPack.positionChangeCards){
            CardInfo posCardInfo = CardService.createPosCardInfo(p, playerPositionChangeCards);
            cardInfoList.add(posCardInfo);
        }
        // Sorting with CardInfoCardComparator merges players, badges, kits and position cards into
        // one display order, so the draw order is not kept.
        Collections.sort(cardInfoList, new CardInfoCardComparator());

        return cardInfoList;
    }

    /**
     * Collects every card in cardDao.getList() whose id is not in playerCards and picks one with
     * CollectionUtils.randomListItem. It returns null when the player owns all of them.
     */
    private Card drawDontHaveCard(Set<Integer> playerCards) {
        List<Card> cardsToGet = new ArrayList<Card>();
        for(Card c: cardDao.getList()){
            if(!playerCards.contains(c.id)){
                cardsToGet.add(c);
            }
        }
        if(!cardsToGet.isEmpty()){
            return CollectionUtils.randomListItem(cardsToGet, random);
        }
        return null;
    }

    /**
     * True when every pack card's id is in playerCards. An empty pack also yields true.
     */
    private boolean hasAllCardsInPack(Set<Integer> playerCards, List<Card> packCards) {
        for(Card c: packCards){
            if(!playerCards.contains(c.id)){
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a new list in which each regular card whose playerId has a droppable inform card is
     * replaced by that inform, while other cards pass through. If two informs share a playerId,
     * the later one from getDroppableInforms wins because put overwrites. Ids that findById cannot
     * resolve are skipped.
     */
    private List<Card> changeToInform(List<Card> originalCards) {
        List<Card> result = new ArrayList<Card>();
        List<Integer> droppableInforms = cardDao.getDroppableInforms();
        Map<Integer, Card> playerIdToInformMap = new HashMap<Integer, Card>();
        for(int informId: droppableInforms){
            Card informCard = cardDao.findById(informId);
            if(informCard!=null){
                playerIdToInformMap.put(informCard.playerId, informCard);
            }
        }
        for(Card card: originalCards){
            if(card.isRegular() && playerIdToInformMap.containsKey(card.playerId)){
                result.add(playerIdToInformMap.get(card.playerId));
            } else {
                result.add(card);
            }
        }
        return result;
    }

    /**
     * Card-filter and badge slots are tracked in CounterBag instances built from the pack's maps,
     * and these are decremented as slots are filled. Only card draws reject duplicates, through
     * cardsGet; clubs are deduplicated separately through clubsGet.
     */
    public DrawPack drawPack(){
        int kitsToDropCnt = pack.kits;

        DrawPack drawPack = new DrawPack();
        List<Card> cardsGet = new ArrayList<Card>();
        List<Club> clubsGet = new ArrayList<Club>();

        int packRareCnt = pack.rares;
        CounterBag<BadgeFilter> badgeContent = new CounterBag(pack.packBadgeContent);
        CounterBag<CardFilter> packContent = new CounterBag(pack.packContent);

        // Each successful bonus roll turns one regular slot, removed by decrementRegular, into
        // something else, so the total slot count is unchanged. Example: with additionalChance
        // 0.1, a roll of 0.05 removes one BRONZE slot and adds one additionalChanceCardFilter
        // slot.
        if(random.nextFloat()<pack.additionalChance){
            decrementRegular(packContent);
            packContent.add(pack.additionalChanceCardFilter);
        }
        if(random.nextFloat()<pack.additionalBadgeChance){
            decrementRegular(packContent);
            badgeContent.add(pack.additionalChanceBadgeFilter);
        }
        if(random.nextFloat()<pack.additionalKitChance){
            decrementRegular(packContent);
            kitsToDropCnt++;
        }
        if(random.nextFloat()<pack.additionalBadgeOrKitChance){
            decrementRegular(packContent);
            // A successful roll gives either an extra kit or an extra badge, with equal chance.
            if(random.nextBoolean()){
                kitsToDropCnt++;
            } else {
                badgeContent.add(pack.additionalChanceBadgeFilter);
            }
        }

        // Each guaranteed card uses up a regular slot. When the card is rare it also uses one of
        // the rare quota, which is never taken below zero.
        for(int i=0; i<pack.guaranteedOverallCnt; i++){
            Card card = drawRandomCard(overallPlusList, cardsGet, random);
            if(card.cardType.isRare()){
                if(packRareCnt>0){
                    packRareCnt--;
                }
            }
            decrementRegular(packContent);
            cardsGet.add(card);
        }

        // A filter with no non-rare list matched only rare cards, so its slots can be filled only
        // from rareCardLists.
        Set<CardFilter> guaranteedRareFilters = new HashSet<CardFilter>();
        for(CardFilter cardFilter: pack.packContent.keySet()){
            if(!nonRareCardLists.containsKey(cardFilter)){
                guaranteedRareFilters.add(cardFilter);
            }
        }

        // This card takes no packContent slot, but it still counts in cardsGet, which lowers
        // commonsToDrop below.
        if(pack.withUndroppableCardFilter!=null){
            Card card = drawRandomCard(withUndroppableCards, cardsGet, random);
            cardsGet.add(card);
        }

        // Every remaining slot of a rare-only filter is drawn now, and each one counts against the
        // rare quota. The quota may go negative, which only means the next loop does nothing.
        // Draining these filters first also keeps the common loop away from filters that have no
        // entry in nonRareCardLists.
        for(CardFilter filter: guaranteedRareFilters){
            int filterCount = packContent.getCount(filter);
            for(int i=0; i<filterCount; i++){
                Card card = drawRandomCard(rareCardLists.get(filter), cardsGet, random);
                cardsGet.add(card);
                packContent.decrement(filter);
            }
            packRareCnt = packRareCnt - filterCount;
        }

        // The remaining rares use filters chosen by getRandomValue from what is left in
        // packContent.
        for(int i=0; i<packRareCnt; i++){
            CardFilter filter = packContent.getRandomValue(random);
            Card card = drawRandomCard(rareCardLists.get(filter), cardsGet, random);
            cardsGet.add(card);
            packContent.decrement(filter);
        }

        // Commons fill whatever the other kinds leave. Example: cardCount 12, posChanges 1,
        // kitsToDropCnt 2, two badge slots and three cards already drawn give 12-1-2-2-3 = 4
        // commons.
        int commonsToDrop = pack.cardCount - pack.posChanges - kitsToDropCnt - badgeContent.getAllCnt() - cardsGet.size();
        for(int i=0; i<commonsToDrop; i++){
            CardFilter filter = packContent.getRandomValue(random);
            Card card = drawRandomCard(nonRareCardLists.get(filter), cardsGet, random);
            cardsGet.add(card);
            packContent.decrement(filter);
        }

        // The badge count is read once before the loop because each decrement shrinks getAllCnt as
        // badges are drawn.
        int badgesToDrop = badgeContent.getAllCnt();
        for(int i=0; i<badgesToDrop; i++){
            BadgeFilter filter = badgeContent.getRandomValue(random);
            Club club = drawRandomClub(badgeLists.get(filter), clubsGet, random);
            clubsGet.add(club);
            badgeContent.decrement(filter);
        }

        List<PositionChangeCard> positionChangeCards = new ArrayList<PositionChangeCard>();
        for(int i=0; i<pack.posChanges; i++){
            // Position change cards are picked by index with no duplicate check. The index itself
            // becomes the card id, and the pair supplies the from and to positions.
            int cardNum = random.nextInt(ChangePositionCardDao.getCardCount());
            Pair<String, String> cardByNum = ChangePositionCardDao.getCardByNum(cardNum);
            PositionChangeCard posCard = new PositionChangeCard();
            posCard.id = cardNum;
            posCard.positionFrom = cardByNum.first;
            posCard.positionTo = cardByNum.second;
            positionChangeCards.add(posCard);
        }

        List<ClubKit> clubKitsGet = new ArrayList<ClubKit>();
        // Kits are drawn independently from the droppable list, so the same kit may appear more
        // than once.
        for(int i=0; i<kitsToDropCnt; i++){
            ClubKit clubKit = drawRandomClubKit();
            clubKitsGet.add(clubKit);
        }

        drawPack.clubs = clubsGet;
        drawPack.clubKits = clubKitsGet;
        drawPack.positionChangeCards = positionChangeCards;
        drawPack.cards = cardsGet;
        return drawPack;
    }

    /**
     * Removes one slot from the cheapest tier present, checking BRONZE, then SILVER, then GOLD.
     * With none of these left, a random remaining filter loses a slot.
     */
    private void decrementRegular(CounterBag<CardFilter> packContent) {
        CardFilter toDecrementFilter;
        if(packContent.getCount(CardFilter.BRONZE)>0){
            toDecrementFilter =  CardFilter.BRONZE;
        } else if(packContent.getCount(CardFilter.SILVER)>0){
            toDecrementFilter =  CardFilter.SILVER;
        } else if(packContent.getCount(CardFilter.GOLD)>0){
            toDecrementFilter =  CardFilter.GOLD;
        } else {
            toDecrementFilter = packContent.getRandomValue(random);
        }
        packContent.decrement(toDecrementFilter);
    }

    /**
     * The droppable kit list is fetched from clubKitDao on every draw rather than cached in init.
     */
    private ClubKit drawRandomClubKit() {
        List<ClubKit> dropableClubKits = clubKitDao.getDropableClubKits();
        return randomFromList(dropableClubKits, random);
    }

    private boolean checkFilters(Card c) {
        for(CardFilter f: pack.cardFilters){
            if(!f.check(cardDao, c)) return false;
        }
        return true;
    }

    /**
     * Makes a uniform pick. Random.nextInt throws IllegalArgumentException when the list is empty.
     */
    public static <T> T randomFromList(List<T> list, Random random){
        int nextInt = random.nextInt(list.size());
        return list.get(nextInt);
    }

    /**
     * Repeats uniform picks until it finds a club not already in clubsGet, so the list must hold
     * at least one such club.
     */
    private Club drawRandomClub(List<Club> clubs, List<Club> clubsGet, Random random) {
        Club randomFromList;
        do {
            randomFromList = randomFromList(clubs, random);
        } while(clubsGet.contains(randomFromList));
        return randomFromList;
    }

    /**
     * Picks a card from cards that is not in cardsGet, weighted by overall and card type. Null or
     * empty input throws a RuntimeException. The loop exits only by accepting a card, so cards
     * must contain at least one card outside cardsGet.
     */
    public static Card drawRandomCard(List<Card> cards, List<Card> cardsGet, Random random){
        if(cards==null || cards.isEmpty()) throw new RuntimeException("Pusta lista przy losowaniu");
        Card card;
        // Rejection sampling: higher overall cards are accepted with lower probability (per 1000)
        do {
            card = randomFromList(cards, random);
            int overall = card.overall;
            int probability = 80;
            if(overall>96) probability = 2;
            else if(card.overall>95) probability = 4;
            else if(card.overall>90) probability = 16;
            else if(card.overall>87) probability = 50;
            else if(card.overall>85) probability = 80;
            else if(card.overall>82) probability = 150;
            else if(card.overall>81) probability = 300;
            else if(card.overall>80) probability = 600;
            else probability = 1000;
            // LEGEND and LEGENDP cards keep a third of their band's chance, using integer
            // division. Example: overall 91 gives 16 per 1000, and as a LEGEND it gives 16/3 = 5.
            if(card.cardType== CardType.LEGEND){
                probability /= 3;
            }
            if(card.cardType== CardType.LEGENDP){
                probability /= 3;
            }
            // Dividing the top bands by three can reach zero; for example, a LEGEND with overall
            // 97 gets 2/3 = 0, which this raises to 1 so it stays drawable.
            if(probability==0) probability = 1;
            // A card already in the pack is rejected before the acceptance roll.
            if(cardsGet.contains(card)){
                continue;
            }
            // nextInt(1000)+1 falls in 1..1000, so a card is accepted with a chance of
            // probability/1000. Cards at overall 80 or below always pass.
            int nextInt = random.nextInt(1000)+1;
            if(nextInt<=probability){
                break;
            }
        } while(true);
        return card;
    }
}
