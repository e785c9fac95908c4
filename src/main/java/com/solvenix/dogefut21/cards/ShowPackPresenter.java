/*
 * Backs the pack result screen. It holds the opened pack, its contents and two display flags,
 * creates the fragment with itself as callback, and carries out what the fragment asks. A sale
 * removes the item through CardService and then adds coins through MainActivity. Collecting jumps
 * to My Cards with the back stack cleared, and opening again swaps this presenter for a new
 * PackOpenPresenter.
 */
package com.solvenix.dogefut21.cards;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.draw.PackInfo;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.mycards.MyCardsPresenter;

/**
 * Shows what an opened pack held (at most nine items per page). Every item is already in the
 * inventory; here the player may sell items, collect them all, or open the same pack again.
 */
public class ShowPackPresenter implements StackablePresenter, ShowPackFragment.ShowPackInterface {
    private final MainActivity mainActivity;
    private final PackInfo packInfo;
    /**
     * May be null; showNextPack then hides the next-pack button, which keeps openNextPack from
     * reading a null pack.
     */
    private final Pack pack;
    private final boolean dontShowNextPack;
    private final boolean canCollectAll;
    private final CardService cardService;

    public ShowPackPresenter(MainActivity mainActivity, PackInfo packInfo, Pack pack, boolean dontShowNextPack, boolean canCollectAll) {
        this.mainActivity = mainActivity;
        this.packInfo = packInfo;
        this.pack = pack;
        this.dontShowNextPack = dontShowNextPack;
        this.canCollectAll = canCollectAll;
        // Fetched once here and handed to the fragment through getCardService.
        this.cardService = mainActivity.getAppManager().getCardService();
    }

    @Override
    public Fragment createFragment() {
        return ShowPackFragment.newInstance(this);
    }

    @Override
    public PackInfo getPackInfo() {
        return packInfo;
    }

    @Override
    public CardService getCardService() {
        return cardService;
    }

    @Override
    public boolean canCollectAll() {
        return canCollectAll;
    }

    /**
     * Packs opened from the inventory, ad packs and reward-video opens offer no next pack.
     */
    @Override
    public boolean showNextPack() {
        return !dontShowNextPack && pack != null;
    }

    @Override
    public int getSellPrice(CardInfo cardInfo) {
        return cardInfo.getPrice(mainActivity.getAppManager().getPriceDao());
    }

    /**
     * Pays the item's price only while it is still in the inventory, so a second sell of the same
     * item pays nothing.
     */
    @Override
    public void sellItem(CardInfo cardInfo) {
        boolean removed;
        // Cards and other items are removed through separate CardService calls, chosen by isCard.
        if (cardInfo.isCard()) {
            removed = cardService.removeFromInventory(cardInfo.inventoryCard);
        } else {
            removed = cardService.removeInventoryItem(cardInfo.inventoryItem);
        }
        if (removed) {
            mainActivity.addCoins(getSellPrice(cardInfo));
        }
    }

    @Override
    public int calcPackScore() {
        return cardService.calcPackScore(packInfo.cards);
    }

    @Override
    public void collectAll() {
        // Every item is already owned, so collecting only navigates; the back stack is cleared on
        // the way to My Cards.
        mainActivity.clearBackStackGotoPresenter(new MyCardsPresenter(mainActivity, false));
    }

    @Override
    public void goBack() {
        mainActivity.goBack();
    }

    /**
     * Returns false, and opens nothing, when the player cannot pay for the pack.
     */
    @Override
    public boolean openNextPack() {
        // Example: 900 coins against a price of 1000 returns false, with no screen change.
        if (mainActivity.getCoins() < pack.getPrice()) {
            return false;
        }
        // This screen is swapped for a new PackOpenPresenter of the same pack; the coin check
        // above is the only one made here.
        mainActivity.replacePresenter(new PackOpenPresenter(mainActivity, pack, null, false));
        return true;
    }
}
