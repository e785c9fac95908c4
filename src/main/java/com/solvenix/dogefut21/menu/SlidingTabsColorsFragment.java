/*
 * Hosts a ViewPager of four menu tabs with a SlidingTabLayout strip above it. onCreate builds the
 * tab list of titles and fragment classes. onViewCreated then attaches an adapter that builds each
 * page from that list and colors the tab indicator from a resource. The adapter also tracks the
 * page at index 1, the offline menu, in a weak reference, so getOfflineMenuFragment can hand it to
 * callers while it exists. Tab order is therefore fixed: index 1 must stay the OfflineMenuFragment
 * entry.
 */
package com.solvenix.dogefut21.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.view.SlidingTabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SlidingTabsColorsFragment extends Fragment {

    static final String LOG_TAG = "SlidingTabsColorsFragment";
    /**
     * Ordered tab list that the adapter's positions index straight into, so its order sets both
     * the page order and which page the position-1 tracking below refers to.
     */
    private List<SamplePagerItem> mTabs = new ArrayList<>();
    private ViewPager mViewPager;
    private SlidingTabLayout mSlidingTabLayout;
    /**
     * Set when the page at position 1 is instantiated and cleared when it is destroyed. It is weak
     * so this holder does not keep a dropped fragment alive.
     */
    private WeakReference<OfflineMenuFragment> offlineMenuFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order of these four adds matters: the offline entry must be second (index 1) for the
        // adapter's tracking to find it.
        mTabs.add(new SamplePagerItem(
                getString(R.string.tab_pack_and_cards),
                PacksAndCardsMenuFragment.class,
                this));
        mTabs.add(new SamplePagerItem(
                getString(R.string.tab_offline),
                OfflineMenuFragment.class,
                this));
        mTabs.add(new SamplePagerItem(
                getString(R.string.tab_online),
                OnlineMenuFragment.class,
                this));
        mTabs.add(new SamplePagerItem(
                getString(R.string.tab_others),
                OthersMenuFragment.class,
                this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sliding_tabs, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        mViewPager.setAdapter(new SampleFragmentPagerAdapter(getChildFragmentManager()));

        mSlidingTabLayout = (SlidingTabLayout) view.findViewById(R.id.sliding_tabs);
        mSlidingTabLayout.setViewPager(mViewPager);

        mSlidingTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {

            @Override
            public int getIndicatorColor(int position) {
                // Returns the same color for every tab; the position argument is ignored.
                return getResources().getColor(R.color.sliding_tab_indicator_color);
            }

        });
    }

    public OfflineMenuFragment getOfflineMenuFragment() {
        // Returns null when the page was never instantiated, has been destroyed, or its fragment
        // has been garbage collected.
        return offlineMenuFragment != null ? offlineMenuFragment.get() : null;
    }

    class SampleFragmentPagerAdapter extends FragmentPagerAdapter {

        SampleFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // FragmentPagerAdapter calls this only when no fragment for the position already
            // exists in the fragment manager, so each call creates a fresh instance.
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

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (position == 1) {
                if (offlineMenuFragment != null) {
                    offlineMenuFragment = null;
                }
            }
            super.destroyItem(container, position, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may return an existing fragment found in the fragment manager instead
            // of calling getItem. Capturing the reference here therefore covers both fresh and
            // reattached pages.
            Object object = super.instantiateItem(container, position);
            if (position == 1) {
                if (object instanceof OfflineMenuFragment) {
                    offlineMenuFragment = new WeakReference<>((OfflineMenuFragment)object);
                }
            }
            return object;
        }
    }

    static class SamplePagerItem {
        private final CharSequence title;
        private final Class<? extends Fragment> fragmentClass;
        private final SlidingTabsColorsFragment parent;

        SamplePagerItem(CharSequence title, Class<? extends Fragment> fragmentClass,
                        SlidingTabsColorsFragment parent) {
            this.title = title;
            this.fragmentClass = fragmentClass;
            this.parent = parent;
        }

        Fragment createFragment() {
            try {
                // Reflective creation needs a public no-argument constructor. Any failure is
                // rethrown unchecked, which aborts creation of the page.
                return fragmentClass.newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        CharSequence getTitle() {
            return title;
        }
    }
}
