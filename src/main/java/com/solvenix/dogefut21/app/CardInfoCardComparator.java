package com.solvenix.dogefut21.app;

import com.solvenix.dogefut21.cards.CardInfo;

import java.util.Comparator;

public class CardInfoCardComparator implements Comparator<CardInfo> {

    private CardComparator cardComparator = new CardComparator();

    @Override
    public int compare(CardInfo cardInfo1, CardInfo cardInfo2) {
        // An entry that is not a card sorts after a card entry.
        if (!cardInfo1.isCard()) {
            return cardInfo2.isCard() ? 1 : 0;
        }
        if (!cardInfo2.isCard() ) {
            return -1;
        }

        return cardComparator.compare(cardInfo1.card, cardInfo2.card);
    }
}
