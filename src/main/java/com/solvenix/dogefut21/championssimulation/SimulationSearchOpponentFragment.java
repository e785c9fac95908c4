/*
 * Drives the opponent-search screen. On init it asks the interface to log in, and on success it
 * starts the opponent search, showing progress messages in the connecting text. Each search
 * outcome either starts the game or shows a dialog that sends the user back, and the inProgress
 * flag lets only the first outcome act. Stopping the fragment while the search is still running
 * cancels it through the interface.
 */
package com.solvenix.dogefut21.championssimulation;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.SocialMediaHelper;
import com.solvenix.dogefut21.simulationfirebase.FirestoreFutChampionsSimulationDao;
import com.solvenix.dogefut21.simulationfirebase.model.SimulationPlayer;
import com.solvenix.dogefut21.utils.DialogUtils;

public class SimulationSearchOpponentFragment extends FiveDragonsFragment {

    private TextView connectingTextView;

    public interface SimulationOpponentInterface {
        void goBack();

        void login(FirestoreFutChampionsSimulationDao.LoginCallBack loginCallBack);

        void searchForOpponent(FirestoreFutChampionsSimulationDao.StartGameCallBack startGameCallBack);

        void startGame(SimulationPlayer opponent);

        void cancelSearchForOpponent();
    }

    private SimulationOpponentInterface activityInterface;
    /**
     * Starts true and is cleared by the first search outcome or by onStop; after that, later
     * outcomes and the stop-time cancel are skipped.
     */
    private boolean inProgress = true;

    public static SimulationSearchOpponentFragment newInstance(SimulationOpponentInterface activityInterface) {
        SimulationSearchOpponentFragment fragment = new SimulationSearchOpponentFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup parent) {
        return (ViewGroup) inflater.inflate(
                R.layout.fragment_draft_search_opponent, parent, false);
    }

    @Override
    protected void initFragment() {
        connectingTextView = (TextView) mainView.findViewById(R.id.connecting_text);
        // The text view is looked up before login starts, since onProgress writes into it.
        searchWithLogin();
    }

    private void searchWithLogin() {
        activityInterface.login(new FirestoreFutChampionsSimulationDao.LoginCallBack() {
            @Override
            public void onLogin(boolean loggedIn) {
                // The login answer may arrive after the fragment has left its active state; it is
                // then dropped, with no dialog and no search.
                if (!isInActiveState()) {
                    return;
                }

                // A failed login shows an error and goes back once the user dismisses it.
                if (!loggedIn) {
                    DialogUtils.showDialogInfo(activity, activity.getString(R.string.error),
                            getString(R.string.draftmaster_cant_login)).setOnDismissListener(
                            new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    activityInterface.goBack();
                                }
                            });
                } else {
                    searchForOpponent();
                }
            }
        });
    }

    private void searchForOpponent() {
        activityInterface.searchForOpponent(new FirestoreFutChampionsSimulationDao.StartGameCallBack() {
            @Override
            public void onStartMatch(SimulationPlayer opponent) {
                // Checked and cleared before acting, so a start, upgrade, end or failure result is
                // handled only once per search. For example, a failure arriving after a start is
                // ignored.
                if (inProgress) {
                    inProgress = false;
                    activityInterface.startGame(opponent);
                }
            }

            @Override
            public void onShouldUpgradeApp() {
                if (inProgress) {
                    inProgress = false;
                    String title = activity.getString(R.string.old_version);
                    String description = activity.getString(R.string.fut_champions_please_update);
                    String updateText = activity.getString(R.string.draftmaster_update);
                    // Choosing update calls SocialMediaHelper.gotoApp with this app's package
                    // name; the other choice goes back.
                    DialogUtils.showDecisionDialog(activity, title, description, updateText, false,
                            () -> SocialMediaHelper.gotoApp(activity.getPackageName(), activity)
                            , () -> activityInterface.goBack());
                }
            }

            @Override
            public void onShouldFinishChampions() {
                if (inProgress) {
                    inProgress = false;
                    String title = activity.getString(R.string.error);
                    String description = activity.getString(R.string.fut_champions_ended);

                    DialogUtils.showDialogInfo(activity, title, description)
                            .setOnDismissListener(dialog -> activityInterface.goBack());
                }
            }

            @Override
            public void onFailedToStartMatch(String message) {
                if (inProgress) {
                    inProgress = false;

                    DialogUtils.showDialogInfo(activity, activity.getString(R.string.error),
                            message).setOnDismissListener(dialog -> activityInterface.goBack());
                }
            }

            @Override
            public void onProgress(String message) {
                // Progress is not gated by inProgress, so messages still update the text after an
                // outcome.
                SimulationSearchOpponentFragment.this.connectingTextView.setText(message);
            }

        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping during a search cancels it. After a match has started or an error was shown,
        // the flag is already false, so nothing is cancelled.
        if (inProgress) {
            inProgress = false;
            activityInterface.cancelSearchForOpponent();
        }
    }
}
