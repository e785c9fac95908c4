/*
 * Keeps the last selected tab index for the SBCTabsFragment it creates, so a recreated tab
 * fragment reopens on that tab. The index starts at 0, the first sub type.
 */
package com.solvenix.dogefut21.sbc;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;

public class SBCTabsPresenter implements StackablePresenter, SBCTabsFragment.ActivityInterface {

    private MainActivity mainActivity;
    private int latestTabNum;


    public SBCTabsPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        return SBCTabsFragment.newInstance(this);
    }


    @Override
    public int getLatestTabNum() {
        return latestTabNum;
    }

    @Override
    public void setLatestTabNum(int latestTabNum) {
        this.latestTabNum = latestTabNum;
    }

}
