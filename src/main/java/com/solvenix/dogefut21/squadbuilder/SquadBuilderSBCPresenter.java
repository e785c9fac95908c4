/*
 * Presenter for a squad-building challenge. Besides the shared squad handling, it completes the
 * challenge: it grants the reward, removes every card placed in the squad from the inventory,
 * marks non-reusable challenges as done and records a finish event. An optional parent challenge
 * changes only how the reward is added.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.sbc.SBCHelper;
import com.solvenix.dogefut21.sbc.SquadBuilderChallange;
import com.solvenix.dogefut21.seasonsobjectives.events.EventManager;

import javax.annotation.Nullable;

public class SquadBuilderSBCPresenter extends SquadBuilderPresenter implements SquadBuilderSBCFragment.ActivityInterface {

    private SquadBuilderChallange parentSBC;

    public SquadBuilderSBCPresenter(MainActivity mainActivity, SquadBuilderChallange sbcChallenge, @Nullable SquadBuilderChallange parentSBC) {
        super(mainActivity, sbcChallenge);
        this.parentSBC = parentSBC;
    }

    @Override
    public boolean isSBC() {
        return true;
    }
    public Fragment createFragment() {
        return SquadBuilderSBCFragment.newInstance(this);
    }

    @Override
    public void finishSBC(SquadBuilder squadBuilder, Fragment fragment, ViewGroup mainView) {
        AppManager appManager = mainActivity.getAppManager();
        StateService stateService = appManager.getStateService();
        CardService cardService = appManager.getCardService();

        // Leaves the squad screen before any reward or inventory change is made.
        goBack();

        // Only a top-level challenge, one with no parent, passes true to addSBCReward.
        boolean addPreviousSBCReward = parentSBC == null;

        SBCHelper.addSBCReward(sbcChallenge, mainActivity, addPreviousSBCReward);
        // Zero marks an empty slot and is skipped. Ids for which getInventoryCard returns null are
        // skipped as well.
        for (int cardId : squadBuilder.getInventoryIds()) {
            if (cardId != 0) {
                InventoryCard card = cardService.getInventoryCard(cardId);
                if (card != null) {
                    cardService.removeFromInventory(card);
                }
            }
        }

        // Reusable challenges are left unmarked in the stored state.
        if (!sbcChallenge.reusable) {
            stateService.finishSBC(sbcChallenge.code);
        }

        EventManager.addSBCFinishEvent(mainActivity, sbcChallenge, squadBuilder);
    }
}
