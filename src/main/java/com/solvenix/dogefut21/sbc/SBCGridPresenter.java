/*
 * Adds no members of its own: construction passes the activity straight up, so all behaviour comes
 * from SBCTabsPresenter.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.app.MainActivity;

/**
 * The way into the challenges from the menus and the season objectives: the tabs of challenge
 * subtypes.
 */
public class SBCGridPresenter extends SBCTabsPresenter {

    public SBCGridPresenter(MainActivity mainActivity) {
        super(mainActivity);
    }
}
