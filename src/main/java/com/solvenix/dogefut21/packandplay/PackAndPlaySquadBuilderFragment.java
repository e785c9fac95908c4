/*
 * Squad-builder screen for pack-and-play that hides the screenshot control and the requirements
 * button, and shows the finish button only while all eleven squad slots are filled. The
 * pack-and-play squad presenter calls checkFinishButton when the squad starts and after each save.
 */
package com.solvenix.dogefut21.packandplay;

import android.view.View;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.squadbuilder.SquadBuilderFragment;

public class PackAndPlaySquadBuilderFragment extends SquadBuilderFragment {

    public static PackAndPlaySquadBuilderFragment createInstance(ActivityInterface activityInterface) {
        PackAndPlaySquadBuilderFragment fragment = new PackAndPlaySquadBuilderFragment();
        fragment.setActivityInterface(activityInterface);
        return fragment;
    }

    @Override
    protected void initFragment() {
        // The superclass call comes first because it sets up mainView, which the screenshot lookup
        // needs.
        super.initFragment();
        mainView.findViewById(R.id.screenshot).setVisibility(View.GONE);
    }

    @Override
    public void showRequirementDialog() {
    }

    @Override
    protected void initRequirementsButton(TextView showRequirementsButton) {
        showRequirementsButton.setVisibility(View.GONE);
    }

    /**
     * Checks the fragment's own squadBuilder, so it should run after a card has been stored, which
     * is when the presenter calls it.
     */
    public void checkFinishButton() {
        if (squadBuilder.isSquad11Complete()) {
            showFinishButton();
        } else {
            hideFinishButton();
        }
    }
}
