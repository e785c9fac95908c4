/*
 * Hosts the opponent-search fragment and implements its interface on top of
 * FirestoreMatchSimulationDao. The constructor used picks the search mode: accept an incoming
 * invitation, invite a previously played player, or search for a random opponent. When the dao
 * reports a match, startGame builds both team squads from local state and the opponent's data. It
 * optionally records the opponent, wires a finish listener that rewards a win and logs stats and
 * events, tells the dao the game is complete and navigates to the match presenter.
 */
package com.solvenix.dogefut21.simulationmatch;

import android.content.DialogInterface;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.PlayerStatsService;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.ClubKitDao;
import com.solvenix.dogefut21.match.MatchSimulation;
import com.solvenix.dogefut21.match.PrizeGenerator;
import com.solvenix.dogefut21.match.TeamSquad;
import com.solvenix.dogefut21.mycases.RewardDialogCreator;
import com.solvenix.dogefut21.seasonsobjectives.events.EventManager;
import com.solvenix.dogefut21.seasonsobjectives.events.MatchType;
import com.solvenix.dogefut21.simulation.SimulationMatchPresenter;
import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.simulationfirebase.model.SimulationPlayer;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;
import com.google.firebase.firestore.DocumentReference;

public class SimulationFriendlySearchOpponentPresenter implements StackablePresenter, SimulationFriendlySearchOpponentFragment.SimulationOpponentInterface {
    private MainActivity mainActivity;
    private StateService stateService;
    private SquadBuilder squadBuilder;
    private FirestoreMatchSimulationDao simulationDao;
    private FriendlyInvitation friendlyInvitation;
    private DocumentReference invitationDoc;
    /**
     * Each constructor sets at most one of friendlyInvitation or playedPlayer; both are null for a
     * random search.
     */
    private PlayedPlayer playedPlayer;

    public SimulationFriendlySearchOpponentPresenter(MainActivity mainActivity, SquadBuilder squadBuilder) {
        this.mainActivity = mainActivity;
        this.simulationDao = mainActivity.firebaseFriendlySimulationDao;
        this.squadBuilder = squadBuilder;
        this.stateService = mainActivity.getStateService();
    }

    public SimulationFriendlySearchOpponentPresenter(MainActivity mainActivity, SquadBuilder squadBuilder, PlayedPlayer playedPlayer) {
        this.mainActivity = mainActivity;
        this.simulationDao = mainActivity.firebaseFriendlySimulationDao;
        this.squadBuilder = squadBuilder;
        this.playedPlayer = playedPlayer;
        this.stateService = mainActivity.getStateService();
    }

    public SimulationFriendlySearchOpponentPresenter(MainActivity mainActivity, SquadBuilder squadBuilder, FriendlyInvitation friendlyInvitation, DocumentReference invitationDoc) {
        this.mainActivity = mainActivity;
        this.simulationDao = mainActivity.firebaseFriendlySimulationDao;
        this.squadBuilder = squadBuilder;
        this.invitationDoc = invitationDoc;
        this.friendlyInvitation = friendlyInvitation;
        this.stateService = mainActivity.getStateService();
    }

    @Override
    public Fragment createFragment() {
        return SimulationFriendlySearchOpponentFragment.newInstance(this);
    }

    @Override
    public boolean canReturnToThisPresenter() {
        return false;
    }

    @Override
    public void login(FirestoreMatchSimulationDao.LoginCallBack callBack) {
        // With no player id, only the connect dialog is shown, and its dismiss listener is empty.
        // The callback is never called on this path, so the fragment keeps showing the connecting
        // screen.
        if(stateService.getPlayerId() == null) {
            mainActivity.showGooglePlayConnectDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
        } else {
            simulationDao.login(stateService.getPlayerId(), stateService.getDisplayPlayerName(), new FirestoreMatchSimulationDao.LoginCallBack() {
                @Override
                public void onLogin(boolean success) {
                    callBack.onLogin(success);
                }
            });
        }
    }

    @Override
    public void searchForOpponent(FirestoreMatchSimulationDao.StartGameCallBack callBack) {
        // Precedence is invitation first, then rematch with a played player, then random search.
        // Only one applies for a given constructor.
        if(friendlyInvitation != null) {
            simulationDao.acceptInvitation(invitationDoc, friendlyInvitation, callBack);
        } else if(playedPlayer != null) {
            // Invites the remembered player by name and uid.
            simulationDao.addInvitation(playedPlayer.name, playedPlayer.uid, callBack);
        } else {
            simulationDao.searchForOpponent(callBack);
        }
    }

    @Override
    public void cancelSearchForOpponent() {
        // Called from the fragment's onStop while a search is still in progress.
        simulationDao.leaveGame();
    }

    @Override
    public void goBack() {
        mainActivity.goBack();
    }

    @Override
    public void startGame(SimulationPlayer simulationPlayer) {
        // For a rematch, a new PlayedPlayer record is stored. It takes badge and name from the
        // opponent data just received but keeps the uid from the stored entry.
        if(playedPlayer != null) {
            PlayedPlayer player = new PlayedPlayer();
            player.badgeId = simulationPlayer.badgeId;
            player.name = simulationPlayer.name;
            player.uid = playedPlayer.uid;
            new PlayedPlayerDao(mainActivity).insertPlayedPlayer(player);
        }

        TeamSquad teamSquad = new TeamSquad();
        teamSquad.badgeId = stateService.getBadge();
        teamSquad.proCard = null;
        teamSquad.teamName = stateService.getDisplayPlayerName();
        teamSquad.squadBuilder = squadBuilder;
        // The local kit is drawn at random using the activity's shared random generator. The
        // opponent's kit comes from its data.
        teamSquad.kitId = ClubKitDao.getMyRandomClubKit(stateService, mainActivity.rand);

        TeamSquad enemySquad = new TeamSquad();
        enemySquad.badgeId = simulationPlayer.badgeId;
        enemySquad.proCard = null;
        enemySquad.teamName = simulationPlayer.name;
        enemySquad.squadBuilder = simulationPlayer.squadBuilder;
        enemySquad.kitId = simulationPlayer.kitId;

        // The match result arrives with the opponent data and is handed to the match presenter
        // together with both squads.
        MatchSimulationResult matchSimulationResult = simulationPlayer.matchSimulationResult;
        SimulationMatchPresenter simulationMatchPresenter = new SimulationMatchPresenter(mainActivity,
                new MatchSimulation(teamSquad, enemySquad), matchSimulationResult);

        AppManager appManager = mainActivity.getAppManager();
        simulationMatchPresenter.setOnFinishMatchListener(new SimulationMatchPresenter.OnFinishMatchListener() {
            @Override
            public void onFinishMatch(MatchSimulationResult result) {
                // Only a strict win by goals1 over goals2 earns a pack. For example, 2-1 gives a
                // prize, while 1-1 or 0-2 gives none. teamSquad is the first side passed to
                // MatchSimulation.
                if(result.goals1 > result.goals2) {
                    PackReward prize = PrizeGenerator.getPrizeForFriendlyMatch();
                    appManager.getMyPacksDao().insertCase(prize);
                    // The pack is stored immediately. The reward dialog is posted one second (1000
                    // ms) later on a Handler bound to the current thread's looper.
                    new Handler().postDelayed(() -> new RewardDialogCreator(mainActivity,
                            appManager).showRewardDialog(null, prize.getPackCode(), null), 1000);
                }
                // Stats are saved from matchSimulationResult captured before the match, not from
                // the result passed to this listener.
                new PlayerStatsService(mainActivity).saveStats(teamSquad.squadBuilder, matchSimulationResult);
                EventManager.addMatchEvent(mainActivity, teamSquad.squadBuilder, MatchType.FRIENDLY, result);
            }
        });
        // The dao is told the game is complete, and the finish listener is attached, before
        // navigating to the match screen.
        simulationDao.onGameCompleted();
        mainActivity.gotoPresenter(simulationMatchPresenter);
    }

}
