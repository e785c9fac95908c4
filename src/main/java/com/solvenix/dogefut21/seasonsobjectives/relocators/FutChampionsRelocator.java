/*
 * Sends the user from an objective to the champions screen. Each call returns a new
 * FutChampionsNewPresenter for the activity, labelled with the goto_fut_champions string.
 */
package com.solvenix.dogefut21.seasonsobjectives.relocators;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.championssimulation.FutChampionsNewPresenter;
import com.solvenix.dogefut21.framework.StackablePresenter;

public class FutChampionsRelocator implements ObjectiveRelocator {
    @Override
    public StackablePresenter getRelocatePresenter(MainActivity mainActivity) {
        return new FutChampionsNewPresenter(mainActivity);
    }

    @Override
    public int getRelocateTextResId() { return R.string.goto_fut_champions;}
}
