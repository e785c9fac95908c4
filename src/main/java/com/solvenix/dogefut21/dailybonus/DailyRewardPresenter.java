/*
 * Supplies the daily reward fragment's data and side effects by implementing its interface. Two
 * parallel tables hold the pack and the points for each day, indexed by day - 1, and the fragment
 * is created with this presenter as its interface. On a granted claim it stores the day's pack
 * among the player's packs and shows a reward dialog with both rewards.
 */
package com.solvenix.dogefut21.dailybonus;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.Pack;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.mycases.RewardDialogCreator;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.PackRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.PointsRewardItem;

public class DailyRewardPresenter implements StackablePresenter, DailyRewardFragment.DailyRewardFragmentInterface {

    /**
     * Day n uses index n - 1 in both tables, so day 1 gives PLUS_82 with 3 points and day 5 gives
     * PLUS_86 with 20; any day outside 1 to 5 throws ArrayIndexOutOfBoundsException.
     */
    private static PackReward[] packRewards = { PackReward.PLUS_82,  PackReward.PLUS_83,  PackReward.PLUS_84,  PackReward.PLUS_85,  PackReward.PLUS_86};
    private static int[] pointsRewards = { 3,  6,  10,  15, 20 };

    private MainActivity mainActivity;

    public DailyRewardPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public Fragment createFragment() {
        return DailyRewardFragment.newInstance(this);
    }

    @Override
    public void insertRewardAndShow(int day) {
        Pack packReward = getPackRewardAt(day);
        // Stores the pack by its code in the player's packs before the dialog is shown.
        mainActivity.getAppManager().getMyPacksDao().insertCase(packReward.code);

        new RewardDialogCreator(mainActivity, mainActivity.getAppManager()).showRewardDialog(
                new PointsRewardItem(getPointsRewardAt(day)),
                new PackRewardItem(packReward.code), null);
    }

    @Override
    public DailyRewardCloudFunDao getDailyRewardDao() {
        // Builds a new dao on every call, so it picks up the player id that StateService holds at
        // that moment.
        return new DailyRewardCloudFunDao(mainActivity, mainActivity.getStateService());
    }

    @Override
    public Pack getPackRewardAt(int day) {
        return mainActivity.getAppManager().getPackDao().findByKey(packRewards[day-1].getPackCode());
    }

    @Override
    public int getPointsRewardAt(int day) {
        return pointsRewards[day-1];
    }

    @Override
    public void updatePoints(int coins) {
        // Passes the server's coin value straight to MainActivity.setPoints.
        mainActivity.setPoints(coins);
    }

}
