/*
 * Backs the draft menu by implementing its host interface and turning each button into a change of
 * the draft state held in StateServiceDraft or into navigation. Draft state 0 means no unfinished
 * draft; startDraftGame sets 1 together with a new random ticket, and DraftPresenter.closeDraft
 * sets 2, after which continuing leads to the prize progress screen rather than back into the
 * draft.
 */
package com.solvenix.dogefut21.squadbuilder;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateServiceDraft;
import com.solvenix.dogefut21.champions.DraftRewardListFragmentPresenter;
import com.solvenix.dogefut21.framework.StackablePresenter;

import java.util.UUID;

public class DraftMenuPresenter implements StackablePresenter, DraftMenuFragment.DraftMenuFragmentInterface {
    private MainActivity mainActivity;
    private StateServiceDraft stateServiceDraft;

    public DraftMenuPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        stateServiceDraft = mainActivity.getAppManager().getStateManager().getStateServiceDraft();
    }

    @Override
    public Fragment createFragment() {
        return DraftMenuFragment.newInstance(this);
    }


    @Override
    public void startDraftGame() {
        // Drops the previous draft before marking the new one as state 1, so from here on the menu
        // offers to continue it.
        stateServiceDraft.clearDraft();
        stateServiceDraft.setDraftState(1);
        stateServiceDraft.setTicket(UUID.randomUUID().toString());
        gotoDraft();
    }

    @Override
    public boolean hasUnfinishedDraft() {
        return stateServiceDraft.getDraftState() != 0;
    }

    @Override
    public void continueDraft() {
        int draftState = stateServiceDraft.getDraftState();
        // State 1 reopens the draft; any other non-zero state, such as 2 set by
        // DraftPresenter.closeDraft, goes to the prize progress screen.
        if (draftState == 1) {
            gotoDraft();
        } else {
            mainActivity.gotoPresenter(new DraftPrizeProgressPresenter(mainActivity));
        }
    }

    @Override
    public void showBestDraftLeaderboard() {
        mainActivity.showBestDraftLeaderboard();
    }


    @Override
    public void gotoReadOnlyDraft(SavedDraftDao.SavedDraft savedDraft) {
        DraftPresenter draftPresenter = new DraftPresenter(mainActivity, DraftPresenter.DraftType.READ_ONLY_DRAFT);
        draftPresenter.setData(savedDraft.formation, savedDraft.cards, savedDraft.managerId);
        mainActivity.gotoPresenter(draftPresenter);
    }

    @Override
    public SavedDraftDao getSavedDraftDao() {
        // Builds a new SavedDraftDao on every call.
        return new SavedDraftDao(mainActivity, mainActivity.getAppManager().getCardDao());
    }

    @Override
    public void gotoDraftRanks() {
        mainActivity.gotoPresenter(new DraftRewardListFragmentPresenter(mainActivity));
    }

    private void gotoDraft() {
        DraftPresenter draftPresenter;
        // DraftPresenter.getFragmentNewDraft stores the seed and the first formation together, so
        // once a draft screen has been created this path rebuilds it in progress with the stored
        // seed, squad and manager; otherwise a new draft is started.
        if (stateServiceDraft.getDraftSeed() != -1 && stateServiceDraft.getDraftSquadFormation() != null) {
            draftPresenter = new DraftPresenter(mainActivity, DraftPresenter.DraftType.IN_PROGRESS_DRAFT);
            draftPresenter.setData(stateServiceDraft.getDraftSquadFormation(), stateServiceDraft.getDraftSquad(), stateServiceDraft.getDraftManagerId());
            draftPresenter.setDraftSeed(stateServiceDraft.getDraftSeed());
        } else {
            draftPresenter = new DraftPresenter(mainActivity, DraftPresenter.DraftType.NEW_DRAFT);
        }

        mainActivity.gotoPresenter(draftPresenter);

    }
}
