/*
 * Adapts a position change card from the inventory to the circle card layout interface. It draws
 * the card from the entry's positionChangeCard, uses a fixed name and the fixed POS_CHANGE_PRICE
 * value, and quick sell is the only action it enables. Market, wish list, buy and favorite calls
 * do nothing, and their flags return false. A quick sell removes the entry through CardService,
 * credits coins on success, then runs onCardRemoveRunnable.
 */
package com.solvenix.dogefut21.mycards;

import android.view.ViewGroup;

import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.PlayerOneStat;
import com.solvenix.dogefut21.cards.CardInfo;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.InventoryItem;
import com.solvenix.dogefut21.market.MarketService;

import java.util.List;

public class CirclePosCardLayoutPresenter implements CircleCardLayoutManager.ActivityInterface {

    private final MainActivity mainActivity;
    private final InventoryItem inventoryItem;


    private final Runnable onCardChangedRunnable;
    private final Runnable onCardRemoveRunnable;
    private final CardService cardService;

    private Runnable dismissRunnable;

    /**
     * inventoryItem must be non-null, because initCardLayout reads its positionChangeCard.
     * onCardRemoveRunnable must also be set, because sellCard runs it.
     */
    public CirclePosCardLayoutPresenter(MainActivity mainActivity, InventoryItem inventoryItem,
                                        Runnable onCardChangedRunnable, Runnable onCardRemoveRunnable) {
        this.mainActivity = mainActivity;
        this.inventoryItem = inventoryItem;
        this.onCardChangedRunnable = onCardChangedRunnable;
        this.onCardRemoveRunnable = onCardRemoveRunnable;
        this.cardService = mainActivity.getAppManager().getCardService();
    }

    @Override
    public void initCardLayout(ViewGroup frameFrontCard) {
        CardUtils.createAndAddPosView(mainActivity, frameFrontCard, inventoryItem.positionChangeCard);
    }

    @Override
    public String getItemName() {
        return "Position change";
    }

    @Override
    public int getSellPrice() {
        // Every position change card sells for the same value, CardInfo.POS_CHANGE_PRICE.
        // hasMyPrice returns false, so no own price can override it.
        return CardInfo.POS_CHANGE_PRICE.getValue();
    }

    @Override
    public boolean isInventoryCard() {
        return false;
    }

    @Override
    public boolean isChangePositionEnabled() {
        return false;
    }

    @Override
    public boolean gotoChangePosition() {
        return false;
    }

    @Override
    public boolean isQuickBuyEnable() {
        return false;
    }

    @Override
    public boolean hasMyPrice() {
        return false;
    }

    @Override
    public void sellCard() {
        // Coins are credited only when removal succeeds, while the removal callback runs either
        // way so the caller refreshes.
        if (cardService.removeInventoryItem(inventoryItem)) {
            mainActivity.addCoins(getSellPrice());
        }
        onCardRemoveRunnable.run();
    }

    @Override
    public boolean isOnSale() {
        return false;
    }

    /**
     * A position change card has no market, wish list or buying actions, so these calls do
     * nothing.
     */
    @Override
    public void removeFromMarket(Runnable dismissRunnableAfterOperation) {

    }

    @Override
    public void putOnSale(Runnable dismissRunnableAfterOperation) {

    }

    @Override
    public void checkPriceOnMarket() {

    }

    @Override
    public void removeFromWishList() {

    }

    @Override
    public void buy(MarketService.OnFinalizeBuyCallback onFinalizeBuyCallback) {

    }

    @Override
    public boolean getFavorite() {
        return false;
    }

    @Override
    public List<PlayerOneStat> getPlayerOneStats() {
        return null;
    }

    @Override
    public boolean isRemoveFromMarketEnable() {
        return false;
    }

    @Override
    public boolean isPutOnSaleEnable() {
        return false;
    }

    @Override
    public boolean isCheckPriceEnable() {
        return false;
    }

    /**
     * This is the only action flag returning true, so quick sell is the only action shown for this
     * card.
     */
    @Override
    public boolean isQuickSellEnable() {
        return true;
    }

    @Override
    public boolean isSellFromMarketEnable() {
        return false;
    }

    @Override
    public boolean isRemoveFromWishListEnable() {
        return false;
    }

    @Override
    public boolean isFavoriteEnabled() {
        return false;
    }

    @Override
    public void setFavorite(boolean favorite) {

    }

    /**
     * Runs the hook set with setDismissRunnable, if any.
     */
    @Override
    public void onDismiss() {
        if (dismissRunnable != null) {
            dismissRunnable.run();
        }
    }

    public void setDismissRunnable(Runnable dismissRunnable) {
        this.dismissRunnable = dismissRunnable;
    }

    @Override
    public void finalizeMarketSell(MarketService.OnFinalizeBuyCallback finalizeBuyCallback) {

    }

}
