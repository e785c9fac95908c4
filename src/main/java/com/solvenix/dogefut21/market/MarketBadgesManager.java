/*
 * Adapts Club items to MarketCardManagerBase. A club's public id field is its market id, and a
 * bought club goes into the inventory as an object through addToInventoryItemInner, not by id.
 */
package com.solvenix.dogefut21.market;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.Club;

public class MarketBadgesManager implements MarketCardManagerBase<Club>{

    private MainActivity mainActivity;

    public MarketBadgesManager(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public int getId(Club card) {
        return card.id;
    }

    @Override
    public void addToInventory(Club card) {
        mainActivity.getAppManager().getCardService().addToInventoryItemInner(card);
    }
}
