/*
 * Presents one card inside a circular card layout by answering CircleCardLayoutManager's
 * ActivityInterface queries and carrying out the actions the layout offers. The card is either an
 * owned inventory card or a bare card, for example on the market or a wish list. Each action
 * defaults to off and is turned on only through its setter. Actions pass the work to CardService,
 * MarketService, WishListDao or a dialog, then run onCardChangedRunnable or onCardRemoveRunnable
 * so the caller can refresh. A single stored market dialog stops a second market dialog from
 * opening while one is still showing.
 */
package com.solvenix.dogefut21.mycards;

import android.text.format.DateFormat;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.PlayerOneStat;
import com.solvenix.dogefut21.app.PlayerStats;
import com.solvenix.dogefut21.app.PlayerStatsService;
import com.solvenix.dogefut21.cards.CardInfo;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.cards.PositionChangePresenter;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.ChangePositionCardDao;
import com.solvenix.dogefut21.gamemodel.PlayerStat;
import com.solvenix.dogefut21.market.GuessNameHelper;
import com.solvenix.dogefut21.market.MarketDialog;
import com.solvenix.dogefut21.market.MarketPriceDialog;
import com.solvenix.dogefut21.market.MarketService;
import com.solvenix.dogefut21.market.WishListDao;
import com.solvenix.dogefut21.utils.DialogUtils;
import com.solvenix.dogefut21.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CircleCardLayoutPresenter implements CircleCardLayoutManager.ActivityInterface {
    /**
     * Cards whose overall is at or above this value can neither be put on sale nor price-checked.
     * An overall of 99 goes through; 100 gets an info dialog instead.
     */
    private static final int MIN_MARKET_CANT_BUY_OVERALL = 100;

    private final MainActivity mainActivity;
    private final InventoryCard inventoryCard;
    private final Card card;
    private final CardService cardService;
    private final Runnable onCardChangedRunnable;
    private final Runnable onCardRemoveRunnable;

    /**
     * Every action flag starts false and changes only through its setter. The layout manager reads
     * them through the matching is... getters, so an action whose setter is never called stays
     * hidden.
     */
    private boolean changePositionEnabled = false;
    private boolean favoriteEnabled = false;
    private boolean removeFromMarketEnable = false;
    private boolean putOnSaleEnable = false;
    private boolean checkPriceEnable = false;
    private boolean quickSellEnable = false;
    private boolean quickBuyEnable = false;
    private boolean sellFromMarketEnable = false;
    private boolean canBuyItem = false;
    private boolean removeFromWishListEnabled = false;

    /**
     * The last market dialog opened. putOnSale, removeFromMarket, buy and checkPriceOnMarket
     * return at once while it is still showing, so only one of them can be open at a time.
     */
    private AlertDialog currentAlertMarketDialog;
    private Runnable dismissRunnable = null;
    private boolean nameToGuess;
    /**
     * Null until setMyPrice is called. Once set, it replaces the price DAO value in getSellPrice
     * and is also handed to the buy dialog and to finalizeSale.
     */
    private Integer myPrice;

    /**
     * Constructor for an owned card: the card is taken from inventoryCard.card and both callbacks
     * are supplied.
     */
    public CircleCardLayoutPresenter(MainActivity mainActivity, InventoryCard inventoryCard, Runnable onCardChangedRunnable, Runnable onCardRemoveRunnable) {
        this.mainActivity = mainActivity;
        this.inventoryCard = inventoryCard;
        this.card = inventoryCard.card;
        this.onCardChangedRunnable = onCardChangedRunnable;
        this.onCardRemoveRunnable = onCardRemoveRunnable;
        cardService = mainActivity.getAppManager().getCardService();
    }

    /**
     * Constructor for a card that is not owned: inventoryCard and onCardRemoveRunnable stay null.
     * Methods that dereference inventoryCard without a null check need the other constructor.
     * These are gotoChangePosition, getFavorite, setFavorite, sellCard, isOnSale, putOnSale's
     * price dialog, removeFromMarket, finalizeMarketSell and getPlayerOneStats.
     */
    public CircleCardLayoutPresenter(MainActivity mainActivity, Card card, Runnable onCardChangedRunnable) {
        this.mainActivity = mainActivity;
        this.card = card;
        this.inventoryCard = null;
        this.onCardChangedRunnable = onCardChangedRunnable;
        this.onCardRemoveRunnable = null;
        cardService = mainActivity.getAppManager().getCardService();
    }

    public void setQuickBuyEnable(boolean quickBuyEnable) {
        this.quickBuyEnable = quickBuyEnable;
    }

    public void setChangePositionEnabled(boolean changePositionEnabled) {
        this.changePositionEnabled = changePositionEnabled;
    }

    @Override
    public void initCardLayout(ViewGroup circleCardLayout) {
        // The changed position exists only for inventory cards, so bare cards pass null.
        // hasTrueName decides whether the real name is drawn.
        CardUtils.createAndAddCardView(mainActivity, circleCardLayout,
                card,
                cardService.hasTrueName(card.playerId),
                inventoryCard != null ? inventoryCard.changedPosition : null);
    }

    @Override
    public String getItemName() {
        // Shows the full name only when hasTrueName is true for the player; otherwise it shows the
        // short name.
        return cardService.hasTrueName(card.playerId) ? card.name : card.getShortName(false);
    }

    @Override
    public int getSellPrice() {
        // After setMyPrice(500) this returns 500. Without it, the price comes from the price DAO
        // lookup for the card.
        return myPrice != null ? myPrice : mainActivity.getAppManager().getPriceDao().getCardPrice(card);
    }

    @Override
    public boolean hasMyPrice() {
        return myPrice != null;
    }

    @Override
    public boolean isChangePositionEnabled() {
        return changePositionEnabled;
    }

    @Override
    public boolean gotoChangePosition() {
        // The position change screen opens only if the card's position has at least one modifier.
        // Otherwise a toast explains why and false is returned.
        if (ChangePositionCardDao.getModifiers(inventoryCard.card.position).size() > 0) {
            mainActivity.gotoPresenter(new PositionChangePresenter(mainActivity, inventoryCard));
            return true;
        } else {
            Toast.makeText(mainActivity.getApplicationContext(), mainActivity.getString(R.string.pos_cards_cant_modify), Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    public boolean isFavoriteEnabled() {
        return favoriteEnabled;
    }

    @Override
    public boolean getFavorite() {
        return inventoryCard.favorite;
    }

    @Override
    public void setFavorite(boolean favorite) {
        // The favorite is stored first, and then the change callback runs so the caller sees the
        // new state.
        cardService.updateFavorities(inventoryCard, favorite);
        onCardChangedRunnable.run();
    }

    @Override
    public void sellCard() {
        // Coins are credited and the card removed only if it still exists in the inventory, so a
        // repeated sell cannot pay twice. The remove callback runs in both cases.
        if (cardService.cardExistsInInventroy(inventoryCard.inventoryId)) {
            mainActivity.addCoins(cardService.getCardPrice(inventoryCard.card));
            cardService.removeFromInventory(inventoryCard);
        }
        onCardRemoveRunnable.run();
    }

    @Override
    public boolean isOnSale() {
        return inventoryCard.onSale;
    }

    private String getDialogTitle() {
        return mainActivity.getString(R.string.market);
    }

    @Override
    public void removeFromMarket(Runnable runnable) {
        if (currentAlertMarketDialog != null && currentAlertMarketDialog.isShowing()) {
            return;
        }
        // Keeping the returned dialog lets the guard above block a second market dialog while this
        // one is open.
        currentAlertMarketDialog = DialogUtils.showDecisionDialogLongOp(mainActivity, getDialogTitle(),
                mainActivity.getString(R.string.market_remove_card), getRemoveFromMarketLongOp(runnable));

    }

    @Override
    public void putOnSale(Runnable runnable) {
        if (currentAlertMarketDialog != null && currentAlertMarketDialog.isShowing()) {
            return;
        }
        // Checks run in order: untradeable first, then the overall limit, and only then the price
        // dialog. A tradable card with overall 100 gets the cant_put_good_cards message.
        if (!card.isTradable()) {
            currentAlertMarketDialog = DialogUtils.showDialogInfo(mainActivity, getDialogTitle(),
                    mainActivity.getString(R.string.card_is_untradeable));
        } else if (card.overall >= MIN_MARKET_CANT_BUY_OVERALL) {
            currentAlertMarketDialog = DialogUtils.showDialogInfo(mainActivity, getDialogTitle(),
                    mainActivity.getString(R.string.cant_put_good_cards));
        } else {
            currentAlertMarketDialog = showPutOnSaleDialog(runnable);
        }
    }

    private AlertDialog showPutOnSaleDialog(Runnable runnable) {
        MarketPriceDialog marketPriceDialog = new MarketPriceDialog(mainActivity);
        // The price dialog works from a CardInfo built from the inventory card.
        CardInfo cardInfo = new CardInfo(inventoryCard);

        Log.i("smok", "showPutOnSaleDialog");

        // The caller's runnable and then the change callback both run when the dialog reports
        // back. The success value is not read here.
        return marketPriceDialog.showPriceDialog(cardInfo, success -> {
            runnable.run();
            onCardChangedRunnable.run();
        });
    }

    private DialogUtils.AsyncLongOpTask getRemoveFromMarketLongOp(Runnable runnableAfterRemove) {
        return new DialogUtils.AsyncLongOpTask() {
            @Override
            public void startAsyncLongTask(DialogUtils.AsyncLongOpOnFinish onFinish) {
                // When removeFromSale answers, the long operation is marked finished first. Then
                // the caller's after-remove runnable runs, and then the change callback.
                new MarketService(mainActivity).removeFromSale(inventoryCard, success -> {
                    onFinish.onFinish(true, null);
                    runnableAfterRemove.run();
                    onCardChangedRunnable.run();
                });
            }
        };
    }

    @Override
    public void removeFromWishList() {
        // The wish list entry is deleted by card id, so this works with either constructor.
        new WishListDao(mainActivity).deleteFromWishList(card.id);
        onCardChangedRunnable.run();
    }

    @Override
    public void buy(MarketService.OnFinalizeBuyCallback callback) {
        if (currentAlertMarketDialog != null && currentAlertMarketDialog.isShowing()) {
            return;
        }
        // myPrice may be null here. The result goes to the caller's callback first, and the change
        // callback runs only on success and when one was supplied.
        currentAlertMarketDialog = MarketDialog.showBuyDialog(mainActivity, card.id, myPrice, new MarketService.OnBuyCardCallback() {
            @Override
            public void onBuy(boolean success) {
                callback.onFinalizeBuy(success);
                if (success && onCardChangedRunnable != null) {
                    onCardChangedRunnable.run();
                }
            }
        });
    }

    @Override
    public void checkPriceOnMarket() {
        if (currentAlertMarketDialog != null && currentAlertMarketDialog.isShowing()) {
            return;
        }
        // Same order of checks as putOnSale, but the overall limit shows cant_buy_good_cards.
        // canBuyItem tells the check price dialog whether buying may be offered.
        if (!card.isTradable()) {
            currentAlertMarketDialog = DialogUtils.showDialogInfo(mainActivity, getDialogTitle(),
                    mainActivity.getString(R.string.card_is_untradeable));
        } else if (card.overall >= MIN_MARKET_CANT_BUY_OVERALL) {
            currentAlertMarketDialog = DialogUtils.showDialogInfo(mainActivity, getDialogTitle(),
                    mainActivity.getString(R.string.cant_buy_good_cards));
        } else {
            currentAlertMarketDialog = MarketDialog.showMarketCheckPriceDialog(mainActivity, card.id, canBuyItem, new MarketService.OnBuyCardCallback() {
                @Override
                public void onBuy(boolean success) {
                    // Null check needed because this path is also reached through the bare card
                    // constructor; the callback runs only after a successful buy.
                    if (success && onCardChangedRunnable != null) {
                        onCardChangedRunnable.run();
                    }
                }
            });
        }
    }

    public void setFavoriteEnabled(boolean favoriteEnabled) {
        this.favoriteEnabled = favoriteEnabled;
    }

    @Override
    public boolean isQuickBuyEnable() {
        return quickBuyEnable;
    }

    @Override
    public boolean isRemoveFromWishListEnable() {
        return removeFromWishListEnabled;
    }

    public void setRemoveFromWishListEnabled(boolean removeFromWishListEnabled) {
        this.removeFromWishListEnabled = removeFromWishListEnabled;
    }

    public void setMyPrice(int myPrice) {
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

    public void setQuickSellEnable(boolean quickSellEnable) {
        this.quickSellEnable = quickSellEnable;
    }

    @Override
    public boolean isSellFromMarketEnable() {
        return sellFromMarketEnable;
    }

    @Override
    public void finalizeMarketSell(MarketService.OnFinalizeBuyCallback callback) {
        // Unlike the other market actions, this path does not check or store
        // currentAlertMarketDialog. The result goes to the caller's callback first, and the change
        // callback runs only on success.
        new MarketService(mainActivity).finalizeSale(inventoryCard, myPrice, new MarketService.OnFinalizeBuyCallback() {
            @Override
            public void onFinalizeBuy(boolean success) {
                callback.onFinalizeBuy(success);
                if (success && onCardChangedRunnable != null) {
                    onCardChangedRunnable.run();
                }
            }
        });
    }

    @Override
    public GuessNameHelper getGuessNameHelper() {
        // A new helper is built on every call.
        return new GuessNameHelper(mainActivity, card);
    }

    public void setCanBuyItem(boolean canBuyItem) {
        this.canBuyItem = canBuyItem;
    }

    public void setSellFromMarketEnable(boolean sellFromMarketEnable) {
        this.sellFromMarketEnable = sellFromMarketEnable;
    }


    @Override
    public void onNameGuessed() {
        onCardChangedRunnable.run();
    }

    @Override
    public boolean isNameToGuess() {
        return nameToGuess;
    }

    @Override
    public boolean isFavorite() {
        // Null-safe, unlike getFavorite: a card that is not owned reports false.
        return inventoryCard != null ? inventoryCard.favorite : false;
    }

    @Override
    public void onDismiss() {
        // The dismiss callback is optional and is set through setDismissRunnable.
        if (dismissRunnable != null) {
            dismissRunnable.run();
        }
    }

    @Override
    public List<PlayerOneStat> getPlayerOneStats() {
        List<PlayerOneStat> list = new ArrayList<>();
        // Match stats are looked up by inventory id and the player profile by player id, and
        // either may be null. Profile rows appear only when a profile is found, while the count
        // rows fall back to 0 when stats are missing.
        PlayerStats stats = new PlayerStatsService(mainActivity).getStatsForPlayer(inventoryCard.inventoryId);
        PlayerStat playerStat = mainActivity.getAppManager().getPlayerStatDao().findById(inventoryCard.card.playerId);

        if (playerStat != null) {
            String dateFormat = DateFormat.getDateFormat(mainActivity).format(playerStat.birthday.getTime());
            list.add(new PlayerOneStat(mainActivity.getString(R.string.stat_dob), dateFormat));
            int age = getAge(playerStat.birthday);
            // Age is listed only from 16 to 59. A computed age of 15 or 60 leaves the row out,
            // while date of birth, weight and height still show.
            if (age > 15 && age < 60) {
                list.add(new PlayerOneStat(mainActivity.getString(R.string.stat_age), String.valueOf(age)));
            }
            // Weight is shown in kilograms beside the StringUtils pound conversion; height below
            // follows the same pattern in centimetres and feet.
            list.add(new PlayerOneStat(mainActivity.getString(R.string.stat_weight), playerStat.weight + "kg" + " | " + StringUtils.getPounds(playerStat.weight)));
            list.add(new PlayerOneStat(mainActivity.getString(R.string.stat_height), String.valueOf(playerStat.height) + "cm | " + StringUtils.getFeet(playerStat.height)));
        }
        list.add(new PlayerOneStat(mainActivity.getString(R.string.stat_games_played), String.valueOf(stats != null ? stats.appearances : 0)));
        list.add(new PlayerOneStat(mainActivity.getString(R.string.stat_goals_scored), String.valueOf(stats != null ? stats.goals : 0)));
        // The goals conceded row is added only for goalkeepers.
        if (inventoryCard.card.isGoalkeeper()) {
            list.add(new PlayerOneStat(mainActivity.getString(R.string.stat_goals_lost), String.valueOf(stats != null ? stats.goalsLost : 0)));
        }
        list.add(new PlayerOneStat(mainActivity.getString(R.string.stats_yellow_card), String.valueOf(stats != null ? stats.yellows : 0)));
        list.add(new PlayerOneStat(mainActivity.getString(R.string.stats_red_cards), String.valueOf(stats != null ? stats.reds : 0)));
        return list;
    }

    /**
     * Takes the difference in calendar years and subtracts one if today's day of year is still
     * before the birthday's. A 24 year difference on day 150 with a birthday on day 200 gives 23.
     */
    private int getAge(Calendar dob) {
        Calendar now = Calendar.getInstance();
        int diff = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR))
            diff--;
        return diff;
    }

    @Override
    public boolean isInventoryCard() {
        // True only for instances made with the inventory card constructor.
        return inventoryCard != null;
    }

    public void setDismissRunnable(Runnable callback) {
        this.dismissRunnable = callback;

    }

    public void setNameToGuess(boolean nameToGuess) {
        this.nameToGuess = nameToGuess;
    }
}
