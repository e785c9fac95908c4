/*
 * Feeds a reward screen. It creates ShowRewardFragment with itself as the interface, and the
 * fragment then reads back the reward list and three texts. The list is kept as passed, and each
 * text is looked up from string resources when it is asked for.
 */
package com.solvenix.dogefut21.championssimulation;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.seasonsobjectives.ShowRewardFragment;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;

import java.util.List;

public class ShowTop100RewardsPresenter implements StackablePresenter, ShowRewardFragment.ShowRewardFragmentInterface {


    private MainActivity mainActivity;
    private List<RewardItem> rewardItems;

    public ShowTop100RewardsPresenter(MainActivity mainActivity, List<RewardItem> rewardItems) {
        this.mainActivity = mainActivity;
        this.rewardItems = rewardItems;
    }

    @Override
    public Fragment createFragment() {
        return ShowRewardFragment.newInstance(this);
    }

    @Override
    public List<RewardItem> getRewards() {
        return rewardItems;
    }

    @Override
    public String getText() {
        return mainActivity.getString(R.string.fc_completed);
    }

    @Override
    public String getBottomText() {
        return mainActivity.getString(R.string.fc_completed_desc);
    }

    @Override
    public String getBottomText2() {
        return mainActivity.getString(R.string.reward_bottom_text);
    }
}
