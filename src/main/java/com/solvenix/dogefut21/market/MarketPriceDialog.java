/*
 * Builds and shows a dialog in which the user sets a market sale price for a card or club using
 * five digit wheels. The card or club is drawn into the dialog. A minimum and a maximum price are
 * derived from the card's overall rating and shown in the prompt. Pressing OK reads the wheels
 * into a number and checks it against both bounds. On success it swaps the OK button for a
 * progress bar and hands the price, the dialog and the callback to MarketService, which lists
 * either a card or a club.
 */
package com.solvenix.dogefut21.market;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.CardInfo;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.utils.ActivityUtils;

public class MarketPriceDialog {
    private MainActivity mainActivity;
    /**
     * Wheel ids are in digit order: the first is the ones digit and the fifth the ten-thousands
     * digit, so prices run from 0 to 99999.
     */
    private int[] pickerIds = new int[]{R.id.numberPicker1, R.id.numberPicker2, R.id.numberPicker3, R.id.numberPicker4,
            R.id.numberPicker5};

    public MarketPriceDialog(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public AlertDialog showPriceDialog(CardInfo cardInfo, MarketService.CardOnMarketCallback onCardOnMarket) {
        LayoutInflater factory = LayoutInflater.from(mainActivity);
        final CardService cardService = mainActivity.getAppManager().getCardService();

        final ViewGroup priceDialogView = (ViewGroup) factory.inflate(R.layout.dialog_choose_price, null);

        // Each wheel holds one digit from 0 to 9 and wraps, so scrolling past 9 returns to 0.
        for (int i = 1; i<= pickerIds.length; i++) {
            final NumberPicker numberPicker = (NumberPicker) priceDialogView.findViewById(getNumberPickerResourceId(priceDialogView, i));
            numberPicker.setMaxValue(9);
            numberPicker.setMinValue(0);
            numberPicker.setWrapSelectorWheel(true);
        }

        ViewGroup cardContainer = (ViewGroup) priceDialogView.findViewById(R.id.card);

        // A card is drawn from inventoryCard. With no card, a club is drawn if there is one;
        // otherwise the slot stays empty.
        if (cardInfo.card != null) {
            CardUtils.createAndAddSBInventoryCardView(mainActivity, cardService, cardInfo.inventoryCard, cardContainer);
        } else if (cardInfo.isClub()) {
            CardUtils.createAndAddSBClubView(mainActivity, cardContainer, cardInfo.club, false);
        }
        Log.i("smok", "Show 2a");

        final AlertDialog priceDialog = new AlertDialog.Builder(mainActivity).create();
        priceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        priceDialog.setView(priceDialogView);
        Log.i("smok", "Show 2");
        int price = getMinMarketPointsPrice(cardInfo);
        // Maximum by overall: below 65 gives 50, 65 to 74 gives 100, 75 to 89 gives 1000, and 90
        // and up gives 10000. With no card it stays 100. For example, overall 80 allows at most
        // 1000.
        int _price = 100;
        if (cardInfo.card != null) {
            if (cardInfo.card.overall < 65) {
                _price = 50;
            } else if (cardInfo.card.overall < 75) {
                _price = 100;
            } else if (cardInfo.card.overall < 90) {
                _price = 1000;
            } else {
                _price = 10000;
            }
        }
        final int _maxPrice = _price;
        TextView priceText = (TextView) priceDialogView.findViewById(R.id.price_text);
        priceText.setText(mainActivity.getString(R.string.choose_price, ActivityUtils.formatPrice(price), ActivityUtils.formatPrice(_price)));


        final View cancelButton = priceDialogView.findViewById(R.id.cancel_button);

        final View okButton = priceDialogView.findViewById(R.id.ok_button);
        final ProgressBar progressBar = (ProgressBar) priceDialogView.findViewById(R.id.progress_bar);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceDialog.dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            // Blocks a second submission. The flag is reset only when validation fails, so a valid
            // price is sent at most once per dialog.
            boolean clicked = false;

            @Override
            public void onClick(View v) {
                if (clicked) {
                    return;
                }
                clicked = true;

                int multiplier = 1;
                int finalPrice = 0;

                // each picker is one decimal digit, starting with the ones
                for (int i = 1; i <= pickerIds.length; i++) {
                    NumberPicker numberPicker = priceDialogView.findViewById(getNumberPickerResourceId(priceDialogView, i));
                    // Example: wheels 1 to 5 set to 5, 2, 0, 0, 0 give 5*1 + 2*10 = 25.
                    finalPrice += numberPicker.getValue() * multiplier;
                    multiplier *= 10;
                }

                int minMarketPointsPrice = getMinMarketPointsPrice(cardInfo);

                // On either bound error the flag is cleared and the dialog stays open, so the user
                // can change the wheels and press OK again.
                if (finalPrice < minMarketPointsPrice) {
                    ActivityUtils.showSimpleDialog(mainActivity, mainActivity.getString(R.string.error),
                            mainActivity.getString(R.string.price_must_be_greater_then_quick_price,
                                    ActivityUtils.formatPoints(minMarketPointsPrice)));
                    clicked = false;
                } else if (finalPrice > _maxPrice) {
                    ActivityUtils.showSimpleDialog(mainActivity, mainActivity.getString(R.string.error),
                            mainActivity.getString(R.string.price_is_too_high));
                    clicked = false;
                } else {
                    okButton.setVisibility(View.GONE);
                    // Cancel is kept visible while the request runs, so the dialog can still be
                    // dismissed.
                    cancelButton.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    MarketService marketService = new MarketService(mainActivity);
                    // The same card test as the drawing step chooses the call: with a card it is
                    // listed as a card, otherwise as a club. Either way the service receives the
                    // dialog and the callback.
                    if (cardInfo.card != null) {
                        marketService.putOnSale(cardInfo, finalPrice, priceDialog, onCardOnMarket);
                    } else {
                        marketService.putOnSaleClub(cardInfo, finalPrice, priceDialog, onCardOnMarket);
                    }
                }
            }
        });

        Log.i("smok", "Show");
        FiveDragonsFragment.setStdDialogAnimation(priceDialog);
        priceDialog.show();

        return priceDialog;
    }

    /**
     * Maps a 1-based wheel number, 1 to 5, to its id in pickerIds.
     */
    private int getNumberPickerResourceId(View view, int i) {
        return pickerIds[i - 1];
    }

    /**
     * Minimum by overall: below 75 needs 1, 75 to 89 needs 4, exactly 90 needs 35, and above 90
     * needs 80. A club needs 1, and a cardInfo with neither a card nor a club gets 0. For example,
     * overall 90 gives 35, so a chosen price of 30 is rejected.
     */
    private int getMinMarketPointsPrice(CardInfo cardInfo) {
        Card card = cardInfo.card;
        int price = 1;
        if (card != null) {
            if (cardInfo.card.overall >= 75) {
                if (cardInfo.card.overall < 90) {
                    price = 4;
                } else if (cardInfo.card.overall == 90) {
                    price = 35;
                } else {
                    price = 80;
                }
            }
        } else {
            if (!cardInfo.isClub()) {
                price = 0;
            }
        }

        return price;
    }

}
