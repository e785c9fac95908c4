/*
 * Adapts Card items to MarketCardManagerBase. The public id field is the market id, and adding to
 * the inventory passes only that id to the card service's addToInventory.
 */
package com.solvenix.dogefut21.market;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.Card;

public class MarketCardManager implements MarketCardManagerBase<Card> {

    private MainActivity mainActivity;

    public MarketCardManager(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public int getId(Card card) {
        return card.id;
    }

    @Override
    public void addToInventory(Card card) {
        mainActivity.getAppManager().getCardService().addToInventory(card.id);
    }
}
