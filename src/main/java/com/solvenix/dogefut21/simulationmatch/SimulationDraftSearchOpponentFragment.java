/*
 * Shows a connecting screen while a draft opponent is found. initFragment logs in through the
 * host. A failed login shows an error dialog and goes back on dismiss, and a successful login
 * starts the opponent search. The search callbacks either start the game, offer an app update, or
 * show an error, and the inProgress flag lets only the first of these outcomes, or onStop, take
 * effect. Stopping the fragment before any outcome cancels the search.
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

public class SimulationDraftSearchOpponentFragment extends FiveDragonsFragment{

    private SimulationOpponentInterface activityInterface;
    private TextView connectingTextView;
    /**
     * Starts true and is cleared by whichever of onStartMatch, onShouldUpgradeApp,
     * onFailedToStartMatch or onStop runs first; the later ones do nothing. For example, if onStop
     * clears it first, the search is cancelled and a late onStartMatch does not start a game.
     */
    private boolean inProgress = true;

    public static SimulationDraftSearchOpponentFragment newInstance(SimulationOpponentInterface activityInterface) {
        SimulationDraftSearchOpponentFragment fragment = new SimulationDraftSearchOpponentFragment();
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
        // The login and search begin as soon as the view is initialised.
        searchWithLogin();
    }

    private void searchWithLogin() {
        activityInterface.login(new FirestoreMatchSimulationDao.LoginCallBack() {
            @Override
            public void onLogin(boolean loginSuccess) {
                // The login answer can arrive after the screen is no longer active, and in that
                // case no dialog is shown and no search is started.
                if(!isInActiveState()) {
                    return;
                }
                
                if(!loginSuccess) {
                    // The login error dialog returns to the previous screen only when it is
                    // dismissed.
                    DialogUtils.showDialogInfo(activity, activity.getString(R.string.error), getString(R.string.draftmaster_cant_login)).setOnDismissListener(new DialogInterface.OnDismissListener() {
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
            public void onStartMatch(SimulationPlayer opponent) {
                if(inProgress) {
                    inProgress = false;
                    // Clearing the flag first means that onStop, when the screen leaves for the
                    // match, does not cancel the search.
                    activityInterface.startGame(opponent);
                }
            }

            @Override
            public void onShouldUpgradeApp() {
                if(inProgress) {
                    inProgress = false;
                    // The first action passes this app's package name to
                    // SocialMediaHelper.gotoApp, and the second goes back.
                    DialogUtils.showDecisionDialog(activity, activity.getString(R.string.old_version), activity.getString(R.string.please_update),
                            activity.getString(R.string.draftmaster_update), false,
                            () -> {
                                SocialMediaHelper.gotoApp(activity.getPackageName(), activity);
                            }, () -> {
                                activityInterface.goBack();
                            });
                }
            }

            @Override
            public void onFailedToStartMatch(String errorCode, String errorMessage) {
                if(inProgress) {
                    inProgress = false;
                    DialogUtils.showDialogInfo(activity, activity.getString(R.string.error), errorMessage).setOnDismissListener(dialog -> {
                        activityInterface.goBack();
                    });
                }
            }

            @Override
            public void onProgress(String progressText) {
                // Progress text is updated regardless of inProgress.
                connectingTextView.setText(progressText);
            }

            @Override
            public void onUnknownCard() {
                // This callback leaves inProgress unchanged, so a later onStop still calls
                // cancelSearchForOpponent.
                activityInterface.goBack();
                MainActivity mainActivity = (MainActivity) activity;
                UpdateCheckerService updateChecker = new UpdateCheckerService(mainActivity, true, false);

                updateChecker.showUpdateDialog();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // The search is cancelled only if no outcome has been handled yet.
        if(inProgress) {
            inProgress = false;
            activityInterface.cancelSearchForOpponent();
        }
    }

    public interface SimulationOpponentInterface {
        void login(FirestoreMatchSimulationDao.LoginCallBack loginCallBack);

        void searchForOpponent(FirestoreMatchSimulationDao.StartGameCallBack startGameCallBack);

        void startGame(SimulationPlayer simulationPlayer);

        void cancelSearchForOpponent();

        void goBack();
    }
}
