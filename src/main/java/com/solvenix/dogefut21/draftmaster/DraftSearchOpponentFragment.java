/*
 * Shows the opponent search screen and reacts to matchmaking events. On init it starts a search
 * through the interface and writes progress messages into a status text. The first of start,
 * upgrade-needed or failure ends the search, and either starts the game or shows a dialog that
 * leads back. Leaving the screen while still searching cancels the search. The inProgress flag
 * lets only one of these outcomes act.
 */
package com.solvenix.dogefut21.draftmaster;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.SocialMediaHelper;
import com.solvenix.dogefut21.draftmaster.model.DraftMasterPlayer;
import com.solvenix.dogefut21.utils.DialogUtils;

public class DraftSearchOpponentFragment extends FiveDragonsFragment {

    /**
     * Set only through newInstance; all callbacks below go through it.
     */
    private DraftSearchOpponentInterface activityInterface;
    private TextView connectingTextView;
    /**
     * Starts true and is cleared by whichever outcome or onStop happens first.
     */
    private boolean inProgress = true;

    public static DraftSearchOpponentFragment newInstance(DraftSearchOpponentInterface activityInterface) {
        final DraftSearchOpponentFragment fragment = new DraftSearchOpponentFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater layoutInflater, ViewGroup container) {
        return (ViewGroup) layoutInflater.inflate(R.layout.fragment_draft_search_opponent, container, false);
    }

    @Override
    protected void initFragment() {
        TextView title = (TextView) mainView.findViewById(R.id.connecting_text);

        this.connectingTextView = title;

        // The search starts after the text view is found, so onProgress always has a view to write
        // to.
        searchForOpponent();
    }

    private void searchForOpponent() {
        activityInterface.searchForOpponent(new FirestoreDraftMasterDao.StartGameCallBack() {
            @Override
            public void onStartMatch(DraftMasterPlayer opponentPlayer, String formationMaster, OneDraftDrawer oneDraftDrawer) {
                if (inProgress) {
                    inProgress = false;
                    activityInterface.startGame(opponentPlayer, formationMaster, oneDraftDrawer);
                }
            }

            @Override
            public void onShouldUpgradeApp() {
                if (inProgress) {
                    inProgress = false;
                    // Accepting opens this package through SocialMediaHelper.gotoApp; declining
                    // returns to the previous screen.
                    DialogUtils.showDecisionDialog(activity, activity.getString(R.string.old_version), activity.getString(R.string.draftmaster_please_update),
                            activity.getString(R.string.draftmaster_update), false,
                            () -> SocialMediaHelper.gotoApp(activity.getPackageName(), activity),
                            () -> activityInterface.goBack());
                }
            }

            @Override
            public void onFailedToStartMatch(String errorMessage) {
                if (inProgress) {
                    inProgress = false;
                    // Navigation back happens only once the user dismisses the dialog.
                    DialogUtils.showDialogInfo(activity, activity.getString(R.string.error), errorMessage)
                            .setOnDismissListener(di -> activityInterface.goBack());
                }


            }

            @Override
            public void onProgress(String connectionMessage) {
                // Not guarded by inProgress, so progress text still updates after an outcome has
                // been handled.
                connectingTextView.setText(connectionMessage);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();

        // Once an outcome has cleared the flag, stopping does not cancel; starting the game
        // therefore does not call leaveGame when this fragment stops.
        if (inProgress) {
            inProgress = false;
            activityInterface.cancelSearchForOpponent();
        }
    }

    public interface DraftSearchOpponentInterface {

        void searchForOpponent(FirestoreDraftMasterDao.StartGameCallBack startGameCallBack);

        void startGame(DraftMasterPlayer opponentPlayer, String formation, OneDraftDrawer oneDraftDrawer);

        void cancelSearchForOpponent();

        void goBack();

    }
}
