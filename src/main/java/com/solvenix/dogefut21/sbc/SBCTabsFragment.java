/*
 * Tabbed screen with one page per SBCSubType, shown in declaration order. Each page is an
 * SBCListFragment backed by a new SBCListPresenter with no parent. Tab titles are built in
 * onCreate. The pager maps a position back to SBCSubType.values()[position], so mTabs and the enum
 * must stay the same length and order. The selected tab is reported to ActivityInterface and
 * restored the next time initFragment runs.
 */
package com.solvenix.dogefut21.sbc;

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
import com.solvenix.dogefut21.ucl.WCGroupsFragment;
import com.solvenix.dogefut21.view.PagerItem;
import com.solvenix.dogefut21.view.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class SBCTabsFragment extends FiveDragonsFragment {
    private SlidingTabLayout mSlidingTabLayout;
    private ViewPager mViewPager;
    private List<PagerItem> mTabs = new ArrayList<>();

    /**
     * Set by newInstance; initFragment reads it without a null check.
     */
    ActivityInterface activityInterface;

    public static Fragment newInstance(ActivityInterface activityInterface) {
        SBCTabsFragment f = new SBCTabsFragment();
        f.activityInterface = activityInterface;
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        for (SBCSubType sbcSubType : SBCSubType.values()) {
            // Only the title of each PagerItem is read by this fragment's pager adapter.
            mTabs.add(new PagerItem(getActivity().getString(sbcSubType.getResId()), WCGroupsFragment.class, this));
        }
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup ll = (ViewGroup) inflater.inflate(R.layout.fragment_sliding_tabs, container, false);
        ll.setBackgroundResource(R.drawable.background_seasons);
        return ll;
    }

    @Override
    protected void initFragment() {
        mViewPager = (ViewPager) mainView.findViewById(R.id.viewpager);
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        mViewPager.setAdapter(new SampleFragmentPagerAdapter(getChildFragmentManager()));

        mSlidingTabLayout = (SlidingTabLayout) mainView.findViewById(R.id.sliding_tabs);
        mSlidingTabLayout.setViewPager(mViewPager);
        mSlidingTabLayout.setCustomTabColorizer(new TabColorizer(getResources()));
        // The saved tab is restored before the listener is attached, so restoring it is not
        // reported back.
        mViewPager.setCurrentItem(activityInterface.getLatestTabNum());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                activityInterface.setLatestTabNum(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * As a FragmentPagerAdapter, it calls getItem only for pages whose fragment is not already
     * held by the fragment manager.
     */
    class SampleFragmentPagerAdapter extends FragmentPagerAdapter {

        SampleFragmentPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {

            SBCListFragment fragment = new SBCListFragment();
            // The page fragment has no newInstance call here, so its interface is set directly.
            // The position selects the sub type in enum order, and null means a top-level list.
            fragment.setActivityInterface(new SBCListPresenter((MainActivity) activity, SBCSubType.values()[position], null));

            return fragment;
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

    public interface ActivityInterface {

        int getLatestTabNum();

        void setLatestTabNum(int latestTabNum);
    }
}
