/*
 * Drives a reward screen: createFragment builds a ShowRewardFragment that calls back into this
 * presenter for the reward items and its texts. The hasTitle flag picks title or promotion wording
 * for both the top text and the first bottom text. The second bottom text is the same in either
 * case. The items are returned exactly as passed to the constructor.
 */
package com.solvenix.dogefut21.career;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.seasonsobjectives.ShowRewardFragment;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;

import java.util.List;

public class ShowSeasonBattlesRewardPresenter implements StackablePresenter, ShowRewardFragment.ShowRewardFragmentInterface {

    private MainActivity mainActivity;
    private List<RewardItem> rewardItems;
    private boolean hasTitle;

    public ShowSeasonBattlesRewardPresenter(MainActivity mainActivity, List<RewardItem> rewardItems, boolean hasTitle) {
        this.mainActivity = mainActivity;
        this.rewardItems = rewardItems;
        this.hasTitle = hasTitle;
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
        return mainActivity.getString(hasTitle?R.string.reward_top_title:R.string.reward_top_promotion);
    }

    @Override
    public String getBottomText() {
        return mainActivity.getString(hasTitle?R.string.reward_bottom_title:R.string.reward_bottom_promotion);
    }

    @Override
    public String getBottomText2() {
        return mainActivity.getString(R.string.reward_bottom_text);
    }
}
