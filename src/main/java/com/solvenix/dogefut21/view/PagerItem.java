/*
 * Pairs a tab title with a fragment class, and makes a new fragment of that class on every
 * createFragment call.
 */
package com.solvenix.dogefut21.view;

import androidx.fragment.app.Fragment;

/**
 * One tab of a pager: its title and the fragment class shown on its page.
 */
public class PagerItem {
    private final CharSequence title;
    private final Class<? extends Fragment> fragmentClass;
    private final Fragment parent;

    public PagerItem(CharSequence title, Class<? extends Fragment> fragmentClass, Fragment parent) {
        this.title = title;
        this.fragmentClass = fragmentClass;
        this.parent = parent;
    }

    /**
     * Needs a public no-argument constructor; a reflection failure is rethrown unchecked.
     */
    public Fragment createFragment() {
        try {
            // Class.newInstance runs the no-argument constructor, so each call returns a new
            // fragment; none is cached.
            return fragmentClass.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public CharSequence getTitle() {
        return title;
    }
}
