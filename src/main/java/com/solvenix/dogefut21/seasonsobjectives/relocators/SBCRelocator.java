package com.solvenix.dogefut21.seasonsobjectives.relocators;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.sbc.SBCGridPresenter;

/**
 * Sends the user from an objective to the SBC grid. Each call returns a new SBCGridPresenter for
 * the activity, labelled with the goto_sbc string.
 */
public class SBCRelocator implements ObjectiveRelocator {
    @Override
    public StackablePresenter getRelocatePresenter(MainActivity mainActivity) {
        return new SBCGridPresenter(mainActivity);
    }

    @Override
    public int getRelocateTextResId() {
        return R.string.goto_sbc;
    }
}
