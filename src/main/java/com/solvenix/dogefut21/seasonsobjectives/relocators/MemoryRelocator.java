/*
 * Sends the user from an objective to the memory game. Each call returns a new MemoryPresenter for
 * the given activity, labelled with the goto_memory_game string.
 */
package com.solvenix.dogefut21.seasonsobjectives.relocators;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.memory.MemoryPresenter;

public class MemoryRelocator implements ObjectiveRelocator {
    @Override
    public StackablePresenter getRelocatePresenter(MainActivity mainActivity) {
        return new MemoryPresenter(mainActivity);
    }

    @Override
    public int getRelocateTextResId() { return R.string.goto_memory_game;}
}
