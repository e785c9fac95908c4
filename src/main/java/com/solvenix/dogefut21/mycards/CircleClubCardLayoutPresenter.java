/*
 * Adapts a club item, either a catalogue club or an owned inventory entry, to the circle card
 * layout interface. It draws the club view, reports the club's name and price, and sends market
 * actions to MarketService, MarketDialog, MarketPriceDialog and WishListDao: listing, delisting,
 * price check, buying, finalizing a sale and wish list removal. The caller sets the action flags
 * and an optional own price before the layout reads the is...Enable methods. Market dialogs share
 * one dialog field, so a new one is not opened while another is showing. After a change succeeds,
 * onCardChangedRunnable lets the caller refresh, and a quick sell runs onCardRemoveRunnable.
 */
package com.solvenix.dogefut21.mycards;

import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.PlayerOneStat;
import com.solvenix.dogefut21.cards.CardInfo;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.InventoryItem;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.market.MarketDialog;
import com.solvenix.dogefut21.market.MarketPriceDialog;
import com.solvenix.dogefut21.market.MarketService;
import com.solvenix.dogefut21.market.WishListDao;
import com.solvenix.dogefut21.utils.DialogUtils;

import java.util.List;

public class CircleClubCardLayoutPresenter implements CircleCardLayoutManager.ActivityInterface {

    /**
     * Last market dialog this presenter opened. Each method that opens a dialog returns early
     * while this one is still showing, so repeated taps cannot stack dialogs.
     */
    private AlertDialog currentAlertMarketDialog;

    private final MainActivity mainActivity;
    private final InventoryItem inventoryItem;
    private final Club club;
    private final Runnable onCardChangedRunnable;
    private final Runnable onCardRemoveRunnable;
    private final CardService cardService;

    /**
     * Own price set by the caller, with null meaning none. When null, getSellPrice falls back to
     * Club.getClubPrice, and buy passes null through to the buy dialog.
     */
    private Integer myPrice;

    private Runnable dismissRunnable;

    /**
     * Visibility flags that the layout reads through the matching is...Enable methods. All start
     * false, so an action stays hidden until the caller switches it on with its setter.
     */
    private boolean removeFromMarketEnable = false;
    private boolean putOnSaleEnable = false;
    private boolean checkPriceEnable = false;
    private boolean quickSellEnable = false;
    private boolean sellFromMarketEnable = false;
    private boolean canBuyItem = false;
    private boolean removeFromWishListEnabled = false;
    private boolean quickBuyEnable = false;

    /**
     * Constructor for a club with no inventory entry, which leaves inventoryItem and
     * onCardRemoveRunnable null. sellCard, isOnSale, putOnSale, removeFromMarket and
     * finalizeMarketSell read those fields, so they need the other constructor.
     */
    public CircleClubCardLayoutPresenter(MainActivity mainActivity, Club club, Runnable onCardChangedRunnable) {
        this.mainActivity = mainActivity;
        this.inventoryItem = null;
        this.club = club;
        this.onCardChangedRunnable = onCardChangedRunnable;
        this.onCardRemoveRunnable = null;
        this.cardService = mainActivity.getAppManager().getCardService();
    }

    /**
     * The club is read from the inventory entry, so inventoryItem must be non-null here.
     */
    public CircleClubCardLayoutPresenter(MainActivity mainActivity, InventoryItem inventoryItem,
                                         Runnable onCardChangedRunnable, Runnable onCardRemoveRunnable) {
        this.mainActivity = mainActivity;
        this.inventoryItem = inventoryItem;
        this.club = inventoryItem.club;
        this.onCardChangedRunnable = onCardChangedRunnable;
        this.onCardRemoveRunnable = onCardRemoveRunnable;
        this.cardService = mainActivity.getAppManager().getCardService();
    }

    @Override
    public void initCardLayout(ViewGroup frameFrontCard) {
        CardUtils.createAndAddClubView(mainActivity, frameFrontCard, club);
    }

    @Override
    public String getItemName() {
        return club.shortName;
    }

    @Override
    public int getSellPrice() {
        // Example: after setMyPrice(500) this returns 500; after setMyPrice(null) it returns
        // whatever Club.getClubPrice gives for this club.
        return myPrice != null ? myPrice : Club.getClubPrice(club);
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
    public boolean hasMyPrice() {
        return myPrice != null;
    }

    @Override
    public void sellCard() {
        // Coins are credited only when removeInventoryItem reports success. The removal callback
        // runs in either case, so the caller refreshes either way.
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
    public boolean isFavoriteEnabled() {
        return false;
    }

    private String getDialogTitle() {
        return mainActivity.getString(R.string.market);
    }

    @Override
    public void removeFromMarket(Runnable dismissRunnableAfterOperation) {
        if (currentAlertMarketDialog != null && currentAlertMarketDialog.isShowing())
            return;

        // Keeping the returned dialog here arms the showing check in this method and in the other
        // dialog methods. On confirmation, the dialog runs the task built by
        // getRemoveFromMarketLongOp.
        currentAlertMarketDialog = DialogUtils.showDecisionDialogLongOp(mainActivity,
                getDialogTitle(), mainActivity.getString(R.string.remove_from_market),
                getRemoveFromMarketLongOp(dismissRunnableAfterOperation));
    }


    @Override
    public void putOnSale(Runnable dismissRunnableAfterOperation) {
        showPutOnSaleDialog(dismissRunnableAfterOperation);
    }

    private void showPutOnSaleDialog(Runnable dismissRunnableAfterOperation) {
        if (currentAlertMarketDialog != null && currentAlertMarketDialog.isShowing())
            return;

        MarketPriceDialog marketPriceDialog = new MarketPriceDialog(mainActivity);

        // MarketPriceDialog takes a CardInfo, so the inventory entry and its club are wrapped in
        // one. On success the callback first closes the card view, then asks the caller to
        // refresh.
        CardInfo cardInfo = new CardInfo();
        cardInfo.inventoryItem = this.inventoryItem;
        cardInfo.club = this.inventoryItem.club;
        currentAlertMarketDialog = marketPriceDialog.showPriceDialog(cardInfo, onSuccess -> {
            dismissRunnableAfterOperation.run();
            onCardChangedRunnable.run();
        });
    }

    /**
     * Builds the task the decision dialog runs after confirmation. Once MarketService reports the
     * club delisted, the task tells the dialog it finished successfully with no message, closes
     * the card view, then triggers a refresh, in that order.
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

    @Override
    public void checkPriceOnMarket() {
        if (currentAlertMarketDialog != null && currentAlertMarketDialog.isShowing())
            return;

        // canBuyItem decides whether the price check dialog allows buying. A refresh follows only
        // a purchase reported with onSale true, and only when a refresh callback exists.
        currentAlertMarketDialog = MarketDialog.showMarketCheckPriceDialog(mainActivity, club.id, canBuyItem,
                new MarketService.OnBuyCardCallback() {
                    @Override
                    public void onBuy(boolean onSale) {
                        if (onSale && onCardChangedRunnable != null) {
                            onCardChangedRunnable.run();
                        }
                    }
                });
    }

    @Override
    public void removeFromWishList() {
        // Deletes the wish list entry by club id, then always refreshes. onCardChangedRunnable is
        // not null-checked here, so it must be set for this call.
        new WishListDao(mainActivity).deleteFromWishList(club.id);
        onCardChangedRunnable.run();
    }

    @Override
    public void buy(MarketService.OnFinalizeBuyCallback onFinalizeBuyCallback) {
        if (currentAlertMarketDialog != null && currentAlertMarketDialog.isShowing())
            return;

        // myPrice, possibly null, is passed as is to the buy dialog. The caller's callback is told
        // the result first; the refresh runs only when onSale is true.
        currentAlertMarketDialog = MarketDialog.showBuyDialog(mainActivity, club.id, myPrice, new MarketService.OnBuyCardCallback() {
            @Override
            public void onBuy(boolean onSale) {
                onFinalizeBuyCallback.onFinalizeBuy(onSale);
                if (onSale && onCardChangedRunnable != null) {
                    onCardChangedRunnable.run();
                }
            }
        });
    }

    @Override
    public boolean getFavorite() {
        return false;
    }

    /**
     * Clubs carry no player stats, so the result is null rather than a list, and callers must
     * handle null.
     */
    @Override
    public List<PlayerOneStat> getPlayerOneStats() {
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
        return removeFromMarketEnable;
    }

    @Override
    public boolean isRemoveFromWishListEnable() {
        return removeFromWishListEnabled;
    }

    @Override
    public boolean isPutOnSaleEnable() {
        return putOnSaleEnable;
    }

    public void setPutOnSaleEnable(boolean putOnSaleEnable) {
        this.putOnSaleEnable = putOnSaleEnable;
    }

    @Override
    public boolean isCheckPriceEnable() {
        return checkPriceEnable;
    }

    public void setCheckPriceEnable(boolean checkPriceEnable) {
        this.checkPriceEnable = checkPriceEnable;
    }

    @Override
    public boolean isQuickSellEnable() {
        return quickSellEnable;
    }

    @Override
    public boolean isQuickBuyEnable() {
        return quickBuyEnable;
    }

    public void setQuickSellEnable(boolean quickSellEnable) {
        this.quickSellEnable = quickSellEnable;
    }

    @Override
    public boolean isSellFromMarketEnable() {
        return sellFromMarketEnable;
    }

    /**
     * Runs the hook set with setDismissRunnable, if there is one; when none is set, dismissing
     * does nothing extra.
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
        // Finalizes the sale of the inventory club at myPrice. The result goes to the caller's
        // callback first, then a refresh follows when onSale is true.
        new MarketService(mainActivity).finalizeClubSale(inventoryItem, myPrice, new MarketService.OnFinalizeBuyCallback() {
            @Override
            public void onFinalizeBuy(boolean onSale) {
                finalizeBuyCallback.onFinalizeBuy(onSale);
                if (onSale && onCardChangedRunnable != null) {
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

    public void setRemoveFromWishListEnabled(boolean removeFromWishListEnabled) {
        this.removeFromWishListEnabled = removeFromWishListEnabled;
    }

    public void setQuickBuyEnable(boolean quickBuyEnable) {
        this.quickBuyEnable = quickBuyEnable;
    }
}
