/*
 * Holds the state services for the game modes. It creates each one in the constructor and
 * registers it with the base manager under a short key. The getters then hand out the same
 * instances for the manager's lifetime. The settings reset calls resetState on this manager.
 */
package com.solvenix.dogefut21.app;

import android.content.Context;

import com.solvenix.dogefut21.framework.FiveDragonsStateManager;

public class StateManager extends FiveDragonsStateManager {

    /**
     * None of these fields is reassigned after the constructor, so each getter always returns the
     * instance created there.
     */
    private StateServiceDraft stateServiceDraft;
    private StateServicePackAndPlay stateServicePackAndPlay;
    private StateServiceSeasons stateServiceSeasons;

    /**
     * This getter sits among the fields but works the same as the others below.
     */
    public StateServiceDraftMaster getStateServiceDraftMaster() {
        return stateServiceDraftMaster;
    }

    private StateServiceDraftMaster stateServiceDraftMaster;
    private StateServiceFutChampions stateServiceFutChampions;
    private StateServiceBattles stateServiceBattles;

    public StateManager(Context context) {
        super(context);

        stateServiceSeasons = new StateServiceSeasons(context);
        // Each service is created with the same context and registered right after it is made. The
        // six keys used here are all different.
        registerSharedPreferences("season", stateServiceSeasons);

        stateServiceDraftMaster = new StateServiceDraftMaster(context);
        registerSharedPreferences("dm", stateServiceDraftMaster);

        stateServiceFutChampions = new StateServiceFutChampions(context);
        registerSharedPreferences("fc", stateServiceFutChampions);

        stateServiceDraft = new StateServiceDraft(context);
        registerSharedPreferences("dr", stateServiceDraft);

        stateServicePackAndPlay = new StateServicePackAndPlay(context);
        registerSharedPreferences("pp", stateServicePackAndPlay);


        stateServiceBattles = new StateServiceBattles(context);
        registerSharedPreferences("db", stateServiceBattles);
    }

    public StateServiceSeasons getStateServiceSeasons() {
        return stateServiceSeasons;
    }

    public StateServiceFutChampions getStateServiceFutChampions() {
        return stateServiceFutChampions;
    }

    public StateServiceDraft getStateServiceDraft() {
        return stateServiceDraft;
    }

    public StateServicePackAndPlay getStateServicePackAndPlay() {
        return stateServicePackAndPlay;
    }

    public StateServiceBattles getStateServiceBattles() {
        return stateServiceBattles;
    }
}
