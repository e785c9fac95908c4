/*
 * Grants a free bonus card every so many opened packs, using a countdown stored in StateService.
 * decreaseTimeToBonus lowers the countdown by one per call, and checkForBonus shows the reward
 * dialog once it is zero or below. Claiming the card from the dialog adds it to the inventory and
 * resets the countdown to a random value from 50 to 99. The card is drawn from the bronze pack
 * through DrawPackService, and a flag set in each dialog stops its buttons from granting the card
 * twice.
 */
package com.solvenix.dogefut21.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.gamemodel.ClubDao;
import com.solvenix.dogefut21.gamemodel.ClubKitDao;
import com.solvenix.dogefut21.mycards.MyCardsPresenter;

import java.util.Random;

public class BonusRewardManager {

    public static final int START_BONUS_PACKS = 150;
    /**
     * Reset range: nextInt(50) gives 0–49, and adding MIN 50 gives a next bonus after 50 to 99
     * packs.
     */
    private static final int BONUS_INTERVAL_LEN = 50;
    private static final int BONUS_INTERVAL_MIN = 50;
    
    private MainActivity mainActivity;
    private CardService cardService;
    private StateService stateService;
    /**
     * Reset to false each time a dialog opens and set on the first claim, so later button presses
     * add nothing.
     */
    private boolean cardClaimed;


    public BonusRewardManager(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        cardService = this.mainActivity.getAppManager().getCardService();
        stateService = this.mainActivity.getAppManager().getStateService();
    }

    public void showRestartDialog() {
        Pack pack = mainActivity.getAppManager().getPackDao().findByKey(PackReward.BRONZE.getPackCode());
        CardDao cardDao = mainActivity.getAppManager().getCardDao();
        ClubKitDao clubKitDao = mainActivity.getAppManager().getClubKitDao();
        ClubDao clubDao = mainActivity.getAppManager().getClubDao();
        
        DrawPackService drawPackService = new DrawPackService(cardDao, clubKitDao, clubDao, pack, mainActivity.rand);

        // Only the first card of the drawn bronze pack is offered; the rest are dropped.
        Card card = drawPackService.drawPack().cards.get(0);
        
        LayoutInflater inflater = LayoutInflater.from(mainActivity);
        View viewGroup = inflater.inflate(R.layout.dialog_additional_reward_card,null);
        
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);  
        final AlertDialog dialog = builder.create();
        // Not cancelable, so the only way out is one of the two buttons, and both claim the card.
        dialog.setCancelable(false);

        dialog.setView(viewGroup);

        Button packButton = viewGroup.findViewById(R.id.ok_button);
        Button sellButton = viewGroup.findViewById(R.id.cancel_button);
        ViewGroup cardView = viewGroup.findViewById(R.id.card);
        
        CardUtils.initSBCardViews(mainActivity, cardService, card, cardView);

        Random random = mainActivity.rand;
        // A snapshot taken when the dialog opens and passed to the claim; the countdown is reset
        // only if this value is zero or below.
        int packsToBonus = stateService.getPacksToBonus();

        // Randomly swaps which button also opens "My Cards"
        boolean gotoMyCards = random.nextBoolean();

        // Labels and listeners must agree: whichever button shows goto_mycards is the one whose
        // listener navigates.
        if(gotoMyCards) {
            packButton.setText(R.string.goto_mycards);
            sellButton.setText(R.string.ok);
        } else {
            packButton.setText(R.string.ok);
            sellButton.setText(R.string.goto_mycards);
        }
        
        cardClaimed = false;
        
        packButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card is claimed before navigating, so My Cards opens after it is in the
                // inventory.
                buttonActionOk(card, packsToBonus, stateService, random);
                if(gotoMyCards) {
                    mainActivity.gotoPresenter(new MyCardsPresenter(mainActivity, false));
                }
                dialog.dismiss();
            }
        });
        sellButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonActionOk(card, packsToBonus, stateService, random);
                if(!gotoMyCards) {
                    mainActivity.gotoPresenter(new MyCardsPresenter(mainActivity, false));
                }
                dialog.dismiss();
            }
        });
        
        FiveDragonsFragment.setStdDialogAnimation(dialog);
        dialog.show();
    }

    /**
     * Only the first call per dialog adds the card and, if the countdown had run out, picks a new
     * one; for example, nextInt returning 17 sets it to 67.
     */
    private void buttonActionOk(Card card, int packsToBonus, StateService stateService, Random random) {
        if(!cardClaimed) {
            cardClaimed = true;
            cardService.addToInventory(card);
            if(packsToBonus <= 0) {
                stateService.setPacksToBonus(random.nextInt(BONUS_INTERVAL_LEN) + BONUS_INTERVAL_MIN);
            }
        }
    }

    /**
     * Only shows the dialog; the countdown is reset later by the claim, so calling this again
     * before a claim shows another dialog.
     */
    public void checkForBonus() {
        int packsToBonus = stateService.getPacksToBonus();

        if(packsToBonus <= 0) {
            showRestartDialog();
        }
    }

    /**
     * No lower bound: repeated calls without a claim push the value further below zero, which
     * checkForBonus still treats as due.
     */
    public void decreaseTimeToBonus() {
        int packsToBonus = stateService.getPacksToBonus();
        packsToBonus = packsToBonus - 1;
        stateService.setPacksToBonus(packsToBonus);
    }
}
