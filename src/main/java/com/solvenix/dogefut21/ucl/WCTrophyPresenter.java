/*
 * Creates the trophy cabinet fragment for the presenter stack, passing itself as the fragment's
 * ActivityInterface.
 */
package com.solvenix.dogefut21.ucl;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;

public class WCTrophyPresenter implements StackablePresenter, WCTrophyFragment.ActivityInterface {
    private MainActivity mainActivity;

    public WCTrophyPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        return WCTrophyFragment.newInstance(this);
    }
}
