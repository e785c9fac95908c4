/*
 * Adapts ClubKit items to MarketCardManagerBase. The id is read through getId(), and a bought kit
 * is added through addToInventoryItemInner, the same path used for club badges.
 */
package com.solvenix.dogefut21.market;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.ClubKit;

public class MarketClubKitManager implements MarketCardManagerBase<ClubKit>{

    private MainActivity mainActivity;

    public MarketClubKitManager(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public int getId(ClubKit clubKit) {
        return clubKit.getId();
    }

    @Override
    public void addToInventory(ClubKit clubKit) {
        mainActivity.getAppManager().getCardService().addToInventoryItemInner(clubKit);
    }
}
