/*
 * Opens a single season as a three-tab screen for rewards, objective groups and milestones, and
 * each tab's fragment comes from its own presenter. The generic tabs fragment reads and reports
 * the last selected tab through this class. Those values live in a static array with one slot per
 * season, so reopening a season returns to the tab last used for it for as long as the process
 * lives.
 */
package com.solvenix.dogefut21.seasonsobjectives;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.GenericsTabsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.TabsFragmentInterface;
import com.solvenix.dogefut21.framework.StackablePresenter;

public class SeasonsTabPresenter implements StackablePresenter, TabsFragmentInterface {

    /**
     * Indexed by seasonNum - 1 and sized for 8 seasons; static, so it outlives each presenter, and
     * defaults to tab 0.
     */
    private static int[] tabNum = new int[8];
    private static final int[] captions = {R.string.season_progress, R.string.season_objectives, R.string.milestones};

    private MainActivity mainActivity;
    private int seasonNum;

    public SeasonsTabPresenter(MainActivity mainActivity, int seasonNum) {
        this.mainActivity = mainActivity;
        this.seasonNum = seasonNum;
        // The range check keeps seasonNum - 1 within the 0 to 7 indices of tabNum.
        if (seasonNum < 1 || seasonNum > SeasonsService.SEASONS_COUNT) {
            throw new IllegalArgumentException("season must be 1 - 8");
        }
    }

    @Override
    public Fragment createFragment() {
        return GenericsTabsFragment.newInstance(this);
    }

    @Override
    public PagerAdapter getPagerAdapter(FragmentManager fragmentManager) {
        return new SeasonsFragmentPagerAdapter(fragmentManager);
    }

    @Override
    public int getLatestTabNum() {
        // For example, season 3 reads tabNum[2].
        return tabNum[seasonNum - 1];
    }

    @Override
    public void setLatestTabNum(int latestTabNum) {
        tabNum[seasonNum - 1] = latestTabNum;
    }

    /**
     * Inner class, so getItem builds each tab with the outer mainActivity and seasonNum.
     */
    class SeasonsFragmentPagerAdapter extends FragmentPagerAdapter {

        SeasonsFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions follow the order of captions: 0 is rewards, 1 is objectives and 2 is
            // milestones.
            if (position == 0) {
                return new SeasonRewardsListPresenter(mainActivity, seasonNum).createFragment();
            } else if (position == 1) {
                return new SeasonObjectivesGroupPresenter(mainActivity, seasonNum).createFragment();
            } else if (position == 2) {
                return new SeasonMilestonesPresenter(mainActivity, seasonNum).createFragment();
            } else {
                throw new RuntimeException("Wrong tab: " + position);
            }
        }

        @Override
        public int getCount() {
            // getItem handles exactly positions 0 to 2, matching the three captions.
            return captions.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are shown upper-cased using the default locale.
            return mainActivity.getString(captions[position]).toUpperCase();
        }
    }
}
