/*
 * Sends the user from an objective to the draft master menu. Each call builds a new
 * DraftMasterMenuPresenter for the given activity, shown behind the goto_draftmaster label.
 */
package com.solvenix.dogefut21.seasonsobjectives.relocators;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.draftmaster.DraftMasterMenuPresenter;
import com.solvenix.dogefut21.framework.StackablePresenter;

public class DraftMasterRelocator implements ObjectiveRelocator {
    @Override
    public StackablePresenter getRelocatePresenter(MainActivity mainActivity) {
        return new DraftMasterMenuPresenter(mainActivity);
    }

    @Override
    public int getRelocateTextResId() { return R.string.goto_draftmaster;}
}
