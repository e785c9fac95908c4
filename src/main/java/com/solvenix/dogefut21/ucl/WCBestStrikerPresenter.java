/*
 * Puts the top-scorer screen on the presenter stack and serves as its link to the activity's cup.
 */
package com.solvenix.dogefut21.ucl;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;

/**
 * The cup's top scorers.
 */
public class WCBestStrikerPresenter implements StackablePresenter, WCBestStrikerFragment.ActivityInterface {

    private MainActivity mainActivity;

    public WCBestStrikerPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        return WCBestStrikerFragment.newInstance(this);
    }

    @Override
    public WorldCupManager getWorldCupManager() {
        // Fetched from the activity on every call, so the fragment always sees the cup the
        // activity currently holds.
        return mainActivity.getWorldCupManager();
    }
}
