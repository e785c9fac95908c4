/*
 * Pairs a card type with two counters, have and all, which callers fill in.
 */
package com.solvenix.dogefut21.cards;

import com.solvenix.dogefut21.gamemodel.CardType;

public class CardTypeInfo {
    public int have;
    public int all;

    public CardType cardType;

    public CardTypeInfo(CardType cardType) {
        this.cardType = cardType;
    }
}
