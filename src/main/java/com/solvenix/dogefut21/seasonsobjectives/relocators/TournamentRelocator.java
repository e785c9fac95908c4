/*
 * Sends the user from an objective to the active tournaments list. Each call returns a new
 * ActiveTournamentsPresenter, labelled with the goto_tournament string.
 */
package com.solvenix.dogefut21.seasonsobjectives.relocators;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.tournaments.ActiveTournamentsPresenter;

public class TournamentRelocator implements ObjectiveRelocator {
    @Override
    public StackablePresenter getRelocatePresenter(MainActivity mainActivity) { return new ActiveTournamentsPresenter(mainActivity); }

    @Override
    public int getRelocateTextResId() { return R.string.goto_tournament;}
}
