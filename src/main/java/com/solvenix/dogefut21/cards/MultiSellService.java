/*
 * Scans the card inventory for cards that can be sold in bulk, skipping favourites and cards on
 * sale. It either returns the cards of one category or totals count and price per category.
 * Duplicates are found by comparing each card's id with the card just before it in the inventory
 * list, so only copies that sit next to each other count, and every copy after the first in such a
 * run is a duplicate.
 */
package com.solvenix.dogefut21.cards;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiSellService {
    private CardService cardService;

    public MultiSellService(CardService cardService) {
        this.cardService = cardService;
    }

    // Types 0-2: standard bronze/silver/gold; types 3-6: duplicates of the preceding card.
    public List<InventoryCard> getInventoryCards(int type) {
        List<InventoryCard> inventoryCards = new ArrayList<InventoryCard>();

        // Updated for every card, including skipped favourites and cards on sale, so such a card
        // still serves as the previous card for the next comparison.
        InventoryCard last = null;

        for (InventoryCard c : cardService.getInventoryList()) {
            if (!c.favorite && !c.onSale) {

                boolean fits = false;

                if (c.card.isStdBronze() && type == 0 || c.card.isStdSilver() && type == 1 || c.card.isStdGold() && type == 2) {
                    fits = true;
                }

                // A run of ids 7, 7, 7 gives two matches here. Type 6 takes duplicates that are
                // neither regular nor legend cards.
                if (last != null && last.card.id == c.card.id && (
                        c.card.isStdBronze() && type == 3 ||
                                c.card.isStdSilver() && type == 4 ||
                                c.card.isStdGold() && type == 5 ||
                                (type == 6 && !(c.card.isRegular() || c.card.cardType.isLegend())))) {
                    fits = true;
                }

                if (fits) {
                    inventoryCards.add(c);
                }
            }

            last = c;

        }

        return inventoryCards;
    }

    public List<MultiSellStats> getStats() {
        MultiSellStats bronzeStats = new MultiSellStats();
        MultiSellStats silverStats = new MultiSellStats();
        MultiSellStats goldStats = new MultiSellStats();

        MultiSellStats allDuplicateBronze = new MultiSellStats();
        MultiSellStats allDuplicateSilver = new MultiSellStats();
        MultiSellStats allDuplicateGold = new MultiSellStats();
        MultiSellStats allOtherDuplicate = new MultiSellStats();

        InventoryCard last = null;
        for (InventoryCard c : cardService.getInventoryList()) {
            if (!c.favorite && !c.onSale) {
                // The price is looked up once per eligible card and added to every category the
                // card falls in, so a duplicate gold card counts in both the gold and the
                // duplicate-gold totals.
                int cardPrice = cardService.getCardPrice(c.card);
                if (c.card.isStdBronze()) {
                    addStat(bronzeStats, c, cardPrice);

                } else if (c.card.isStdSilver()) {
                    addStat(silverStats, c, cardPrice);

                } else if (c.card.isStdGold()) {
                    addStat(goldStats, c, cardPrice);
                }


                if (last != null && last.card.id == c.card.id) {
                    if (c.card.isStdBronze()) {
                        addStat(allDuplicateBronze, c, cardPrice);
                    } else if (c.card.isStdSilver()) {
                        addStat(allDuplicateSilver, c, cardPrice);

                    } else if (c.card.isStdGold()) {
                        addStat(allDuplicateGold, c, cardPrice);
                    } else {
                        if (!c.card.cardType.isLegend()) {
                            addStat(allOtherDuplicate, c, cardPrice);
                        }
                    }
                }
            }
            last = c;
        }

        // Positions 0 to 2 hold standard bronze, silver and gold; 3 to 5 hold their duplicates; 6
        // holds other duplicates that are not legends.
        return Arrays.asList(bronzeStats, silverStats, goldStats, allDuplicateBronze, allDuplicateSilver, allDuplicateGold, allOtherDuplicate);
    }

    private void addStat(MultiSellStats playerStats, InventoryCard c, int cardPrice) {
        playerStats.howManyCards += 1;
        playerStats.howManySc += cardPrice;

        // bestCard is set from the first card added and kept afterwards.
        if (playerStats.bestCard == null) {
            playerStats.bestCard = c;
        }
    }

    public static class MultiSellStats {
        public int howManyCards;
        /**
         * A long, so a large sum of int card prices does not overflow.
         */
        public long howManySc;
        public InventoryCard bestCard;

        @Override
        public String toString() {
            return howManyCards + "," + howManySc + "," + getBestCardInfo();
        }

        private String getBestCardInfo() {
            if (bestCard != null) {
                return bestCard.card.name + "(" + bestCard.card.overall + ")";
            }
            // toString then prints the word null for an empty category.
            return null;
        }
    }
}
