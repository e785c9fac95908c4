/*
 * Presenter for the friendly-match squad. It passes no challenge to the base class, so the squad
 * and formation are stored under the prefix shared by squads without a challenge code. Starting a
 * match opens friendly opponent selection.
 */
package com.solvenix.dogefut21.squadbuilder;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.simulationmatch.ChooseOpponentFriendlyPresenter;

public class SquadBuilderFriendlyPresenter extends SquadBuilderPresenter implements SquadBuilderFriendlyFragment.ActivityInterface {

    public SquadBuilderFriendlyPresenter(MainActivity mainActivity) {
        super(mainActivity,null);
    }

    @Override
    public boolean isSBC() {
        return false;
    }

    @Override
    public Fragment createFragment() {
        return SquadBuilderFriendlyFragment.newInstance(this);
    }

    @Override
    public void gotoFriendlyMatchMultiplayer() {
        mainActivity.gotoPresenter(new ChooseOpponentFriendlyPresenter(mainActivity));
    }
}
