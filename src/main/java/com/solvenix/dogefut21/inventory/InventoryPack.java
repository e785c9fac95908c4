/*
 * Groups one pack definition with a stored id and a count, for the owned-packs grid.
 */
package com.solvenix.dogefut21.inventory;

import com.solvenix.dogefut21.cards.Pack;

/**
 * One kind of owned pack: its definition, the stored id opened next and how many are owned.
 */
public class InventoryPack {
    public Pack inventoryCase;
    public int myCaseId;
    public int count;
}
