/*
 * Describes one reward row either by card type or by an overall range. The unused form stays at
 * its default, so cardType is null for the overall constructors and both overalls are 0 for the
 * card-type one.
 */
package com.solvenix.dogefut21.game2048;

import com.solvenix.dogefut21.gamemodel.CardType;

public class Reward2048 {

    int hologramDrawableId;

    int overallOne;

    int overallTwo;

    CardType cardType;

    public Reward2048(int hologramDrawableId, int overallOne, int overallTwo) {
        this.overallOne = overallOne;
        this.overallTwo = overallTwo;
        this.hologramDrawableId = hologramDrawableId;
    }

    /**
     * A single overall is stored as an equal pair, which the adapter shows as one value.
     */
    public Reward2048(int hologramDrawableId, int overall) {
        this.overallOne = overall;
        this.overallTwo = overall;
        this.hologramDrawableId = hologramDrawableId;
    }

    public Reward2048(int hologramDrawableId, CardType cardType) {
        this.cardType = cardType;
        this.hologramDrawableId = hologramDrawableId;
    }

    public int getHologramDrawableId() {
        return hologramDrawableId;
    }

    public int getOverallOne() {
        return overallOne;
    }

    public int getOverallTwo() {
        return overallTwo;
    }

    public CardType getCardType() {
        return cardType;
    }
}
