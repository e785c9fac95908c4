/*
 * Sells inventory cards one at a time as a MultiAction. doActionForItem sells one card: if it is
 * still in the inventory, its price is credited and it is removed. onProgressUpdate refreshes the
 * coin display in the menu.
 */
package com.solvenix.dogefut21.mycards;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.InventoryCard;

public class SellMultiAction implements MultiAction {

    private MainActivity mainActivity;
    private CardService cardService;

    public SellMultiAction(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        this.cardService = mainActivity.getAppManager().getCardService();
    }

    public void sellItem(InventoryCard inventoryCard) {
        // The existence check means a card already removed, such as one passed twice in a batch,
        // is neither paid for nor removed again. Coins are credited before removal.
        if (cardService.cardExistsInInventroy(inventoryCard.inventoryId)) {
            mainActivity.addCoinsWithoutShowing(inventoryCard.getPrice());
            cardService.removeFromInventory(inventoryCard.inventoryId);
        }
    }

    @Override
    public void onProgressUpdate() {
        updateCoinsInfo();
    }

    @Override
    public void doActionForItem(InventoryCard item) {
        sellItem(item);
    }

    public void updateCoinsInfo() {
        mainActivity.updateCoinsMenuItem();
    }

}
