/*
 * Asks the remote service, through the MyApi client, whether a lighting round is running, and
 * hands the answer to a listener on the main thread. checkLightingRound returns null at once when
 * there is no network. Otherwise an AsyncTask makes the blocking call in the background and passes
 * the result, or null after an IOException, to OnPostExecuteListener.
 */
package com.solvenix.dogefut21.lighting;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.solvenix.dogefut21.market.MarketEndPointDao;
import com.solvenix.dogefut21.market.MarketService;
import com.solvenix.market.myApi.MyApi;
import com.solvenix.market.myApi.model.LightingRoundResult;

import java.io.IOException;

public class LightingRoundDao {

    /**
     * Static, so one client handle is built and then shared by every instance and task of this
     * class.
     */
    private static MyApi myApiService = null;
    private Activity activity;

    public LightingRoundDao(Activity activity) {
        this.activity = activity;
    }

    public void checkLightingRound(OnPostExecuteListener onPostExecuteListener) {

        // With no network the listener runs at once on the caller's thread, with the same null a
        // failed request yields.
        if(!MarketService.isNetworkAvailable(activity)) {
            onPostExecuteListener.onPostExecute(null);
            return;
        }
        // The fixed number is sent as the version argument of the server call.
        new LightingRoundTask(535, onPostExecuteListener).execute();
    }

    public interface OnPostExecuteListener {
        public void onPostExecute(LightingRoundResult lightingRoundResult);
    }

    public class LightingRoundTask extends AsyncTask<Void, Void, LightingRoundResult> {
        private OnPostExecuteListener onPostExecuteListener;
        private int version;

        public LightingRoundTask(int version, OnPostExecuteListener onPostExecuteListener) {
            this.onPostExecuteListener = onPostExecuteListener;
            this.version = version;
        }

        @Override
        protected LightingRoundResult doInBackground(Void... params) {
            if(myApiService == null) { // Only do this once
                myApiService = MarketEndPointDao.getApiServiceHandle(false, activity);
            }

            try {
                return myApiService.checkLightingRound(version).execute();
            } catch (IOException e) {
                // Only IOException is caught; the task then returns null, so the listener cannot
                // tell this from a missing network.
                Log.i("smok", "Error: " + e.getMessage());
            }

            return null;
        }

        @Override
        protected void onPostExecute(LightingRoundResult result) {
            // Runs on the UI thread after doInBackground, so listeners may update views directly.
            onPostExecuteListener.onPostExecute(result);
        }
    }
}
