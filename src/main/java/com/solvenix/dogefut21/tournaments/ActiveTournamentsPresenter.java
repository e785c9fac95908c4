/*
 * Presenter behind ActiveTournamentsFragment. It supplies the flag or badge id, navigation to the
 * badge picker and trophy screens, and the tournament list. The list comes from
 * firebaseTournamentDao: a cached list is returned at once, otherwise a player id is required, the
 * DAO logs in and then fetches the list. The scroll state is kept in a static field so it outlives
 * any single presenter instance.
 */
package com.solvenix.dogefut21.tournaments;

import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.cards.ChooseFlagOrBadgeTabsPresenter;
import com.solvenix.dogefut21.framework.StackablePresenter;

import java.util.ArrayList;
import java.util.List;

public class ActiveTournamentsPresenter implements StackablePresenter,
        ActiveTournamentsFragment.ActiveTournamentsFragmentInterface {

    private MainActivity mainActivity;
    private StateService stateService;
    private static final String TAG = "smok - firebase";
    /**
     * Static, so a new presenter created for the same screen still returns the last saved scroll
     * state.
     */
    private static Parcelable parcelable;

    public ActiveTournamentsPresenter(MainActivity activity) {
        this.mainActivity = activity;
        stateService = activity.getAppManager().getStateService();
    }

    @Override
    public Fragment createFragment() {
        return ActiveTournamentsFragment.newInstance(this);
    }


    @Override
    public int getFlagOrBadgeId() {
        return mainActivity.getStateService().getFlagOrDefault();
    }

    @Override
    public void gotoChooseFlagOrBadge() {
        mainActivity.gotoPresenter(new ChooseFlagOrBadgeTabsPresenter(mainActivity));
    }

    /**
     * The callback runs synchronously when a list is cached and asynchronously after login and
     * fetch otherwise; the fragment's scroll restore depends on this difference.
     */
    @Override
    public void getTournamentsList(TournamentsCallback callback) {
        if (this.mainActivity.firebaseTournamentDao.hasActiveTournaments()) {
            callback.onTournamentListReceived(this.mainActivity.firebaseTournamentDao.getActiveTournamentsList());
        } else {
            // Without a player id only onError is sent and no list follows, so the fragment stays
            // on its connecting layout while the sign-in dialog is shown.
            if (stateService.getPlayerId() == null) {
                callback.onError(mainActivity.getString(R.string.not_logged));
                mainActivity.showGooglePlayConnectDialog();
            } else {
                FirebaseTournamentDao firebaseTournamentDao = this.mainActivity.firebaseTournamentDao;
                firebaseTournamentDao.login(stateService.getPlayerId(), stateService.getDisplayPlayerName(), new FirebaseTournamentDao.LoginCallBack() {
                    @Override
                    public void onLogin(boolean success) {
                        if (success) {
                            Log.i(TAG, "Retrieve tournament list");
                            firebaseTournamentDao.retrieveTournamentsList(new FirebaseTournamentDao.RetrieveTournamentsCallBack() {
                                @Override
                                public void onRetrieveTournaments(List<ActiveTournament> activeTournaments) {
                                    Log.i(TAG, "Retrieve tournament list received");
                                    // A null result sends an error and then an empty list, while
                                    // an empty result sends onOldVersion and then the same empty
                                    // list, so both cases produce two callbacks.
                                    if (activeTournaments == null) {
                                        callback.onError(mainActivity.getString(R.string.server_down_tournament));
                                        activeTournaments = new ArrayList<>();
                                    } else {
                                        if (activeTournaments.size() == 0) {
                                            callback.onOldVersion();
                                        }
                                    }
                                    callback.onTournamentListReceived(activeTournaments);
                                }
                            });
                        } else {
                            // A failed login sends only the error and never fetches the list.
                            callback.onError(mainActivity.getString(R.string.gamehelper_sign_in_failed));
                        }
                    }
                });
            }
        }
    }

    @Override
    public void gotoTournamentTropies() {
        mainActivity.gotoPresenter(new TournamentTrophyPresenter(mainActivity));
    }

    @Override
    public void setRecyclerState(Parcelable recyclerState) {
        parcelable = recyclerState;
    }

    @Override
    public Parcelable getRecyclerState() {
        return parcelable;
    }


    public interface TournamentsCallback {
        void onError(String error);

        void onOldVersion();

        void onTournamentListReceived(List<ActiveTournament> tournamentList);
    }
}
