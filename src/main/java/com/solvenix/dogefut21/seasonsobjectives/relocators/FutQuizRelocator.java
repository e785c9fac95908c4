/*
 * Sends the user from an objective to the duel game. Each call returns a new DuelGamePresenter,
 * shown behind the goto_memory_fut_quiz label.
 */
package com.solvenix.dogefut21.seasonsobjectives.relocators;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.duel.DuelGamePresenter;
import com.solvenix.dogefut21.framework.StackablePresenter;

public class FutQuizRelocator implements ObjectiveRelocator {
    @Override
    public StackablePresenter getRelocatePresenter(MainActivity mainActivity) {
        return new DuelGamePresenter(mainActivity);
    }

    @Override
    public int getRelocateTextResId() { return R.string.goto_memory_fut_quiz;}
}
