/*
 * One odds entry keyed either by an overall value or by a card type, with a percent that is set
 * after construction through setPercent.
 */
package com.solvenix.dogefut21.cards;

import com.solvenix.dogefut21.gamemodel.CardType;

public class ChanceOdds {
    private int overall;
    private CardType cardType;
    private int percent;
    private boolean forCardType = false;

    public ChanceOdds(int overall) {
        this.overall = overall;
    }

    public ChanceOdds(CardType cardType) {
        this.forCardType = true;
        this.cardType = cardType;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public int getOverall() {
        return overall;
    }

    public int getPercent() {
        return percent;
    }

    public CardType getCardType() {
        return cardType;
    }

    /**
     * Decided by whether cardType is null, so the overall constructor, and also the card type
     * constructor given null, count as overall.
     */
    public boolean isForOverall() {
        return this.cardType == null;
    }
}
