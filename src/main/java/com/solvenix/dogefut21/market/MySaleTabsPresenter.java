/*
 * Supplies a new MySaleTabsFragment each time createFragment is called.
 */
package com.solvenix.dogefut21.market;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.framework.StackablePresenter;

public class MySaleTabsPresenter implements StackablePresenter {
    @Override
    public Fragment createFragment() {
        return new MySaleTabsFragment();
    }
}
