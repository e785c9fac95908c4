/*
 * Base class that stores the MainActivity for subclasses to reach through the protected field.
 */
package com.solvenix.dogefut21.packs;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;

public class MainActivityFragmentStarter {
    protected MainActivity mainActivity;

    public MainActivityFragmentStarter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    protected void gotoFragment(Fragment fragment, boolean addToBackStack) {
    }
}
