/*
 * Drives a circular action menu shown over an inspected card. A MyCircleView has arcs indexed 0 to
 * 5, and each arc gets a click listener while the matching icons and labels are shown or hidden,
 * all decided by what an ActivityInterface reports. inspectCard shows the host view, lets the
 * interface fill the card layout, then calls refreshActions to bind every arc. Put-on-sale and
 * remove-from-market hand refreshActions back as a callback, so the menu redraws after the sale
 * state changes. Actions that end the flow call close, which dismisses the owning DialogFragment.
 */
package com.solvenix.dogefut21.mycards;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MyCircleView;
import com.solvenix.dogefut21.app.PlayerOneStat;
import com.solvenix.dogefut21.market.GuessNameHelper;
import com.solvenix.dogefut21.market.MarketService;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.DialogUtils;

import java.util.List;

public class CircleCardLayoutManager {
    private final ViewGroup mainView;
    private final Activity activity;
    private final DialogFragment fragment;
    private ViewGroup inspectCardLayout;
    private ImageView favoriteInspectImage;
    private MyCircleView inspectCircleView;
    private View checkOnMarketTextView;
    private View optionChangePosition;
    private TextView changePositionTextView;
    private TextView saleTextView;
    private View optionPutOnMarket;
    private View optionCheckOnMarket;
    private TextView textViewPrice;
    private ImageView optionQuickSell;
    private TextView quickSellText;
    private boolean closed = false;
    private ActivityInterface activityInterface;

    /**
     * Every view reference is looked up once here from mainView, so the layout passed in must
     * contain all these ids. Accessibility wiring also happens only at construction.
     */
    public CircleCardLayoutManager(Activity activity, DialogFragment fragment, ViewGroup mainView, ActivityInterface activityInterface, boolean accessibilityOptions) {
        this.mainView = mainView;
        this.activity = activity;
        this.fragment = fragment;
        this.inspectCardLayout = mainView.findViewById(R.id.card);
        this.inspectCircleView = mainView.findViewById(R.id.oval_buttons);
        this.activityInterface = activityInterface;

        this.changePositionTextView = mainView.findViewById(R.id.change_position_text);
        this.checkOnMarketTextView = mainView.findViewById(R.id.check_on_market_text);
        this.favoriteInspectImage = mainView.findViewById(R.id.option_favourite);
        this.optionChangePosition = mainView.findViewById(R.id.option_change_position);
        this.saleTextView = mainView.findViewById(R.id.put_on_remove_from_market);
        this.optionPutOnMarket = mainView.findViewById(R.id.option_put_on_market);
        this.optionCheckOnMarket = mainView.findViewById(R.id.option_check_on_market);
        this.textViewPrice = mainView.findViewById(R.id.price);
        this.optionQuickSell = mainView.findViewById(R.id.option_quick_sell);
        this.quickSellText = mainView.findViewById(R.id.quick_sell_text);

        // When enabled, plain clicks on the icon views are routed to the same arc listeners, so
        // the menu can be used without hitting the arcs themselves.
        if (accessibilityOptions) {
            setAccessibilityOptions();
        }
    }

    // Arc indices: 0 favourite, 1 change position, 2 close, 3 put on/remove from market, 4 quick sell, 5 check on market
    private void setAccessibilityOptions() {
        // Arc 2 (close) gets no view click here; it is reached only through the arc itself.
        addAccessibilityClick(favoriteInspectImage, 0);
        addAccessibilityClick(optionChangePosition, 1);
        addAccessibilityClick(optionPutOnMarket, 3);
        addAccessibilityClick(optionQuickSell, 4);
        addAccessibilityClick(optionCheckOnMarket, 5);
    }

    /**
     * The enabled check runs at click time, not at wiring time. Later rebinding by refreshActions
     * is therefore picked up without rewiring the views, and an arc whose listener is unset does
     * nothing.
     */
    private void addAccessibilityClick(View view, int num) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View onClickView) {
                if(inspectCircleView.isOnClickListenerEnabled(num)) {
                    inspectCircleView.runClickListener(num);
                }
            }
        });
    }

    /**
     * Order matters: the view is made visible and the card layout filled before the arcs are bound
     * for the card's current state.
     */
    public void inspectCard(){
        mainView.setVisibility(View.VISIBLE);
        activityInterface.initCardLayout(inspectCardLayout);
        refreshActions();
    }

    /**
     * Each call assigns either a listener or null to every arc from 0 to 5, so calling it again
     * fully replaces earlier bindings and visibility choices.
     */
    private void refreshActions() {
        // For arc 0, the favourite toggle takes priority over wish-list removal; if neither is
        // enabled, the star icon is hidden.
        if(activityInterface.isFavoriteEnabled()){
            setFavoriteInspectImage(activityInterface.getFavorite());
            inspectCircleView.setOnClickArcListener(0,
                    v -> setFavorites(!activityInterface.getFavorite()));
            setVisibilityFavorite(View.VISIBLE);
        } else if(activityInterface.isRemoveFromWishListEnable()) {
            favoriteInspectImage.setImageResource(android.R.drawable.ic_menu_delete);
            inspectCircleView.setOnClickArcListener(0,
                    (view) -> removeFromWishList());
            setVisibilityFavorite(View.VISIBLE);
        } else {
            inspectCircleView.setOnClickArcListener(0, null);
            setVisibilityFavorite(View.GONE);
        }

        if(activityInterface.isCheckPriceEnable()) {
            setVisibilityCheckPrice(View.VISIBLE);
            inspectCircleView.setOnClickArcListener(5, view -> {
                    checkPrice();
            });
        } else {
            setVisibilityCheckPrice(View.GONE);
            inspectCircleView.setOnClickArcListener(5, null);
        }

        // Arc 3 is shown only if the action that fits the current sale state is allowed. For
        // example, a card on sale with only put-on-sale enabled hides the arc, while the same card
        // with remove enabled shows it labelled as remove.
        if(!activityInterface.isRemoveFromMarketEnable() && !activityInterface.isPutOnSaleEnable()) {
            setVisibilityPutOnRemoveMarket(View.GONE);
            inspectCircleView.setOnClickArcListener(3, null);
        } else {
            if(activityInterface.isOnSale()) {
                if(activityInterface.isRemoveFromMarketEnable()) {
                    setVisiblePutOrRemoveOnMarket();
                    setVisibilityPutOnRemoveMarket(View.VISIBLE);
                    inspectCircleView.setOnClickArcListener(3,
                            v -> putOrRemoveFromMarket());
                } else {
                    setVisibilityPutOnRemoveMarket(View.GONE);
                    inspectCircleView.setOnClickArcListener(3, null);
                }
            } else {
                if(activityInterface.isPutOnSaleEnable()) {
                    setVisiblePutOrRemoveOnMarket();
                    setVisibilityPutOnRemoveMarket(View.VISIBLE);
                    inspectCircleView.setOnClickArcListener(3,
                            v -> putOrRemoveFromMarket());
                } else {
                    setVisibilityPutOnRemoveMarket(View.GONE);
                    inspectCircleView.setOnClickArcListener(3, null);
                }
            }
        }

        // The price text is set every time; its visibility follows the quick-sell group below.
        textViewPrice.setText(ActivityUtils.formatPrice(activityInterface.getSellPrice()));

        if(activityInterface.isChangePositionEnabled()) {
            inspectCircleView.setOnClickArcListener(1,
                    view -> {
                        // The menu closes only if the interface reports that the change-position
                        // step actually started.
                        if(activityInterface.gotoChangePosition()) {
                            close();
                        }
                    }
            );
            setVisibilityChangePosition(View.VISIBLE);
        } else {
            inspectCircleView.setOnClickArcListener(1, null);
            setVisibilityChangePosition(View.GONE);
        }

        // Arc 2 is always bound to close, whatever the card state.
        inspectCircleView.setOnClickArcListener(2, view -> close());

        // Arc 4 picks the first matching mode: quick sell, then quick buy, then market-sale
        // results. A sell price of 0 skips quick sell even when it is enabled; with quick buy
        // enabled, that case falls through to buy.
        if((activityInterface.getSellPrice() != 0) && activityInterface.isQuickSellEnable()) {
            setVisibilityQuickSell(View.VISIBLE);
            optionQuickSell.setImageResource(R.drawable.such_coins);
            quickSellText.setText(R.string.quick_sell);
            inspectCircleView.setOnClickArcListener(4, view -> showQuickSellDialog());
        } else if(activityInterface.isQuickBuyEnable()) {
            setVisibilityQuickSell(View.VISIBLE);
            optionQuickSell.setImageResource(R.drawable.po_points);
            quickSellText.setText(R.string.buy);
            inspectCircleView.setOnClickArcListener(4, view -> quickBuy());
        } else {
            if(activityInterface.hasMyPrice()) {
                if(activityInterface.isSellFromMarketEnable()) {
                    quickSellText.setText(R.string.get_your_points);
                    optionQuickSell.setImageResource(R.drawable.po_points);
                    inspectCircleView.setOnClickArcListener(4, view -> finalizeSell());
                } else {
                    // The card has its own price but cannot collect yet, so the label is shown
                    // with no action bound.
                    quickSellText.setText(R.string.your_price);
                    optionQuickSell.setImageResource(R.drawable.po_points);
                    inspectCircleView.setOnClickArcListener(4, null);
                }
            } else {
                setVisibilityQuickSell(View.GONE);
                inspectCircleView.setOnClickArcListener(4, null);
            }
        }
    }

    private void quickBuy() {
        // The menu closes in the callback whatever result comes back.
        activityInterface.buy(result -> close());
    }

    private void finalizeSell() {
        // The waiting label stays until the finalize callback closes the menu.
        quickSellText.setText(R.string.waiting);
        activityInterface.finalizeMarketSell(result -> close());
    }

    /**
     * The sale state is checked again at click time, since it may have changed after the arc was
     * bound. refreshActions is passed as the completion action so the label and arc match the new
     * state.
     */
    private void putOrRemoveFromMarket() {
        if (activityInterface.isOnSale()) {
            if(activityInterface.isRemoveFromMarketEnable()) {
                activityInterface.removeFromMarket(() -> refreshActions());
            }
        } else if(activityInterface.isPutOnSaleEnable()) {
            activityInterface.putOnSale(() -> refreshActions());
        }
    }

    /**
     * The price label is grouped with quick sell, so hiding the quick-sell option also hides the
     * price.
     */
    private void setVisibilityQuickSell(int visibility) {
        textViewPrice.setVisibility(visibility);
        optionQuickSell.setVisibility(visibility);
        quickSellText.setVisibility(visibility);
    }

    private void setVisibilityPutOnRemoveMarket(int visibility) {
        optionPutOnMarket.setVisibility(visibility);
        saleTextView.setVisibility(visibility);
    }

    private void setVisibilityCheckPrice(int visibility) {
        optionCheckOnMarket.setVisibility(visibility);
        checkOnMarketTextView.setVisibility(visibility);
    }

    private void setVisibilityChangePosition(int visibility) {
        changePositionTextView.setVisibility(visibility);
        optionChangePosition.setVisibility(visibility);
    }

    /**
     * Dismisses only while the fragment is attached and not already being removed, so a second
     * call, such as a late callback after the user closed the menu, does nothing. Any exception
     * from dismiss is swallowed, and closed is set only after a dismiss.
     */
    private void close() {
        try {
            if (fragment.isAdded() && !fragment.isRemoving()) {
                fragment.dismiss();
                closed = true;
            }
        } catch (Exception e) {}
    }

    private void setVisiblePutOrRemoveOnMarket() {
        boolean onSale =  activityInterface.isOnSale();
        if(saleTextView != null) {
            // The label depends on the live sale state: remove when on sale, put otherwise.
            saleTextView.setText(onSale? R.string.remove_from_market : R.string.put_on_market);
        }
    }

    private void setFavoriteInspectImage(boolean favorite) {
        favoriteInspectImage.setImageResource(
                favorite? R.drawable.star_favourite : R.drawable.star_nonfavourite);
    }

    private void setVisibilityFavorite(int visibility) {
        favoriteInspectImage.setVisibility(visibility);
    }

    private void setFavorites(boolean favorite) {
        activityInterface.setFavorite(favorite);
        // The icon is redrawn from what the interface reports after the set, not from the
        // argument, so it shows the value actually stored.
        setFavoriteInspectImage(activityInterface.getFavorite());
    }

    private void removeFromWishList() {
        // The menu closes right after removal, since the card no longer belongs in the wish list.
        activityInterface.removeFromWishList();
        close();
    }

    /**
     * Checks run in this order: a card on the market is refused first, then a favourite, each with
     * a short toast. Otherwise a decision dialog shows the formatted sell price, and confirming
     * runs quickSellCard. This uses isFavorite (default false), not the getFavorite value behind
     * the star icon.
     */
    private void showQuickSellDialog() {
        if(activityInterface.isOnSale()){
            Toast.makeText(this.activity.getApplicationContext(), R.string.cant_sell_card_market, Toast.LENGTH_SHORT).show();
        } else if(activityInterface.isFavorite()) {
            Toast.makeText(this.activity.getApplicationContext(), R.string.cant_sell_card_favorite, Toast.LENGTH_SHORT).show();
        } else {
            DialogUtils.showDecisionDialog(this.activity, getString(R.string.quick_sell),
                    getString(R.string.would_you_sell_card), ActivityUtils.formatPrice(activityInterface.getSellPrice()),
                    true,
                    () -> quickSellCard(),
                    null
            );
        }
    }

    private String getString(int id) {
        return activity.getString(id);
    }


    private void checkPrice() {
        activityInterface.checkPriceOnMarket();
    }

    private void quickSellCard() {
        // The sale is requested and the menu closed at once, without waiting on any result.
        activityInterface.sellCard();
        close();
    }

    /**
     * Supplies card state and actions from the host screen. The menu's decisions depend on calls
     * to these methods, and the default methods let hosts that lack name guessing or a separate
     * favourite check leave them out.
     */
    public static interface ActivityInterface {
        List<PlayerOneStat> getPlayerOneStats();

        String getItemName();

        int getSellPrice();

        boolean isQuickBuyEnable();

        boolean isSellFromMarketEnable();

        boolean hasMyPrice();

        default boolean isNameToGuess() {
            return false;
        }

        default boolean isFavorite() {
            return false;
        }

        boolean isInventoryCard();

        boolean isFavoriteEnabled();

        boolean isRemoveFromWishListEnable();

        boolean isCheckPriceEnable();

        boolean isRemoveFromMarketEnable();

        boolean isPutOnSaleEnable();

        boolean isOnSale();

        boolean isChangePositionEnabled();

        boolean isQuickSellEnable();

        boolean getFavorite();

        void setFavorite(boolean favorite);

        void removeFromWishList();

        void sellCard();

        /**
         * In this class the action passed is always refreshActions, run so the menu redraws after
         * the card is listed.
         */
        void putOnSale(Runnable action);

        void removeFromMarket(Runnable action);

        /**
         * The callback passed from this class closes the menu once finalizing ends.
         */
        void finalizeMarketSell(MarketService.OnFinalizeBuyCallback finalizeSellCallback);

        void checkPriceOnMarket();

        boolean gotoChangePosition();

        void onDismiss();

        /**
         * As with finalizeMarketSell, the callback passed here closes the menu regardless of
         * result.
         */
        void buy(MarketService.OnFinalizeBuyCallback finalizeBuyCallback);

        void initCardLayout(ViewGroup inspectCardLayout);

        default void onNameGuessed() {
        };

        default GuessNameHelper getGuessNameHelper() {
            return null;
        }
    }
}
