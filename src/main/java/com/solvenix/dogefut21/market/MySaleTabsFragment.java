/*
 * Hosts two tabs in a ViewPager, one for the player's card listings and one for club listings, and
 * loads the sale data that both tabs display. onCreate builds both child fragments and their
 * titled tab entries. initFragment wires the pager and tab strip, then makes a single market
 * request. Its result is handed to both children, and each child filters out the records that
 * belong to the other tab.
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
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.trading.TabColorizer;
import com.solvenix.dogefut21.view.SlidingTabLinearLayout;
import com.solvenix.market.myApi.model.MySaleItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MySaleTabsFragment extends FiveDragonsFragment {

    private ViewPager mViewPager;

    private SlidingTabLinearLayout mSlidingTabLayout;
    private MainActivity mainActivity;
    /**
     * Kept as fields so the market callback can pass the fetched records to the same instances the
     * pager shows.
     */
    private MySaleFragment mySaleFragment;
    private MySaleClubFragment mySaleClubFragment;



    /**
     * Pairs a tab title with the fragment that the pager returns for that position.
     */
    public class PagerItem {
        private final Fragment fragment;
        private final CharSequence title;




        public PagerItem(CharSequence title, Fragment fragment) {
            this.title = title;
            this.fragment = fragment;
        }

        public Fragment getFragment() {
            return fragment;
        }

        public CharSequence getTitle() {
            return title;
        }

    }

    /**
     * Tab order here sets the pager positions: 0 is cards and 1 is badges.
     */
    private List<PagerItem> mTabs = new ArrayList<>();

    /**
     * The tab list is filled here, before initFragment creates the pager adapter that reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mySaleFragment = new MySaleFragment();
        mySaleClubFragment = new MySaleClubFragment();
        mTabs.add(new PagerItem(getString(R.string.cards),mySaleFragment));
        mTabs.add(new PagerItem(getString(R.string.badges),mySaleClubFragment));
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {

        ViewGroup view = (ViewGroup)inflater.inflate(R.layout.fragment_sliding_tabs_linear,
                container, false);

        view.setBackgroundResource(R.drawable.background_seasons);
        return view;
    }

    /**
     * mainView must already hold the inflated layout, since the pager and tab strip are looked up
     * from it. The adapter uses the child fragment manager because the tabs are nested inside this
     * fragment.
     */
    @Override
    protected void initFragment() {
        mainActivity = (MainActivity)getActivity();
        mViewPager = (ViewPager) mainView.findViewById(R.id.viewpager);
        mViewPager.setAdapter(new SampleFragmentPagerAdapter(getChildFragmentManager()));

        mSlidingTabLayout = (SlidingTabLinearLayout) mainView.findViewById(R.id.sliding_tabs);
        mSlidingTabLayout.setDistributeEvenly(true);
        mSlidingTabLayout.setViewPager(mViewPager);

        mSlidingTabLayout.setCustomTabColorizer(new TabColorizer(getResources()));

        MarketEndPointCloudFunDao marketEndPointDao = new MarketEndPointCloudFunDao(mainActivity,mainActivity.getStateService());
        // One request serves both tabs. Each child keeps the result, and renders it immediately
        // only if its own views are ready.
        marketEndPointDao.getPlayersItems(new MarketEndPointDao.OnItemOnSaleResultListener() {
            @Override
            public void onPostExecute(Collection<MySaleItem> result) {
                mySaleFragment.setItemList(result);
                mySaleClubFragment.setItemList(result);
            }
        });

    }


    /**
     * getItem returns the instances created in onCreate, not new ones, so the market callback
     * reaches the fragments on screen.
     */
    class SampleFragmentPagerAdapter extends FragmentPagerAdapter {

        SampleFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            return mTabs.get(position).getFragment();
        }

        @Override
        public int getCount() {
            return mTabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Generate title based on item position
            return mTabs.get(position).getTitle();
        }
    }

}
