/*
 * Presenter for a rewards screen that answers RewardListFragment callbacks with the MainActivity's
 * pack DAO and a held recycler state. createFragment builds a RewardsTabsFragment with this
 * presenter as its interface.
 */
package com.solvenix.dogefut21.ucl;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.PackDao;
import com.solvenix.dogefut21.champions.RewardListFragment;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.match.PrizeGenerator;
import com.solvenix.dogefut21.squadbuilder.RewardsTabsFragment;

import java.util.ArrayList;
import java.util.List;

public class WCRewardListFragmentPresenter implements StackablePresenter, RewardListFragment.RewardListFragmentInterface {

    private MainActivity mainActivity;
    private Parcelable recyclerState = null;


    public WCRewardListFragmentPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public PackDao getCaseDao() {
        return this.mainActivity.getAppManager().getPackDao();
    }

    @Override
    public List<PrizeGenerator.Reward> getRewardList(boolean first) {
        // Returns a new empty list for either value of first, so this presenter supplies no
        // rewards.
        return new ArrayList<>();
    }

    @Override
    public Parcelable getRecyclerStateCurrentSubType() {
        // Returns whatever setRecyclerState last stored, or null before any call; the state lives
        // in the presenter rather than in a fragment.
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
