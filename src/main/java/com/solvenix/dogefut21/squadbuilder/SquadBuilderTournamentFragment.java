/*
 * Squad screen for a tournament. Pressing Play opens a dialog with the tournament's image, name,
 * allowed card types and requirements, and from there asks FirebaseTournamentDao to start the
 * tournament with the squad and a badge. A successful start replaces the current presenter with
 * TournamentPresenter; a failure shows a toast and closes the dialog. The dialog builder is
 * static, so the public overload can show the same dialog without a squad.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.adapter.CardTypeSquadAdapter;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.sbc.SquadBuilderChallange;
import com.solvenix.dogefut21.tournaments.FirebaseTournamentDao;
import com.solvenix.dogefut21.tournaments.TournamentPresenter;
import com.solvenix.dogefut21.utils.ActivityUtils;

public class SquadBuilderTournamentFragment extends SquadBuilderFragment {

    @Override
    protected ActivityInterface getActivityInterface() {
        return (ActivityInterface) super.getActivityInterface();
    }

    public static SquadBuilderTournamentFragment newInstance(ActivityInterface activityInterface) {
        SquadBuilderTournamentFragment squadBuilderFragment = new SquadBuilderTournamentFragment();
        squadBuilderFragment.setActivityInterface(activityInterface);
        return squadBuilderFragment;
    }

    @Override
    protected void initRequirementsButton(TextView requirementsButton) {
        requirementsButton.setText(R.string.play);
    }

    @Override
    public void showRequirementDialog() {
        SquadBuilderChallange sbcChallenge = getActivityInterface().getChallenge();
        // The badge sent with the squad is the state service's flag or its default. The dialog is
        // registered with the base fragment.
        registerDialog(showTournamentRequirementDialog((MainActivity) activity,sbcChallenge,
                squadBuilder,getActivityInterface().getAppManager().getStateService().getFlagOrDefault()));
    }

    static public interface ActivityInterface extends SquadBuilderFragment.ActivityInterface {
    }

    /**
     * Shows the tournament dialog outside the squad screen. A null squad and badge 0 are passed on
     * to fillRequirements and startTournament.
     */
    public static AlertDialog showTournamentRequirementDialog(final MainActivity mainActivity, SquadBuilderChallange sbcChallenge) {
        return showTournamentRequirementDialog(mainActivity, sbcChallenge, null, 0);
    }
    private static AlertDialog showTournamentRequirementDialog(final MainActivity mainActivity, final SquadBuilderChallange challange,
                                                               SquadBuilder squadBuilder, int badge) {
        LayoutInflater inflater =  mainActivity.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.dialog_tournament_start, null);
        final AlertDialog scoreDialog = new AlertDialog.Builder(mainActivity).create();
        scoreDialog.setView(dialogView);
        ActivityUtils activityUtils =new ActivityUtils(mainActivity);

        // The card image is loaded through ActivityUtils from the tournaments assets, using the
        // image name the challenge gives.
        Drawable d = activityUtils.getPngImageFromAsset("tournaments",challange.tournamentCardImg);
        ((ImageView)dialogView.findViewById(R.id.tournament_image)).setImageDrawable(d);
        GridView gridView = dialogView.findViewById(R.id.gridview);
        ((TextView)dialogView.findViewById(R.id.tournament_name)).setText(challange.tournamentName);

        // Without an allowed-cards list the grid is hidden. With one, the adapter also receives
        // allowedCardsCrossed.
        if (challange.allowedCards != null) {
            gridView.setAdapter(new CardTypeSquadAdapter(challange.allowedCards,mainActivity, gridView, challange.allowedCardsCrossed));
        } else {
            gridView.setVisibility(View.GONE);
        }

        // The result decides the OK button. False relabels it OK and makes it only close the
        // dialog; true labels it Play and starts the tournament.
        boolean enoughCoins = SquadBuilderFragment.fillRequirements(squadBuilder, mainActivity, challange.requirements, dialogView);

        dialogView.findViewById(R.id.cancel_button).setOnClickListener(view -> scoreDialog.dismiss());

        View okButton = dialogView.findViewById(R.id.ok_button);
        TextView okButtonText = dialogView.findViewById(R.id.ok_button_text);
        View progressView = dialogView.findViewById(R.id.progress_layout);
        View startView = dialogView.findViewById(R.id.start_layout);
        if (!enoughCoins) {
            okButtonText.setText(R.string.ok);
            okButton.setOnClickListener((view) -> scoreDialog.dismiss());
        } else {
            okButtonText.setText(R.string.play);
            okButton.setOnClickListener(new View.OnClickListener() {
                // Blocks repeated taps while a start request is running. Dismissing the dialog
                // resets it.
                private boolean clicked = false;
                @Override
                public void onClick(View view) {
                    if (clicked) {
                        return;
                    }
                    clicked = true;
                    // Swaps the start controls for a progress view while the request runs.
                    startView.setVisibility(View.GONE);
                    progressView.setVisibility(View.VISIBLE);
                    // Sends the tournament number, the squad (null from the public overload) and
                    // the badge. The returned task handle is kept so dismissal can cancel it.
                    FirebaseTournamentDao.StartTournamentTask startTournamentTask = mainActivity.firebaseTournamentDao.startTournament(challange.tournamentNum, new FirebaseTournamentDao.StartTournamentCallBack() {
                        @Override
                        public void onStartTournament(String code) {
                            mainActivity.replacePresenter(new TournamentPresenter(mainActivity));
                        }

                        @Override
                        public void onFailedToStartTournament(FailedReason failedReason) {
                            // NOT_FINISHED gets its own message; every other failure reason is
                            // reported as a server timeout.
                            if (failedReason == FailedReason.NOT_FINISHED) {
                                Toast.makeText(mainActivity.getApplicationContext(),R.string.previous_tournament_not_finished,Toast.LENGTH_SHORT).show();
                                scoreDialog.dismiss();
                            } else {
                                Toast.makeText(mainActivity.getApplicationContext(),R.string.server_timeout,Toast.LENGTH_SHORT).show();
                                scoreDialog.dismiss();
                            }
                        }
                    }, squadBuilder, badge);
                    // Set only after a start request exists. Dismissing the dialog for any reason,
                    // a failure included, resets the tap guard and cancels that request's work.
                    scoreDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            clicked = false;
                            startTournamentTask.cancelWork();
                        }
                    });
                }
            });
        }
        FiveDragonsFragment.setStdDialogAnimation(scoreDialog);
        scoreDialog.show();
        return scoreDialog;
    }

}
