/*
 * Pairs a scorer's Card with his goal count for the top-scorer list.
 */
package com.solvenix.dogefut21.ucl;

import com.solvenix.dogefut21.gamemodel.Card;

/**
 * A scorer of the cup and how many goals he scored.
 */
public class StrikerGoals {
    public Card card;
    public int goals;
}
