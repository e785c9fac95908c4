/*
 * Builds the draft reward table for 0 to 4 wins and passes itself to a RewardsTabsFragment, which
 * reads the data through the RewardListFragmentInterface methods. Each row takes three pack codes
 * and a points value from PrizeGenerator for that win count. It also gets a pluralised name and
 * one of five images indexed by the same count. The presenter keeps the list's scroll state in a
 * field, so a new fragment instance can restore the position.
 */
package com.solvenix.dogefut21.champions;

import android.os.Parcelable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.PackDao;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.match.PrizeGenerator;
import com.solvenix.dogefut21.squadbuilder.RewardsTabsFragment;

import java.util.ArrayList;
import java.util.List;

public class DraftRewardListFragmentPresenter implements StackablePresenter, RewardListFragment.RewardListFragmentInterface {

    private MainActivity mainActivity;
    private Parcelable recyclerState = null;
    /**
     * Indexed by win count, so its five entries must match the loop's 0..4 range.
     */
    private int [] images = {R.drawable.win0,R.drawable.win1,R.drawable.win2,R.drawable.win3,R.drawable.win4};

    public DraftRewardListFragmentPresenter(MainActivity mainActivity) {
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
        // The bound is inclusive, which gives five rows. The prize list for each count must hold
        // at least three packs, because entries 0 to 2 are read directly.
        for(int i=0;i<=4; i++){
            reward = new PrizeGenerator.Reward();
            List<PackReward> prizes = PrizeGenerator.getDraftPrizesPacks(i,withBot);
            reward.prize1 = prizes.get(0).getPackCode();
            reward.prize2 = prizes.get(1).getPackCode();
            reward.prize3 = prizes.get(2).getPackCode();
            reward.points = PrizeGenerator.getDraftPrizesPoints(i,withBot);
            // A zero fromWins makes RewardAdapter leave the wins label empty; the win count shows
            // only in the name.
            reward.fromWins = 0;
            reward.name = mainActivity.getResources().getQuantityString(R.plurals.many_wins, i, i);
            reward.drawable = AppCompatResources.getDrawable(mainActivity, images[i]);
            result.add(reward);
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
