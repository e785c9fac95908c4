/*
 * Shows the "connecting" screen while a friendly opponent is found. On init it asks the host
 * interface to log in. A failed login shows an error dialog that navigates back when dismissed; a
 * successful one starts the search. The inProgress flag starts true and lets only the first
 * outcome act: a match start, an upgrade prompt, a failure, or the fragment stopping. Once that
 * flag is cleared, later outcome callbacks are ignored and onStop no longer cancels the search.
 * Progress text and the unknown-card callback bypass the flag.
 */
package com.solvenix.dogefut21.simulationmatch;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.SocialMediaHelper;
import com.solvenix.dogefut21.simulationfirebase.model.SimulationPlayer;
import com.solvenix.dogefut21.updatechecker.UpdateCheckerService;
import com.solvenix.dogefut21.utils.DialogUtils;

public class SimulationFriendlySearchOpponentFragment extends FiveDragonsFragment {

    /**
     * Set only through newInstance. Every search step is delegated to it.
     */
    private SimulationOpponentInterface activityInterface;
    private TextView connectingTextView;
    /**
     * True until one outcome has been handled. It also tells onStop whether a search still needs
     * cancelling.
     */
    private boolean inProgress = true;

    /**
     * Assigns the interface directly to the field, not through fragment arguments.
     */
    public static SimulationFriendlySearchOpponentFragment newInstance(SimulationOpponentInterface activityInterface) {
        SimulationFriendlySearchOpponentFragment fragment = new SimulationFriendlySearchOpponentFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_draft_search_opponent, container, false);
    }

    @Override
    protected void initFragment() {
        connectingTextView = mainView.findViewById(R.id.connecting_text);
        searchWithLogin();
    }

    private void searchWithLogin() {
        activityInterface.login(new FirestoreMatchSimulationDao.LoginCallBack() {
            @Override
            public void onLogin(boolean success) {
                // The login result can arrive after the fragment has left the active state. In
                // that case it is dropped so no dialog or search is started.
                if (!isInActiveState()) {
                    return;
                }
                if (!success) {
                    DialogUtils.showDialogInfo(activity, activity.getString(R.string.error), activity.getString(R.string.draftmaster_cant_login)).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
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
        activityInterface.searchForOpponent(new FirestoreMatchSimulationDao.StartGameCallBack() {
            @Override
            public void onStartMatch(SimulationPlayer player) {
                // The first outcome wins. Clearing the flag here also stops onStop from cancelling
                // a search that has already produced a game.
                if (inProgress) {
                    inProgress = false;
                    activityInterface.startGame(player);
                }
            }

            @Override
            public void onShouldUpgradeApp() {
                if (inProgress) {
                    inProgress = false;
                    // The positive action opens this package's page through
                    // SocialMediaHelper.gotoApp; the negative one navigates back.
                    DialogUtils.showDecisionDialog(activity, activity.getString(R.string.old_version), activity.getString(R.string.please_update),
                            activity.getString(R.string.draftmaster_update),
                            false,
                            () -> SocialMediaHelper.gotoApp(activity.getPackageName(), activity),
                            () -> activityInterface.goBack()
                    );
                }
            }

            @Override
            public void onFailedToStartMatch(String title, String message) {
                if (inProgress) {
                    inProgress = false;
                    DialogUtils.showDialogInfo(activity, title, message)
                            .setOnDismissListener((dialog) -> activityInterface.goBack());
                }
            }

            @Override
            public void onProgress(String text) {
                // Not guarded by inProgress, so progress text keeps updating even after an outcome
                // has been handled.
                connectingTextView.setText(text);
            }

            @Override
            public void onUnknownCard() {
                // Leaves inProgress untouched, navigates back, then shows the update dialog. The
                // cast requires the host activity to be a MainActivity.
                activityInterface.goBack();
                UpdateCheckerService updateCheckerService = new UpdateCheckerService((MainActivity) activity, true, false);
                updateCheckerService.showUpdateDialog();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen mid-search cancels it exactly once. After any outcome the flag is
        // false and nothing is cancelled.
        if (inProgress) {
            inProgress = false;
            activityInterface.cancelSearchForOpponent();
        }
    }

    public interface SimulationOpponentInterface {
        void login(FirestoreMatchSimulationDao.LoginCallBack callBack);

        void searchForOpponent(FirestoreMatchSimulationDao.StartGameCallBack callBack);

        void cancelSearchForOpponent();

        void goBack();

        void startGame(SimulationPlayer player);
    }
}
