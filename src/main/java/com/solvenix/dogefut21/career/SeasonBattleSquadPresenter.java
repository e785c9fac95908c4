/*
 * Runs a season-battle match: it builds the squad challenge for a division, answers the squad
 * fragment's queries and plays the match once the server returns an opponent.
 * gotoSeasonBattleMatch requires a Google Play Games sign-in and sends the player's squad to
 * DraftMasterAppEngineService. onSquadReceived then simulates the match locally with both squads.
 * The result updates career injuries and cards, adds the score to the current year's season
 * matches, saves player stats and match events, replaces this screen with the season battles
 * screen and then opens match playback. Season progress is counted from SeasonsDao for the current
 * year.
 */
package com.solvenix.dogefut21.career;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.PlayerStatsService;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.app.StateServiceBattles;
import com.solvenix.dogefut21.draftMasterApi.model.SeasonBattleSquadInfo;
import com.solvenix.dogefut21.draftmaster.DraftMasterAppEngineService;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.ClubKitDao;
import com.solvenix.dogefut21.match.MatchSimulation;
import com.solvenix.dogefut21.match.TeamSquad;
import com.solvenix.dogefut21.sbc.SquadBuilderChallange;
import com.solvenix.dogefut21.seasonsobjectives.events.EventManager;
import com.solvenix.dogefut21.seasonsobjectives.events.MatchType;
import com.solvenix.dogefut21.simulation.SimulationMatchPresenter;
import com.solvenix.dogefut21.simulation.SimulatorSquadFromBuilder;
import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.simulation.engine.MatchSimulator;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;
import com.solvenix.dogefut21.squadbuilder.SquadBuilderFactory;
import com.solvenix.dogefut21.squadbuilder.SquadWithBenchPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SeasonBattleSquadPresenter extends SquadWithBenchPresenter implements StackablePresenter, SeasonBattleSquadFragment.SeasonBattleSquadFragmentInterface {

    /**
     * Indexed by divisionNum - 1, so division 1 maps to the first image. A divisionNum outside 1
     * to 10 throws ArrayIndexOutOfBoundsException.
     */
    public static int[] divImages = {
              R.drawable.div1,R.drawable.div2,R.drawable.div3, R.drawable.div4, R.drawable.div5,
            R.drawable.div6, R.drawable.div7, R.drawable.div8, R.drawable.div9, R.drawable.div10
    };

    private MainActivity mainActivity;
    private StateServiceBattles stateServiceBattles;
    private int division;
    private CareerDao careerDao;
    private SeasonsDao seasonsDao;

    public SeasonBattleSquadPresenter(MainActivity mainActivity, int division) {
        // The challenge is built by a static helper because it must be ready before the super
        // constructor runs, when no instance fields are set yet.
        super(mainActivity, getSBCChallenge(division));
        this.mainActivity = mainActivity;
        this.stateServiceBattles = mainActivity.getAppManager().getStateManager().getStateServiceBattles();
        this.division = division;
        careerDao = new CareerDao(mainActivity);
        seasonsDao = new SeasonsDao(mainActivity);
    }

    @Override
    public Fragment createFragment() {
        return SeasonBattleSquadFragment.newInstance(this);
    }

    @Override
    public boolean gotoSeasonBattleMatch() {
        // Returning false keeps the dialog's play button active, so the user can retry after
        // connecting.
        if (!mainActivity.isSignInToGoogleGame()) {
            mainActivity.showGooglePlayConnectDialog();
            return false;
        }

        // Returns true as soon as the request is issued; the opponent reply is handled in
        // onSquadReceived.
        DraftMasterAppEngineService.matchOpponentForSeasonBattle(mainActivity, getMySquadInfo(appManager.getStateService().getPlayerId()), this::onSquadReceived);
        return true;
    }

    private void onSquadReceived(SeasonBattleSquadInfo opponentSquadInfo) {
        // A null reply means no opponent was obtained. Only the error toast is shown, and nothing
        // is recorded or simulated.
        if(opponentSquadInfo == null) {
            Toast.makeText(mainActivity.getApplicationContext(),
                    R.string.draftmaster_error1, Toast.LENGTH_LONG).show();
        } else {
            TeamSquad mySquad = getSquad();
            TeamSquad opponentSquad = getOpponentSquad(opponentSquadInfo);

            SimulatorSquadFromBuilder mySquadForMatch = new SimulatorSquadFromBuilder(appManager, mySquad.squadBuilder);
            SimulatorSquadFromBuilder opponentSquadFromBuilder = new SimulatorSquadFromBuilder(appManager, opponentSquad.squadBuilder);
            // My squad is passed first, so goals1 below is the player's score and goals2 the
            // opponent's. The seed comes from the activity's shared random generator.
            MatchSimulator matchSimulator = new MatchSimulator(mySquadForMatch, opponentSquadFromBuilder, mainActivity.rand.nextInt(), mySquad.teamName, opponentSquad.teamName);

            MatchSimulationResult matchSimulationResult = matchSimulator.simulate(true);
            int myGoals = matchSimulationResult.goals1;
            int opponentGoals = matchSimulationResult.goals2;

            // The stored squad with bench is read under the challenge prefix, so the finalised
            // cards and injuries apply to the whole squad list, including the bench.
            List<Integer> mySquadWithBench = mainActivity.getStateService().getMySquadWithBench(getSBCPrefix());
            Log.i("smok", "Current squad: " + mySquadWithBench);
            List<Integer> redsInventoryIds = matchSimulationResult.getRedsInventoryIds();

            Map<Integer, Integer> injuries = matchSimulationResult.getInjuryMapIds();
            List<Integer> yellowsInventoryIds = matchSimulationResult.getYellowsInventoryIds();
            careerDao.finalizeMatch(division, mySquadWithBench, injuries, yellowsInventoryIds, redsInventoryIds);
            // The match is stored under the current year, and this is the list that
            // getSwapOnlyMode and getFinished count.
            new SeasonsDao(mainActivity).addMatch(stateServiceBattles.getYear(), myGoals, opponentGoals);
            // Replacing this screen first means the playback screen opened below sits above the
            // season battles screen instead of this squad screen.
            mainActivity.replacePresenter(new SeasonBattlesPresenter(mainActivity));

            new PlayerStatsService(mainActivity).saveStats(mySquad.squadBuilder, matchSimulationResult);
            EventManager.addMatchEvent(mainActivity, mySquad.squadBuilder, MatchType.SEASON_BATTLES, matchSimulationResult);

            SimulationMatchPresenter simulationMatchPresenter = new SimulationMatchPresenter(mainActivity,
                    new MatchSimulation(mySquad, opponentSquad), matchSimulationResult, false);

            mainActivity.gotoPresenter(simulationMatchPresenter);
        }
    }

    @Override
    public void setMySquadCard(int position, int cardId) {
        stateService.setMySquadCard(getSBCPrefix(), position, cardId);
    }

    @Override
    public int getDivision() {
        return division;
    }

    @Override
    public boolean getSwapOnlyMode() {
        // Any recorded match this year limits the squad to swaps. For example, with 3 matches this
        // returns true while getFinished still returns false.
        return seasonsDao.getSeasonMatches(stateServiceBattles.getYear()).size() > 0;
    }

    @Override
    public boolean getFinished() {
        // The season counts as finished at 10 or more recorded matches for the year.
        return seasonsDao.getSeasonMatches(stateServiceBattles.getYear()).size() >= 10;
    }

    /**
     * Builds the challenge from the division data. Requirements are added in this order: the
     * division rule, healthy players and no suspensions. If the division has no allowed-cards
     * list, its not-allowed list is used and marked crossed, so the dialog grid shows forbidden
     * types.
     */
    private static SquadBuilderChallange getSBCChallenge(int division) {
        Division div = DivisionDao.getDivision(division);
        SquadBuilderChallange res = new SquadBuilderChallange();
        res.code = "season"+div.divisionNum;
        res.shieldResId = divImages[div.divisionNum - 1];
        res.requirements = new ArrayList<>();

        if (div.allowedCards != null) {
            res.allowedCards = div.allowedCards;
            res.allowedCardsCrossed = false;
        } else {
            res.allowedCards = div.notAllowedCards;
            res.allowedCardsCrossed = true;
        }
        res.requirements.add(div.requirement);
        res.requirements.add(new HealthyRequirements());
        res.requirements.add(new NoSuspensionRequirements());
        return res;
    }

    /**
     * Builds the player's match squad from the inventory with the current formation. The kit is
     * drawn at random on every call, so this and getMySquadInfo can choose different kits.
     */
    private TeamSquad getSquad() {
        StateService stateService = mainActivity.getStateService();
        SquadBuilder squadBuilder = SquadBuilderFactory
                .createSquadFromInventory(appManager.getFormationDao().get(formation),
                        getMySquad(), appManager.getCardService(), true, false);

        TeamSquad teamSquad = new TeamSquad();
        teamSquad.badgeId = stateService .getBadge();
        teamSquad.proCard = appManager.getCardService().getCareerCard();
        teamSquad.teamName = stateService.getDisplayPlayerName();
        teamSquad.squadBuilder = squadBuilder;
        teamSquad.kitId = ClubKitDao.getMyRandomClubKit(stateService, mainActivity.rand);
        return teamSquad;
    }

    @Override
    public boolean getUseCardId() {
        return false;
    }

    /**
     * Builds the request payload sent for opponent matching. It holds the player's badge, name,
     * formation, division, a random kit, and the squad's positions and card ids tagged with the
     * given player id.
     */
    private SeasonBattleSquadInfo getMySquadInfo(String uid) {
        StateService stateService = mainActivity.getStateService();
        SquadBuilder squadBuilder = SquadBuilderFactory
                .createSquadFromInventory(appManager.getFormationDao().get(formation),
                        getMySquad(), appManager.getCardService(), true, false);

        SeasonBattleSquadInfo info = new SeasonBattleSquadInfo();
        info.setBadge(stateService.getBadge());
        info.setOpponentName(stateService.getDisplayPlayerName());
        info.setFormation(formation);
        info.setDivision(division);
        info.setKit(ClubKitDao.getMyRandomClubKit(stateService, mainActivity.rand));
        info.setPositions(squadBuilder.getMatchPositions());
        info.setSquad(squadBuilder.getCardIds());
        info.setUid(uid);
        Log.i("smok", "Skladzik: " + squadBuilder.getCardIds());
        return info;
    }

    /**
     * Rebuilds the opponent from the card ids, positions and formation in the server reply. Both
     * the squad builder and proCard use this device's career card.
     */
    private TeamSquad getOpponentSquad(SeasonBattleSquadInfo info) {
        SquadBuilder squadBuilder = SquadBuilderFactory
                .createSquadFromCards(appManager.getFormationDao().get(info.getFormation()), info.getSquad(), info.getPositions(),
                        appManager.getCardService(), true, false, appManager.getCardService().getCareerCard(), 0);

        TeamSquad teamSquad = new TeamSquad();
        teamSquad.badgeId = info.getBadge();
        teamSquad.proCard = appManager.getCardService().getCareerCard();
        teamSquad.teamName = info.getOpponentName();
        teamSquad.squadBuilder = squadBuilder;
        teamSquad.kitId = info.getKit();
        return teamSquad;
    }


}
