/*
 * Presents the pack category grid: createFragment builds a PackGridFragment with this presenter as
 * its callback, and the fragment's navigation requests push new presenters through
 * MainActivity.gotoPresenter.
 */
package com.solvenix.dogefut21.packs;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.lighting.LightingRoundPresenter;

public class PacksGridPresenter implements StackablePresenter, PackGridFragment.PackGridFragmentInterface {

    private MainActivity mainActivity;

    public PacksGridPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        return PackGridFragment.newInstance(this);
    }

    @Override
    public void gotoPackList(PackSubType packSubType, int titleResId) {
        // The chosen sub-type and title resource are passed to the new list presenter, which uses
        // them for filtering and for the header.
        mainActivity.gotoPresenter(new PacksListPresenter(mainActivity, packSubType, titleResId));
    }

    @Override
    public void gotoLightingRound() {
        this.mainActivity.gotoPresenter(new LightingRoundPresenter(this.mainActivity));
    }
}
