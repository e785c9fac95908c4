/*
 * Orders InventoryCards by handing their card fields to a CardComparator built from a GridSort.
 * The no-argument constructor sorts with GridSort(OVR, false).
 */
package com.solvenix.dogefut21.app;

import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.mycards.GridSort;
import com.solvenix.dogefut21.mycards.GridSortType;

import java.util.Comparator;

public class InventoryCardComparator implements Comparator<InventoryCard> {

    private final GridSort gridSort;
    private final CardComparator cardComparator;

    public InventoryCardComparator() {
        this(new GridSort(GridSortType.OVR, false));
    }

    public InventoryCardComparator(GridSort gridSort) {
        this.gridSort = gridSort;
        // The card comparator is created once per instance and reused for every comparison.
        this.cardComparator = new CardComparator(gridSort);
    }

    @Override
    public int compare(InventoryCard c1, InventoryCard c2) {
        return cardComparator.compare(c1.card, c2.card);
    }
}
