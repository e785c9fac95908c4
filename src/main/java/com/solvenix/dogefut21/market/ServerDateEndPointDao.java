/*
 * Gives callers the server's current time through a listener, whether from memory or from a
 * network call. getServerDateCached answers at once from the static cache, with null when offline,
 * or else starts a ServerDateAsyncTask. That task's onPostExecute fills the cache before passing
 * the result on. The cache and the API handle are static, so every instance in the process shares
 * them.
 */
package com.solvenix.dogefut21.market;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.Log;

import com.solvenix.market.myApi.MyApi;
import com.solvenix.market.myApi.model.LongResult;

import java.io.IOException;

/**
 * Reads the server's date (milliseconds since the epoch) so that date-bound rewards do not follow
 * the device clock. The first answer is kept with the device's uptime at that moment; later calls
 * add the uptime passed since, so changing the device clock does not move the date.
 */
public class ServerDateEndPointDao {

    /**
     * Built on first use inside doInBackground and then shared by every instance and task.
     */
    private static MyApi myApiService = null;

    /**
     * Server time of the last answer and the uptime when it came; null until the first answer.
     */
    private static Long cachedServerTime = null;
    private static long cachedElapsedRealtime;

    private Activity activity;

    public ServerDateEndPointDao(Activity activity) {
        this.activity = activity;
    }

    /**
     * The listener gets the server date, or null when there is no network or the request failed.
     */
    public void getServerDateCached(OnPostExecuteServerDateListener onPostExecuteListener) {
        if (cachedServerTime != null) {
            // Example: server time 1,000,000 stored at uptime 5,000; with uptime now 65,000 the
            // listener gets 1,060,000.
            onPostExecuteListener.onPostExecute(cachedServerTime + SystemClock.elapsedRealtime() - cachedElapsedRealtime);
        } else if (!MarketService.isNetworkAvailable(activity)) {
            // Offline calls are answered with null right away and leave the cache empty, so a
            // later call tries the network again.
            onPostExecuteListener.onPostExecute(null);
        } else {
            // Until the first answer arrives, each call starts its own request.
            new ServerDateAsyncTask(onPostExecuteListener).execute();
        }
    }

    public interface OnPostExecuteServerDateListener {
        void onPostExecute(Long time);
    }

    public class ServerDateAsyncTask extends AsyncTask<Void, Void, Long> {

        private OnPostExecuteServerDateListener onPostExecuteListener;

        public ServerDateAsyncTask(OnPostExecuteServerDateListener onPostExecuteListener) {
            this.onPostExecuteListener = onPostExecuteListener;
        }

        @Override
        protected Long doInBackground(Void... params) {
            if (myApiService == null) {
                myApiService = MarketEndPointDao.getApiServiceHandle(false, activity);
            }
            try {
                LongResult result = myApiService.getServerDate().execute();
                return result.getRes();
            } catch (IOException e) {
                // A failed request is only logged; returning null leaves the cache unchanged and
                // gives the listener null.
                Log.i("smok", "Error: " + e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Long time) {
            // Runs on the main thread; only a non-null answer sets the pair, and the uptime is
            // read here, after the request finishes.
            if (time != null) {
                cachedServerTime = time;
                cachedElapsedRealtime = SystemClock.elapsedRealtime();
            }
            onPostExecuteListener.onPostExecute(time);
        }
    }
}
