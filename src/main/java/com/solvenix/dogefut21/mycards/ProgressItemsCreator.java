/*
 * Builds the collection-progress lists for the card grids. Each grouping is by overall, card type,
 * position, nation, league or club. For each grouping, Counter extracts a key from every card. It
 * records the distinct owned card ids per key from inventoryCards and counts the catalogue cards
 * per key from cards. Each catalogue key becomes a ProgressItem with its owned count, its total
 * and their ratio in thousandths, and the list is then sorted in a grouping-specific order.
 * getSortProgressItems instead lists the sort options with zero counts.
 */
package com.solvenix.dogefut21.mycards;

import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.gamemodel.League;
import com.solvenix.dogefut21.gamemodel.Nation;
import com.solvenix.dogefut21.utils.CounterBag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProgressItemsCreator {

    /**
     * Cards the player owns; only their card and card.id are read.
     */
    private Collection<InventoryCard> inventoryCards;
    /**
     * The full card catalogue; it decides which keys appear and the total for each.
     */
    private Collection<Card> cards;

    public ProgressItemsCreator(Collection<InventoryCard> inventoryCards, Collection<Card> cards) {
        this.cards = cards;
        this.inventoryCards = inventoryCards;
    }

    public List<ProgressItem<Integer>> getOverallProgressItems() {
        // A new Counter is run on every call, so results reflect the collections as they are now.
        Counter<Integer> counter = new Counter<Integer>().invoke(card -> card.overall);
        Map<Integer, Set<Integer>> inventoryCounts = counter.getInventoryCounts();
        CounterBag<Integer> counterBag = counter.getCounterBag();

        List<ProgressItem<Integer>> progressItems = new ArrayList<>();

        for (Map.Entry<Integer, Integer> entry : counterBag.getEntrySet()) {
            Integer overall = entry.getKey();
            Integer size = entry.getValue();

            ProgressItem<Integer> progressItem = new ProgressItem<>();
            progressItem.value = overall;
            progressItem.all = size;
            Set<Integer> integers = inventoryCounts.get(overall);
            // A key owned by no card has no set, so have becomes 0. Keys that appear only in the
            // inventory are never listed, because the loop walks catalogue keys.
            progressItem.have = integers != null ? integers.size() : 0;
            // Progress is in thousandths with integer division. For example, 3 owned out of 8
            // gives 3000 / 8 = 375.
            progressItem.progress = progressItem.have * 1000 / progressItem.all;
            progressItems.add(progressItem);
        }

        // Highest overall first.
        Collections.sort(progressItems, new Comparator<ProgressItem<Integer>>() {
            @Override
            public int compare(ProgressItem<Integer> o1, ProgressItem<Integer> o2) {
                Integer overall1 = o1.value;
                Integer overall2 = o2.value;
                return -Integer.compare(overall1, overall2);
            }
        });


        return progressItems;
    }

    public List<ProgressItem<CardType>> getCardTypeProgressItems() {
        Counter<CardType> counter = new Counter<CardType>().invoke(card -> card.cardType);
        Map<CardType, Set<Integer>> inventoryCounts = counter.getInventoryCounts();
        CounterBag<CardType> counterBag = counter.getCounterBag();

        List<ProgressItem<CardType>> progressItems = new ArrayList<>();

        for (Map.Entry<CardType, Integer> entry : counterBag.getEntrySet()) {
            CardType cardType = entry.getKey();
            Integer size = entry.getValue();

            ProgressItem<CardType> progressItem = new ProgressItem<>();
            progressItem.value = cardType;
            progressItem.all = size;
            Set<Integer> integers = inventoryCounts.get(cardType);
            progressItem.have = integers != null ? integers.size() : 0;
            progressItem.progress = progressItem.have * 1000 / progressItem.all;
            progressItems.add(progressItem);
        }

        // Types follow their order in the standard card list. A type missing from it gets indexOf
        // -1 and sorts before all listed types.
        final List<CardType> cardTypes = CardType.getStandardCardList();
        Collections.sort(progressItems, new Comparator<ProgressItem<CardType>>() {
            @Override
            public int compare(ProgressItem<CardType> o1, ProgressItem<CardType> o2) {
                CardType cardType1 = o1.value;
                CardType cardType2 = o2.value;
                return Integer.compare(cardTypes.indexOf(cardType1), cardTypes.indexOf(cardType2));
            }
        });


        return progressItems;
    }

    public List<ProgressItem<String>> getPositionsProgressItems() {
        Counter<String> counter = new Counter<String>().invoke(card -> card.position);
        Map<String, Set<Integer>> inventoryCounts = counter.getInventoryCounts();
        CounterBag<String> counterBag = counter.getCounterBag();

        List<ProgressItem<String>> progressItems = new ArrayList<>();

        for (Map.Entry<String, Integer> entry : counterBag.getEntrySet()) {
            String position = entry.getKey();
            Integer size = entry.getValue();

            ProgressItem<String> progressItem = new ProgressItem<>();
            progressItem.value = position;
            progressItem.all = size;
            Set<Integer> integers = inventoryCounts.get(position);
            progressItem.have = integers != null ? integers.size() : 0;
            progressItem.progress = progressItem.have * 1000 / progressItem.all;
            progressItems.add(progressItem);
        }

        // Natural String order of the position codes.
        Collections.sort(progressItems, new Comparator<ProgressItem<String>>() {
            @Override
            public int compare(ProgressItem<String> o1, ProgressItem<String> o2) {
                String val1 = o1.value;
                String val2 = o2.value;
                return val1.compareTo(val2);
            }
        });


        return progressItems;
    }

    public List<ProgressItem<Nation>> getNationProgressItems() {
        Counter<Nation> counter = new Counter<Nation>().invoke(card -> card.nation);
        Map<Nation, Set<Integer>> inventoryCounts = counter.getInventoryCounts();
        CounterBag<Nation> counterBag = counter.getCounterBag();

        List<ProgressItem<Nation>> progressItems = new ArrayList<>();

        for (Map.Entry<Nation, Integer> entry : counterBag.getEntrySet()) {
            Nation nation = entry.getKey();
            Integer size = entry.getValue();

            ProgressItem<Nation> progressItem = new ProgressItem<>();
            progressItem.value = nation;
            progressItem.all = size;
            Set<Integer> integers = inventoryCounts.get(nation);
            progressItem.have = integers != null ? integers.size() : 0;
            progressItem.progress = progressItem.have * 1000 / progressItem.all;
            progressItems.add(progressItem);
        }

        // Most owned first. Collections.sort is stable, so ties keep the CounterBag's iteration
        // order.
        Collections.sort(progressItems, new Comparator<ProgressItem>() {
            @Override
            public int compare(ProgressItem o1, ProgressItem o2) {
                int have1 = o1.have;
                int have2 = o2.have;
                return -Integer.compare(have1, have2);
            }
        });


        return progressItems;
    }

    public List<ProgressItem<League>> getLeagueProgressItems() {
        Counter<League> counter = new Counter<League>().invoke(card -> card.league);
        Map<League, Set<Integer>> inventoryCounts = counter.getInventoryCounts();
        CounterBag<League> counterBag = counter.getCounterBag();

        List<ProgressItem<League>> progressItems = new ArrayList<>();

        for (Map.Entry<League, Integer> entry : counterBag.getEntrySet()) {
            League league = entry.getKey();
            // Catalogue cards without a league are grouped under a null key; that group is dropped
            // here.
            if(league == null) {
                continue;
            }
            Integer size = entry.getValue();

            ProgressItem<League> progressItem = new ProgressItem<>();
            progressItem.value = league;
            progressItem.all = size;
            Set<Integer> integers = inventoryCounts.get(league);
            progressItem.have = integers != null ? integers.size() : 0;
            progressItem.progress = progressItem.have * 1000 / progressItem.all;
            progressItems.add(progressItem);
        }

        Collections.sort(progressItems, new Comparator<ProgressItem<League>>() {
            @Override
            public int compare(ProgressItem<League> o1, ProgressItem<League> o2) {
                int have1 = o1.have;
                int have2 = o2.have;
                return -Integer.compare(have1, have2);
            }
        });


        return progressItems;
    }

    public List<ProgressItem<Club>> getClubProgressItems(League league) {
        Counter<Club> counter = new Counter<Club>().invoke(card -> card.club);
        Map<Club, Set<Integer>> inventoryCounts = counter.getInventoryCounts();
        CounterBag<Club> counterBag = counter.getCounterBag();

        List<ProgressItem<Club>> progressItems = new ArrayList<>();

        for (Map.Entry<Club, Integer> entry : counterBag.getEntrySet()) {
            Club club = entry.getKey();
            // A null league means no filter. Otherwise only clubs whose leagueId equals the
            // league's id are kept, and clubless cards are always dropped.
            if(club == null || (league != null && club.leagueId != league.id)) {
                continue;
            }
            Integer size = entry.getValue();

            ProgressItem<Club> progressItem = new ProgressItem<>();
            progressItem.value = club;
            progressItem.all = size;
            Set<Integer> integers = inventoryCounts.get(club);
            progressItem.have = integers != null ? integers.size() : 0;
            progressItem.progress = progressItem.have * 1000 / progressItem.all;
            progressItems.add(progressItem);
        }

        Collections.sort(progressItems, new Comparator<ProgressItem<Club>>() {
            @Override
            public int compare(ProgressItem<Club> o1, ProgressItem<Club> o2) {
                int have1 = o1.have;
                int have2 = o2.have;
                return -Integer.compare(have1, have2);
            }
        });


        return progressItems;
    }

    /**
     * One entry per GridSortType in declaration order. It has zero counts and progress, so the
     * list only carries the sort option for display.
     */
    public List<ProgressItem<GridSortType>> getSortProgressItems() {
        List<ProgressItem<GridSortType>> progressItems = new ArrayList<>();
        for (GridSortType gridSortType : GridSortType.values()) {
            ProgressItem<GridSortType> progressItem = new ProgressItem<>();
            progressItem.value = gridSortType;
            progressItem.all = 0;
            progressItem.have = 0;
            progressItem.progress = 0;
            progressItems.add(progressItem);
        }
        return progressItems;
    }

    /**
     * Holds the two tallies for one grouping; both stay null until invoke runs.
     */
    private class Counter<T> {
        private Map<T, Set<Integer>> inventoryCounts;
        private CounterBag<T> counterBag;

        public Map<T, Set<Integer>> getInventoryCounts() {
            return inventoryCounts;
        }

        public CounterBag<T> getCounterBag() {
            return counterBag;
        }

        /**
         * Returns this so the caller can chain the getters. The first pass groups owned card ids
         * by key in a HashMap, which accepts a null key. The second pass counts catalogue cards
         * per key.
         */
        public Counter invoke(CounterFunction<Card, T> function) {
            inventoryCounts = new HashMap<>();
            for (InventoryCard inventoryCard : inventoryCards) {
                Card card = inventoryCard.card;
                T val = function.apply(card);
                Set<Integer> integers = inventoryCounts.get(val);
                if (integers == null) {
                    integers = new HashSet<>();
                    inventoryCounts.put(val, integers);
                }
                // A Set means several inventory copies of the same card id count once toward have.
                integers.add(card.id);
            }
            counterBag = new CounterBag<>();
            for (Card card : cards) {
                // Every catalogue card adds one to its key's count, which becomes
                // ProgressItem.all.
                counterBag.add(function.apply(card));
            }
            return this;
        }
    }

    /**
     * Key extractor passed to Counter.invoke; each grouping supplies a lambda reading one card
     * field.
     */
    public interface CounterFunction<T, R> {
        R apply(T arg);
    }
}
