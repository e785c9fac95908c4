/*
 * Wraps ScoresManager for the tournament screens: it forwards most queries, turns nation ids into
 * flag drawables and hides unplayed knockout matches behind null. It also resolves top scorers
 * through CardDao and records trophies once the last match is added. singlePlayer is plain state
 * set by the caller and read by the summary screen to pick leaderboards and rewards.
 */
package com.solvenix.dogefut21.ucl;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.match.TeamSquad;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class WorldCupManager {
    private ScoresManager scoresManager;
    private ActivityUtils activityUtils;
    private Activity activity;
    /**
     * Defaults to false until setSinglePlayer is called.
     */
    private boolean singlePlayer;
    private CardDao cardDao;

    public WorldCupManager(Activity activity, ScoresManager scoresManager, CardDao cardDao) {
        this.activity = activity;
        this.activityUtils = new ActivityUtils(activity);
        this.scoresManager = scoresManager;
        this.cardDao = cardDao;
    }

    public boolean isSinglePlayer() {
        return singlePlayer;
    }

    public void setSinglePlayer(boolean singlePlayer) {
        this.singlePlayer = singlePlayer;
    }

    public Group getGroup(int groupNum) {
        return scoresManager.getGroup(groupNum);
    }

    public Drawable getFlagDrawable(int nationId) {
        return activityUtils.getPngBadge(nationId);
    }

    /**
     * Uses the same badge as getFlagDrawable.
     */
    public Drawable getBigFlagDrawable(int nationId) {
        return activityUtils.getPngBadge(nationId);
    }

    /**
     * Returns null when there is no next opponent (-1), so callers must handle a missing flag.
     */
    public Drawable getNextOpponentFlag() {
        int nationId = scoresManager.getNextOpponent();
        if (nationId != -1) {
            return getFlagDrawable(nationId);
        }

        return null;
    }

    public Drawable getNextOpponentFlagBig() {
        int nationId = scoresManager.getNextOpponent();
        if (nationId != -1) {
            return getBigFlagDrawable(nationId);
        }

        return null;
    }

    public int getMyNationId() {
        return scoresManager.getMyNationId();
    }

    public int getOpponentNationId() {
        return scoresManager.getNextOpponent();
    }

    public Drawable getMyFlag() {
        return getFlagDrawable(scoresManager.getMyNationId());
    }

    public Drawable getMyFlagBig() {
        return getBigFlagDrawable(scoresManager.getMyNationId());
    }

    /**
     * Records the match, then awards trophies if that was the last match. This must run after
     * addMyScore so the next-opponent check sees the updated state.
     */
    public void addScore(int homePlayerGoals, int awayPlayerGoals, List<Goal> scorers, int homePlayerShotOnGoal, int awayPlayerShotOnGoal) {
        scoresManager.addMyScore(homePlayerGoals, awayPlayerGoals, scorers, homePlayerShotOnGoal, awayPlayerShotOnGoal);

        if (getNextOpponentNationId() == -1) {
            addThropies();
        }
    }

    /**
     * Placements are mutually exclusive through else-if, while the top-scorer trophy is counted
     * independently. A champion who is also top scorer gets both increments.
     */
    public void addThropies() {
        ScoresSerializerImpl scoresSerializer = new ScoresSerializerImpl(activity);

        if (amIChampion()) {
            scoresSerializer.incFirstPlace();
        } else if (amISecond()) {
            scoresSerializer.incSecondPlace();
        } else if (amIThird()) {
            scoresSerializer.incThirdPlace();
        }

        if (amITopScorer()) {
            scoresSerializer.incTopScorer();
        }
    }

    public int getMyGroupNum() {
        return scoresManager.getMyGroupNum();
    }

    public String getKnockoutTeamWithGroupAtPos(int pos) {
        return scoresManager.getKnockoutTeamWithGroupAtPos(pos);
    }

    public boolean isGroupStageFinished() {
        return scoresManager.isGroupStageOver();
    }

    public Drawable getKnockoutTeamDrawableAtPos(int pos) {
        return getFlagDrawable(scoresManager.getKnockoutTeamAtPos(pos).nationId);
    }

    public int getNextOpponentNationId() {
        return scoresManager.getNextOpponent();
    }

    /**
     * Returns the match only once it has been played, and null otherwise.
     */
    public Match getOneEightScoreAtPos(int pos) {
        Match match = scoresManager.getOneEightScoreAtPos(pos);
        if (match.wasPlayed()) {
            return match;
        } else {
            return null;
        }
    }

    public Match getQuarterScoreAtPos(int pos) {
        // A missing match from scoresManager also yields null.
        Match match = scoresManager.getQuarterFinalScoreAtPos(pos);
        if (match != null && match.wasPlayed()) {
            return match;
        } else {
            return null;
        }
    }

    public Match getSemiFinalScoreAtPos(int pos) {
        Match match = scoresManager.getSemiFinalScoreAtPos(pos);
        if (match != null && match.wasPlayed()) {
            return match;
        } else {
            return null;
        }
    }

    public Match getFinalScore() {
        Match match = scoresManager.getFinalScore();
        if (match != null && match.wasPlayed()) {
            return match;
        } else {
            return null;
        }
    }

    public Drawable getFlagOf(int nationId) {
        return getFlagDrawable(nationId);
    }

    public boolean isMyTeamKnockoutStageAtPos(int pos) {
        // Compares the nation id at that bracket slot with the player's nation.
        return scoresManager.getKnockoutTeamAtPos(pos).nationId == scoresManager.getMyNationId();
    }

    public boolean isMyNation(int nationId) {
        return nationId == scoresManager.getMyNationId();
    }

    public boolean amIChampion() {
        return scoresManager.amIChampion();
    }

    public Card getGoalkeeperCardId(int groupNum) {
        return scoresManager.getGoalkeeperCardId(groupNum);
    }

    public Card getPossibleScorerCardId(int count) {
        return scoresManager.getPossibleScorerCardId(count);
    }

    /**
     * Turns the card-id-to-goals map into StrikerGoals entries and drops ids that CardDao cannot
     * find. It sorts by goals descending, then by overall rating descending. For example, 5 goals
     * at 80 overall ranks above 5 goals at 78, which ranks above 4 goals.
     */
    public List<StrikerGoals> getBestStrikers() {
        List<StrikerGoals> result = new ArrayList<>();
        Map<Integer, Integer> strikers = scoresManager.getBestStrikers();

        for (Map.Entry<Integer, Integer> striker : strikers.entrySet()) {
            int cardId = striker.getKey();
            int goals = striker.getValue();
            StrikerGoals strikerGoals = new StrikerGoals();
            strikerGoals.card = cardDao.findById(cardId);
            strikerGoals.goals = goals;

            if (strikerGoals.card != null) {
                result.add(strikerGoals);
            }
        }

        Collections.sort(result, new Comparator<StrikerGoals>() {
            @Override
            public int compare(StrikerGoals o1, StrikerGoals o2) {
                // Negating the comparison gives descending order.
                int result = -TableComparator.compareInts(o1.goals, o2.goals);
                if (result == 0) {
                    result = -TableComparator.compareInts(o1.card.overall, o2.card.overall);
                }

                return result;
            }
        });

        return result;
    }

    public boolean hasAdvancedGroupStage() {
        return scoresManager.hasAdvancedGroupStage();
    }

    public boolean hasAdvancedOneEight() {
        return scoresManager.hasAdvancedOneEight();
    }

    public boolean hasAdvancedQuorterFinal() {
        return scoresManager.hasAdvancedQuorterFinal();
    }

    public boolean hasAdvancedSemiFinal() {
        return scoresManager.hasAdvancedSemiFinal();
    }

    public int getMyPointsCount() {
        return scoresManager.getMyPointsCount();
    }

    /**
     * Capped at 21: a count of 25 returns 21, which limits the summary's goals row to 420 points.
     */
    public int getMyGoalsCount() {
        int goalsCount = scoresManager.getMyGoalsCount();
        return goalsCount > 21 ? 21 : goalsCount;
    }

    /**
     * Because the list is sorted, its first entry holds the highest goal count. Any striker tied
     * at that count whose clubId equals the player's nation id makes this true, so shared top
     * scorer counts. An empty list returns false. Each call rebuilds the list through CardDao.
     */
    public boolean amITopScorer() {
        List<StrikerGoals> list = getBestStrikers();
        int myNationId = getMyNationId();

        int maxGoals = 0;

        if (list.size() > 0) {
            maxGoals = list.get(0).goals;

            for (StrikerGoals strikerGoals : list) {
                // Compares the card's clubId with the nation id, so national sides are identified
                // through the card's club field.
                if (strikerGoals.goals == maxGoals && strikerGoals.card.clubId == myNationId) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean amISecond() {
        return scoresManager.amISecond();
    }

    public boolean amIThird() {
        return scoresManager.amIThird();
    }

    public Card getPenaltyScorer(int num, int groupNum) {
        return scoresManager.getPenaltyScorer(num, groupNum);
    }

    public TeamSquad getTeamSquad(int teamId) {
        return scoresManager.getTeamSquad(teamId);
    }
}
