/*
 * Orders InventoryItems by their club field, using one ClubComparator that each comparator
 * instance creates once.
 */
package com.solvenix.dogefut21.app;

import com.solvenix.dogefut21.cards.InventoryItem;

import java.util.Comparator;

public class InventoryItemClubComparator implements Comparator<InventoryItem> {

    private ClubComparator clubComparator = new ClubComparator();

    @Override
    public int compare(InventoryItem inventoryItem, InventoryItem inventoryItem2) {
        return clubComparator.compare(inventoryItem.club, inventoryItem2.club);
    }
}
