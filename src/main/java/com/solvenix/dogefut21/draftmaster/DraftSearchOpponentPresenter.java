/*
 * Connects the search screen to the Firestore DAO and moves on to the draft once an opponent is
 * found. Search and cancel are forwarded to the DAO, with cancel going through leaveGame.
 * startGame gathers both players' name, badge, rating and form into a DraftMasterGameInfo and
 * replaces this presenter with the draft presenter.
 */
package com.solvenix.dogefut21.draftmaster;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.draftmaster.model.DraftMasterPlayer;
import com.solvenix.dogefut21.framework.StackablePresenter;

public class DraftSearchOpponentPresenter implements StackablePresenter, DraftSearchOpponentFragment.DraftSearchOpponentInterface {
    private MainActivity mainActivity;
    private FirestoreDraftMasterDao firebaseDraftMasterDao;
    private StateService stateService;

    public DraftSearchOpponentPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        this.firebaseDraftMasterDao = mainActivity.firebaseDraftMasterDao;
        this.stateService = mainActivity.getStateService();
    }

    @Override
    public Fragment createFragment() {
        return DraftSearchOpponentFragment.newInstance(this);
    }

    @Override
    public void searchForOpponent(FirestoreDraftMasterDao.StartGameCallBack startGameCallBack) {
        firebaseDraftMasterDao.searchForOpponent(startGameCallBack);
    }

    @Override
    public void startGame(DraftMasterPlayer opponentPlayer, String formation, OneDraftDrawer oneDraftDrawer) {
        // The player's own values come from StateService and the DAO, the opponent's from the
        // received DraftMasterPlayer, which must be non-null here.
        DraftMasterGameInfo draftMasterGameInfo = new DraftMasterGameInfo();
        draftMasterGameInfo.oneDraftDrawer = oneDraftDrawer;
        draftMasterGameInfo.formation = formation;
        draftMasterGameInfo.myBadgeId = stateService.getBadge();
        draftMasterGameInfo.myName = stateService.getDisplayPlayerName();
        draftMasterGameInfo.opponentName = opponentPlayer.name;
        draftMasterGameInfo.myRating = firebaseDraftMasterDao.getEloRating();
        draftMasterGameInfo.opponentBadgeId = opponentPlayer.badgeId;
        draftMasterGameInfo.opponentRating = opponentPlayer.eloRating;
        draftMasterGameInfo.opponentForm = opponentPlayer.form;
        draftMasterGameInfo.myForm = firebaseDraftMasterDao.getForm();

        mainActivity.replacePresenter(
                new DraftMasterDraftPresenter(mainActivity, draftMasterGameInfo));
    }

    @Override
    public void cancelSearchForOpponent() {
        // Cancelling a search uses the same DAO call as leaving a running match.
        firebaseDraftMasterDao.leaveGame();
    }

    @Override
    public void goBack() {
        mainActivity.goBack();
    }


    @Override
    public boolean canReturnToThisPresenter() {
        // The search screen is not kept as a return target once the draft or the previous screen
        // takes over.
        return false;
    }
}
