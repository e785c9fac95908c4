/*
 * Drives the season battles menu. It reads division, year and XP from the shared season battle
 * state and the current year's matches from SeasonsDao, and hands them to SeasonBattlesFragment.
 * Playing opens SeasonBattleSquadPresenter for the division. Ending the season converts points to
 * XP, moves the division, advances the year, clears the old division's career stats, pays any
 * reward, and then replaces itself with a fresh menu or the reward screen.
 */
package com.solvenix.dogefut21.career;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateServiceBattles;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.CoinsRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.PackRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;

import java.util.Arrays;
import java.util.List;

/**
 * The season battles menu: the current division and season, the season's results, and either the
 * way to the squad (and its next match) or, after ten matches, the end of the season.
 */
public class SeasonBattlesPresenter implements StackablePresenter, SeasonBattlesFragment.SeasonBattlesFragmentInterface {

    /**
     * XP for each season point.
     */
    public static final int XP_PER_POINT = 100;

    private MainActivity mainActivity;
    private StateServiceBattles stateServiceBattles;
    private SeasonsDao seasonsDao;

    public SeasonBattlesPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        // The shared state that holds division, year and XP; finishSeason writes all three back
        // into it.
        this.stateServiceBattles = mainActivity.getAppManager().getStateManager().getStateServiceBattles();
        this.seasonsDao = new SeasonsDao(mainActivity);
    }

    @Override
    public Fragment createFragment() {
        return SeasonBattlesFragment.newInstance(this);
    }

    @Override
    public int getDivision() {
        return stateServiceBattles.getDivision();
    }

    @Override
    public int getYear() {
        return stateServiceBattles.getYear();
    }

    @Override
    public XPLevel getXPLevel() {
        return XPLevel.getLevelForXP(stateServiceBattles.getXP());
    }

    /**
     * Queried afresh on every call, keyed by the current year, so its answer changes as soon as
     * the year is increased.
     */
    @Override
    public List<SeasonMatch> getSeasonMatches() {
        return seasonsDao.getSeasonMatches(stateServiceBattles.getYear());
    }

    /**
     * Sums 3/1/0 per match; an empty list gives 0. For example, 6 wins, 2 draws and 2 losses give
     * 20.
     */
    public static int getSeasonPoints(List<SeasonMatch> matches) {
        int points = 0;
        for (SeasonMatch match : matches) {
            points += match.getPoints();
        }
        return points;
    }

    @Override
    public boolean isSeasonFinished() {
        // Uses >= so a season with extra recorded matches still counts as finished.
        return getSeasonMatches().size() >= DivisionDao.SEASON_MATCHES;
    }

    @Override
    public void gotoSquad() {
        mainActivity.gotoPresenter(new SeasonBattleSquadPresenter(mainActivity, getDivision()));
    }

    /**
     * Adds the season's XP, moves to the next division and starts the next season with the
     * injuries and cards of the old one forgotten. Going up (or winning division 1) pays the
     * division's reward.
     */
    @Override
    public void finishSeason() {
        // The old division and the points are taken before the state changes. increaseYear would
        // make getSeasonMatches read the new, empty season, and setDivision would lose the
        // division that clearStats and the reward need.
        int division = getDivision();
        int points = getSeasonPoints(getSeasonMatches());
        // For example, 20 points add 2000 XP.
        stateServiceBattles.addXP(points * XP_PER_POINT);
        stateServiceBattles.setDivision(DivisionDao.getNextDivision(division, points));
        stateServiceBattles.increaseYear();
        new CareerDao(mainActivity).clearStats(division);

        // The reward comes from the division just left. The flag passed to the reward screen is
        // true when that division was 1.
        if (points >= DivisionDao.PROMOTION_POINTS) {
            Division div = DivisionDao.getDivision(division);
            List<RewardItem> rewardItems = Arrays.asList(new CoinsRewardItem(div.rewardCoins), new PackRewardItem(div.rewardPack));
            for (RewardItem rewardItem : rewardItems) {
                // Rewards are stored before the reward screen opens, so they are kept even if the
                // player leaves that screen.
                rewardItem.insertReward(mainActivity);
            }
            mainActivity.replacePresenter(new ShowSeasonBattlesRewardPresenter(mainActivity, rewardItems, division == 1));
        } else {
            // Replacing rather than pushing rebuilds the menu for the new season in place of the
            // old one.
            mainActivity.replacePresenter(new SeasonBattlesPresenter(mainActivity));
        }
    }
}
