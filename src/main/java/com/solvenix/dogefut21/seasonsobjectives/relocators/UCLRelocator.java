/*
 * Sends the user to the world cup flow behind the goto_ucl label, and picks the entry screen at
 * call time from the activity's state.
 */
package com.solvenix.dogefut21.seasonsobjectives.relocators;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.ucl.WCChooseTeamPresenter;
import com.solvenix.dogefut21.ucl.WorldCupMenuPresenter;

public class UCLRelocator implements ObjectiveRelocator {
    @Override
    public StackablePresenter getRelocatePresenter(MainActivity mainActivity) {
        // When the activity already holds a world cup manager, the menu opens; without one, the
        // team chooser opens first.
        if(mainActivity.getWorldCupManager() != null) {
            return new WorldCupMenuPresenter(mainActivity);
        } else {
            return new WCChooseTeamPresenter(mainActivity);
        }
    }

    @Override
    public int getRelocateTextResId() { return R.string.goto_ucl;}
}
