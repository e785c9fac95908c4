/*
 * Shows the cards of a large pack across tabs, with nine cards per tab. The presenter gives the
 * generic tab fragment a pager adapter. The adapter works out the tab count by rounding up, and it
 * builds each tab from a separate ShowPackPresenter that gets a fresh PackInfo holding only that
 * tab's slice of cards. The presenter reports that it cannot be returned to, and it does not
 * remember the selected tab.
 */
package com.solvenix.dogefut21.app;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.cards.Pack;
import com.solvenix.dogefut21.cards.ShowPackPresenter;
import com.solvenix.dogefut21.draw.PackInfo;
import com.solvenix.dogefut21.framework.StackablePresenter;

import java.util.ArrayList;

public class ShowJumboPackTabsPresenter implements StackablePresenter, TabsFragmentInterface {

    private MainActivity mainActivity;
    private PackInfo packInfo;
    private Pack pack;
    /**
     * Passed unchanged to every page's ShowPackPresenter.
     */
    boolean dontShowNextPack;

    public ShowJumboPackTabsPresenter(MainActivity mainActivity, PackInfo packInfo, Pack pack, boolean dontShowNextPack) {
        this.mainActivity = mainActivity;
        this.packInfo = packInfo;
        this.pack = pack;
        this.dontShowNextPack = dontShowNextPack;
    }

    @Override
    public Fragment createFragment() {
        return GenericsLinearTabsFragment.newInstance(this);
    }

    @Override
    public boolean canReturnToThisPresenter() {
        return false;
    }

    @Override
    public int getLatestTabNum() {
        // Always reports tab 0, and the setter below discards the value, so the pager opens on the
        // first tab every time.
        return 0;
    }

    @Override
    public void setLatestTabNum(int latestTabNum) {
    }

    @Override
    public PagerAdapter getPagerAdapter(FragmentManager fragmentManager) {
        return new ShowJumboPackTabstPagerAdapter(fragmentManager);
    }

    class ShowJumboPackTabstPagerAdapter extends FragmentPagerAdapter {

        public ShowJumboPackTabstPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Each page gets its own PackInfo that copies isBest and price but holds only its own
            // cards. Wrapping the subList in a new ArrayList detaches the page's list from the
            // full card list.
            PackInfo newPackInfo = new PackInfo();
            newPackInfo.isBest = packInfo.isBest;
            newPackInfo.price = packInfo.price;


            int pageSize = 9;
            // The slice is from i*9 up to 9 more cards, capped at the list size. With 20 cards,
            // page 2 gets subList(18, 20), which is two cards.
            newPackInfo.cards = new ArrayList<>(packInfo.cards.subList(i * pageSize, Math.min((i + 1) * pageSize, packInfo.cards.size())));

            return new ShowPackPresenter(mainActivity, newPackInfo, pack, dontShowNextPack, false).createFragment();
        }

        @Override
        public int getCount() {
            int pageSize = 9;

            // This is ceiling division and must use the same page size as getItem. For example, 20
            // cards give (20+8)/9 = 3 pages, 9 cards give 1 page, and 0 cards give no pages.
            return (packInfo.cards.size() + pageSize - 1) / pageSize;

        }

        public CharSequence getPageTitle(int position) {
            // Titles are numbered from 1, so position 0 is shown as page 1.
            return mainActivity.getString(R.string.page_num, position+1);
        }
    }
}
