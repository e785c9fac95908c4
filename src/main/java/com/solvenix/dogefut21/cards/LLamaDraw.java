/*
 * Pairs a drawn card with an integer finalUpgrade value.
 */
package com.solvenix.dogefut21.cards;

import com.solvenix.dogefut21.gamemodel.Card;

public class LLamaDraw {
    public Card card;
    public int finalUpgrade;
}
