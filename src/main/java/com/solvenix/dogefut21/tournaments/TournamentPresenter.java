/*
 * Runs the tournament screen and starts tournament matches. Most methods pass straight through to
 * the tournament the activity's firebaseTournamentDao holds. gotoSimulation builds both squads
 * from stored ChampionPlayer data. It gives the simulator the tournament's fixed score for the
 * next match and a seed derived from both team names, then hands over to SimulationMatchPresenter.
 * When that match finishes, the listener advances the round, and it pays out prize packs and
 * events when the run ends. receiveRewards later shows the saved prizes in a dialog.
 */
package com.solvenix.dogefut21.tournaments;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.PlayerStatsService;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.gamemodel.ClubKitDao;
import com.solvenix.dogefut21.gamemodel.FormationDao;
import com.solvenix.dogefut21.gamemodel.SBFormation;
import com.solvenix.dogefut21.match.MatchSimulation;
import com.solvenix.dogefut21.match.PrizeGenerator;
import com.solvenix.dogefut21.match.TeamSquad;
import com.solvenix.dogefut21.mycases.RewardDialogCreator;
import com.solvenix.dogefut21.seasonsobjectives.events.EventManager;
import com.solvenix.dogefut21.seasonsobjectives.events.MatchType;
import com.solvenix.dogefut21.simulation.SimulationMatchPresenter;
import com.solvenix.dogefut21.simulation.SimulatorSquadFromBuilder;
import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.simulation.engine.MatchSimulator;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;
import com.solvenix.dogefut21.updatechecker.UpdateCheckerService;

import java.util.List;

public class TournamentPresenter implements StackablePresenter, TournamentFragment.TournamentFragmentInterface {

    private MainActivity mainActivity;
    private StateService stateService;

    /**
     * The state service is read once here and is later used to pick this team's random club kit.
     */
    public TournamentPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        stateService = mainActivity.getAppManager().getStateService();
    }

    @Override
    public Fragment createFragment() {
        return TournamentFragment.newInstance(this);
    }

    @Override
    public ChampionPlayer getNextOpponent() {
        return mainActivity.firebaseTournamentDao.getCurrentTournament()
                .getNextOpponent();
    }

    @Override
    public void calcTournament(List<Score> scores) {
        mainActivity.firebaseTournamentDao.getCurrentTournament().calcTournament(scores);
    }

    @Override
    public ChampionPlayer getMyTeam() {
        return mainActivity.firebaseTournamentDao.getCurrentTournament().getMyTeam();
    }

    @Override
    public void gotoSimulation() {
        AppManager appManager = mainActivity.getAppManager();
        CardService cardService = appManager.getCardService();
        CardDao cardDao = appManager.getCardDao();

        ChampionPlayer opponent = getNextOpponent();

        // Opponent cards missing locally mean the app is out of date
        for (int i = 0; i < 11; i++) {
            // Only the first 11 ids are checked, which are the same ones
            // championPlayerToSquadBuilder reads. One unknown id shows the update dialog and
            // leaves before any round or prize state changes.
            if (cardDao.findById(opponent.players.get(i)) == null) {
                UpdateCheckerService updateCheckerService = new UpdateCheckerService(mainActivity, true);
                updateCheckerService.showUpdateDialog();
                return;
            }
        }

        ChampionPlayer myChampion = getMyTeam();


        TeamSquad teamSquad = new TeamSquad();
        teamSquad.teamName = myChampion.name;

        try {
            Log.i("smok", "Badge: " + myChampion.flagImg);
            // flagImg holds a numeric badge id that is stored negated, so "17" gives a badgeId of
            // -17. A value that doesn't parse, including null, falls back to 0.
            teamSquad.badgeId = -Integer.parseInt(myChampion.flagImg);
        } catch (NumberFormatException e) {
            teamSquad.badgeId = 0;
        }

        teamSquad.squadBuilder = championPlayerToSquadBuilder(appManager.getFormationDao(), cardService, appManager.getCardDao(), myChampion);
        teamSquad.kitId = ClubKitDao.getMyRandomClubKit(stateService, mainActivity.rand);

        TeamSquad opponentSquad = new TeamSquad();
        opponentSquad.teamName = opponent.name;
        try {
            Log.i("smok", "Badge opponent: " + opponent.flagImg);
            opponentSquad.badgeId = -Integer.parseInt(opponent.flagImg);
        } catch (NumberFormatException e) {
            opponentSquad.badgeId = 0;
        }


        opponentSquad.squadBuilder = championPlayerToSquadBuilder(appManager.getFormationDao(), cardService, appManager.getCardDao(), opponent);
        // The opponent always wears kit 0, while this team gets a random kit from its own clubs.
        opponentSquad.kitId = 0;

        boolean firstTeams = mainActivity.firebaseTournamentDao.getCurrentTournament().isMyTeamFirstInNextMatch();

        Score matchScore = mainActivity.firebaseTournamentDao.getCurrentTournament().getNextScore();

        // The stored score is in fixture order. When this team plays second, the goals are swapped
        // so that goals1 is always this team's. For example, a stored 1-3 becomes 3-1.
        if (!firstTeams) matchScore = new Score(matchScore.goals2, matchScore.goals1);

        // The seed depends on both team names, so replaying the same fixture gives the same
        // simulated match.
        long seed = mainActivity.firebaseTournamentDao.getCurrentTournament().getSeed(teamSquad.teamName, opponentSquad.teamName);


        final MatchSimulation simulation = new MatchSimulation(teamSquad, opponentSquad);

        SimulatorSquadFromBuilder squad1 = new SimulatorSquadFromBuilder(appManager, teamSquad.squadBuilder);
        SimulatorSquadFromBuilder squad2 = new SimulatorSquadFromBuilder(appManager, opponentSquad.squadBuilder);
        MatchSimulator matchSimulator = new MatchSimulator(squad1, squad2, seed, teamSquad.teamName, opponentSquad.teamName);
        // The outcome is the tournament's predetermined score and is passed in, not produced by
        // the simulator.
        MatchSimulationResult matchSimulationResult = matchSimulator.simulate(matchScore);

        int roundNumber = mainActivity.firebaseTournamentDao.getCurrentTournament().getCurrentRound();
        // This is true only for a win in the opening round, round 0.
        boolean firstVictory = roundNumber == 0 && matchScore.goals1 > matchScore.goals2;
        SimulationMatchPresenter simulationMatchPresenter = new SimulationMatchPresenter(this.mainActivity, simulation, matchSimulationResult, firstVictory);
        simulationMatchPresenter.setOnFinishMatchListener(new SimulationMatchPresenter.OnFinishMatchListener() {
            @Override
            public void onFinishMatch(MatchSimulationResult matchSimulationResult) {
                // The round is read before increaseCurrentRound, so it is the round just played.
                // The code treats 3 as the last round.
                int currentRound = mainActivity.firebaseTournamentDao.getCurrentTournament().getCurrentRound() ;
                mainActivity.firebaseTournamentDao.increaseCurrentRound();
                int win = (matchSimulationResult.goals1 > matchSimulationResult.goals2 ? 1 : 0);
                // The run ends on a loss or after round 3, and wins counts the rounds passed plus
                // this match. Losing in round 2 gives 2 wins, and winning round 3 gives 4.
                if (win == 0 || currentRound == 3) {
                    int wins = currentRound + win;
                    // The prize packs depend on the win count and the active tournament's num.
                    // They are saved for receiveRewards and also inserted into the player's cases.
                    List<String> tournamentPrizesPacks = PrizeGenerator.getTournamentPrizesPacks(wins, mainActivity.firebaseTournamentDao.getCurrentTournament().getActiveTournament().num);
                    mainActivity.firebaseTournamentDao.setPrizes(tournamentPrizesPacks);
                    for (String packName : tournamentPrizesPacks) {
                        appManager.getMyPacksDao().insertCase(packName);
                    }

                    // Only winning round 3 adds a trophy and unlocks champions.
                    if (currentRound == 3 && win == 1) {
                        mainActivity.firebaseTournamentDao.increaseTrophyCounter();

                        mainActivity.getAppManager().getStateManager().getStateServiceFutChampions().setChampionsLocked(false);
                    }
                    EventManager.addTournamentFinishedEvent(mainActivity, wins);
                }
                // Stats and the match event are recorded after every match, not only when the
                // tournament ends.
                new PlayerStatsService(mainActivity).saveStats(teamSquad.squadBuilder, matchSimulationResult);
                EventManager.addMatchEvent(mainActivity, teamSquad.squadBuilder, MatchType.TOURNAMENT, matchSimulationResult);
            }
        });

        mainActivity.gotoPresenter(simulationMatchPresenter);
    }

    @Override
    public Tournament getCurrentTournament() {
        return mainActivity.firebaseTournamentDao.getCurrentTournament();
    }

    @Override
    public void receiveRewards() {
        // The three dialog slots are filled by list size. One prize goes into the middle slot, and
        // with 0 or more than 3 prizes all slots stay null.
        List<String> prizes = this.mainActivity.firebaseTournamentDao.getPrizes();
        String prize1 = null, prize2 = null, prize3 = null;
        if (prizes.size() == 1) {
            prize2 = prizes.get(0);
        } else if (prizes.size() == 2) {
            prize1 = prizes.get(0);
            prize2 = prizes.get(1);
        } else if (prizes.size() == 3) {
            prize1 = prizes.get(0);
            prize2 = prizes.get(1);
            prize3 = prizes.get(2);
        }

        RewardDialogCreator rewardDialogCreator = new RewardDialogCreator(mainActivity, mainActivity.getAppManager());
        rewardDialogCreator.showRewardDialog(prize1, prize2, prize3);
    }

    @Override
    public FirebaseTournamentDao.RetrievePlayersTask retrievePlayers(FirebaseTournamentDao.RetrievePlayersCallBack callBack) {
        return mainActivity.firebaseTournamentDao.retrievePlayers(callBack);
    }

    /**
     * The formation is looked up by the champion's formation key. The first 11 player ids fill
     * slots 0 to 10 in list order, each with the position string at the same index, and index
     * always equals i.
     */
    private SquadBuilder championPlayerToSquadBuilder(FormationDao formationDao, CardService cardService, CardDao cardDao, ChampionPlayer championPlayer) {
        SBFormation formation = formationDao.get(championPlayer.formation);
        SquadBuilder squadBuilder = new SquadBuilder(formation, false);

        int index = 0;
        for (int i = 0; i < 11; i++) {
            Integer playerId = championPlayer.players.get(i);
            String position = championPlayer.positions.get(i);

            squadBuilder.putCard(index, CardUtils.cardToSBCard(cardService, cardDao.findById(playerId), 0, false, position));
            index++;
        }
        return squadBuilder;
    }

}
