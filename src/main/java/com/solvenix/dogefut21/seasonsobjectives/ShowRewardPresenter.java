/*
 * Feeds the reward screen with a given list of rewards and picks its three text lines by where the
 * rewards came from: a season level, an objective group or a single objective. Texts are read from
 * string resources on each call.
 */
package com.solvenix.dogefut21.seasonsobjectives;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;

import java.util.List;

public class ShowRewardPresenter implements StackablePresenter, ShowRewardFragment.ShowRewardFragmentInterface {

    private MainActivity mainActivity;
    private List<RewardItem> rewardItems;
    /**
     * Chooses which top and bottom strings the reward screen shows.
     */
    private RewardSource rewardSource;

    public ShowRewardPresenter(MainActivity mainActivity, List<RewardItem> rewardItems, RewardSource rewardSource) {
        this.mainActivity = mainActivity;
        this.rewardItems = rewardItems;
        this.rewardSource = rewardSource;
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
        switch (rewardSource) {
            case SEASON_LEVEL:
                return mainActivity.getString(R.string.reward_top_level);
            case SEASON_OBJECTIVE_GROUP:
                return mainActivity.getString(R.string.reward_top_group);
            // A single-objective source and any unlisted value both fall to the default case and
            // use the objective strings.
            case SEASON_OBJECTIVE:
            default:
                return mainActivity.getString(R.string.reward_top_objective);
        }
    }

    @Override
    public String getBottomText() {
        switch (rewardSource) {
            case SEASON_LEVEL:
                return mainActivity.getString(R.string.reward_bottom_level);
            case SEASON_OBJECTIVE_GROUP:
                // Group rewards get their own bottom line, separate from the level and objective
                // texts.
                return mainActivity.getString(R.string.reward_bottom_group);
            case SEASON_OBJECTIVE:
            default:
                return mainActivity.getString(R.string.reward_bottom_objective);
        }
    }

    @Override
    public String getBottomText2() {
        // Level rewards leave the second bottom line empty; both objective sources show one shared
        // string.
        return (rewardSource == RewardSource.SEASON_LEVEL) ? "" : mainActivity.getString(R.string.reward_bottom_text);
    }

    public enum RewardSource {
        SEASON_LEVEL, SEASON_OBJECTIVE_GROUP, SEASON_OBJECTIVE;
    }


}
