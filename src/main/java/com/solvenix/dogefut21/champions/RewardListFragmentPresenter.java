/*
 * Supplies the FUT Champions reward tiers to a RewardsTabsFragment and keeps that list's scroll
 * state between fragment instances. getRewardList asks PrizeGenerator for the reward at every win
 * count from 0 to 30. It keeps a reward only when its name differs from the last kept one, so
 * consecutive win counts that share a tier collapse into one row.
 */
package com.solvenix.dogefut21.champions;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.PackDao;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.match.PrizeGenerator;
import com.solvenix.dogefut21.squadbuilder.RewardsTabsFragment;

import java.util.ArrayList;
import java.util.List;

public class RewardListFragmentPresenter implements StackablePresenter, RewardListFragment.RewardListFragmentInterface {

    private MainActivity mainActivity;
    private Parcelable recyclerState = null;

    public RewardListFragmentPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public PackDao getCaseDao() {
        return mainActivity.getAppManager().getPackDao();
    }

    @Override
    public List<PrizeGenerator.Reward> getRewardList(boolean withBot) {
        PrizeGenerator.Reward reward;
        List<PrizeGenerator.Reward> result = new ArrayList<>();
        // The reward for 0 wins is seeded first, and the loop's own 0 step matches its name, so it
        // is not added twice. If wins 0 to 2 give tier A and 3 to 5 give tier B, the list is A
        // (from 0) then B (from 3).
        PrizeGenerator.Reward previous = PrizeGenerator.getRewardForFutChampionsMatches(mainActivity, 0, withBot);
        result.add(previous);
        for(int i=0;i<=30; i++){
            reward = PrizeGenerator.getRewardForFutChampionsMatches(mainActivity, i, withBot);
            // Only the previous kept name is compared, so a name that returns after a different
            // one is added again.
            if(!reward.name.equals(previous.name)) {
                result.add(reward);
                previous = reward;
            }
        }
        return result;
    }

    @Override
    public Parcelable getRecyclerStateCurrentSubType() {
        return recyclerState;
    }

    @Override
    public void setRecyclerState(Parcelable recyclerState) {
        this.recyclerState = recyclerState;
    }


    @Override
    public Fragment createFragment() {
        return RewardsTabsFragment.newInstance(this);
    }
}
