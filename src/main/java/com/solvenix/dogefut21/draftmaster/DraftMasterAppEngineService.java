/*
 * Sends the player's squad to the season battle endpoint and hands the matched opponent squad back
 * to a listener. The connectivity check runs first; only when the network is up does a
 * MatchOpponentTask run the request off the main thread, and its result reaches the listener on
 * the main thread.
 */
package com.solvenix.dogefut21.draftmaster;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.solvenix.dogefut21.championsApi.ChampionsApi;
import com.solvenix.dogefut21.draftMasterApi.model.SeasonBattleSquadInfo;
import com.solvenix.dogefut21.market.MarketService;

import java.io.IOException;

/**
 * Season battle matchmaking on the game's server: sends the player's squad and receives an
 * opponent's squad of the same division. The listener gets null when offline or when the request
 * fails.
 */
public abstract class DraftMasterAppEngineService {

    /**
     * Built once on first use and then shared by every task for the life of the process.
     */
    private static ChampionsApi apiService = null;

    private static ChampionsApi getApiServiceHandle() {
        if (apiService == null) {
            apiService = new ChampionsApi.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null).build();
        }
        return apiService;
    }

    public static void matchOpponentForSeasonBattle(Activity activity, SeasonBattleSquadInfo mySquadInfo, OnSquadReceivedListener listener) {
        if (!MarketService.isNetworkAvailable(activity)) {
            // Offline, the listener is called at once on the calling thread, before this method
            // returns.
            listener.onSquadReceived(null);
        } else {
            new MatchOpponentTask(listener).execute(mySquadInfo);
        }
    }

    public static class MatchOpponentTask extends AsyncTask<SeasonBattleSquadInfo, Void, SeasonBattleSquadInfo> {

        private OnSquadReceivedListener listener;

        public MatchOpponentTask(OnSquadReceivedListener listener) {
            this.listener = listener;
        }

        @Override
        protected SeasonBattleSquadInfo doInBackground(SeasonBattleSquadInfo... params) {
            try {
                // Blocks on the network call; this runs on the task's background thread, never the
                // main one.
                return getApiServiceHandle().matchOpponentForSeasonBattle(params[0]).execute();
            } catch (IOException e) {
                // An I/O failure is only logged; the null below reaches the listener as a failed
                // match.
                Log.i("smok", "matchOpponentForSeasonBattle: " + e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(SeasonBattleSquadInfo result) {
            listener.onSquadReceived(result);
        }
    }

    public interface OnSquadReceivedListener {
        void onSquadReceived(SeasonBattleSquadInfo opponentSquadInfo);
    }
}
