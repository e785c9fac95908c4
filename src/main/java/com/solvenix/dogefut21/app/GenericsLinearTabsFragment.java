/*
 * Tabbed fragment. It fills a ViewPager with the adapter that TabsFragmentInterface builds on the
 * child fragment manager, and binds a SlidingTabLinearLayout strip to the pager, with evenly
 * distributed tabs and TabColorizer colours. Unlike GenericsTabsFragment, it neither restores nor
 * records the selected tab, so the pager opens on its default page.
 */
package com.solvenix.dogefut21.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.trading.TabColorizer;
import com.solvenix.dogefut21.view.SlidingTabLinearLayout;

public class GenericsLinearTabsFragment extends FiveDragonsFragment {

    private SlidingTabLinearLayout mSlidingTabLayout;
    private ViewPager mViewPager;
    private TabsFragmentInterface activityInterface;

    public static Fragment newInstance(TabsFragmentInterface activityInterface) {
        GenericsLinearTabsFragment fragment = new GenericsLinearTabsFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_sliding_tabs_linear, container, false);
        view.setBackgroundResource(R.drawable.background_seasons);
        return view;
    }

    @Override
    protected void initFragment() {
        mViewPager = (ViewPager) mainView.findViewById(R.id.viewpager);
        // The child fragment manager is passed because the pages are fragments nested inside this
        // fragment.
        PagerAdapter adapter = activityInterface.getPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);

        mSlidingTabLayout = (SlidingTabLinearLayout) mainView.findViewById(R.id.sliding_tabs);
        // Even distribution is switched on before the strip is bound to the pager.
        mSlidingTabLayout.setDistributeEvenly(true);
        mSlidingTabLayout.setViewPager(mViewPager);
        mSlidingTabLayout.setCustomTabColorizer(new TabColorizer(getResources()));

    }

}
