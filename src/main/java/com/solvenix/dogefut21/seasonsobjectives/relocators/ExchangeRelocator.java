/*
 * Sends the user from an objective to choosing a trade opponent. Each call returns a new
 * ChooseOpponentTradePresenter for the activity, labelled with the goto_exchange string.
 */
package com.solvenix.dogefut21.seasonsobjectives.relocators;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.trading.ChooseOpponentTradePresenter;

public class ExchangeRelocator implements ObjectiveRelocator {
    @Override
    public StackablePresenter getRelocatePresenter(MainActivity mainActivity) {
        return new ChooseOpponentTradePresenter(mainActivity);
    }

    @Override
    public int getRelocateTextResId() { return R.string.goto_exchange; }
}
