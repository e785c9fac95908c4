/*
 * Feeds the reward screen with a caller-given reward list and three fixed texts, returned exactly
 * as passed.
 */
package com.solvenix.dogefut21.seasonsobjectives;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;

import java.util.List;

public class SimpleRewardPresenter implements StackablePresenter, ShowRewardFragment.ShowRewardFragmentInterface {

    private MainActivity mainActivity;
    private List<RewardItem> rewardItems;
    private String text;
    private String bottomText;
    private String bottomText2;

    /**
     * The reward list is stored by reference, not copied, so the fragment renders the caller's own
     * list.
     */
    public SimpleRewardPresenter(MainActivity mainActivity, List<RewardItem> rewardItems, String text, String bottomText, String bottomText2) {
        this.mainActivity = mainActivity;
        this.rewardItems = rewardItems;
        this.text = text;
        this.bottomText = bottomText;
        this.bottomText2 = bottomText2;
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
        // Returned unchanged, with no resource lookup, so the caller must pass already-resolved
        // strings.
        return text;
    }

    @Override
    public String getBottomText() {
        return bottomText;
    }

    @Override
    public String getBottomText2() {
        return bottomText2;
    }

}
