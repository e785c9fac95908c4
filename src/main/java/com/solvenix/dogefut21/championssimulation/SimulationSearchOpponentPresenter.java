/*
 * Backs the opponent-search screen by implementing its interface and forwarding calls to the
 * Firestore simulation DAO. The fragment calls login, then searchForOpponent, then startGame with
 * the found opponent, or cancelSearchForOpponent when it stops mid-search. startGame sends the
 * player's squad and waits for the opponent's squad and the match result. It then writes that
 * result into the career, FUT Champions state, player stats and events before opening the match
 * presenter.
 */
package com.solvenix.dogefut21.championssimulation;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.PlayerStatsService;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.app.StateServiceFutChampions;
import com.solvenix.dogefut21.career.CareerService;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.ClubKitDao;
import com.solvenix.dogefut21.match.MatchSimulation;
import com.solvenix.dogefut21.match.TeamSquad;
import com.solvenix.dogefut21.seasonsobjectives.events.EventManager;
import com.solvenix.dogefut21.seasonsobjectives.events.MatchType;
import com.solvenix.dogefut21.simulation.SimulationMatchPresenter;
import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.simulationfirebase.FirestoreFutChampionsSimulationDao;
import com.solvenix.dogefut21.simulationfirebase.model.SimulationPlayer;
import com.solvenix.dogefut21.simulationfirebase.model.SimulationResultInfo;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

public class SimulationSearchOpponentPresenter implements StackablePresenter, SimulationSearchOpponentFragment.SimulationOpponentInterface {

    private MainActivity mainActivity;
    private FirestoreFutChampionsSimulationDao simulationDao;
    private StateService stateService;
    private SquadBuilder squadBuilder;

    public SimulationSearchOpponentPresenter(MainActivity mainActivity, SquadBuilder squadBuilder) {
        this.mainActivity = mainActivity;
        this.simulationDao = mainActivity.firebaseSimulationDao;
        this.squadBuilder = squadBuilder;
        this.stateService = mainActivity.getStateService();
    }

    @Override
    public Fragment createFragment() {
        return SimulationSearchOpponentFragment.newInstance(this);
    }

    @Override
    public void login(FirestoreFutChampionsSimulationDao.LoginCallBack loginCallBack) {
        // Without a player id, only the Google Play connect dialog is shown; loginCallBack is not
        // called in this branch, so the fragment gets no login answer.
        if (stateService.getPlayerId() == null) {
            mainActivity.showGooglePlayConnectDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                }
            });
        } else {
            // The stored player id and display name identify the player to the DAO, and the DAO's
            // answer is passed straight to the fragment.
            simulationDao.login(stateService.getPlayerId(), stateService.getDisplayPlayerName(), new FirestoreFutChampionsSimulationDao.LoginCallBack() {
                @Override
                public void onLogin(boolean loggedIn) {
                    loginCallBack.onLogin(loggedIn);
                }
            });
        }
    }

    @Override
    public void searchForOpponent(FirestoreFutChampionsSimulationDao.StartGameCallBack startGameCallBack) {
        // Search callbacks go straight to the fragment with nothing added here.
        simulationDao.searchForOpponent(startGameCallBack);
    }

    @Override
    public void startGame(SimulationPlayer opponent) {
                    // The player's own squad is sent before waiting, and the same squad is passed
                    // to waitForOpponentSquad.
                    simulationDao.sendSquad(squadBuilder);

                    simulationDao.waitForOpponentSquad(squadBuilder, new FirestoreFutChampionsSimulationDao.OpponentSquadCallBack() {
                        @Override
                        public void onSquadReceived(SimulationResultInfo resultInfo) {
                            // Team one is the player: badge and name come from state, the club kit
                            // is random, and there is no pro card.
                            TeamSquad teamSquad1 = new TeamSquad();
                            teamSquad1.badgeId = stateService.getBadge();
                            teamSquad1.proCard = null;
                            teamSquad1.teamName = stateService.getDisplayPlayerName();
                            teamSquad1.squadBuilder = squadBuilder;
                            teamSquad1.kitId = ClubKitDao.getMyRandomClubKit(stateService, mainActivity.rand);

                            // Team two comes from the opponent record plus the squad received in
                            // resultInfo.
                            TeamSquad teamSquad2 = new TeamSquad();
                            teamSquad2.badgeId = opponent.badgeId;
                            teamSquad2.proCard =  null;
                            teamSquad2.teamName = opponent.name;

                            teamSquad2.squadBuilder = resultInfo.squadBuilder;
                            teamSquad2.kitId = opponent.kitId;

                            AppManager appManager = mainActivity.getAppManager();
                            MatchSimulationResult matchSimulationResult = resultInfo.matchSimulationResult;

                            // The match is stored in the career under the "fut" key through
                            // addFutChampionMatch.
                            CareerService cs = new CareerService(mainActivity, "fut");
                            cs.addFutChampionMatch(matchSimulationResult);

                            StateServiceFutChampions stateServiceFutChampions  = appManager.getStateManager().getStateServiceFutChampions();
                            // Wins, scored, diff, loses and form are replaced with the totals in
                            // resultInfo rather than incremented locally.
                            stateServiceFutChampions.setWins(resultInfo.wins);
                            stateServiceFutChampions.setScored(resultInfo.scored);
                            stateServiceFutChampions.setDiff(resultInfo.diff);
                            stateServiceFutChampions.setLoses(resultInfo.loses);
                            stateServiceFutChampions.setForm(resultInfo.form);

                            // Player stats and the FUT Champions online match event are both
                            // recorded from the same result, for the player's own squad.
                            new PlayerStatsService(mainActivity).saveStats(squadBuilder, matchSimulationResult);
                            EventManager.addMatchEvent(mainActivity, teamSquad1.squadBuilder,
                                    MatchType.FUT_CHAMPIONS_ONLINE, matchSimulationResult);

                            SimulationMatchPresenter simulationMatchPresenter = new SimulationMatchPresenter(mainActivity, new MatchSimulation(teamSquad1, teamSquad2), matchSimulationResult);
                            // The DAO is told the game is done before the match presenter opens
                            // with the received result.
                            simulationDao.onGameCompleted();
                            mainActivity.gotoPresenter(simulationMatchPresenter);
                        }
                    });

    }

    @Override
    public void cancelSearchForOpponent() {
        // Cancelling a search leaves the game in the DAO.
        simulationDao.leaveGame();
    }

    @Override
    public void goBack() {
        mainActivity.goBack();
    }

    @Override
    public boolean canReturnToThisPresenter() {
        return false;
    }
}
