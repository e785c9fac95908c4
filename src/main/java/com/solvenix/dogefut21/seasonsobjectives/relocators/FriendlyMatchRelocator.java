/*
 * Sends the user from an objective to the friendly match squad builder. Each call builds a new
 * SquadBuilderFriendlyPresenter, labelled with the goto_friendly_match string.
 */
package com.solvenix.dogefut21.seasonsobjectives.relocators;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.squadbuilder.SquadBuilderFriendlyPresenter;

public class FriendlyMatchRelocator implements ObjectiveRelocator {
    @Override
    public StackablePresenter getRelocatePresenter(MainActivity mainActivity) {
        return new SquadBuilderFriendlyPresenter(mainActivity);
    }

    @Override
    public int getRelocateTextResId() { return R.string.goto_friendly_match; }
}
