/*
 * Runs one World Cup match and its penalty phase, against either a bot or an online opponent
 * reached through PenaltyMatchService. The constructor picks six goal minutes and builds a
 * MatchSimulation. prepareToStart then either runs the stats callback at once for a bot match or
 * creates a room, and for an online match onConnected reseeds the minutes from the shared room
 * bits before running that callback. The fragment from createFragment asks this presenter for
 * scorers, goalkeepers, kits and chance minutes, and reports the user's shots and saves, which are
 * forwarded to the remote model when one exists. createFragment must run before any opponent move
 * or progress message arrives, because those are passed straight to the view it sets.
 */
package com.solvenix.dogefut21.ucl.simulation;

import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.ClubKitDao;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.match.MatchSimulation;
import com.solvenix.dogefut21.match.TeamSquad;
import com.solvenix.dogefut21.seasonsobjectives.events.EventManager;
import com.solvenix.dogefut21.seasonsobjectives.events.MatchType;
import com.solvenix.dogefut21.simulation.PenaltyMatchService;
import com.solvenix.dogefut21.simulation.SimulatorSquadFromBuilder;
import com.solvenix.dogefut21.simulation.engine.MatchEvent;
import com.solvenix.dogefut21.simulation.engine.MatchEventType;
import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.simulation.engine.MatchSimulator;
import com.solvenix.dogefut21.simulation.engine.OneMatchMinute;
import com.solvenix.dogefut21.simulationmatch.PlayedPlayer;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;
import com.solvenix.dogefut21.ucl.Goal;
import com.solvenix.dogefut21.ucl.ScoresManager;
import com.solvenix.dogefut21.ucl.ScoresSerializerImpl;
import com.solvenix.dogefut21.ucl.WCGroupsPresenter;
import com.solvenix.dogefut21.ucl.WCKnockOutPresenter;
import com.solvenix.dogefut21.ucl.WorldCupManager;
import com.solvenix.dogefut21.ucl.WorldCupMenuPresenter;
import com.solvenix.dogefut21.utils.DialogUtils;
import com.solvenix.dogefut21.utils.FixedSecureRandom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class WCSimulationMatchPresenter implements StackablePresenter, WCSimulationMatchFragment.SimulationMatchFragmentInterface, PenaltyMatchRemoteMessageReceiver {
    private MainActivity mainActivity;
    private AppManager appManager;
    private TeamSquad myTeamSquad;
    private TeamSquad opponentSquad;
    /**
     * Holds the same object as onlineMatchService and stays null in bot matches, which is why
     * every send and leave call checks it first.
     */
    private PenaltyMatchModel matchModelGoogleGames;
    /**
     * Six distinct minutes in ascending order, indexed by chance number in getNextMinute.
     */
    private List<Integer> minutesList;
    private MatchSimulation matchSimulation;
    private boolean allowDraw;
    private boolean botMatch;
    private PenaltyMatchService onlineMatchService;
    private boolean amIFirst;
    /**
     * Set only in createFragment and dereferenced without a null check by the opponent and
     * progress callbacks.
     */
    private SimulationMatchView simulationMatchView;
    /**
     * Set by the disconnect callback and never cleared for the life of this presenter.
     */
    private boolean opponentLeft;

    public WCSimulationMatchPresenter(MainActivity mainActivity, TeamSquad myTeamSquad, TeamSquad opponentSquad, boolean allowDraw, boolean botMatch) {
        this.allowDraw = allowDraw;
        this.mainActivity = mainActivity;
        this.myTeamSquad = myTeamSquad;
        this.opponentSquad = opponentSquad;
        this.appManager = mainActivity.getAppManager();
        this.botMatch = botMatch;
        // Seeded from the local random source; an online match replaces this list in onConnected
        // so both sides use the same minutes.
        minutesList = getMinutesList(mainActivity.rand);
        matchSimulation = new MatchSimulation(myTeamSquad, opponentSquad);
    }

    /**
     * Keeps drawing until the set holds six distinct minutes, so a duplicate draw is dropped and
     * the loop runs again; sorting puts the earliest minute at chance 0.
     */
    private List<Integer> getMinutesList(Random rand) {
        Set<Integer> minutesSet = new HashSet<>();
        do {
            minutesSet.add(ScoresManager.getRandomMinute(rand));
        } while (minutesSet.size() < 6);
        List<Integer> minutesList = new ArrayList<>();
        minutesList.addAll(minutesSet);
        Collections.sort(minutesList);
        return minutesList;
    }

    /**
     * Kept in a field because the online path runs it later, from onConnected, instead of inside
     * prepareToStart.
     */
    private Runnable onMatchStats;

    @Override
    public void prepareToStart(Fragment fragment, Runnable onMatchStats) {
        this.onMatchStats = onMatchStats;
        if (botMatch) {
            onMatchStats.run();
        } else {
            crateRoom();
        }
    }

    private void crateRoom() {
        onlineMatchService = new PenaltyMatchService(mainActivity, this);
        matchModelGoogleGames = onlineMatchService;
        onlineMatchService.createRoom();
    }

    @Override
    public void onConnected(String role, PlayedPlayer enemy, int randomRoomBits) {
        // True when role "1" meets even bits or any other role meets odd bits. For example, role
        // "1" with bits 6 gives true and with bits 7 gives false, and a peer with role "2" and the
        // same bits gets the opposite value.
        amIFirst = ("1".equals(role)) == (randomRoomBits % 2 == 0);
        Log.i("smok", "amIFirst: " + amIFirst);
        // Both players derive the same minutes from the shared room bits
        FixedSecureRandom rand = new FixedSecureRandom(randomRoomBits);
        minutesList = getMinutesList(rand);
        onMatchStats.run();
    }

    @Override
    public void secondPlayerDisconnectedFromRoom() {
        opponentLeft = true;
    }

    @Override
    public void onStop() {
        if (matchModelGoogleGames != null) {
            matchModelGoogleGames.leaveGameRoom();
        }
    }

    @Override
    public MatchSimulation getMatchSimulation() {
        return matchSimulation;
    }

    @Override
    public void onFinishMatch(int myScore, int opponentScore, List<Goal> list, int additionalMyScore, int additionalOpponentScore) {
        WorldCupManager worldCupManager;
        worldCupManager = mainActivity.getWorldCupManager();
        // Regular and additional goals are recorded separately here, while the event result built
        // below adds them together.
        worldCupManager.addScore(myScore, opponentScore, list, additionalMyScore, additionalOpponentScore);
        worldCupManager.amIChampion();
        // The totals are sums, so a 1–1 score with additional 3 and 2 is reported as 4–3.
        MatchSimulationResult matchSimulationResult = getMatchSimulationResult(myScore, opponentScore, list, additionalMyScore, additionalOpponentScore);
        EventManager.addMatchEvent(mainActivity, myTeamSquad.squadBuilder, botMatch ? MatchType.UCL_OFFLINE : MatchType.UCL_ONLINE, matchSimulationResult);
    }

    /**
     * Each Goal becomes its own OneMatchMinute holding one GOAL event, so two goals in the same
     * minute give two entries in the list.
     */
    private MatchSimulationResult getMatchSimulationResult(int myScore, int opponentScore, List<Goal> list, int additionalMyScore, int additionalOpponentScore) {
        MatchSimulationResult matchSimulationResult = new MatchSimulationResult();
        matchSimulationResult.goals1 = myScore + additionalMyScore;
        matchSimulationResult.goals2 = opponentScore + additionalOpponentScore;
        matchSimulationResult.list = new ArrayList<>();
        for (Goal goal : list) {
            OneMatchMinute oneMatchMinute = new OneMatchMinute();
            oneMatchMinute.minute = goal.minute;
            oneMatchMinute.matchEvents = new ArrayList<>();
            MatchEvent matchEvent = new MatchEvent(MatchEventType.GOAL);
            matchEvent.forFirstTeam = goal.forFirstTeam;
            matchEvent.player = cardToSBCard(appManager.getCardDao().findById(goal.scorerCardId));
            oneMatchMinute.matchEvents.add(matchEvent);
            matchSimulationResult.list.add(oneMatchMinute);
        }
        return matchSimulationResult;
    }

    @Override
    public Card getPossibleScorerCard(boolean isMyCard) {
        TeamSquad teamSquad = isMyCard ? myTeamSquad : opponentSquad;
        SquadBuilder squadBuilder = teamSquad.squadBuilder;
        SimulatorSquadFromBuilder simulatorSquad = new SimulatorSquadFromBuilder(mainActivity.getAppManager(), squadBuilder);
        // Builds a fresh simulator squad on each call and lets MatchSimulator pick a random
        // scorer, so repeated calls can return different cards.
        Card card = appManager.getCardDao().findById(MatchSimulator.getScorer(simulatorSquad, mainActivity.rand).getCardId());
        return card;
    }

    @Override
    public Card getPossibleScorerCardForPenalty(boolean isMyCard, int index) {
        TeamSquad teamSquad = isMyCard ? myTeamSquad : opponentSquad;
        SquadBuilder squadBuilder = teamSquad.squadBuilder;
        SimulatorSquadFromBuilder simulatorSquad = new SimulatorSquadFromBuilder(mainActivity.getAppManager(), squadBuilder);
        // Unlike the open-play scorer, the penalty taker is picked by index, with no random source
        // passed in.
        Card card = appManager.getCardDao().findById(MatchSimulator.getScorerForPenalty(simulatorSquad, index).getCardId());
        return card;
    }

    @Override
    public Card getGoalkeeperCard(boolean isMyCard) {
        TeamSquad teamSquad = isMyCard ? myTeamSquad : opponentSquad;
        SquadBuilder squadBuilder = teamSquad.squadBuilder;
        // The goalkeeper is read from builder slot 10.
        return appManager.getCardDao().findById(squadBuilder.getCardAt(10).getCardId());
    }

    @Override
    public SBCard cardToSBCard(Card card) {
        return CardUtils.cardToSBCard(mainActivity.getAppManager().getCardService(), card);
    }

    @Override
    public boolean isAllowDraw() {
        return allowDraw;
    }

    @Override
    public void onStartNextChance(int chance, int goalkeeperBar, boolean playerShoot) {
        if (botMatch) {
            // The bot's roll is uniform in 1..goalkeeperBar. For example, a bar of 5 gives 1 to 5.
            // goalkeeperBar must be positive, or nextInt throws. Online matches do nothing here,
            // since the opponent's values arrive through opponentSave and opponentShoot.
            int opponentRand = mainActivity.rand.nextInt(goalkeeperBar) + 1;
            if (playerShoot) {
                simulationMatchView.opponentSave(chance, opponentRand);
            } else {
                simulationMatchView.opponentShoot(chance, opponentRand);
            }
        }
    }

    @Override
    public boolean isFirstShootMy() {
        if (botMatch) {
            // In a bot match the user always shoots first.
            return true;
        } else {
            return amIFirst;
        }
    }

    @Override
    public void afterMyShoot(int chance, int rand) {
        Log.i("smok", "my shoot: " + rand);
        if (matchModelGoogleGames != null) {
            matchModelGoogleGames.sendShoot(chance, rand);
        }
    }

    @Override
    public void afterMySave(int orderRound, int rand) {
        Log.i("smok", "my save: " + rand);
        if (matchModelGoogleGames != null) {
            matchModelGoogleGames.sendSave(orderRound, rand);
        }
    }

    @Override
    public boolean isOpponentLeft() {
        return opponentLeft;
    }

    @Override
    public boolean isBotMatch() {
        return botMatch;
    }

    @Override
    public Drawable getMyKitDrawable() {
        // The kit variant follows who shoots first, and the opponent's kit uses the negated flag,
        // so the two sides never get the same variant.
        Drawable clubKitDrawable = ClubKitDao.getKitDrawable(mainActivity, ClubKitDao.getClubKit(myTeamSquad.squadBuilder.getCardAt(0).getClubId(), isFirstShootMy()));
        return clubKitDrawable;
    }

    @Override
    public Drawable getOpponentKitDrawable() {
        Drawable clubKitDrawable = ClubKitDao.getKitDrawable(mainActivity, ClubKitDao.getClubKit(opponentSquad.squadBuilder.getCardAt(0).getClubId(), !isFirstShootMy()));
        return clubKitDrawable;
    }

    @Override
    public int getNextMinute(int chance) {
        // Only chances 0 to 5 exist in the list; any higher index throws
        // IndexOutOfBoundsException.
        return minutesList.get(chance);
    }

    @Override
    public Fragment createFragment() {
        simulationMatchView = WCSimulationMatchFragment.newInstance(this);
        return (Fragment) simulationMatchView;
    }

    @Override
    public boolean onBackPressed() {
        // Asks for confirmation only while the serializer reports an aborted state. Otherwise this
        // presenter is popped and the next screen depends on whether the group stage is finished.
        if (shouldConfirmExit()) {
            showConfirmationDialog();
        } else {
            this.mainActivity.popPresenter();
            if (this.mainActivity.getWorldCupManager().isGroupStageFinished()) {
                this.mainActivity.replacePresenter(new WCKnockOutPresenter(this.mainActivity));
            } else {
                this.mainActivity.replacePresenter(new WCGroupsPresenter(this.mainActivity));
            }

        }
        // Returning true marks the back press as handled in both branches.
        return true;
    }

    private void showConfirmationDialog() {
        // The second callback is empty, so declining leaves the match running.
        DialogUtils.showDecisionDialog(this.mainActivity, this.mainActivity.getString(R.string.exit), this.mainActivity.getString(R.string.do_you_really_want_to_exit_match), this.mainActivity.getString(R.string.yes), false, () -> {
            exitMatch();
        }, () -> {
        });
    }

    private void exitMatch() {
        // Clears the aborted marker before recording the exit as a 0–3 loss with no goal list,
        // then returns to the World Cup menu.
        new ScoresSerializerImpl(this.mainActivity).removeAborted();
        this.mainActivity.getWorldCupManager().addScore(0, 3, new ArrayList<>(), 0, 0);
        this.mainActivity.replacePresenter(new WorldCupMenuPresenter(this.mainActivity));
    }

    public boolean shouldConfirmExit() {
        return new ScoresSerializerImpl(this.mainActivity).isAborted();
    }

    @Override
    public void opponentSave(int chance, int rand) {
        Log.i("obibok", "opponent Save received: " + rand);
        // Remote moves go to the same view methods the bot branch of onStartNextChance uses, so
        // the view handles both kinds of opponent alike.
        simulationMatchView.opponentSave(chance, rand);
    }

    @Override
    public void opponentShoot(int chance, int rand) {
        Log.i("obibok", "opponent Shoot received: " + rand);
        simulationMatchView.opponentShoot(chance, rand);
    }

    @Override
    public void onProgress(String progressInfo) {
        Log.i("smok", "On progress penalties" + progressInfo);
        simulationMatchView.onProgress(progressInfo);
    }

    @Override
    public boolean canReturnToThisPresenter() {
        // Once left, this presenter is not returned to.
        return false;
    }
}
