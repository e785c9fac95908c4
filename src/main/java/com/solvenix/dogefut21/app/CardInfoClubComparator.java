/*
 * Orders CardInfo entries by passing their club fields to a ClubComparator, so entries sort
 * exactly as their clubs do.
 */
package com.solvenix.dogefut21.app;

import com.solvenix.dogefut21.cards.CardInfo;

import java.util.Comparator;

public class CardInfoClubComparator implements Comparator<CardInfo> {

    private ClubComparator clubComparator = new ClubComparator();

    @Override
    public int compare(CardInfo cardInfo1, CardInfo cardInfo2) {
        return clubComparator.compare(cardInfo1.club, cardInfo2.club);
    }

}
