/*
 * Hosts the flag and badge pickers as two swipeable tabs. onCreate builds the tab list, and
 * initFragment binds a pager adapter over that list and attaches the sliding tab strip. Each page
 * is created lazily by the adapter as a ChooseFlagOrBadgeFragment that shares this fragment's
 * presenter and takes its mode from the tab entry.
 */
package com.solvenix.dogefut21.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.trading.TabColorizer;
import com.solvenix.dogefut21.view.SlidingTabLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseFlagOrBadgeTabsFragment extends FiveDragonsFragment {
    private SlidingTabLinearLayout mSlidingTabLayout;
    private ViewPager mViewPager;

    /**
     * List order sets page order: index 0 is flags, index 1 is badges.
     */
    private List<PagerItem> mTabs = new ArrayList<>();
    private ChooseFlagOrBadgeTabsPresenter activityInterface;

    public static ChooseFlagOrBadgeTabsFragment newInstance(ChooseFlagOrBadgeTabsPresenter activityInterface) {
        ChooseFlagOrBadgeTabsFragment chooseTabsFragment = new ChooseFlagOrBadgeTabsFragment();
        chooseTabsFragment.activityInterface = activityInterface;

        return chooseTabsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The tabs must exist before the pager adapter asks for its count or items.
        mTabs.add(new PagerItem(getString(R.string.flags), true));
        mTabs.add(new PagerItem(getString(R.string.badges), false));
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup mainView = (ViewGroup) inflater.inflate(R.layout.fragment_sliding_tabs_linear, container, false);
        mainView.setBackgroundResource(R.drawable.background_seasons);
        return mainView;
    }

    @Override
    public void initFragment() {
        mViewPager = (ViewPager) mainView.findViewById(R.id.viewpager);
        // The child fragment manager makes the page fragments belong to this fragment.
        mViewPager.setAdapter(new SampleFragmentPagerAdapter(getChildFragmentManager()));
        mSlidingTabLayout = (SlidingTabLinearLayout) mainView.findViewById(R.id.sliding_tabs);
        mSlidingTabLayout.setDistributeEvenly(true);
        // The adapter is set on the pager before the tab strip is bound to it.
        mSlidingTabLayout.setViewPager(mViewPager);

        mSlidingTabLayout.setCustomTabColorizer(new TabColorizer(getResources()));
    }

    class SampleFragmentPagerAdapter extends FragmentPagerAdapter {
        SampleFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment exists yet for the position,
            // so each page is built once per pager lifetime.
            PagerItem pagerItem = mTabs.get(position);
            return pagerItem.createFragment();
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
     * One tab entry: its title plus the mode flag passed to the page it creates.
     */
    private class PagerItem {
        private final CharSequence title;
        private final boolean flag;

        public PagerItem(CharSequence title, boolean flag) {
            this.title = title;
            this.flag = flag;
        }

        /**
         * All pages share the outer fragment's presenter, so choices from either tab reach the
         * same callbacks.
         */
        public Fragment createFragment() {
            return ChooseFlagOrBadgeFragment.newInstance(activityInterface, flag);
        }

        public CharSequence getTitle() {
            return title;
        }
    }
}
