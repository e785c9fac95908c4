/*
 * Hosts two swipeable records tabs in a view pager: best pack first and top nine second. Each tab
 * is a records page built with the same host and a flag that picks its view. Tab titles are read
 * from string resources in onCreate. initFragment attaches the pager adapter and the sliding tab
 * strip, which spreads the tabs evenly and colors them with a tab colorizer.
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

public class RecordsTabsFragment extends FiveDragonsFragment {

    /**
     * The order of entries sets the tab order. The adapter reads this list for the count, the
     * titles and the pages.
     */
    private List<PagerItem> mTabs = new ArrayList<PagerItem>();
    private ViewPager mViewPager;
    private SlidingTabLinearLayout mSlidingTabLayout;
    private RecordsTabsPresenter activityInterface;

    public static RecordsTabsFragment newInstance(RecordsTabsPresenter activityInterface) {
        RecordsTabsFragment f = new RecordsTabsFragment();
        f.activityInterface = activityInterface;
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The true flag makes this tab show the best pack. The second tab, with false, shows the
        // top nine.
        mTabs.add(new PagerItem(getString(R.string.best_pack), true));
        mTabs.add(new PagerItem(getString(R.string.top9), false));
    }


    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_sliding_tabs_linear, container, false);
        view.setBackgroundResource(R.drawable.background_seasons);
        return view;
    }

    @Override
    public void initFragment() {
        mViewPager = (ViewPager) mainView.findViewById(R.id.viewpager);
        // The child fragment manager is used because the tab pages are nested inside this
        // fragment.
        mViewPager.setAdapter(new SampleFragmentPagerAdapter(getChildFragmentManager()));

        mSlidingTabLayout = (SlidingTabLinearLayout) mainView.findViewById(R.id.sliding_tabs);
        mSlidingTabLayout.setDistributeEvenly(true);
        mSlidingTabLayout.setViewPager(mViewPager);
        mSlidingTabLayout.setCustomTabColorizer(new TabColorizer(getResources()));
    }

    /**
     * Adapter that maps each pager position to the matching entry in mTabs.
     */
    class SampleFragmentPagerAdapter extends FragmentPagerAdapter {

        SampleFragmentPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
            // The pager adapter asks for an item only when it holds no fragment for that position,
            // so each call builds a fresh records page.
            return mTabs.get(i).createFragment();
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
     * Pairs a tab title with the flag that decides which records view its page shows.
     */
    private class PagerItem {
        private final CharSequence title;
        private final boolean bestScore;

        public PagerItem(CharSequence title, boolean bestScore) {
            this.title = title;
            this.bestScore = bestScore;
        }

        public Fragment createFragment() {
            // Every page shares the host held by the enclosing fragment.
            return RecordsFragment.newInstance(RecordsTabsFragment.this.activityInterface, bestScore);
        }

        public CharSequence getTitle() {
            return title;
        }
    }
}
