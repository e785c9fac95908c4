/*
 * Builds a two-tab picker whose first tab lists cards and whose second lists club badges. Whenever
 * the pager asks for a tab, the exclusion sets and result receivers given to the constructor are
 * passed unchanged to a new AllCardsPresenter or AllBadgesPresenter. Both presenters are put into
 * result mode, so a pick in either tab goes to that tab's own receiver. The screen itself is a
 * GenericsLinearTabsFragment built around this object.
 */
package com.solvenix.dogefut21.market;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.GenericsLinearTabsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.TabsFragmentInterface;
import com.solvenix.dogefut21.conceptsquad.AllCardsPresenter;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.mycards.FiveDragonsResultReceiver;

import java.util.Set;

public class AllCardsBadgesTabsPresenter implements StackablePresenter, TabsFragmentInterface {

    private Set<Integer> excludeCardIds;
    private Set<Integer> excludeClubIds;
    private FiveDragonsResultReceiver<Card> cardResultReceiver;
    private FiveDragonsResultReceiver<Club> clubResultReceiver;
    private MainActivity mainActivity;

    public AllCardsBadgesTabsPresenter(MainActivity mainActivity, Set<Integer> excludeCardIds, Set<Integer> excludeClubIds, FiveDragonsResultReceiver<Card> cardResultReceiver, FiveDragonsResultReceiver<Club> clubResultReceiver) {
        this.mainActivity = mainActivity;
        this.excludeCardIds = excludeCardIds;
        this.excludeClubIds = excludeClubIds;
        this.cardResultReceiver = cardResultReceiver;
        this.clubResultReceiver = clubResultReceiver;
    }


    @Override
    public PagerAdapter getPagerAdapter(FragmentManager fragmentManager) {
        return new PagerAdapter(fragmentManager);
    }

    @Override
    public int getLatestTabNum() {
        // Always reports tab 0, and setLatestTabNum below discards updates, so no last-used tab is
        // kept here.
        return 0;
    }

    @Override
    public void setLatestTabNum(int latestTabNum) {

    }

    @Override
    public Fragment createFragment() {
        return GenericsLinearTabsFragment.newInstance(this);
    }

    class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for a position only when it holds no fragment for it. Each
            // call builds a fresh presenter configured the same way.
            if (position == 0) {
                AllCardsPresenter allCardsPresenter = new AllCardsPresenter(mainActivity);
                allCardsPresenter.setExcludedCardIds(excludeCardIds);
                allCardsPresenter.setForResult(cardResultReceiver);
                return allCardsPresenter.createFragment();
            } else if (position == 1) {
                AllBadgesPresenter allBadgesPresenter = new AllBadgesPresenter(mainActivity);
                allBadgesPresenter.setExcludedClubIds(excludeClubIds);
                allBadgesPresenter.setForResult(clubResultReceiver);
                return allBadgesPresenter.createFragment();
            } else {
                // getCount returns 2, so only positions 0 and 1 should reach getItem.
                throw new RuntimeException("Position > 1");
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return mainActivity.getString(R.string.cards);
            } else {
                return mainActivity.getString(R.string.badges);
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
