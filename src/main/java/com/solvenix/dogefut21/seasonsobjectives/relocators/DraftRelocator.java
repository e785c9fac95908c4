/*
 * Sends the user from an objective to the draft menu. Each call returns a new DraftMenuPresenter
 * for the given activity, labelled with the goto_fut_draft string.
 */
package com.solvenix.dogefut21.seasonsobjectives.relocators;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.squadbuilder.DraftMenuPresenter;

public class DraftRelocator implements ObjectiveRelocator {
    @Override
    public StackablePresenter getRelocatePresenter(MainActivity mainActivity) {
        return new DraftMenuPresenter(mainActivity);
    }

    @Override
    public int getRelocateTextResId() { return R.string.goto_fut_draft;}
}
