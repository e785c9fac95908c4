/*
 * Backs the champions top 100 screen. It holds whether today's or yesterday's list is wanted and
 * fetches it from the server together with the player's id. It passes a result to the fragment's
 * callback only when one arrives.
 */
package com.solvenix.dogefut21.championssimulation;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.championsApi.model.TopRankResponse;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.simulationfirebase.SimulationAppEngineService;

/**
 * The FUT Champions top 100 of today or of yesterday, from the game's server, with the player's
 * own rank.
 */
public class Top100Presenter implements StackablePresenter, Top100Fragment.Top100FragmentInterface {

    private MainActivity mainActivity;
    /**
     * Chooses the list asked for and the fragment's heading.
     */
    private boolean today;

    public Top100Presenter(MainActivity mainActivity, boolean today) {
        this.mainActivity = mainActivity;
        this.today = today;
    }

    @Override
    public Fragment createFragment() {
        return Top100Fragment.newInstance(this);
    }

    @Override
    public boolean isToday() {
        return today;
    }

    /**
     * The callback gets nothing when the server cannot be reached; a toast tells so.
     */
    @Override
    public void getTop(final Top100Fragment.OnTopReceived onTopReceived) {
        // The player's id is sent so the answer can include their own rank. A null result shows a
        // short network error toast and skips the callback, so the fragment keeps its progress
        // bar.
        SimulationAppEngineService.getTop100(mainActivity, today, mainActivity.getStateService().getPlayerId(),
                new SimulationAppEngineService.OnPostExecuteTopListener() {
                    @Override
                    public void onPostExecute(TopRankResponse result) {
                        if (result == null) {
                            Toast.makeText(mainActivity.getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                        } else {
                            onTopReceived.onTopReceived(result);
                        }
                    }
                });
    }
}
