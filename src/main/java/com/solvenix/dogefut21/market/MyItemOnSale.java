/*
 * A mutable holder for a card the user listed for sale, with its price, inventory card, guid and
 * sold flag.
 */
package com.solvenix.dogefut21.market;

import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.gamemodel.Card;

public class MyItemOnSale {
    public Card card;
    public int price;
    public InventoryCard inventoryCard;
    public String guid;
    public boolean sold;
}
