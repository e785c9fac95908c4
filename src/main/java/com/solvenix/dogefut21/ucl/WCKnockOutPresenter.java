/*
 * Backs the knockout bracket screen: createFragment builds a WCKnockOutFragment wired to this
 * presenter, and both of its queries delegate to the WorldCupManager of the MainActivity given at
 * construction.
 */
package com.solvenix.dogefut21.ucl;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;

public class WCKnockOutPresenter implements StackablePresenter, WCKnockOutFragment.ActivityInterface {

    private MainActivity mainActivity;

    public WCKnockOutPresenter(MainActivity testActivity) {
        this.mainActivity = testActivity;
    }

    @Override
    public Fragment createFragment() {
        return WCKnockOutFragment.newInstance( this);
    }

    @Override
    public boolean amIChampion() {
        return mainActivity.getWorldCupManager().amIChampion();
    }

    @Override
    public WorldCupManager getWorldCupManager() {
        return mainActivity.getWorldCupManager();
    }
}
