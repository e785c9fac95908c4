package com.solvenix.dogefut21.market;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.framework.StackablePresenter;

//entry point for market tabs: cards and badges
public class MarketTabsPresenter implements StackablePresenter {


    /**
     * A new fragment is created on every call.
     */
    @Override
    public Fragment createFragment() {
        MarketTabsFragment marketTabsFragment = new MarketTabsFragment();
        return marketTabsFragment;
    }
}
