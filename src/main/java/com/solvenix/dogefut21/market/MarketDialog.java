/*
 * Builds and drives one market decision dialog in three modes: checking a price, buying at a
 * price, and claiming an item held by a pending transaction. Each static entry point creates a
 * MarketDialog, calls create() to inflate the layout and fill the view fields, configures a mode,
 * and then shows the dialog. The init methods use those fields, so create() must run before any of
 * them. Check-price mode sends a MarketService request, and its answer switches the same dialog
 * into buy mode, claim mode, or an error message. Claiming confirms the transaction with the
 * service and then moves the item into the inventory.
 */
package com.solvenix.dogefut21.market;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.OnOneOffClickListener;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.utils.ActivityUtils;

public class MarketDialog {
    private MainActivity mainActivity;
    private TextView titleTextView;
    private TextView decisionTextView;
    private View okButton;
    private TextView okButtonText;
    private View progressBar;
    private ViewGroup cardView;
    private AlertDialog dialog;
    private AppManager appManager;
    private CardService cardService;
    private MarketService marketService;

    public MarketDialog(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        appManager = mainActivity.getAppManager();
        cardService = appManager.getCardService();
        marketService = new MarketService(mainActivity);
    }

    /**
     * The dialog is shown with a spinner before the lookup starts, so the request's answer updates
     * a dialog already on screen. saleOwnedPendingTran decides whether a price that is found
     * becomes a buy offer.
     */
    public static AlertDialog showMarketCheckPriceDialog(MainActivity mainActivity, int cardId, boolean saleOwnedPendingTran,
                                                         MarketService.OnBuyCardCallback onBuyCardCallback) {
        MarketDialog marketDialog = new MarketDialog(mainActivity);
        AlertDialog dialog = marketDialog.create();

        marketDialog.initCheckPrice();
        marketDialog.show();
        marketDialog.startCheckPrice(cardId, saleOwnedPendingTran, onBuyCardCallback);
        return dialog;
    }

    public static AlertDialog showBuyDialog(MainActivity activity, int cardId, int price,
                                            MarketService.OnBuyCardCallback onBuyCardCallback) {
        MarketDialog marketDialog = new MarketDialog(activity);
        AlertDialog dialog = marketDialog.create();

        marketDialog.initBuy(cardId, price, onBuyCardCallback);
        marketDialog.show();
        return dialog;
    }

    public static void showPendingTranDialog(MainActivity mainActivity, int pendingTranItemId) {
        MarketDialog marketDialog = new MarketDialog(mainActivity);
        // The returned dialog is not needed here because the instance keeps it in its field for
        // show().
        marketDialog.create();

        marketDialog.initPendingItemTran(pendingTranItemId);
        marketDialog.show();
    }

    /**
     * Inflates dialog_market_decision with no parent and keeps its views in fields for the init
     * methods. The cancel lambda reads the dialog field, which is assigned below before create
     * returns and so before any click can reach it.
     */
    public AlertDialog create() {
        LayoutInflater factory = LayoutInflater.from(mainActivity);
        final View view = factory.inflate(R.layout.dialog_market_decision, null);
        titleTextView = (TextView) view.findViewById(R.id.title_text);
        decisionTextView = (TextView) view.findViewById(R.id.decision_text);
        okButton = view.findViewById(R.id.ok_button);
        okButtonText = (TextView) view.findViewById(R.id.ok_button_text);
        progressBar = view.findViewById(R.id.progress_bar);
        cardView = (ViewGroup) view.findViewById(R.id.card);

        View cancelButton = view.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog = new AlertDialog.Builder(mainActivity).create();
        dialog.setView(view);

        // Applies the app's standard dialog animation before the dialog is ever shown.
        FiveDragonsFragment.setStdDialogAnimation(dialog);
        return dialog;

    }

    public void show() {
        dialog.show();
    }

    /**
     * In check-price mode the spinner runs, and the OK button and card area stay hidden until the
     * request answers.
     */
    public void initCheckPrice() {
        okButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.GONE);

        titleTextView.setText(R.string.market);
        decisionTextView.setText(R.string.market_check_price);
    }

    public void startCheckPrice(int cardId, boolean saleOwnedPendingTran,
                                MarketService.OnBuyCardCallback onBuyCardCallback) {

        // The callback receives a pending item id, a price and an error message, all of which may
        // be null.
        marketService.checkPrice(cardId, ((pendingItemId, pendingItemPrice, error) -> {
            Card pendingCard = null;
            Club pendingClub = null;
            // A pending item id becomes a Card or Club only while the service still holds a
            // pending transaction guid. The card lookup is tried first, and the club lookup only
            // when no card matches.
            if (pendingItemId != null) {
                if (marketService.getPendingTranGuid() != null) {
                    pendingCard = marketService.getCard(pendingItemId);
                    if (pendingCard == null) {
                        pendingClub = marketService.getClub(pendingItemId);
                    }
                }
            } else {
                // With no pending item in the answer, the service's pending transaction record is
                // dropped.
                marketService.removePendingTran();
            }

            // When no pending item was resolved, a nonzero price plus saleOwnedPendingTran
            // switches to the buy offer. For example, price 500 with the flag true calls
            // initBuy(cardId, 500, ...), while price 0, a null price or a false flag falls to the
            // message branch.
            if (pendingCard == null && pendingClub == null) {
                if (pendingItemPrice != null && pendingItemPrice != 0 && saleOwnedPendingTran) {
                    initBuy(cardId, pendingItemPrice, onBuyCardCallback);
                } else {
                    progressBar.setVisibility(View.INVISIBLE);
                    okButton.setVisibility(View.VISIBLE);
                    okButton.setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                    // A null error leaves nothing to report, so the dialog closes at once instead
                    // of waiting on the OK button.
                    if (error != null) {
                        decisionTextView.setText(error);
                    } else {
                        dialog.dismiss();
                    }
                }
            } else {
                // pendingItemId is non-null here, because pendingCard or pendingClub can only be
                // set inside the non-null branch; that makes unboxing it to int safe.
                initPendingItemTran(pendingItemId);
            }
        }));
    }

    /**
     * Shows the pending item's card or club view with a Claim button, replacing any spinner left
     * over from check-price mode.
     */
    public void initPendingItemTran(final int pendingTranItemId) {
        initCardOrClub(pendingTranItemId);

        decisionTextView.setText(R.string.pending_tran);
        okButtonText.setText(R.string.claim);
        okButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        cardView.setVisibility(View.VISIBLE);

        okButton.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onOneClick(View v) {
                // The guid is checked before confirming and again after confirmPendingTran
                // answers; the item is granted only if the guid is still set, and the success flag
                // is not read.
                if (marketService.getPendingTranGuid() != null) {
                    marketService.confirmPendingTran(new MarketService.CardOnMarketCallback() {
                        @Override
                        public void onCardOnMarket(boolean success) {
                            if (marketService.getPendingTranGuid() != null) {
                                receivePendingItem(appManager, pendingTranItemId);
                            }

                            dialog.dismiss();
                        }
                    });
                } else {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Clears the stored pending transaction, then grants the item, looking the id up first as a
     * card and, if it is absent, as a club. Being static, it needs only an AppManager and no
     * dialog instance.
     */
    public static void receivePendingItem(AppManager appManager, int pendingTranItemId) {
        appManager.getStateService().removePendingTran();

        Card card = appManager.getCardDao().findById(pendingTranItemId);

        if (card != null) {
            appManager.getCardService().addToInventory(card);
        } else {
            Club club = appManager.getClubDao().findById(pendingTranItemId);
            // If neither DAO knows the id, the club passed on here is null.
            appManager.getCardService().addToInventoryItemInner(club);
        }
    }

    /**
     * In buy mode the button label shows the formatted price. A tap hides the button, shows the
     * spinner and calls buyItem with the same id and price. The caller's callback runs only when
     * the purchase succeeded, and the dialog closes in either case.
     */
    public void initBuy(final int cardId, final int pendingItemPrice,
                        final MarketService.OnBuyCardCallback onBuyCardCallback) {
        String priceText = ActivityUtils.formatPoints(pendingItemPrice);

        String buyFor = mainActivity.getString(R.string.buy_for, priceText);
        decisionTextView.setText(R.string.market_buy_card);
        okButtonText.setText(buyFor);


        okButton.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onOneClick(View v) {
                okButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);

                marketService.buyItem(cardId, pendingItemPrice, new MarketService.OnBuyCardCallback() {
                    @Override
                    public void onBuy(boolean itemBought) {
                        if (itemBought) {
                            onBuyCardCallback.onBuy(itemBought);
                        }
                        dialog.dismiss();
                    }
                });
            }
        });
        // Visibility is set after the listener is wired, so this works both on a fresh dialog and
        // when startCheckPrice switches a dialog out of check-price mode, where the spinner was
        // visible and the button hidden.
        okButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);
    }

    /**
     * Draws the item into the card area, trying the card DAO before the club DAO, the same order
     * receivePendingItem uses.
     */
    private void initCardOrClub(int id) {
        AppManager appManager = mainActivity.getAppManager();
        Card card = appManager.getCardDao().findById(id);

        if (card != null) {
            CardUtils.createAndAddSBCardView(mainActivity, appManager.getCardService(), card, cardView, false, false);
        } else {
            Club club = appManager.getClubDao().findById(id);
            CardUtils.createAndAddSBClubView(mainActivity, cardView, club, false);
        }
    }
}
