/*
 * Shows the market as two swipeable tabs, cards and badges, each backed by its own child fragment.
 * onCreate fills the tab list and createMainView inflates the layout. initFragment then attaches a
 * pager adapter over that list and links the sliding tab strip to the pager. The adapter reads
 * mTabs for its page count, titles and fragments, so the list must be filled before the adapter is
 * attached.
 */
package com.solvenix.dogefut21.market;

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
import com.solvenix.dogefut21.view.PagerItem;
import com.solvenix.dogefut21.view.SlidingTabLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MarketTabsFragment extends FiveDragonsFragment {


    private ViewPager mViewPager;
    private SlidingTabLinearLayout mSlidingTabLayout;
    /**
     * The list is ordered: position 0 is the cards tab and position 1 is the badges tab.
     */
    private List<PagerItem> mTabs = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTabs.add(new PagerItem(getString(R.string.cards), MarketFragment.class, this));
        mTabs.add(new PagerItem(getString(R.string.badges), MarketBadgesFragment.class, this));

    }


    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.fragment_sliding_tabs_linear, container, false);
        rootView.setBackgroundResource(R.drawable.background_seasons);
        return rootView;
    }


    @Override
    protected void initFragment() {
        // Get the ViewPager and set it's PagerAdapter so that it can display items
        mViewPager = mainView.findViewById(R.id.viewpager);
        // The child fragment manager is used because the pages are nested inside this fragment.
        mViewPager.setAdapter(new SampleFragmentPagerAdapter(getChildFragmentManager()));

        // Give the SlidingTabLayout the ViewPager, this must be done AFTER the ViewPager has had
        // it's PagerAdapter set.
        mSlidingTabLayout = mainView.findViewById(R.id.sliding_tabs);
        // Spreads the two tabs evenly across the strip's width.
        mSlidingTabLayout.setDistributeEvenly(true);
        mSlidingTabLayout.setViewPager(mViewPager);
        mSlidingTabLayout.setCustomTabColorizer(new TabColorizer(getResources()));


    }

    /**
     * The {@link androidx.viewpager.widget.PagerAdapter} used to instantiate the fragments that
     * appear in the ViewPager.
     */
    class SampleFragmentPagerAdapter extends FragmentPagerAdapter {

        SampleFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // FragmentPagerAdapter calls this only when it has no fragment yet for the position,
            // so each call builds a new page fragment.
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

}
