package com.solvenix.dogefut21.seasonsobjectives.relocators;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.packandplay.PackAndPlayMenuPresenter;

/**
 * Sends the user from an objective to the pack and play menu. Each call returns a new
 * PackAndPlayMenuPresenter, labelled with the goto_pp string.
 */
public class PackAndPlayRelocator implements ObjectiveRelocator {
    @Override
    public StackablePresenter getRelocatePresenter(MainActivity mainActivity) {
        return new PackAndPlayMenuPresenter(mainActivity);
    }

    @Override
    public int getRelocateTextResId() { return R.string.goto_pp;}
}
