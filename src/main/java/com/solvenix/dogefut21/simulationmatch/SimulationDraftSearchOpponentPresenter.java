/*
 * Acts as the host of the draft opponent search screen and delegates most of its work to the
 * activity's draft simulation DAO. login first checks for a player id, and searching and
 * cancelling go straight to the DAO. startGame builds the home squad from local state and the away
 * squad from the opponent record, plays the draft match with the opponent's result, and then tells
 * the DAO the game has finished. canReturnToThisPresenter answers false.
 */
package com.solvenix.dogefut21.simulationmatch;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.championssimulation.DraftSimulationService;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.ClubKitDao;
import com.solvenix.dogefut21.match.TeamSquad;
import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.simulationfirebase.model.SimulationPlayer;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

public class SimulationDraftSearchOpponentPresenter implements StackablePresenter, SimulationDraftSearchOpponentFragment.SimulationOpponentInterface {

    private MainActivity mainActivity;
    private FirestoreMatchSimulationDao simulationDao;
    private SquadBuilder squadBuilder;
    private StateService stateService;

    public SimulationDraftSearchOpponentPresenter(MainActivity mainActivity, SquadBuilder squadBuilder) {
        this.mainActivity = mainActivity;
        this.simulationDao = mainActivity.firebaseDraftSimulationDao;
        this.squadBuilder = squadBuilder;
        stateService = mainActivity.getStateService();

    }

    @Override
    public Fragment createFragment() {
        return SimulationDraftSearchOpponentFragment.newInstance(this);
    }

    @Override
    public boolean canReturnToThisPresenter() {
        return false;
    }

    @Override
    public void login(FirestoreMatchSimulationDao.LoginCallBack loginCallBack) {
        // In this branch loginCallBack is never called, and the dismiss listener is empty, so the
        // fragment neither searches nor shows its login error dialog.
        if (stateService.getPlayerId() == null) {
            mainActivity.showGooglePlayConnectDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        } else {
            // Passes the DAO's result straight through to the fragment's callback.
            simulationDao.login(stateService.getPlayerId(), stateService.getDisplayPlayerName(), new FirestoreMatchSimulationDao.LoginCallBack() {
                @Override
                public void onLogin(boolean loginSuccess) {
                    loginCallBack.onLogin(loginSuccess);
                }
            });
        }
    }

    @Override
    public void searchForOpponent(FirestoreMatchSimulationDao.StartGameCallBack callBack) {
        simulationDao.searchForOpponent(callBack);
    }

    @Override
    public void startGame(SimulationPlayer opponent) {
        // The home side takes its badge and display name from StateService, and its kit is picked
        // at random from the player's club kits using the activity's shared random generator.
        TeamSquad home = new TeamSquad();
        home.badgeId = stateService.getBadge();
        home.proCard = null;
        home.teamName = stateService.getDisplayPlayerName();
        home.squadBuilder = squadBuilder;
        home.kitId = ClubKitDao.getMyRandomClubKit(stateService, mainActivity.rand);


        // The away side is built entirely from the opponent record, including its squad builder
        // and kit.
        TeamSquad away = new TeamSquad();
        away.badgeId = opponent.badgeId;
        away.proCard = null;
        away.teamName = opponent.name;
        away.squadBuilder = opponent.squadBuilder;
        away.kitId = opponent.kitId;

        // The match result comes with the opponent record and is handed to playDraftMatch together
        // with both squads.
        MatchSimulationResult matchSimulationResult = opponent.matchSimulationResult;

        DraftSimulationService.playDraftMatch(mainActivity, home, away, matchSimulationResult, false);
        // Runs after playDraftMatch returns, so the DAO is told the game is complete once the
        // match has been started.
        simulationDao.onGameCompleted();
    }

    @Override
    public void cancelSearchForOpponent() {
        // Cancelling the search is done by leaving the game through the DAO.
        simulationDao.leaveGame();
    }

    @Override
    public void goBack() {
        mainActivity.goBack();
    }
}
