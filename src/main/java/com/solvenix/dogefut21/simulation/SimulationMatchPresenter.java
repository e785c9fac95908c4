/*
 * Hosts the simulation screen. It holds the match and its precomputed result, creates the fragment
 * that plays them back, and supplies the fragment's data. prepareToStart may warn with a toast,
 * then starts at once. When playback ends, it marks the match finished, which changes back-press
 * handling, and forwards the result to an optional listener that onStop clears.
 */
package com.solvenix.dogefut21.simulation;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.ClubKitDao;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.match.MatchSimulation;
import com.solvenix.dogefut21.match.TeamSquad;
import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;

public class SimulationMatchPresenter implements StackablePresenter, SimulationMatchFragment.SimulationMatchFragmentInterface {


    private MatchSimulation matchSimulation;
    private MainActivity mainActivity;
    private MatchSimulationResult matchSimulationResult;
    private OnFinishMatchListener onFinishMatchListener;
    /**
     * Set only by onFinishMatch, and used by onBackPressed.
     */
    private boolean finished = false;
    /**
     * Cleared once an interstitial has been shown, so it appears at most once.
     */
    private boolean showAd;

    public SimulationMatchPresenter(MainActivity activity, MatchSimulation matchSimulation, MatchSimulationResult matchSimulationResult) {
        this(activity, matchSimulation, matchSimulationResult, false);
    }

    public SimulationMatchPresenter(MainActivity activity, MatchSimulation matchSimulation, MatchSimulationResult matchSimulationResult, boolean showAd) {
        this.matchSimulation = matchSimulation;
        this.mainActivity = activity;
        this.matchSimulationResult = matchSimulationResult;
        this.showAd = showAd;
    }

    public void setOnFinishMatchListener(OnFinishMatchListener onFinishMatchListener) {
        this.onFinishMatchListener = onFinishMatchListener;
    }

    @Override
    public void prepareToStart(Fragment fragment, Runnable startRunnable) {
        Log.i("smok", "simulation!");
        // Shows at most one toast, thanks to the break, when any opponent card is named "NEW
        // CARD". The match starts either way.
        for (SBCard sbCard : matchSimulation.opponentTeam.squadBuilder.getNotNullCards()) {
            if ("NEW CARD".equals(sbCard.getPlayerName())) {
                Toast.makeText(fragment.getContext(), R.string.new_card_please_update_the_app, Toast.LENGTH_LONG).show();
                break;
            }
        }

        startRunnable.run();
    }

    @Override
    public MatchSimulationResult getScore() {
        return matchSimulationResult;
    }

    @Override
    public MatchSimulation getMatchSimulation() {
        return matchSimulation;
    }

    @Override
    public boolean canReturnToThisPresenter() {
        return false;
    }

    @Override
    public Fragment createFragment() {
        return SimulationMatchFragment.newInstance(this);
    }

    @Override
    public Drawable getMyKitDrawable() {
        return ClubKitDao.getKitDrawable(mainActivity, matchSimulation.myTeam.kitId);
    }

    @Override
    public Drawable getOpponentKitDrawable(TeamSquad opponentTeam) {
        return ClubKitDao.getKitDrawable(mainActivity, opponentTeam.kitId);
    }

    /**
     * Without a listener, only the finished flag changes.
     */
    @Override
    public void onFinishMatch() {
        finished = true;
        if (onFinishMatchListener != null) {
            onFinishMatchListener.onFinishMatch(matchSimulationResult);
        }
    }

    /**
     * Returns true until the match finishes. After that, the first press with showAd set returns
     * true only if showInterstitialAd reports success, and clears the flag so the next press
     * returns false.
     */
    @Override
    public boolean onBackPressed() {
        if (finished) {
            if (!showAd) {
                return false;
            } else {
                if (mainActivity.showInterstitialAd()) {
                    showAd = false;
                    return true;
                } else {
                    return false;
                }
            }
        } else {
            return true;
        }
    }

    /**
     * Dropping the listener means a later finish is not reported.
     */
    @Override
    public void onStop() {
        onFinishMatchListener = null;
    }


    public interface OnFinishMatchListener {
        void onFinishMatch(MatchSimulationResult matchSimulationResult);
    }
}
