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

/**
 * Tab host that shows one MyItemsFragment per item state, with all pages sharing the same
 * presenter.
 */
public class MyItemsTabsFragment extends FiveDragonsFragment {
    private MyItemsTabsPresenter activityInterface;
    private ViewPager mViewPager;
    private List<PagerItem> mTabs = new ArrayList<>();
    private SlidingTabLinearLayout mSlidingTabLayout;

    /**
     * activityInterface is set only here, so an instance made any other way has it null and its
     * pages get a null presenter.
     */
    public static MyItemsTabsFragment newInstance(MyItemsTabsPresenter activityInterface) {
        MyItemsTabsFragment fragment = new MyItemsTabsFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    /**
     * Tab order fixes the pager positions: 0 packs, 1 badges (CLUBS state), 2 kits, 3 position
     * changes. Reordering these lines changes both page content and title order for every index.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTabs.add(new PagerItem(getString(R.string.packs), MyItemsFragment.ItemsState.PACKS));
        mTabs.add(new PagerItem(getString(R.string.badges), MyItemsFragment.ItemsState.CLUBS));
        mTabs.add(new PagerItem(getActivity().getString(R.string.kits), MyItemsFragment.ItemsState.KITS));
        mTabs.add(new PagerItem(getString(R.string.pos_change_short), MyItemsFragment.ItemsState.POS_CARDS));
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup parent = (ViewGroup) inflater.inflate(R.layout.fragment_sliding_tabs_linear, container, false);
        parent.setBackgroundResource(R.drawable.background_seasons);
        return parent;
    }

    @Override
    public void initFragment() {
        /**
         * The {@link ViewPager} that will host the section contents.
         */
        mViewPager = (ViewPager) mainView.findViewById(R.id.viewpager);
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        mViewPager.setAdapter(new SampleFragmentPagerAdapter(getChildFragmentManager()));

        /**
         * Get the {@link SlidingTabLinearLayout} defined in the layout so that
         * we can finish populating it with tabs.
         */
        mSlidingTabLayout = (SlidingTabLinearLayout) mainView.findViewById(R.id.sliding_tabs);
        /**
         * Ensure our array of tabs are evenly distributed across the available space.
         */
        mSlidingTabLayout.setDistributeEvenly(true);
        /**
         * Assign the {@link ViewPager} so that the {@link SlidingTabLinearLayout} can populate itself based
         * on the positions of tabs in the adapter.
         */
        mSlidingTabLayout.setViewPager(mViewPager);
        /**
         * Customize each of the tabs that are present in the bar using a
         * {@link TabColorizer}, which defines which colour should be used
         * for each tab's indicator.
         */
        mSlidingTabLayout.setCustomTabColorizer(new TabColorizer(getResources()));
    }

    /**
     * The {@link FragmentPagerAdapter} that shows a {@link MyItemsFragment} for each tab.
     */
    class SampleFragmentPagerAdapter extends FragmentPagerAdapter {

        SampleFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count comes from mTabs, which is filled in onCreate.
            return mTabs.size();
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment exists yet for the position, so
         * each call builds a new page.
         */
        @Override
        public Fragment getItem(int i) {
            PagerItem item = mTabs.get(i);
            return item.createFragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            PagerItem item = mTabs.get(position);
            return item.getTitle();
        }
    }

    private class PagerItem {
        private final CharSequence title;
        private final MyItemsFragment.ItemsState itemsState;

        public PagerItem(CharSequence title, MyItemsFragment.ItemsState itemsState) {
            this.title = title;
            this.itemsState = itemsState;
        }

        public Fragment createFragment() {
            return MyItemsFragment.newInstance(activityInterface, itemsState);
        }

        public CharSequence getTitle() {
            return title;
        }

    }
}
