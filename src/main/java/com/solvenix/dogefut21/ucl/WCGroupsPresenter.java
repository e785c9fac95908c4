/*
 * Opens the group stage as a stacked screen whose content is WCGroupTabsFragment.
 */
package com.solvenix.dogefut21.ucl;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;

/**
 * The group stage: every group's table and results, with the player's next match.
 */
public class WCGroupsPresenter implements StackablePresenter {

    private MainActivity mainActivity;

    public WCGroupsPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        // A new fragment is made on every call, so each opening reads the current state of the
        // cup.
        return new WCGroupTabsFragment();
    }
}
