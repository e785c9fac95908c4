/*
 * Holds one owned player card with its inventory state, and reads the price and default position
 * from the wrapped card.
 */
package com.solvenix.dogefut21.cards;

import com.solvenix.dogefut21.gamemodel.Card;

public class InventoryCard {

    public Card card;
    public int inventoryId;
    public String guid;
    public boolean onSale;
    public String changedPosition;
    public boolean favorite;

    public String getChangedPosition() {
        // A null changedPosition means no change was applied, so the card's own position is used.
        if(changedPosition==null) return card.position;
        return changedPosition;
    }

    public int getPrice() {
        return card.price;
    }
}
