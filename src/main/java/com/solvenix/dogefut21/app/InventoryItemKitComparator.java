/*
 * Orders InventoryItems by the natural ordering of their clubKit, through clubKit.compareTo.
 */
package com.solvenix.dogefut21.app;

import com.solvenix.dogefut21.cards.InventoryItem;

import java.util.Comparator;

public class InventoryItemKitComparator implements Comparator<InventoryItem> {

    @Override
    public int compare(InventoryItem inventoryItem, InventoryItem inventoryItem2) {
        return inventoryItem.clubKit.compareTo(inventoryItem2.clubKit);
    }
}
