/*
 * Orders cards by a chosen statistic, then by card-type price multiplier, card-type ordinal and
 * id. Each tie-breaker puts the larger value first. The stored GridSort decides the primary
 * statistic and its direction, and the default constructor sorts by overall with ascending set to
 * false.
 */
package com.solvenix.dogefut21.app;

import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.PriceDao;
import com.solvenix.dogefut21.mycards.GridSort;
import com.solvenix.dogefut21.mycards.GridSortType;
import com.solvenix.dogefut21.utils.CollectionUtils;

import java.util.Comparator;

public class CardComparator implements Comparator<Card> {

    private final GridSort gridSort;

    public CardComparator() {
        this(new GridSort(GridSortType.OVR, false));
    }

    public CardComparator(GridSort gridSort) {
        this.gridSort = gridSort;
    }

    @Override
    public int compare(Card card1, Card card2) {
        // Tie-breakers ignore the grid direction. Even in an ascending sort, equal statistics put
        // a higher multiplier first, then a higher ordinal, then a higher id, and only cards with
        // equal ids compare as 0.
        int cmpVal = compareUsingGridSort(card1, card2);

        if (cmpVal == 0) {
            int ctm1 = PriceDao.getCardTypeMultiplier(card1.cardType);
            int ctm2 = PriceDao.getCardTypeMultiplier(card2.cardType);
            //base sortowanie po typie
            cmpVal = -1 * CollectionUtils.compareInts(ctm1, ctm2);
            if (cmpVal == 0) {
                cmpVal = -1 * CollectionUtils.compareInts(card1.cardType.ordinal(), card2.cardType.ordinal());
                if (cmpVal == 0) {
                    cmpVal = -1 * CollectionUtils.compareInts(card1.id, card2.id);
                }
            }
        }

        return cmpVal;
    }

    private int compareUsingGridSort(Card card1, Card card2) {
        int cmp = CollectionUtils.compareInts(getCompValue(card1), getCompValue(card2));
        // The sign flip applies only to the primary statistic; ascending keeps compareInts as is,
        // otherwise the result is negated.
        return (gridSort.ascending ? 1 : -1) * cmp;
    }

    private int getCompValue(Card card) {
        switch (gridSort.gridSortType) {
            case OVR:
                return card.overall;
            case PAC:
                // Goalkeepers score 0 on every outfield statistic, so they gather at one end of
                // the ordering whichever direction is chosen.
                return card.isGoalkeeper() ? 0 : card.getPac();
            case SHO:
                return card.isGoalkeeper() ? 0 : card.getSho();
            case PAS:
                return card.isGoalkeeper() ? 0 : card.getPas();
            case DRI:
                return card.isGoalkeeper() ? 0 : card.getDri();
            case DEF:
                return card.isGoalkeeper() ? 0 : card.getDef();
            case PHY:
                return card.isGoalkeeper() ? 0 : card.getPhy();
            default:
                // Any GridSortType value without a case here throws instead of sorting.
                throw new RuntimeException("Unknown sort: " + gridSort);
        }
    }
}
