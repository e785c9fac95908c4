/*
 * Acts as host for the position-change screen of one inventory card. It builds the fragment with
 * itself as the host and looks up change items through the card service. When a change is made, it
 * saves the new position, updates the card it holds and removes the item that was used.
 */
package com.solvenix.dogefut21.cards;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;

public class PositionChangePresenter implements StackablePresenter, PositionChangeFragment.PositionChangeInterface {
    private MainActivity mainActivity;
    private InventoryCard inventoryCard;
    private AppManager appManager;

    public PositionChangePresenter(MainActivity mainActivity, InventoryCard ic) {
        this.mainActivity = mainActivity;
        this.inventoryCard = ic;
        appManager = mainActivity.getAppManager();
    }

    @Override
    public Fragment createFragment() {
        return PositionChangeFragment.newInstance(this);
    }

    @Override
    public void changePosition(String position, Integer posCardId) {
        // Saves the position first, then updates the same card object the fragment reads, then
        // removes the used item by its id.
        appManager.getCardService().updateChangedPosition(inventoryCard, position);
        inventoryCard.changedPosition = position;
        appManager.getCardService().removeInventoryItem(posCardId);
    }

    public Integer getIdForChangePosItem(String position, String findPosition) {
        return appManager.getCardService().getIdForChangePosItem(position, findPosition);
    }

    @Override
    public InventoryCard getInventoryCard() {
        return inventoryCard;
    }
}
