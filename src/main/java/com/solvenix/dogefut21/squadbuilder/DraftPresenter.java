/*
 * Drives the draft screen in one of three modes, chosen by DraftType when the fragment is created:
 * new, in progress or read-only. It fills a DraftInfo that DraftFragment reads, and writes
 * progress (squad, formation, manager id, seed and state) into StateServiceDraft as the fragment
 * reports it. A new draft picks a random seed and stores it, so an in-progress draft can rebuild
 * its drawer from the same seed and stored formation name.
 */
package com.solvenix.dogefut21.squadbuilder;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.SquadShieldType;
import com.solvenix.dogefut21.app.StateServiceDraft;
import com.solvenix.dogefut21.framework.StackablePresenter;

import java.util.List;

public class DraftPresenter implements StackablePresenter, DraftFragment.DraftFragmentInterface {
    /**
     * Replaced outright in getFragmentNewDraft, so anything set through setData or
     * setWithBenchPenalty before a NEW_DRAFT fragment is created is discarded.
     */
    private DraftFragment.DraftInfo draftInfo = new DraftFragment.DraftInfo();
    private AppManager appManager;
    private DraftDrawersFactory draftDrawersFactory;
    private MainActivity mainActivity;
    private DraftType draftType;

    /**
     * Stays 0 unless setDraftSeed or getFragmentNewDraft sets it; getDraftDrawer and the
     * in-progress fragment both use it.
     */
    private int draftSeed;
    private StateServiceDraft stateServiceDraft;
    private final SquadShieldType squadShieldType;

    public DraftPresenter(MainActivity mainActivity, DraftType draftType, SquadShieldType squadShieldType) {
        this.mainActivity = mainActivity;
        stateServiceDraft = mainActivity.getAppManager().getStateManager().getStateServiceDraft();
        appManager = mainActivity.getAppManager();
        // The factory gets the whole card list from the card DAO.
        draftDrawersFactory = new DraftDrawersFactoryImpl(appManager.getCardDao().getList(), appManager.getFormationDao());
        this.draftType = draftType;
        this.squadShieldType = squadShieldType;
    }
    public DraftPresenter(MainActivity mainActivity, DraftType draftType) {
        this(mainActivity,draftType, SquadShieldType.DRAFT);
    }

    @Override
    public AppManager getAppManager() {
        return appManager;
    }

    @Override
    public void submitScore(int score) {
        mainActivity.submitScore(mainActivity.getString(R.string.leaderboard_best_draft), score);
    }

    @Override
    public void closeDraft() {
        // State 2 still counts as unfinished in DraftMenuPresenter, but continuing from it opens
        // the prize progress screen instead of the draft.
        stateServiceDraft.setDraftState(2);
    }

    @Override
    public void onStop(SquadBuilder squadBuilder) {
    }

    @Override
    public void saveCurrentDraft(SquadBuilder squadBuilder) {
        stateServiceDraft.setDraftSquad(squadBuilder.getDraftCards());
    }

    @Override
    public void setCurrentDraftFormation(String formation) {
        stateServiceDraft.setDraftSquadFormation(formation);
    }

    @Override
    public void saveCurrentDraftManagerId(int managerId) {
        stateServiceDraft.setDraftManagerId(managerId);
    }

    @Override
    public DraftFragment.DraftInfo getDraftInfo() {
        return draftInfo;
    }

    @Override
    public DraftDrawer getDraftDrawer(String sbFormationName) {
        // Each call builds a fresh drawer for the named formation with the current seed and
        // returns it already drawn.
        DraftDrawer draftDrawer = draftDrawersFactory.createDrawDrawer(draftSeed, appManager.getFormationDao().get(sbFormationName));
        draftDrawer.draw();
        return draftDrawer;
    }

    @Override
    public void gotoDraftSummary(SquadBuilder squadBuilder) {
        mainActivity.gotoPresenter(new DraftSummaryPresenter(this.mainActivity, squadBuilder));
    }

    @Override
    public Fragment createFragment() {
        switch (draftType) {
            case READ_ONLY_DRAFT:
                return getFragmentReadOnlyDraft();

            case IN_PROGRESS_DRAFT:
                return getFragmentDraftInProgress();

            case NEW_DRAFT:
                return getFragmentNewDraft();

        }
        // All three DraftType values return above; a null draftType fails at the switch itself
        // with a NullPointerException.
        throw new RuntimeException("Unknown draftType: [" + draftType + "]");
    }

    @Override
    public SquadShieldType getSquadShieldType() {
        return squadShieldType;
    }

    @Override
    public boolean canReturnToThisPresenter() {
        return false;
    }

    @Override
    public void onDraftStarted() {

    }

    /**
     * Used by the in-progress and read-only modes; draftFormation is a formation name that
     * getFragmentDraftInProgress looks up in FormationDao.
     */
    public void setData(String draftFormation, List<Integer> draftSquad, int managerId) {
        this.draftInfo.draftFormation = draftFormation;
        this.draftInfo.draftSquad = draftSquad;
        this.draftInfo.managerId = managerId;
    }

    public void setWithBenchPenalty(boolean withBenchPenalty) {
        this.draftInfo.withBenchPenalty = withBenchPenalty;
    }

    public void setDraftSeed(int draftSeed) {
        this.draftSeed = draftSeed;
    }

    public Fragment getFragmentReadOnlyDraft() {
        draftInfo.newDraft = false;
        draftInfo.readOnlyDraft = true;
        return DraftFragment.newInstance(this);
    }

    public Fragment getFragmentDraftInProgress() {
        draftInfo.newDraft = false;
        draftInfo.readOnlyDraft = false;
        // Relies on setData and setDraftSeed having been called first, as
        // DraftMenuPresenter.gotoDraft does, so the drawer is rebuilt from the stored formation
        // name and seed.
        draftInfo.draftDrawer = draftDrawersFactory.createDrawDrawer(draftSeed, appManager.getFormationDao().get(draftInfo.draftFormation));
        draftInfo.draftDrawer.draw();
        return DraftFragment.newInstance(this);
    }

    public Fragment getFragmentNewDraft() {
        // A fresh random seed for each new draft; it is saved below so resuming can rebuild the
        // drawer from it.
        draftSeed = mainActivity.rand.nextInt();
        draftInfo = new DraftFragment.DraftInfo();
        draftInfo.readOnlyDraft = false;
        draftInfo.newDraft = true;
        draftInfo.drawedFormations = draftDrawersFactory.createFormationDrawer(draftSeed).drawFormations();
        StateServiceDraft stateServiceDraft = mainActivity.getAppManager().getStateManager().getStateServiceDraft();
        stateServiceDraft.setDraftSeed(draftSeed);
        // Expects at least one drawn formation, since get(0) throws on an empty list; the first
        // one is stored until setCurrentDraftFormation records the player's choice.
        stateServiceDraft.setDraftSquadFormation(draftInfo.drawedFormations.get(0).name);
        return DraftFragment.newInstance(this);
    }

    public enum DraftType {
        NEW_DRAFT, READ_ONLY_DRAFT, IN_PROGRESS_DRAFT
    }


}
