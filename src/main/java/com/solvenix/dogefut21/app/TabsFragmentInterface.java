/*
 * Declares what a tab host needs from its presenter: an adapter built on the given
 * FragmentManager, and a stored index of the last open tab.
 */
package com.solvenix.dogefut21.app;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

/**
 * What the tab host fragments ask of their presenter: the pages, and the tab to reopen.
 */
public interface TabsFragmentInterface {

    /**
     * The adapter is built on the FragmentManager the caller passes in.
     */
    PagerAdapter getPagerAdapter(FragmentManager fragmentManager);

    int getLatestTabNum();

    void setLatestTabNum(int latestTabNum);
}
