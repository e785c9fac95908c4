/*
 * Adapts a club kit, either from the catalogue or from the inventory, to the circle card layout
 * interface. It draws the kit view, names and prices the kit, and supports four actions: quick
 * sell, listing through MarketPriceDialog, delisting through a confirmation dialog, and finalizing
 * a market sale through MarketService. Price check, wish list, buy and favorite calls do nothing.
 * The caller sets an optional own price plus the quick sell and sell-from-market flags; the other
 * is...Enable methods return a constant false. After a market change succeeds,
 * onCardChangedRunnable lets the caller refresh, and a quick sell runs onCardRemoveRunnable.
 */
package com.solvenix.dogefut21.mycards;

import android.view.ViewGroup;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.PlayerOneStat;
import com.solvenix.dogefut21.cards.CardInfo;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.InventoryItem;
import com.solvenix.dogefut21.gamemodel.ClubKit;
import com.solvenix.dogefut21.market.MarketPriceDialog;
import com.solvenix.dogefut21.market.MarketService;
import com.solvenix.dogefut21.utils.DialogUtils;

import java.util.List;

public class CircleClubKitLayoutPresenter implements CircleCardLayoutManager.ActivityInterface {

    private final MainActivity mainActivity;
    private final InventoryItem inventoryItem;
    private final ClubKit clubKit;
    private final Runnable onCardChangedRunnable;
    private final Runnable onCardRemoveRunnable;
    private final CardService cardService;

    /**
     * Own price set by the caller; when null, getSellPrice uses the kit's own price instead.
     */
    private Integer myPrice;

    private Runnable dismissRunnable;

    private boolean removeFromMarketEnable = false;
    private boolean putOnSaleEnable = false;
    private boolean checkPriceEnable = false;
    private boolean quickSellEnable = false;
    private boolean sellFromMarketEnable = false;
    private boolean canBuyItem = false;

    /**
     * Constructor for a kit with no inventory entry, which leaves inventoryItem and
     * onCardRemoveRunnable null. sellCard, isOnSale, putOnSale, removeFromMarket and
     * finalizeMarketSell read those fields, so they need the other constructor.
     */
    public CircleClubKitLayoutPresenter(MainActivity mainActivity, ClubKit clubKit, Runnable onCardChangedRunnable) {
        this.mainActivity = mainActivity;
        this.inventoryItem = null;
        this.clubKit = clubKit;
        this.onCardChangedRunnable = onCardChangedRunnable;
        this.onCardRemoveRunnable = null;
        this.cardService = mainActivity.getAppManager().getCardService();
    }

    /**
     * The kit is read from the inventory entry, so inventoryItem must be non-null here.
     */
    public CircleClubKitLayoutPresenter(MainActivity mainActivity, InventoryItem inventoryItem,
                                        Runnable onCardChangedRunnable, Runnable onCardRemoveRunnable) {
        this.mainActivity = mainActivity;
        this.inventoryItem = inventoryItem;
        this.clubKit = inventoryItem.clubKit;
        this.onCardChangedRunnable = onCardChangedRunnable;
        this.onCardRemoveRunnable = onCardRemoveRunnable;
        this.cardService = mainActivity.getAppManager().getCardService();
    }

    @Override
    public void initCardLayout(ViewGroup frameFrontCard) {
        // Besides the kit and the frame, the kit view is built with the league DAO taken from the
        // app manager.
        CardUtils.createAndAddClubKitView(mainActivity, clubKit, frameFrontCard, mainActivity.getAppManager().getLeagueDao());
    }

    @Override
    public String getItemName() {
        return clubKit.getName(mainActivity);
    }

    @Override
    public int getSellPrice() {
        // Example: after setMyPrice(1200) this returns 1200; with no own price it returns
        // clubKit.getPrice().
        return myPrice != null ? myPrice : clubKit.getPrice();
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
        return myPrice != null;
    }

    @Override
    public void sellCard() {
        // Coins are credited only when the inventory removal succeeds. onCardRemoveRunnable runs
        // in either case, so it must be set.
        if (cardService.removeInventoryItem(inventoryItem)) {
            mainActivity.addCoins(getSellPrice());
        }
        onCardRemoveRunnable.run();
    }

    @Override
    public boolean isOnSale() {
        return inventoryItem.onSale;
    }

    @Override
    public void removeFromMarket(Runnable dismissRunnableAfterOperation) {
        // Shows a yes/no dialog whose confirmation runs the task from getRemoveFromMarketLongOp.
        DialogUtils.showDecisionDialogLongOp(mainActivity,
                getDialogTitle(), mainActivity.getString(R.string.remove_from_market),
                getRemoveFromMarketLongOp(dismissRunnableAfterOperation));
    }

    private String getDialogTitle() {
        return mainActivity.getString(R.string.market);
    }

    @Override
    public void putOnSale(Runnable dismissRunnableAfterOperation) {
        showPutOnSaleDialog(dismissRunnableAfterOperation);
    }

    private void showPutOnSaleDialog(Runnable dismissRunnableAfterOperation) {
        MarketPriceDialog marketPriceDialog = new MarketPriceDialog(mainActivity);

        // Wraps the inventory entry in a CardInfo for MarketPriceDialog, filling its club field
        // from the entry's club. On success the callback first closes the card view, then triggers
        // a refresh.
        CardInfo cardInfo = new CardInfo();
        cardInfo.inventoryItem = this.inventoryItem;
        cardInfo.club = this.inventoryItem.club;
        marketPriceDialog.showPriceDialog(cardInfo, onSuccess -> {
                    dismissRunnableAfterOperation.run();
                    onCardChangedRunnable.run();
                });
    }

    /**
     * Builds the task run after the delist confirmation. It delists the entry through
     * MarketService.removeClubFromSale, reports a successful finish with no message, closes the
     * card view, then refreshes, in that order.
     */
    private DialogUtils.AsyncLongOpTask getRemoveFromMarketLongOp(Runnable dismissRunnableAfterOperation) {
        return new DialogUtils.AsyncLongOpTask() {
            @Override
            public void startAsyncLongTask(DialogUtils.AsyncLongOpOnFinish onFinish) {
                new MarketService(mainActivity).removeClubFromSale(inventoryItem, onSuccess -> {
                    onFinish.onFinish(true, null);
                    dismissRunnableAfterOperation.run();
                    onCardChangedRunnable.run();
                });
            }
        };
    }

    /**
     * Kits offer no price check, wish list removal or buying here, so these calls do nothing.
     */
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
        // A kit has no player stats, so the result is null rather than a list.
        return null;
    }

    @Override
    public void setFavorite(boolean favorite) {

    }

    public void setMyPrice(Integer myPrice) {
        this.myPrice = myPrice;
    }

    public void setRemoveFromMarketEnable(boolean removeFromMarketEnable) {
        this.removeFromMarketEnable = removeFromMarketEnable;
    }

    @Override
    public boolean isRemoveFromMarketEnable() {
        return false;
    }

    @Override
    public boolean isRemoveFromWishListEnable() {
        return false;
    }

    public void setPutOnSaleEnable(boolean putOnSaleEnable) {
        this.putOnSaleEnable = putOnSaleEnable;
    }

    @Override
    public boolean isPutOnSaleEnable() {
        return false;
    }

    @Override
    public boolean isCheckPriceEnable() {
        return false;
    }

    public void setCheckPriceEnable(boolean checkPriceEnable) {
        this.checkPriceEnable = checkPriceEnable;
    }

    /**
     * Quick sell and sell-from-market are the only flags here that follow their setters; both
     * start false.
     */
    @Override
    public boolean isQuickSellEnable() {
        return quickSellEnable;
    }

    public void setQuickSellEnable(boolean quickSellEnable) {
        this.quickSellEnable = quickSellEnable;
    }

    @Override
    public boolean isSellFromMarketEnable() {
        return sellFromMarketEnable;
    }

    @Override
    public boolean isFavoriteEnabled() {
        return false;
    }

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
        // Finalizes the kit's inventory entry at myPrice and passes the result to the caller
        // first. The refresh on onSale true has no null check, so onCardChangedRunnable must be
        // set.
        new MarketService(mainActivity).finalizeClubSale(inventoryItem, myPrice, new MarketService.OnFinalizeBuyCallback() {
            @Override
            public void onFinalizeBuy(boolean onSale) {
                finalizeBuyCallback.onFinalizeBuy(onSale);
                if (onSale) {
                    onCardChangedRunnable.run();
                }
            }
        });
    }

    public void setSellFromMarketEnable(boolean sellFromMarketEnable) {
        this.sellFromMarketEnable = sellFromMarketEnable;
    }

    public void setCanBuyItem(boolean canBuyItem) {
        this.canBuyItem = canBuyItem;
    }
}
