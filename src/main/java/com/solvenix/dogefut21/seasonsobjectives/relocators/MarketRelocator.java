/*
 * Sends the user from an objective to the market tabs, labelled with the goto_market string.
 */
package com.solvenix.dogefut21.seasonsobjectives.relocators;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.market.MarketTabsPresenter;

public class MarketRelocator implements ObjectiveRelocator {
    @Override
    public StackablePresenter getRelocatePresenter(MainActivity mainActivity) { return new MarketTabsPresenter(); }

    @Override
    public int getRelocateTextResId() { return R.string.goto_market;}
}
