/*
 * Picks random replacement cards whose price falls within set percentage ranges of a given card's
 * price. getProposals tries five price bands, each with a narrow primary range and a wider
 * fallback. For each band it takes one random card from the card list that is not undroppable and
 * is in the same group as the input card (upgrader-eligible types or not). Found proposals go
 * under map keys 0 to 4, with gaps when fewer than five are found. upgrade turns a denominator
 * into a success chance.
 */
package com.solvenix.dogefut21.upgrader;

import android.util.Log;

import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.gamemodel.CardType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class UpgradeProposalCreator {
    /**
     * Source of every candidate card; the whole list is scanned once per range tried.
     */
    private CardDao itemDao;
    private Random random;

    public UpgradeProposalCreator(Random random, CardDao itemDao) {
        this.itemDao = itemDao;
        this.random = random;
    }

    /**
     * With a price of 1000, the first band looks for cards priced 1400–1600 and falls back to
     * 1010–1800. An empty map means no band found a card, which the fragment reports as not
     * upgradable.
     */
    public Map<Integer, UpgradeProposal> getProposals(Card card) {
        Map<Integer, UpgradeProposal> proposalMap = new HashMap<>();

        int cardPrice = card.price;
        CardType cardType = card.cardType;

        List<UpgradeProposal> proposals = new ArrayList<>();
        createUpgradeProposal(proposals, cardType, cardPrice, 140, 160, 101, 180);
        createUpgradeProposal(proposals, cardType, cardPrice, 190, 210, 181, 300);

        createUpgradeProposal(proposals, cardType, cardPrice, 380, 420, 301, 450);
        createUpgradeProposal(proposals, cardType, cardPrice, 480, 520, 451, 600);
        createUpgradeProposal(proposals, cardType, cardPrice, 680, 720, 601, 800);

        // Keys are display slots, not band numbers: 2 proposals land on 0 and 2, 4 proposals on 0,
        // 1, 3 and 4.
        if (proposals.size() == 1) {
            proposalMap.put(0, proposals.get(0));
        } else if (proposals.size() == 2) {
            proposalMap.put(0, proposals.get(0));
            proposalMap.put(2, proposals.get(1));
        } else if (proposals.size() == 3) {
            proposalMap.put(0, proposals.get(0));
            proposalMap.put(1, proposals.get(1));
            proposalMap.put(2, proposals.get(2));
        } else if (proposals.size() == 4) {
            proposalMap.put(0, proposals.get(0));
            proposalMap.put(1, proposals.get(1));
            proposalMap.put(3, proposals.get(2));
            proposalMap.put(4, proposals.get(3));
        } else if (proposals.size() == 5) {
            proposalMap.put(0, proposals.get(0));
            proposalMap.put(1, proposals.get(1));
            proposalMap.put(2, proposals.get(2));

            proposalMap.put(3, proposals.get(3));
            proposalMap.put(4, proposals.get(4));
        }

        return proposalMap;
    }

    /**
     * The fallback range d..e is tried only when b..c finds nothing, so each band adds at most one
     * proposal; every fallback range contains its primary range.
     */
    private void createUpgradeProposal(List<UpgradeProposal> proposals, CardType cardType, int cardPrice, int b, int c, int d, int e) {
        UpgradeProposal upgradeProposal = getUpgradeProposal(cardType, cardPrice, b, c);
        if (upgradeProposal == null) {
            upgradeProposal = getUpgradeProposal(cardType, cardPrice, d, e);
        }
        if (upgradeProposal != null) {
            proposals.add(upgradeProposal);
        }
    }

    private UpgradeProposal getUpgradeProposal(CardType cardType, int cardPrice, int b, int c) {
        List<Card> cardsInRange = new ArrayList<>();
        for (Card inventoryItem : itemDao.getList()) {
            if (!inventoryItem.undroppable) {
                if (getCardGroup(cardType) == getCardGroup(inventoryItem.cardType)) {
                    // Integer percentage: price 1550 against 1000 gives 155, and 1559 also gives
                    // 155.
                    int percentage = (inventoryItem.price * 100) / cardPrice;
                    if (percentage >= b && percentage <= c) {
                        cardsInRange.add(inventoryItem);
                    }
                }
            }

        }

        if (cardsInRange.size() > 0) {
            // Uses the shared Random, so repeated calls can propose different cards.
            int index = random.nextInt(cardsInRange.size());
            Card proposalItem = cardsInRange.get(index);
            // Recomputed for the chosen card and stored as multiplier, for example 155.
            int percentage = (proposalItem.price * 100) / cardPrice;

            UpgradeProposal upgradeProposal = new UpgradeProposal();
            upgradeProposal.proposalItem = proposalItem;
            upgradeProposal.multiplier = percentage;
            return upgradeProposal;
        } else {
            return null;
        }
    }

    /**
     * Group 0 holds upgrader-eligible types and group 1 holds everything else; candidates must
     * match the input card's group.
     */
    private int getCardGroup(CardType cardType) {
        if (CardUpgraderPresenter.isCardTypeOkForUpgrader(cardType)) {
            return 0;
        }
        return 1;
    }

    public static class UpgradeProposal {
        public Card proposalItem;
        public int multiplier;
    }

    /**
     * The chance is 100/denominator checked against nextFloat in [0,1): a denominator of 155 gives
     * about 0.645. Any denominator up to 100, and 0 (which gives Infinity as a float), always
     * succeeds; a negative one never does.
     */
    public boolean upgrade(int denominator) {
        float value = 100f / denominator;
        Log.i("smok", "chance: " + value);
        return value >= random.nextFloat();
    }
}
