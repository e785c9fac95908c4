/*
 * Presenter for tournament squad building. It passes the tournament challenge to the base class,
 * which sets the storage prefix and possibly the formation, and it shows
 * SquadBuilderTournamentFragment.
 */
package com.solvenix.dogefut21.squadbuilder;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.sbc.SquadBuilderChallange;

public class SquadBuilderTournamentPresenter extends SquadBuilderPresenter implements SquadBuilderTournamentFragment.ActivityInterface {

    public SquadBuilderTournamentPresenter(MainActivity mainActivity, SquadBuilderChallange sbcChallenge) {
        super(mainActivity, sbcChallenge);
    }
    public boolean isSBC() {
        return false;
    }

    public Fragment createFragment() {
        return SquadBuilderTournamentFragment.newInstance(this);
    }

}
