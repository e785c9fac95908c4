/*
 * Keeps the state of a squad-with-bench builder screen: its formation, its card list, whether the
 * bench is open and the bench scroll offset. Formation and cards are stored in StateService under
 * a prefix taken from the challenge code, so each challenge keeps its own squad. Subclasses decide
 * through getUseCardId whether the stored ids are concept card ids or inventory ids, and saving,
 * saved squads and getSquadBuilder all follow that choice. restartSquad and restoreSavedSquad
 * first write to StateService and then call replacePresenter(this), so the screen is rebuilt from
 * the stored data.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.util.Log;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.SBFormation;
import com.solvenix.dogefut21.packs.ChooseFormationPresenter;
import com.solvenix.dogefut21.sbc.SquadBuilderChallange;

import java.util.ArrayList;
import java.util.List;

public abstract class SquadWithBenchPresenter implements SquadWithBenchFragment.ActivityInterface, StackablePresenter {

    protected MainActivity mainActivity;
    protected StateService stateService;
    private boolean showBench = false;
    private int benchScrollX;
    protected SquadBuilderChallange sbcChallenge;
    protected String formation;
    protected AppManager appManager;
    private boolean shouldShowAnimation = true;

    /**
     * The formation is resolved once here: a challenge that forbids changes supplies its own
     * formation, otherwise the stored one is used.
     */
    public SquadWithBenchPresenter(MainActivity activity, SquadBuilderChallange sbcChallenge) {
        this.mainActivity = activity;
        this.sbcChallenge = sbcChallenge;
        stateService = activity.getStateService();
        appManager = activity.getAppManager();
        formation = getCurrentSquadFormation();
        Log.i("smok", "On start formation: " + formation);
        // Null when neither source has a formation; the default is also written back so later
        // reads under this prefix find it.
        if (formation == null) {
            formation = "3-4-1-2";
            stateService.setSquadFormation(getSBCPrefix(), formation);
        }
    }

    /**
     * An empty prefix is used when there is no challenge or it has no code. A tournament challenge
     * built with code "t3" stores its squad under "t3", apart from the free squad.
     */
    public String getSBCPrefix() {
        return sbcChallenge != null && sbcChallenge.code != null ? sbcChallenge.code : "";
    }

    @Override
    public boolean isSlidingMenuVisible() {
        return false;
    }

    @Override
    public String getFormation() {
        return formation;
    }

    @Override
    public void gotoChangeFormation() {
        // With no challenge the formation can always be changed; only a challenge that refuses
        // shows the toast.
        if (sbcChallenge != null && !sbcChallenge.canChangeFormation()) {
            Toast.makeText(mainActivity.getApplicationContext(), R.string.cant_change_formation, Toast.LENGTH_SHORT).show();
        } else {
            ChooseFormationPresenter changeFormationPresenter = new ChooseFormationPresenter(mainActivity);
            // The chosen formation is persisted first, and the animation flag is set so the next
            // display of the squad animates.
            changeFormationPresenter.setOnResultCallback(formation1 -> {
                stateService.setSquadFormation(getSBCPrefix(), formation1);
                shouldShowAnimation = true;
                formation = formation1;
            });
            mainActivity.gotoPresenter(changeFormationPresenter);
        }
    }

    @Override
    public List<Integer> getMySquad() {
        Log.i("smok", "Load my squad: " + stateService.getMySquadWithBench(getSBCPrefix()));
        return stateService.getMySquadWithBench(getSBCPrefix());
    }

    /**
     * Which id list is stored depends on getUseCardId, so a later getMySquad returns ids of the
     * same kind.
     */
    @Override
    public void saveSquad(SquadBuilder squadBuilder) {
        Log.i("smok", "Zapisuję skład" + getUseCardId() + " - " + squadBuilder.getCardIds());
        if (getUseCardId()) {
            stateService.setMySquadWithBench(getSBCPrefix(), squadBuilder.getConceptCardIds());
        } else {
            stateService.setMySquadWithBench(getSBCPrefix(), squadBuilder.getSeasonsInventoryIds());
        }
    }

    @Override
    public AppManager getAppManager() {
        return appManager;
    }

    @Override
    public SquadBuilderChallange getChallenge() {
        return sbcChallenge;
    }

    @Override
    public void takeScreenshot() {
        mainActivity.takeScreenShot();
    }

    /**
     * Decides the id kind for saving, saved squads and the builder factory chosen in
     * getSquadBuilder.
     */
    @Override
    public abstract boolean getUseCardId();

    private String getCurrentSquadFormation() {
        return sbcChallenge != null && !sbcChallenge.canChangeFormation() ? sbcChallenge.formation : stateService.getSquadFormation(getSBCPrefix());
    }

    @Override
    public boolean getShowBench() {
        return showBench;
    }

    @Override
    public void setShowBench(boolean show) {
        showBench = show;
    }

    @Override
    public void setBenchScrollX(int scrollX) {
        this.benchScrollX = scrollX;
    }

    @Override
    public int getBenchScrollX() {
        return benchScrollX;
    }

    /**
     * Writes a list of 23 zeros for this prefix and then rebuilds the screen, which reloads that
     * list through getSquadBuilder.
     */
    @Override
    public void restartSquad() {
        Log.i("smok", "Restart squad");
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < 23; i++) {
            list.add(0);
        }
        stateService.setMySquadWithBench(getSBCPrefix(), list);
        mainActivity.replacePresenter(this);
    }

    /**
     * The field and the stored formation are both updated before replacePresenter, so the rebuilt
     * screen sees the restored formation.
     */
    @Override
    public void restoreSavedSquad(SavedSquad savedSquad) {
        Log.i("smok", "restore saved squad with bench: " + savedSquad.formation);
        formation = savedSquad.formation;
        stateService.setSquadFormation(getSBCPrefix(), savedSquad.formation);
        stateService.setMySquadWithBench(getSBCPrefix(), savedSquad.cards);

        mainActivity.replacePresenter(this);
    }

    /**
     * Each call creates a new SavedSquadMultiDao and filters by the same prefix that the live
     * squad uses.
     */
    @Override
    public List<SavedSquad> getSavedSquads() {
        return new SavedSquadMultiDao(mainActivity, appManager.getCardDao()).getSavedSquads(getSBCPrefix());
    }

    @Override
    public void removeSavedSquad(int savedSquadId) {
        new SavedSquadMultiDao(mainActivity, appManager.getCardDao()).removeSavedSquad(savedSquadId);
    }

    @Override
    public void saveSavedSquad(String name, SquadBuilder squadBuilder) {
        Log.i("smok", "Formation: " + squadBuilder.getFormation().name);
        // The stored id kind again follows getUseCardId, and the formation name is read from the
        // builder rather than from the field.
        new SavedSquadMultiDao(mainActivity, appManager.getCardDao()).saveSquad(getSBCPrefix(), name, squadBuilder.getScore(),
                getUseCardId() ? squadBuilder.getConceptCardIds() : squadBuilder.getInventoryIds(), squadBuilder.getFormation().name);
    }

    /**
     * Looks up the formation object by its name and combines it with the stored id list;
     * getUseCardId picks whether ids are resolved as cards or as inventory entries.
     */
    @Override
    public SquadBuilder getSquadBuilder() {
        SBFormation formationObj = appManager.getFormationDao().get(formation);
        List<Integer> squad = getMySquad();

        if (getUseCardId()) {
            return SquadBuilderFactory.createSquadFromCards(formationObj, squad, null,
                    appManager.getCardService(), true, false, null, 0);
        } else {
            return SquadBuilderFactory.createSquadFromInventory(formationObj, squad,
                    appManager.getCardService(), true, false);
        }
    }

    /**
     * Starts true and is set back to true after each formation change; the view clears it through
     * the setter.
     */
    @Override
    public boolean shouldShowAnimation() {
        return shouldShowAnimation;
    }

    @Override
    public void setShouldShowAnimation(boolean shouldShowAnimation) {
        this.shouldShowAnimation = shouldShowAnimation;
    }
}
