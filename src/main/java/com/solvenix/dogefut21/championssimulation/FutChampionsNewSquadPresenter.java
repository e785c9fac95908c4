/*
 * Builds the FUT Champions squad with bench, using challenge code "fut", and starts matches from
 * it. Both kinds of match require a Google Play Games sign-in. A bot match is simulated right away
 * against a random club squad, and its result is folded into the shared StateServiceFutChampions
 * counters that FutChampionsNewPresenter reads and later pays out on. An online match only clears
 * the bot flag and hands the built squad to the opponent search.
 */
package com.solvenix.dogefut21.championssimulation;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.PlayerStatsService;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.app.StateServiceFutChampions;
import com.solvenix.dogefut21.career.CareerService;
import com.solvenix.dogefut21.career.FutChampionsHealthyRequirements;
import com.solvenix.dogefut21.career.FutChampionsNoSuspensionRequirements;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.ClubKitDao;
import com.solvenix.dogefut21.match.MatchSimulation;
import com.solvenix.dogefut21.match.TeamSquad;
import com.solvenix.dogefut21.sbc.FutAnyPlayersRequirement;
import com.solvenix.dogefut21.sbc.SquadBuilderChallange;
import com.solvenix.dogefut21.seasonsobjectives.events.EventManager;
import com.solvenix.dogefut21.seasonsobjectives.events.MatchType;
import com.solvenix.dogefut21.simulation.SimulationMatchPresenter;
import com.solvenix.dogefut21.simulation.SimulatorSquadFromBuilder;
import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.simulation.engine.MatchSimulator;
import com.solvenix.dogefut21.squadbuilder.ClubSquadFinder;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;
import com.solvenix.dogefut21.squadbuilder.SquadBuilderFactory;
import com.solvenix.dogefut21.squadbuilder.SquadWithBenchPresenter;

import java.util.ArrayList;

public class FutChampionsNewSquadPresenter extends SquadWithBenchPresenter implements StackablePresenter, FutChampionsSquadFragment.FutChampionsSquadFragmentInterface {

    /**
     * Serves as the SBC code of the challenge, which the base class uses as the prefix for stored
     * formation and card slots. It also serves as the CareerService prefix for recorded matches.
     */
    public static final String FUT_CHAMPIONS_PREFIX = "fut";
    private MainActivity mainActivity;
    private StateServiceFutChampions stateServiceFutChampions;

    public FutChampionsNewSquadPresenter(MainActivity mainActivity) {
        // The challenge must be built statically because it is needed before the fields of this
        // instance exist.
        super(mainActivity, FutChampionsNewSquadPresenter.getSBCChallenge());
        this.mainActivity = mainActivity;
        AppManager appManager = mainActivity.getAppManager();
        this.stateServiceFutChampions = appManager.getStateManager().getStateServiceFutChampions();
    }

    @Override
    public Fragment createFragment() {
        return FutChampionsSquadFragment.newInstance(this);
    }

    @Override
    public boolean gotoFutChampionsMatch(boolean withBot) {
        boolean isGameSigned = mainActivity.isSignInToGoogleGame();
        if (isGameSigned) {
            if (withBot) {
                // The flag is set for the whole run, so finishChampions later picks the local bot
                // payout path.
                stateServiceFutChampions.setBotMatch(true);

                TeamSquad mySquad = getSquad();
                TeamSquad enemySquad = getRandomSquad();
                SquadBuilder mySquadBuilder = mySquad.squadBuilder;
                SquadBuilder enemySquadBuilder = enemySquad.squadBuilder;

                SimulatorSquadFromBuilder simulatorTeam1 = new SimulatorSquadFromBuilder(appManager, mySquadBuilder);
                SimulatorSquadFromBuilder simulatorTeam2 = new SimulatorSquadFromBuilder(appManager, enemySquadBuilder);
                // A fresh random seed is used for each match, so repeated bot matches with the
                // same squads can end differently.
                MatchSimulator matchSimulator = new MatchSimulator(simulatorTeam1, simulatorTeam2, mainActivity.rand.nextInt(),
                        mySquad.teamName, enemySquad.teamName);
                // The simulation runs to completion before any navigation, so all counters are
                // updated before the match screen is shown.
                MatchSimulationResult result = matchSimulator.simulate(false);

                CareerService careerService = new CareerService(mainActivity, FUT_CHAMPIONS_PREFIX);
                careerService.addFutChampionMatch(result);


                StateServiceFutChampions stateServiceFutChampions = appManager.getStateManager().getStateServiceFutChampions();
                // A win gives 3 form points; any other result, including a draw, gives 1 and is
                // counted as a loss.
                int points = 1;
                if (result.goals1 > result.goals2) {
                    points = 3;
                    stateServiceFutChampions.setWins(stateServiceFutChampions.getWins() + 1);
                } else {
                    stateServiceFutChampions.setLoses(stateServiceFutChampions.getLoses() + 1);
                }
                stateServiceFutChampions.setForm(EloUtils.addMatchToForm(stateServiceFutChampions.getForm(), points));
                // The diff and scored totals together let FutChampionsNewPresenter work out goals
                // conceded. For example, a 2-3 defeat adds -1 to the diff and 2 to scored, so
                // conceded grows by 3.
                stateServiceFutChampions.setDiff(stateServiceFutChampions.getDiff() + result.goals1 - result.goals2);
                stateServiceFutChampions.setScored(stateServiceFutChampions.getScored() + result.goals1);
                new PlayerStatsService(mainActivity).saveStats(mySquad.squadBuilder, result);

                // Records the match as FUT_CHAMPIONS_OFFLINE for event tracking, even though the
                // user is signed in.
                EventManager.addMatchEvent(mainActivity, mySquad.squadBuilder, MatchType.FUT_CHAMPIONS_OFFLINE, result);

                boolean isMilestoneMatch = false;

                // A win that brings the total to 5, 11 or 16 is a milestone
                int wins = stateServiceFutChampions.getWins();
                if ((wins == 5 || wins == 11 || wins == 16) && points == 3) {
                    isMilestoneMatch = true;
                }
                // The milestone flag is passed to the match screen along with both squads and the
                // finished result.
                SimulationMatchPresenter simulationMatchPresenter = new SimulationMatchPresenter(mainActivity, new MatchSimulation(mySquad, enemySquad), result, isMilestoneMatch);
                mainActivity.gotoPresenter(simulationMatchPresenter);
            } else {
                // Clearing the flag sends the run's finish through the server-side path in
                // FutChampionsNewPresenter.
                stateServiceFutChampions.setBotMatch(false);
                mainActivity.gotoPresenter(new SimulationSearchOpponentPresenter(mainActivity, getSquadBuilder()));
            }
            return true;
        } else {
            mainActivity.showGooglePlayConnectDialog();
            return false;
        }
    }

    @Override
    public void setMySquadCard(int i, int cardId) {
        // Stores the card under the "fut" prefix, so this squad is kept apart from squads of other
        // modes.
        stateService.setMySquadCard(getSBCPrefix(), i, cardId);
    }

    @Override
    public boolean getUseCardId() {
        // Tells the base class not to use card ids for this squad.
        return false;
    }

    @Override
    public int getPlayedMatches() {
        // Draws count as losses, so this total equals the number of matches played in the run.
        return stateServiceFutChampions.getWins() + stateServiceFutChampions.getLoses();
    }

    @Override
    public boolean isBotMatch() {
        return stateServiceFutChampions.isBotMatch();
    }

    @Override
    public int getFutChampionsWins() {
        return stateServiceFutChampions.getWins();
    }

    @Override
    public int getFutChampionsLoses() {
        return stateServiceFutChampions.getLoses();
    }

    @Override
    public boolean isChampionsLocked() {
        return stateServiceFutChampions.isChampionsLocked();
    }

    /**
     * The squad must satisfy any-players, healthy and no-suspension requirements. "t0" is the
     * tournament card image.
     */
    private static SquadBuilderChallange getSBCChallenge() {
        SquadBuilderChallange sbChallange = new SquadBuilderChallange();
        sbChallange.code = FUT_CHAMPIONS_PREFIX;
        sbChallange.tournamentCardImg = "t0";
        sbChallange.requirements = new ArrayList<>();
        sbChallange.requirements.add(new FutAnyPlayersRequirement());
        sbChallange.requirements.add(new FutChampionsHealthyRequirements());
        sbChallange.requirements.add(new FutChampionsNoSuspensionRequirements());
        return sbChallange;
    }

    private TeamSquad getSquad() {
        StateService stateService = mainActivity.getStateService();

        // Builds the squad from the saved formation for the "fut" prefix and the stored squad
        // cards. The two boolean flags are passed as true and false.
        SquadBuilder mySquadBuilder = SquadBuilderFactory.createSquadFromInventory(
                appManager.getFormationDao().get(stateService.getSquadFormation(getSBCPrefix())),
                getMySquad(), appManager.getCardService(), true, false);

        TeamSquad teamSquad = new TeamSquad();
        teamSquad.badgeId = stateService.getBadge();
        teamSquad.proCard = appManager.getCardService().getCareerCard();
        teamSquad.teamName = stateService.getDisplayPlayerName();
        teamSquad.squadBuilder = mySquadBuilder;
        // The kit is chosen at random from the user's own club kits on every match.
        teamSquad.kitId = ClubKitDao.getMyRandomClubKit(stateService, mainActivity.rand);
        return teamSquad;
    }

    private TeamSquad getRandomSquad() {
        SquadBuilder enemySquadBuilder =
                ClubSquadFinder.getRandomTeam(appManager.getCardService(),
                        appManager.getCardDao().getList(), appManager.getFormationDao().getFormationMap(),
                        false, mainActivity.rand);

        // The opponent's badge, name and kit all come from the club of the card in slot 0. That
        // club id must resolve in ClubDao, or the lookup of shortName fails.
        int badgeId = enemySquadBuilder.getCardAt(0).getClubId();

        TeamSquad teamSquad2 = new TeamSquad();
        teamSquad2.badgeId = badgeId;
        teamSquad2.proCard = null;
        teamSquad2.teamName = appManager.getClubDao().findById(badgeId).shortName;
        teamSquad2.squadBuilder = enemySquadBuilder;
        teamSquad2.kitId = ClubKitDao.getRandomClubKit(badgeId, mainActivity.rand);
        return teamSquad2;
    }

}
