/*
 * Shared presenter logic for every squad-building screen. It keeps the current formation and reads
 * and writes the squad through StateService, under a key prefix taken from the optional challenge.
 * Subclasses supply the fragment and the isSBC flag, and the fragment calls back here to pick
 * cards, change or restore the formation, save, reset and leave. Choices made on other screens
 * come back through result callbacks that write straight to StateService.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.util.Log;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.mycards.FiveDragonsResultReceiver;
import com.solvenix.dogefut21.mycards.MyCardsPresenter;
import com.solvenix.dogefut21.packs.ChooseFormationPresenter;
import com.solvenix.dogefut21.sbc.SquadBuilderChallange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class SquadBuilderPresenter implements SquadBuilderFragment.ActivityInterface, StackablePresenter {

    protected MainActivity mainActivity;
    protected SquadBuilderChallange sbcChallenge;
    protected StateService stateService;
    protected AppManager appManager;
    protected String formation;
    /**
     * When true, saveSquad stores card ids instead of inventory ids.
     */
    private boolean useCardId = false;
    /**
     * Starts true and is raised again after each formation change; the view reads it through
     * shouldShowAnimation.
     */
    private boolean shouldShowAnimation = true;

    public SquadBuilderPresenter(MainActivity mainActivity, SquadBuilderChallange sbcChallenge) {
        this.mainActivity = mainActivity;
        this.sbcChallenge = sbcChallenge;
        this.stateService = mainActivity.getStateService();
        this.appManager = mainActivity.getAppManager();
        // Runs after stateService is set, because getCurrentSquadFormation and getSBCPrefix depend
        // on it and on sbcChallenge. When no formation is known, the default is also persisted so
        // later reads find it.
        String currSquadFormation = getCurrentSquadFormation();
        if (currSquadFormation == null) {
            formation = "3-4-1-2";
            stateService.setSquadFormation(getSBCPrefix(), formation);
        } else {
            formation = currSquadFormation;
        }

    }

    public void setUseCardId(boolean useCardId) {
        this.useCardId = useCardId;
    }

    /**
     * Key prefix for all stored squad state. It is the challenge code when one exists; otherwise
     * every presenter without a challenge code reads and writes the same stored squad and
     * formation.
     */
    public String getSBCPrefix() {
        if (sbcChallenge != null && sbcChallenge.code != null) {
            return sbcChallenge.code;
        } else {
            return "";
        }
    }

    public String getFormation() {
        return formation;
    }

    public boolean isSlidingMenuVisible() {
        return sbcChallenge == null;
    }

    public void gotoChangeFormation() {
        // Plain squads can always change formation; challenge squads can only when the challenge
        // allows it. The callback persists the chosen formation, raises the animation flag again,
        // and then updates the field.
        if (sbcChallenge == null || sbcChallenge.canChangeFormation()) {
            ChooseFormationPresenter presenter = new ChooseFormationPresenter(mainActivity);
            presenter.setOnResultCallback(formation1 -> {
                SquadBuilderPresenter.this.stateService.setSquadFormation(getSBCPrefix(), formation1);
                shouldShowAnimation = true;
                formation = formation1;
            });
            mainActivity.gotoPresenter(presenter);

        } else {
            Toast.makeText(mainActivity.getApplicationContext(),R.string.cant_change_formation,Toast.LENGTH_SHORT).show();
        }
    }

    public List<Integer> getMySquad() {
        return appManager.getStateService().getMySquad(getSBCPrefix());
    }

    public boolean getUseCardId() {
        return useCardId;
    }

    /**
     * Opens the card list to fill slot idx. The filter is the slot's position followed by its
     * alternates, or the position alone when it has none, and cards already in the squad are
     * excluded. A non-null pick stores its inventory id at idx; a null result leaves the slot
     * unchanged.
     */
    public void onEmptyCardClicked(SquadBuilder squadBuilder, int idx, String position) {
        MyCardsPresenter presenter = new MyCardsPresenter(mainActivity, true);

        List<String> positions = new ArrayList<>(SquadBuilder.getAlternatePositions(position));
        if (positions.isEmpty()) {
            presenter.setPositionFilter(position);
        } else {
            positions.add(0,position);
            presenter.setPositionsFilter(positions);
        }
        presenter.setExcludedPlayerIds(squadBuilder.getPlayersIds());
        FiveDragonsResultReceiver<InventoryCard> cardListener = new FiveDragonsResultReceiver<InventoryCard>() {
            @Override
            public void onResultReceive(InventoryCard inventoryCard) {
                Log.i("smok", "Received: "+inventoryCard);
                if (inventoryCard != null) {
                    Log.i("smok", "Received: "+getSBCPrefix()+" "+ idx + " " +inventoryCard.inventoryId);
                    stateService.setMySquadCard(getSBCPrefix(), idx, inventoryCard.inventoryId);
                }
            }
        };
        presenter.setForResult(cardListener);
        mainActivity.gotoPresenter(presenter);
    }

    public boolean isFreeMode() {
        return false;
    }

    public boolean isSBC() {
        return false;
    }

    public void restartSquad() {
        // Eleven zeros mark every slot as empty, and finishSBC skips zero ids. This presenter is
        // then shown again on a cleared back stack.
        stateService.setMySquad(getSBCPrefix(),  Arrays.asList(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        mainActivity.clearBackStackGotoPresenter(this);
    }

    public void saveSquad(SquadBuilder squadBuilder) {
        if (useCardId) {
            stateService.setMySquad(getSBCPrefix(), squadBuilder.getCardIds());
        } else {
            stateService.setMySquad(getSBCPrefix(), squadBuilder.getInventoryIds());
        }
    }

    public void restoreSavedSquad(SavedSquad s) {
        // The field and the stored formation are updated together so they agree, and then the
        // presenter replaces itself with the restored squad.
        this.formation = s.formation;
        stateService.setSquadFormation(getSBCPrefix(), s.formation);
        stateService.setMySquad(getSBCPrefix(), s.cards);
        mainActivity.replacePresenter(this);
    }

    public AppManager getAppManager() {
        return appManager;
    }

    public SquadBuilderChallange getChallenge() {
        return sbcChallenge;
    }

    public void goBack() {
        mainActivity.goBack();
    }

    public void submitAndShowBestSquadLeaderboard(SquadBuilder squadBuilder) {
        mainActivity.submitScore(mainActivity.getString(R.string.leaderboard_best_squad),squadBuilder.getScore());
        mainActivity.showBestSquadLeaderboard();
    }

    public void takeScreenshot() {
        mainActivity.takeScreenShot();
    }

    private String getCurrentSquadFormation() {
        // A challenge with a fixed formation overrides anything stored. Otherwise the stored
        // formation for this prefix is used, which may be null.
        if (sbcChallenge != null && !sbcChallenge.canChangeFormation())
            return sbcChallenge.formation;
        else
            return stateService.getSquadFormation(getSBCPrefix());
    }

    public boolean shouldShowAnimation() {
        return shouldShowAnimation;
    }

    public void setShouldShowAnimation(boolean shouldShowAnimation) {
        this.shouldShowAnimation = shouldShowAnimation;
    }
}
