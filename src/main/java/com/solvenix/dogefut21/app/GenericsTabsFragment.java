/*
 * Tabbed fragment that fills a ViewPager from the TabsFragmentInterface adapter and binds a
 * SlidingTabLayout strip coloured by TabColorizer. It opens on the tab number the interface
 * reports and writes back every newly selected page, so the interface's owner keeps the last tab
 * across fragment recreation. The interface is set only through newInstance.
 */
package com.solvenix.dogefut21.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.trading.TabColorizer;
import com.solvenix.dogefut21.view.SlidingTabLayout;

public class GenericsTabsFragment extends FiveDragonsFragment {

    private SlidingTabLayout mSlidingTabLayout;
    private ViewPager mViewPager;
    private TabsFragmentInterface activityInterface;

    public static Fragment newInstance(TabsFragmentInterface activityInterface) {
        GenericsTabsFragment fragment = new GenericsTabsFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_sliding_tabs, container, false);
        view.setBackgroundResource(R.drawable.background_seasons);
        return view;
    }

    @Override
    protected void initFragment() {
        mViewPager = (ViewPager) mainView.findViewById(R.id.viewpager);
        // The pages are nested fragments, so the adapter is built on the child fragment manager.
        PagerAdapter adapter = activityInterface.getPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);

        mSlidingTabLayout = (SlidingTabLayout) mainView.findViewById(R.id.sliding_tabs);

        mSlidingTabLayout.setViewPager(mViewPager);
        mSlidingTabLayout.setCustomTabColorizer(new TabColorizer(getResources()));
        // The saved tab is restored before the listener is attached, so this initial jump is not
        // written back through setLatestTabNum.
        mViewPager.setCurrentItem(activityInterface.getLatestTabNum());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection is recorded; the scroll callbacks are intentionally empty.
                activityInterface.setLatestTabNum(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
