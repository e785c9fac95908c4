/*
 * Indexes a loaded list of cards for lookup and game rules. The constructor walks every card once.
 * It sets the undroppable and ancient flags, builds an id map that rejects duplicate ids and
 * tracks the latest regular card per player. It also splits each player's LEGEND cards into base,
 * middle and prime tiers by overall, and maps RED_GOLD cards to a TOTW_GOLD card of the same
 * player and overall for photos. It then calls setInitialData, which resolves droppable informs
 * through findById, so the id map must be complete first. The other methods return fixed id ranges
 * for squads and filtered views of the shared card list.
 */
package com.solvenix.dogefut21.gamemodel;

import com.solvenix.dogefut21.seasonsobjectives.SeasonRewardsListPresenter;
import com.solvenix.dogefut21.utils.CollectionUtils;
import com.solvenix.dogefut21.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CardDao implements CardLookupProvider {

    /**
     * The same list object passed to the constructor; addCards appends to it, so the caller's list
     * must support add.
     */
    private List<Card> cards;
    /**
     * Maps a card id to the id of the card whose photo it should show; getPhotoCardId falls back
     * to the card's own id when there is no entry.
     */
    private Map<Integer, Integer> photoCardMap = new HashMap<>();
    /**
     * Id-to-card index; every id is unique, or the constructor throws.
     */
    private Map<Integer, Card> cardIds = new HashMap<>();
    /**
     * Player id to that player's regular card seen last in load order; every earlier regular card
     * of the same player has been marked ancient.
     */
    private Map<Integer, Card> lastRegularCards = new HashMap<>();
    /**
     * Player id to a LIB or LIB_SUDA card; if a player has several, the last one loaded wins.
     */
    private Map<Integer, Card> libertadoresCards = new HashMap<>();
    private List<Card> baseIcons = new ArrayList<>();
    private List<Card> middleIcons = new ArrayList<>();
    private List<Card> primeIcons = new ArrayList<>();
    /**
     * Player ids of the cards in droppableInforms, one entry per inform, so a player can appear
     * more than once.
     */
    private List<Integer> regularPlayersWithInform = new ArrayList<>();
    private List<Integer> droppableInforms = new ArrayList<>();
    private List<Integer> mainCards;
    /**
     * TOTW number n (1-based) is held at index n-1. The one-argument constructor covers 23
     * consecutive ids, e.g. 214870 to 214892. There are 35 intervals, so getLastTotwNum returns 35
     * and getLastTotw covers 391000 to 391022.
     */
    private List<TotwInterval> totwIntervals = new ArrayList<>(Arrays.asList(
            new TotwInterval(214870),

            new TotwInterval(214995),
            new TotwInterval(216544),
            new TotwInterval(217200),
            new TotwInterval(217514),

            new TotwInterval(217661),
            new TotwInterval(217807),
            new TotwInterval(217951),
            new TotwInterval(218200),

            new TotwInterval(219000),
            new TotwInterval(219300),
            new TotwInterval(219501),
            new TotwInterval(220000),

            new TotwInterval(221027),
            new TotwInterval(221200),
            new TotwInterval(221400),
            new TotwInterval(222000),

            new TotwInterval(241000),
            new TotwInterval(244000),
            new TotwInterval(246000),
            new TotwInterval(246200),

            new TotwInterval(311000),
            new TotwInterval(315000),
            new TotwInterval(317000),
            new TotwInterval(318075),

            new TotwInterval(320000),
            new TotwInterval(320300),
            new TotwInterval(330170),
            new TotwInterval(330347),

            new TotwInterval(334200),
            new TotwInterval(338000),
            new TotwInterval(340060),
            new TotwInterval(345000),

            new TotwInterval(360000),
            new TotwInterval(391000)
    ));
    private String caption1;
    private String caption2;

    private List<Integer> squad1;
    private List<Integer> squad2;


    public CardDao(List<Card> cards, Set<Integer> usedCardIds) {
        this.cards = cards;
        Map<Integer, Card> cardsByPlayer = new HashMap<>();
        Map<Integer, List<Card>> legendCards = new HashMap<>();
        Map<Integer, List<Card>> totwGoldCards = new HashMap<>();
        Map<Integer, List<Card>> redGoldCards = new HashMap<>();
        Map<Integer, List<Card>> otherCards = new HashMap<>();
        // Adds the season-reward card ids into the caller's set itself, so that set must be
        // mutable and the caller sees the extra ids afterwards.
        usedCardIds.addAll(SeasonRewardsListPresenter.getUsedPlayersCardIds());

        for (Card card : cards) {
            if(card.cardType == CardType.LIB || card.cardType == CardType.LIB_SUDA) {
                libertadoresCards.put(card.playerId, card);
            }

            if(card.cardType.isUnDropable()) {
                card.undroppable = true;
            }

            if(card.cardType.isAncient()) {
                card.ancient = true;
            }

            // Used cards become undroppable, except LEGEND and LEGENDP cards, which keep whatever
            // flag their type gave them.
            if(usedCardIds.contains(card.id) && card.cardType != CardType.LEGEND && card.cardType != CardType.LEGENDP) {
                card.undroppable = true;
            }

            // Collects cards per player for the icon split and photo mapping below; each call adds
            // the card only when its type matches.
            addToMapList(legendCards, card, CardType.LEGEND);
            addToMapList(totwGoldCards, card, CardType.TOTW_GOLD);
            addToMapList(redGoldCards, card, CardType.RED_GOLD);

            // put returns the previous mapping, so a second card with an id already seen is caught
            // here and aborts construction.
            Card existing = cardIds.put(card.id, card);
            if (existing != null) {
                throw new RuntimeException("Duplicate:" + existing.id);
            }
            // cardsByPlayer keeps one base card per player. A higher-id card from a different club
            // replaces it and marks the old base ancient. A lower-id card from a different club is
            // marked ancient itself. Same-club cards leave the base unchanged. Example: ids 10
            // (club A) then 20 (club B) make 20 the base and 10 ancient.
            if (card.isRegular()) {
                Card baseCard = cardsByPlayer.get(card.playerId);
                if (baseCard == null) {
                    cardsByPlayer.put(card.playerId, card);
                } else if (card.id > baseCard.id) {
                    if (card.clubId != baseCard.clubId) {
                        cardsByPlayer.put(card.playerId, card);
                        baseCard.ancient = true;
                    }
                } else {
                    if (card.clubId != baseCard.clubId) {
                        card.ancient = true;
                    }
                }

                // Independently of the club check, each regular card marks the player's previous
                // regular card in list order as ancient, so only the last one stays current.
                Card lastRegularCard = lastRegularCards.get(card.playerId);
                if(lastRegularCard != null) {
                    lastRegularCard.ancient = true;
                }
                lastRegularCards.put(card.playerId, card);
            }
        }

        // Runs after the loop so each player's legend list is complete before it is sorted and
        // split.
        checkIcons(legendCards);

        // Cards with a matching TOTW gold card of the same overall reuse its photo
        for(int playerId : totwGoldCards.keySet()) {
            List<Card> totwGolds = totwGoldCards.get(playerId);
            List<Card> redGolds = redGoldCards.get(playerId);
            List<Card> otherCardsList = otherCards.get(playerId);
            // One TOTW gold can map several red golds of its overall. If several TOTW golds share
            // an overall, the later one in load order overwrites the entry. Example: TOTW golds
            // 500 and 600 at 85 and red gold 700 at 85 leave 700 mapped to 600.
            if(redGolds != null) {
                for(Card totwGold : totwGolds) {
                    for(Card redGold : redGolds) {
                        if(totwGold.overall == redGold.overall) {
                            photoCardMap.put(redGold.id, totwGold.id);
                        }
                    }
                }
            }
            if(otherCardsList != null) {
                for(Card totwGold : totwGolds) {
                    for(Card other : otherCardsList) {
                        if(totwGold.overall == other.overall) {
                            photoCardMap.put(other.id, totwGold.id);
                        }
                    }
                }
            }
        }
        // Runs last because setDroppableInforms looks each inform up in cardIds.
        setInitialData();
    }

    /**
     * Resets the droppable informs to an empty list, which also empties regularPlayersWithInform,
     * and restores both captions and squads. mainCards is a new copy of squad1, so later changes
     * to squad1 do not reach it.
     */
    public void setInitialData() {
        droppableInforms = new ArrayList<>();
        setDroppableInforms(droppableInforms);

        caption1 = "SUMMER STARS";
        squad1 = getPathToGlorySuper2();
        caption2 = "SUMMER STARS";
        squad2 = getPathToGlorySuper();
        mainCards = new ArrayList<>(squad1);
    }

    /**
     * Each range getter builds a new list of consecutive ids, both ends included, so callers may
     * change it freely; this one gives 14 ids, 399100 to 399113.
     */
    public List<Integer> getPathToGlorySuper() {
        List<Integer> squad = new ArrayList<>();
        for(int i = 399100; i <= 399113; i++) {
            squad.add(i);
        }
        return squad;
    }

    public List<Integer> getPathToGlorySuper2() {
        List<Integer> squad = new ArrayList<>();
        for(int i = 399200; i <= 399213; i++) {
            squad.add(i);
        }
        return squad;
    }

    public List<Integer> getPathToGlory() {
        List<Integer> squad = new ArrayList<>();
        for(int i = 397000; i <= 397013; i++) {
            squad.add(i);
        }
        return squad;
    }

    public List<Integer> getPathToGlory2() {
        List<Integer> squad = new ArrayList<>();
        for(int i = 398000; i <= 398013; i++) {
            squad.add(i);
        }
        return squad;
    }

    /**
     * 15 fixed ids in this order; some also fall inside other ranges here, such as 393000 in
     * getLigue1Tots.
     */
    public List<Integer> getUltimateTots() {
        List<Integer> tots = new ArrayList<>();
        tots.add(341002);
        tots.add(370001);
        tots.add(346000);
        tots.add(393000);
        tots.add(370000);

        tots.add(339105);
        tots.add(339106);

        tots.add(339102);
        tots.add(346004);
        tots.add(339101);
        tots.add(341010);
        tots.add(370008);
        tots.add(393003);
        tots.add(370007);
        tots.add(339107);
        return tots;
    }

    /**
     * 22 ids, 394000 to 394021.
     */
    public List<Integer> getMlsRow() {
        List<Integer> tots = new ArrayList<>();
        for(int i = 394000; i <= 394021; i++) {
            tots.add(i);
        }
        return tots;
    }

    public List<Integer> getLigue1Tots() {
        List<Integer> tots = new ArrayList<>();
        for(int i = 393000; i <= 393014; i++) {
            tots.add(i);
        }
        return tots;
    }

    public List<Integer> getTotsClsErd() {
        List<Integer> tots = new ArrayList<>();
        for(int i = 390000; i <= 390021; i++) {
            tots.add(i);
        }
        return tots;
    }

    public List<Integer> getTotsSeriaA() {
        List<Integer> tots = new ArrayList<>();
        for(int i = 370000; i <= 370014; i++) {
            tots.add(i);
        }
        return tots;
    }

    /**
     * 11 ids, 349000 to 349010.
     */
    public List<Integer> getTotsPortugal() {
        List<Integer> tots349 = new ArrayList<>();
        for(int i = 349000; i <= 349010; i++) {
            tots349.add(i);
        }
        return tots349;
    }

    public List<Integer> getTotsBundes() {
        List<Integer> tots = new ArrayList<>();
        for(int i = 346000; i <= 346014; i++) {
            tots.add(i);
        }
        return tots;
    }

    public List<Integer> getTotsSl() {
        List<Integer> tots345 = new ArrayList<>();
        for(int i = 343100; i <= 343110; i++) {
            tots345.add(i);
        }
        return tots345;
    }

    public List<Integer> getTotsLaLiga() {
        List<Integer> tots341 = new ArrayList<>();
        for(int i = 341000; i <= 341014; i++) {
            tots341.add(i);
        }
        return tots341;
    }

    public List<Integer> getTotsSa() {
        List<Integer> tots340 = new ArrayList<>();
        for(int i = 340000; i <= 340010; i++) {
            tots340.add(i);
        }
        return tots340;
    }

    public List<Integer> getTotsPl() {
        List<Integer> tots = new ArrayList<>();
        for(int i = 339100; i <= 339114; i++) {
            tots.add(i);
        }
        return tots;
    }

    public List<Integer> getTots1() {
        List<Integer> tots = new ArrayList<>();
        for(int i = 335000; i <= 335014; i++) {
            tots.add(i);
        }
        return tots;
    }

    public List<Integer> getTots2() {
        List<Integer> tots = new ArrayList<>();
        for(int i = 336000; i <= 336014; i++) {
            tots.add(i);
        }
        return tots;
    }

    public List<Integer> getBir2() {
        List<Integer> birList = new ArrayList<>();
        for(int i = 320500; i <= 320510; i++) {
            birList.add(i);
        }
        return birList;
    }

    /**
     * Stores the given list by reference and rebuilds regularPlayersWithInform from it. Every id
     * must already be in cardIds; the first missing one throws, after the inform list has already
     * been replaced.
     */
    public void setDroppableInforms(List<Integer> droppableInforms) {
        this.droppableInforms = droppableInforms;
        regularPlayersWithInform = new ArrayList<>();
        for (int cardId : getDroppableInforms()) {
            Card card = findById(cardId);
            if (card == null) {
                throw new RuntimeException("Droppable Inform not found: " + cardId);
            }
            regularPlayersWithInform.add(card.playerId);
        }
    }

    /**
     * A known id is updated in place on the existing Card object, so every map holding it sees the
     * new values. Its undroppable and ancient flags, icon tier, lastRegularCards entry and photo
     * mapping are not recomputed. Unknown ids are appended and indexed without the constructor's
     * flagging.
     */
    public void addCards(List<Card> newCards) {
        for (Card newCard : newCards) {
            Card card = cardIds.get(newCard.id);
            if (card != null) {
                card.cardType = newCard.cardType;
                card.club = newCard.club;
                card.clubId = newCard.clubId;
                card.league = newCard.league;
                card.leagueId = newCard.leagueId;
                card.name = newCard.name;
                // cleanName is rebuilt from the new name through deAccent rather than copied from
                // newCard.
                card.cleanName = StringUtils.deAccent(newCard.name);
                card.nation = newCard.nation;
                card.nationId = newCard.nationId;
                card.overall = newCard.overall;
                card.position = newCard.position;
                card.playerId = newCard.playerId;
                card.price = newCard.price;
                card.vals = newCard.vals;
            } else {
                cards.add(newCard);
                cardIds.put(newCard.id, newCard);
            }
        }
    }

    /**
     * Sorts each player's legend cards by ascending overall, so index 0 is the lowest;
     * Collections.sort is stable, so equal overalls keep load order. A player with 2 cards gets
     * base and middle only, and any count other than 2 or 3 throws.
     */
    private void checkIcons(Map<Integer, List<Card>> legendCards) {
        for (List<Card> list : legendCards.values()) {
            Collections.sort(list, new Comparator<Card>() {
                @Override
                public int compare(Card o1, Card o2) {
                    return CollectionUtils.compareInts(o1.overall, o2.overall);
                }
            });
            if (list.size() != 2 && list.size() != 3) {
                throw new RuntimeException("Should be three icon for baseId: [" + list.get(0).playerId + "]");
            }
            baseIcons.add(list.get(0));
            middleIcons.add(list.get(1));
            if(list.size() > 2) {
                primeIcons.add(list.get(2));
            }
        }
    }

    /**
     * Groups cards of one type by player id, creating the list the first time a player is seen.
     */
    private void addToMapList(Map<Integer, List<Card>> map, Card card, CardType cardType) {
        if (card.cardType == cardType) {
            List<Card> list = map.get(card.playerId);
            if (list == null) {
                list = new ArrayList<>();
                map.put(card.playerId, list);
            }
            list.add(card);
        }
    }


    /**
     * Returns the live list, so callers' changes affect this object.
     */
    public List<Card> getList() {
        return cards;
    }

    @Override
    public Card findById(int id) {
        return cardIds.get(id);
    }

    public List<Card> getScratchesItems(String filter) {
        return getList();
    }

    public int getCount() {
        return cards.size();
    }

    /**
     * A null filter matches every card; excludedIds must be non-null and holds card ids. The
     * Integer filters are unboxed against the card's int fields, so they compare by value.
     */
    public List<Card> getCardsForMarket(Integer nationId, Integer overall, CardType cardType, Integer leagueId,
                                        Integer clubId, String position, Set<Integer> excludedIds) {
        List<Card> result = new ArrayList<>();
        for (Card c : cards) {
            if ((nationId == null || nationId == c.nationId) &&
                    (overall == null || overall == c.overall) &&
                    (cardType == null || cardType.equals(c.cardType)) &&
                    (leagueId == null || c.leagueId == leagueId) &&
                    (clubId == null || c.clubId == clubId) &&
                    (position == null || position.equals(c.position)) &&
                    !excludedIds.contains(c.id)) {
                result.add(c);
            }
        }
        return result;
    }

    /**
     * Same filters as getCardsForMarket, but excludedIds holds player ids, so every card of an
     * excluded player is dropped.
     */
    public List<Card> getCardsForConceptSquad(Integer nationId, Integer overall, CardType cardType, Integer leagueId,
                                        Integer clubId, String position, Set<Integer> excludedIds) {
        List<Card> result = new ArrayList<>();
        for (Card c : cards) {
            if ((nationId == null || nationId == c.nationId) &&
                    (overall == null || overall == c.overall) &&
                    (cardType == null || cardType.equals(c.cardType)) &&
                    (leagueId == null || c.leagueId == leagueId) &&
                    (clubId == null || c.clubId == clubId) &&
                    (position == null || position.equals(c.position)) &&
                    !excludedIds.contains(c.playerId)) {
                result.add(c);
            }
        }
        return result;
    }

    public List<Card> getBaseIcons() {
        return baseIcons;
    }

    public List<Card> getMiddleIcons() {
        return middleIcons;
    }

    public List<Card> getPrimeIcons() {
        return primeIcons;
    }

    /**
     * Builds a new list of the cards without the undroppable flag, in load order.
     */
    public List<Card> getDroppableCardList() {
        List<Card> result = new ArrayList<>(cards.size());
        for (Card card: cards) {
            if (!card.undroppable) {
                result.add(card);
            }
        }
        return result;
    }

    public List<Integer> getRegularPlayersWithInform() {
        return regularPlayersWithInform;
    }

    public List<Integer> getMainCards() {
        return mainCards;
    }

    public List<Integer> getDroppableInforms() {
        return droppableInforms;
    }

    /**
     * 18 ids: 230000 to 230010, then 243000 and 243002 to 243007, skipping 243001.
     */
    public List<Integer> getToty() {
        List<Integer> totys = new ArrayList<Integer>();
        for (int i = 230000; i <= 230010; i++) {
            totys.add(i);
        }
        totys.add(243000);
        for (int i = 243002; i <= 243007; i++) {
            totys.add(i);
        }
        return totys;
    }


    public List<Integer> getRttf3() {
        List<Integer> rttf3List = new ArrayList<Integer>();
        for (int i = 219629; i <= 219639; i++) {
            rttf3List.add(i);
        }

        return rttf3List;
    }


    /**
     * Same as getTotw(getLastTotwNum()).
     */
    public List<Integer> getLastTotw() {
        return getTotw(totwIntervals.size());
    }

    /**
     * num is 1-based; 0 or a value above getLastTotwNum throws IndexOutOfBoundsException. Example:
     * getTotw(2) returns 214995 to 215017.
     */
    public List<Integer> getTotw(int num) {
        List<Integer> result = new ArrayList<>();
        TotwInterval totwInterval = totwIntervals.get(num - 1);
        for (int id = totwInterval.startId; id <= totwInterval.endId; id++) {
            result.add(id);
        }
        return result;
    }

    public int getLastTotwNum() {
        return totwIntervals.size();
    }

    /**
     * A live view of lastRegularCards' values, one card per player.
     */
    public Collection<Card> getCurrentRegularCards() {
        return lastRegularCards.values();
    }

    public int getPhotoCardId(int cardId) {
        Integer photoCardId = photoCardMap.get(cardId);
        return photoCardId != null ? photoCardId : cardId;
    }

    public Map<Integer, Card> getLastRegularCards() {
        return lastRegularCards;
    }

    public Map<Integer, Card> getLibertadoresCards() {
        return libertadoresCards;
    }

    public String getCaption1() {
        return caption1;
    }

    public String getCaption2() {
        return caption2;
    }

    public void setCaption1(String caption1) {
        this.caption1 = caption1;
    }

    public void setCaption2(String caption2) {
        this.caption2 = caption2;
    }

    /**
     * A list longer than 23 is cut to its first 23; subList is a view backed by the given list, so
     * later changes to that list show through. null is stored as is.
     */
    public void setSquad1(List<Integer> squad1) {
        this.squad1 = squad1;
        if(squad1 != null && squad1.size() > 23) {
            this.squad1 = squad1.subList(0, 23);
        }
    }

    public void setSquad2(List<Integer> squad2) {
        this.squad2 = squad2;
        if(squad2 != null && squad2.size() > 23) {
            this.squad2 = squad2.subList(0, 23);
        }
    }

    public List<Integer> getSquad1() {
        return squad1;
    }

    public List<Integer> getSquad2() {
        return squad2;
    }

    public void setMainCards(List<Integer> mainCards) {
        this.mainCards = mainCards;
    }

    /**
     * Inclusive range of card ids for one TOTW; the one-argument form spans startId to startId +
     * 22.
     */
    static class TotwInterval {
        int startId;
        int endId;

        public TotwInterval(int startId) {
            this.startId = startId;
            this.endId = startId + 22;
        }

        public TotwInterval(int startId, int endId) {
            this.startId = startId;
            this.endId = endId;
        }
    }
}
