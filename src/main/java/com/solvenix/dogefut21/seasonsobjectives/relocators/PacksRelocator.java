package com.solvenix.dogefut21.seasonsobjectives.relocators;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.packs.PacksGridPresenter;

/**
 * Sends the user from an objective to the packs grid. Each call returns a new PacksGridPresenter
 * for the given activity, labelled with the goto_packs string.
 */
public class PacksRelocator implements ObjectiveRelocator {
    @Override
    public StackablePresenter getRelocatePresenter(MainActivity mainActivity) {
        return new PacksGridPresenter(mainActivity);
    }

    @Override
    public int getRelocateTextResId() {
        return R.string.goto_packs;
    }
}
