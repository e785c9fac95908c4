/*
 * A two-tab screen whose ViewPager shows a RewardListFragment per tab, one with bot rewards and
 * one with online rewards. onCreate fills the tab list. initFragment then attaches a pager adapter
 * that reads that list and links the sliding tab strip to the pager. The listener given to
 * newInstance is passed on to each page fragment it creates.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.champions.RewardListFragment;
import com.solvenix.dogefut21.trading.TabColorizer;
import com.solvenix.dogefut21.view.SlidingTabLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RewardsTabsFragment extends FiveDragonsFragment {
    private ViewPager mViewPager;
    /**
     * Tab order here is page order: index 0 is the bot tab, index 1 the online tab.
     */
    private List<PagerItem> mTabs = new ArrayList<>();
    private SlidingTabLinearLayout mSlidingTabLayout;
    private RewardListFragment.RewardListFragmentInterface activityInterface;

    public RewardsTabsFragment() {
    }

    public static RewardsTabsFragment newInstance(RewardListFragment.RewardListFragmentInterface activityInterface) {
        RewardsTabsFragment fragment = new RewardsTabsFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two boolean values are handed to RewardListFragment.newInstance as withBot.
        mTabs.add(new PagerItem(getString(R.string.bot_rewards), true));
        mTabs.add(new PagerItem(getString(R.string.online_rewards), false));
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_sliding_tabs_linear, container, false);
    }

    @Override
    public void initFragment() {
        mViewPager = (ViewPager) mainView.findViewById(R.id.viewpager);
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        mViewPager.setAdapter(new SampleFragmentPagerAdapter(getChildFragmentManager()));
        mSlidingTabLayout = (SlidingTabLinearLayout) mainView.findViewById(R.id.sliding_tabs);
        mSlidingTabLayout.setDistributeEvenly(true);
        // setViewPager follows setAdapter so the strip can read titles and page count from the
        // adapter.
        mSlidingTabLayout.setViewPager(mViewPager);
        mSlidingTabLayout.setCustomTabColorizer(new TabColorizer(getResources()));
    }

    /**
     * Each method reads mTabs by position, so count, titles and page fragments stay in step with
     * that list.
     */
    class SampleFragmentPagerAdapter extends FragmentPagerAdapter {

        SampleFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Creates a new page fragment on each call; FragmentPagerAdapter calls this when it
            // has no existing fragment for that page.
            return mTabs.get(position).createFragment();
        }

        @Override
        public int getCount() {
            return mTabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabs.get(position).getTitle();
        }
    }

    /**
     * Pairs a tab title with the withBot flag passed to the page it creates.
     */
    private class PagerItem {
        private final CharSequence title;
        private final boolean withBot;

        public PagerItem(CharSequence title, boolean withBot) {
            this.title = title;
            this.withBot = withBot;
        }

        public Fragment createFragment() {
            return RewardListFragment.newInstance(activityInterface, withBot);
        }

        public CharSequence getTitle() {
            return title;
        }

    }

}
