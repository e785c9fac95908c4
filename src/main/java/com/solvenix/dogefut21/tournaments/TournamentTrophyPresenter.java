/*
 * Connects TournamentTrophyFragment to the activity. It creates the fragment with itself as the
 * interface and passes trophy requests straight to firebaseTournamentDao, which answers through
 * the given callback.
 */
package com.solvenix.dogefut21.tournaments;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;

public class TournamentTrophyPresenter implements StackablePresenter, TournamentTrophyFragment.TournamentTrophyFragmentInterface {

    private MainActivity mainActivity;

    public TournamentTrophyPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        return TournamentTrophyFragment.newInstance(this);
    }

    @Override
    public void retrieveTrophies(FirebaseTournamentDao.RetrieveTrophiesCallBack callBack) {
        mainActivity.firebaseTournamentDao.retrieveTrophies(callBack);
    }
}
