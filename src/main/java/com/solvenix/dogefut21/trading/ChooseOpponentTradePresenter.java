/*
 * Builds the trade opponent picker as a tabbed screen: createFragment hands this presenter to a
 * generic tabs fragment, which asks it for the pager adapter and for the tab to open first. The
 * adapter builds the four pages, three of them by creating another presenter and taking its
 * fragment. The chosen tab index is kept in a static field, so it carries over to new presenter
 * instances for as long as the process lives.
 */
package com.solvenix.dogefut21.trading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.GenericsLinearTabsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.OnOneOffClickListener;
import com.solvenix.dogefut21.app.TabsFragmentInterface;
import com.solvenix.dogefut21.framework.StackablePresenter;

/**
 * The ways to find a trader, one tab each: a random trader, a recently played player, the trade
 * invitations received, and an iOS player's trade code. The last tab shown is opened again.
 */
public class ChooseOpponentTradePresenter implements StackablePresenter, TabsFragmentInterface {

    /**
     * Shared by every instance, and reset to the first tab only when the process restarts.
     */
    private static int latestTabNum = 0;

    private MainActivity mainActivity;

    public ChooseOpponentTradePresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        return GenericsLinearTabsFragment.newInstance(this);
    }

    @Override
    public PagerAdapter getPagerAdapter(FragmentManager fragmentManager) {
        return new TradeOpponentsPagerAdapter(fragmentManager);
    }

    @Override
    public int getLatestTabNum() {
        return latestTabNum;
    }

    @Override
    public void setLatestTabNum(int latestTabNum) {
        ChooseOpponentTradePresenter.latestTabNum = latestTabNum;
    }

    /**
     * This is an inner class, not a static one, because its pages and titles need the enclosing
     * presenter's activity.
     */
    class TradeOpponentsPagerAdapter extends FragmentPagerAdapter {

        TradeOpponentsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 2 map to fixed tabs, and any other position gives the iOS code tab;
            // since getCount returns 4, that is only position 3. getPageTitle must keep the same
            // order.
            switch (position) {
                case 0:
                    return new RandomTraderFragment();
                case 1:
                    return new InviteTradePlayerPresenter(mainActivity).createFragment();
                case 2:
                    return new ShowTradeInvitationsPresenter(mainActivity).createFragment();
                default:
                    return new InviteTradePlayerIosPresenter(mainActivity).createFragment();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return mainActivity.getString(R.string.trade_random_trader);
                case 1:
                    return mainActivity.getString(R.string.trade_recent_players);
                case 2:
                    return mainActivity.getString(R.string.trade_invitations);
                default:
                    return mainActivity.getString(R.string.trade_ios_player);
            }
        }

        @Override
        public int getCount() {
            // Must match the cases of getItem and getPageTitle, so adding a tab means changing all
            // three.
            return 4;
        }
    }

    /**
     * Starts a trade with whoever is searching at the same time.
     */
    public static class RandomTraderFragment extends FiveDragonsFragment {

        @Override
        public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
            return (ViewGroup) inflater.inflate(R.layout.fragment_trade_random, container, false);
        }

        @Override
        protected void initFragment() {
            // The search button opens a new trade presenter. activity comes from the base fragment
            // and is cast to MainActivity because gotoPresenter is declared there.
            mainView.findViewById(R.id.search_button).setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onOneClick(View v) {
                    MainActivity mainActivity = (MainActivity) activity;
                    mainActivity.gotoPresenter(new TradePresenter(mainActivity));
                }
            });
        }
    }
}
