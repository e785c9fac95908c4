/*
 * Groups an opened pack's items with its total price and a best-pack flag for display.
 */
package com.solvenix.dogefut21.draw;

import com.solvenix.dogefut21.cards.CardInfo;
import com.solvenix.dogefut21.gamemodel.Card;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of one opened pack with their summed price. isBest marks a pack that has just become
 * the player's best pack.
 */
public class PackInfo {
    public List<CardInfo> cards = new ArrayList<>();
    public int price;
    public boolean isBest;

    /**
     * The cards are kept best first, so this is the first entry holding a player card, or null
     * when the pack holds none.
     */
    public Card getBestCard() {
        // Non-card entries are skipped, so a pack of only other items gives null.
        for (CardInfo cardInfo : cards) {
            if (cardInfo.isCard()) {
                return cardInfo.card;
            }
        }
        return null;
    }
}
