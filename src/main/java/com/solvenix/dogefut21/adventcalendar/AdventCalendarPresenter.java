/*
 * Supplies the advent calendar screen to the presenter stack: createFragment builds a new
 * AdventCalendarFragment on each call, passing this presenter as its callback interface, and the
 * presenter keeps the main activity it was created with.
 */
package com.solvenix.dogefut21.adventcalendar;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;

public class AdventCalendarPresenter implements StackablePresenter, AdventCalendarFragment.AdventCalendarFragmentInterface {
    private MainActivity mainActivity;

    public AdventCalendarPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        return AdventCalendarFragment.newInstance(this);
    }


}
