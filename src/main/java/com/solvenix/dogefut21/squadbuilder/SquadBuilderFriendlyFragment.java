/*
 * Squad screen variant for friendly matches. The requirements button reads Play. Pressing it moves
 * on to opponent selection through the presenter, or shows a short toast while the squad lacks
 * eleven players.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;

public class SquadBuilderFriendlyFragment extends SquadBuilderFragment {

    @Override
    protected ActivityInterface getActivityInterface() {
        // Narrows the base interface to this screen's contract. newInstance accepts only a
        // SquadBuilderFriendlyPresenter, which implements it, so the cast holds for instances
        // built there.
        return (ActivityInterface) super.getActivityInterface();
    }

    public static Fragment newInstance(SquadBuilderFriendlyPresenter activityInterface) {
        SquadBuilderFriendlyFragment squadBuilderFragment = new SquadBuilderFriendlyFragment();
        squadBuilderFragment.setActivityInterface(activityInterface);
        return squadBuilderFragment;
    }

    @Override
    protected void initRequirementsButton(TextView requirementsButton) {
        requirementsButton.setText(R.string.play);
    }

    @Override
    public void showRequirementDialog() {
        if (squadBuilder.isSquad11Complete()) {
            getActivityInterface().gotoFriendlyMatchMultiplayer();
        } else {
            Toast.makeText(activity.getApplicationContext(),R.string.need_11_players,Toast.LENGTH_SHORT).show();
        }
    }

    interface ActivityInterface extends SquadBuilderFragment.ActivityInterface {
        void gotoFriendlyMatchMultiplayer();
    }
}
