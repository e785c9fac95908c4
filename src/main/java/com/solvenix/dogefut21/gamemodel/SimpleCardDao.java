/*
 * Minimal CardLookupProvider that indexes a card list by id once at construction. A repeated id
 * keeps the last card, and an unknown id yields null.
 */
package com.solvenix.dogefut21.gamemodel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimpleCardDao implements CardLookupProvider {
    private Map<Integer, Card> cardIds = new HashMap<>();
    private List<Card> cards;

    public SimpleCardDao(List<Card> initalCards) {
        this.cards = initalCards;
        for (Card c : initalCards) {
            cardIds.put(c.id, c);
        }
    }

    @Override
    public Card findById(int id) {
        return cardIds.get(id);
    }
}
