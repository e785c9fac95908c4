/*
 * Squad screen for a squad-building challenge. The Finish button opens a dialog showing the
 * challenge reward and requirements. When the requirements check passes, OK asks for confirmation
 * before the presenter's finishSBC uses up the squad. A flag on the fragment and one on the OK
 * listener stop repeated taps from stacking dialogs or finishing twice.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.sbc.SquadBuilderChallange;
import com.solvenix.dogefut21.utils.DialogUtils;

public class SquadBuilderSBCFragment extends SquadBuilderFragment {

    /**
     * True while the requirements dialog is open; its dismiss listener clears it.
     */
    private boolean dialogShown = false;

    @Override
    protected ActivityInterface getActivityInterface() {
        return (ActivityInterface) super.getActivityInterface();
    }

    public static Fragment newInstance(ActivityInterface activityInterface) {
        SquadBuilderSBCFragment squadBuilderFragment = new SquadBuilderSBCFragment();
        squadBuilderFragment.setActivityInterface(activityInterface);
        return squadBuilderFragment;
    }

    @Override
    protected void initRequirementsButton(TextView requirementsButton) {
        requirementsButton.setText(R.string.finish);
    }

    @Override
    public void showRequirementDialog() {
        if (dialogShown)
            return;
        dialogShown = true;

        ActivityInterface activityInterface = getActivityInterface();
        SquadBuilderChallange sbcChallenge = activityInterface.getChallenge();

        final View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_sbc_requirements, null);
        final AlertDialog scoreDialog = new AlertDialog.Builder(activity).create();
        scoreDialog.setView(dialogView);

        ViewGroup rewardViewGroup = dialogView.findViewById(R.id.reward_sbc_card);
        sbcChallenge.rewardItem.fillReward((MainActivity) activity, rewardViewGroup, false);

        // fillRequirements fills the requirement rows in dialogView and returns the flag that
        // decides whether OK can finish the challenge or only closes the dialog.
        boolean enoughCoins = fillRequirements(squadBuilder, (MainActivity) activity, sbcChallenge.requirements, dialogView);

        dialogView.findViewById(R.id.cancel_button).setOnClickListener(view -> scoreDialog.dismiss());

        View okButton = dialogView.findViewById(R.id.ok_button);
        if (!enoughCoins) {
            okButton.setOnClickListener((view) -> scoreDialog.dismiss());
        } else {
            okButton.setOnClickListener(new View.OnClickListener() {
                // Set on the first tap so a second tap cannot open another confirmation. The
                // decision dialog's second callback clears it again.
                boolean clicked =  false;
                @Override
                public void onClick(View v) {
                    if (clicked)
                        return;
                    clicked = true;
                    AlertDialog decisionDialog = DialogUtils.showDecisionDialog(activity,activity.getString(R.string.would_you_like_finish_sbc),activity.getString(R.string.sbc_massage)
                    , activity.getString(R.string.yes), false, () -> {
                                // Hands the live squad, this fragment and its main view to the
                                // presenter.
                                activityInterface.finishSBC(squadBuilder, SquadBuilderSBCFragment.this,
                                        SquadBuilderSBCFragment.this.mainView);
                            },() -> clicked = false
                    );
                    // Back presses and outside taps cannot dismiss the confirmation, so only its
                    // own buttons end it.
                    decisionDialog.setCancelable(false);
                }
            });
        }
        // The dialog is registered with the base fragment and unregistered on dismiss. Dismissal
        // also clears dialogShown, so the button can open the dialog again.
        registerDialog(scoreDialog);
        scoreDialog.setOnDismissListener((dialog) -> {
            dialogShown = false;
            unRegisterDialog();
        });
        FiveDragonsFragment.setStdDialogAnimation(scoreDialog);
        scoreDialog.show();
    }

    public  interface ActivityInterface extends SquadBuilderFragment.ActivityInterface {
        public void finishSBC(SquadBuilder squadBuilder, Fragment fragment, ViewGroup mainView);
    }
}
