/*
 * Connects the summary fragment to MainActivity. createFragment passes this presenter as the
 * fragment's ActivityInterface, and each callback is forwarded to the activity. The two submit
 * methods differ only in which leaderboard id string they read from resources.
 */
package com.solvenix.dogefut21.ucl;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;

public class WCSummaryPresenter implements StackablePresenter, WCSummaryFragment.ActivityInterface {
    private MainActivity mainActivity;

    public WCSummaryPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment() {
        return WCSummaryFragment.newInstance(this);
    }

    @Override
    public WorldCupManager getWorldCupManager() {
        return mainActivity.getWorldCupManager();
    }

    @Override
    public void showWCBestPointsLeaderboard() {
        mainActivity.showWCBestPointsLeaderboard();
    }

    @Override
    public void showWCBestPointsSingleLeaderboard() {
        mainActivity.showWCBestPointsSingleLeaderboard();
    }

    @Override
    public AppManager getAppManager() {
        return mainActivity.getAppManager();
    }

    @Override
    public void submitScoreMultiPlayer(int points) {
        // The leaderboard id is read from string resources, so single- and multi-player scores go
        // to separate boards.
        mainActivity.submitScore(mainActivity.getString(R.string.leaderboard_ucl_multiplayer), points);
    }

    @Override
    public void submitScoreSinglePlayer(int points) {
        mainActivity.submitScore(mainActivity.getString(R.string.leaderboard_ucl_single_player), points);
    }
}
