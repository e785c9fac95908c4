/*
 * Wraps four friendly-match requests on the generated SimulationApi client (cancel queueing, join
 * the queue, start a match, send a squad) so that each runs on an AsyncTask. Each public static
 * entry point first asks MarketService whether the network is up. If it is not, the listener is
 * called at once with null on the caller's thread; otherwise a task is started. The task's
 * doInBackground fills the shared static client if needed, runs the blocking request and turns an
 * IOException into null. onPostExecute then hands the response or null to the listener on the main
 * thread, so a listener can't tell "offline" from "request failed".
 */
package com.solvenix.dogefut21.simulationmatch;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.solvenix.dogefut21.market.MarketService;
import com.solvenix.dogefut21.simulationApi.SimulationApi;
import com.solvenix.dogefut21.simulationApi.model.AddToQueueResponse;
import com.solvenix.dogefut21.simulationApi.model.FriendlySendSquadInfo;
import com.solvenix.dogefut21.simulationApi.model.MatchPlayer;
import com.solvenix.dogefut21.simulationApi.model.QueuePlayer;
import com.solvenix.dogefut21.simulationApi.model.SimpleResponse;
import com.solvenix.dogefut21.simulationApi.model.StartMatchResponse;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;

import java.io.IOException;

public abstract class SimulationFriendlyAppEngineService {

    /**
     * Client shared by every task. It starts as null, is filled by the first doInBackground that
     * finds it empty, and is reused by every later request.
     */
    private static SimulationApi myApiService = null;


    public interface OnPostExecuteAddToQueueListener {
        /**
         * Receives the server reply, or null when offline or when the request threw an
         * IOException.
         */
        void onPostExecute(AddToQueueResponse response);
    }

    /**
     * Reuses OnPostExecuteListener because the cancel endpoint answers with a SimpleResponse, as
     * sendSquad does.
     */
    public static void cancelAddToQueue(Activity activity, QueuePlayer player, OnPostExecuteListener listener) {
        if (!MarketService.isNetworkAvailable(activity)) {
            listener.onPostExecute(null);
        } else {
            new CancelAddToQueueAsyncTask(listener).execute(player);
        }
    }

    public static class CancelAddToQueueAsyncTask extends AsyncTask<QueuePlayer, Void, SimpleResponse> {

        private OnPostExecuteListener onPostExecuteListener;

        public CancelAddToQueueAsyncTask(OnPostExecuteListener onPostExecuteListener) {
            this.onPostExecuteListener = onPostExecuteListener;
        }

        @Override
        protected SimpleResponse doInBackground(QueuePlayer... params) {
            // Only the first argument is read; each static entry point passes exactly one.
            QueuePlayer player = params[0];
            if (myApiService == null) { // Only do this once
                myApiService = SimulationFriendlyAppEngineService.getApiServiceHandle();
            }
            try {
                // execute() blocks on network I/O, which is why it runs in doInBackground and not
                // on the main thread.
                return myApiService.friendlyCancelAddToQueue(player).execute();
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("smok", String.valueOf(e.getMessage()));
                // Null here reaches the listener exactly like the offline case in the entry point.
                return null;
            }
        }

        @Override
        protected void onPostExecute(SimpleResponse result) {
            // Runs on the main thread and calls the listener with no null check, so every entry
            // point needs a non-null listener.
            onPostExecuteListener.onPostExecute(result);
        }

    }

    /**
     * Same offline-first pattern as cancelAddToQueue, but the result type is AddToQueueResponse,
     * hence the dedicated listener.
     */
    public static void addToQueue(Activity activity, QueuePlayer player, OnPostExecuteAddToQueueListener listener) {
        if (!MarketService.isNetworkAvailable(activity)) {
            listener.onPostExecute(null);
        } else {
            new AddToQueueAsyncTask(listener).execute(player);
        }
    }

    public static class AddToQueueAsyncTask extends AsyncTask<QueuePlayer, Void, AddToQueueResponse> {

        private OnPostExecuteAddToQueueListener onPostExecuteListener;

        public AddToQueueAsyncTask(OnPostExecuteAddToQueueListener onPostExecuteListener) {
            this.onPostExecuteListener = onPostExecuteListener;
        }

        @Override
        protected AddToQueueResponse doInBackground(QueuePlayer... params) {
            QueuePlayer player = params[0];
            if (myApiService == null) { // Only do this once
                myApiService = SimulationFriendlyAppEngineService.getApiServiceHandle();
            }
            try {
                return myApiService.friendlyAddToQueue(player).execute();
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("smok", String.valueOf(e.getMessage()));
                return null;
            }
        }

        @Override
        protected void onPostExecute(AddToQueueResponse result) {
            onPostExecuteListener.onPostExecute(result);
        }

    }

    public interface OnPostExecuteStartMatchListener {
        void onPostExecute(StartMatchResponse response);
    }

    /**
     * Takes a MatchPlayer rather than a QueuePlayer and reports a StartMatchResponse, or null on
     * either kind of failure.
     */
    public static void startMatch(Activity activity, MatchPlayer player, OnPostExecuteStartMatchListener listener) {
        if (!MarketService.isNetworkAvailable(activity)) {
            listener.onPostExecute(null);
        } else {
            new StartMatchAsyncTask(listener).execute(player);
        }
    }

    public static class StartMatchAsyncTask extends AsyncTask<MatchPlayer, Void, StartMatchResponse> {

        private OnPostExecuteStartMatchListener onPostExecuteListener;

        public StartMatchAsyncTask(OnPostExecuteStartMatchListener onPostExecuteListener) {
            this.onPostExecuteListener = onPostExecuteListener;
        }

        @Override
        protected StartMatchResponse doInBackground(MatchPlayer... params) {
            MatchPlayer player = params[0];
            if (myApiService == null) { // Only do this once
                myApiService = SimulationFriendlyAppEngineService.getApiServiceHandle();
            }
            try {
                return myApiService.friendlyStartMatch(player).execute();
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("smok", String.valueOf(e.getMessage()));
                return null;
            }
        }

        @Override
        protected void onPostExecute(StartMatchResponse result) {
            onPostExecuteListener.onPostExecute(result);
        }

    }

    /**
     * Shared by cancelAddToQueue and sendSquad, which both get a SimpleResponse back.
     */
    public interface OnPostExecuteListener {
        void onPostExecute(SimpleResponse simpleResponse);
    }

    /**
     * Uploads the squad info with the same offline check; a null result means nothing was
     * confirmed as sent.
     */
    public static void sendSquad(Activity activity, FriendlySendSquadInfo friendlySendSquadInfo, OnPostExecuteListener listener) {
        if (!MarketService.isNetworkAvailable(activity)) {
            listener.onPostExecute(null);
        } else {
            new SendSquadAsyncTask(listener).execute(friendlySendSquadInfo);
        }
    }

    public static class SendSquadAsyncTask extends AsyncTask<FriendlySendSquadInfo, Void, SimpleResponse> {

        private OnPostExecuteListener onPostExecuteListener;

        public SendSquadAsyncTask(OnPostExecuteListener onPostExecuteListener) {
            this.onPostExecuteListener = onPostExecuteListener;
        }

        @Override
        protected SimpleResponse doInBackground(FriendlySendSquadInfo... params) {
            FriendlySendSquadInfo player = params[0];
            if (myApiService == null) { // Only do this once
                myApiService = SimulationFriendlyAppEngineService.getApiServiceHandle();
            }
            try {
                return myApiService.friendlySendSquad(player).execute();
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("smok", String.valueOf(e.getMessage()));
                return null;
            }
        }

        @Override
        protected void onPostExecute(SimpleResponse result) {
            onPostExecuteListener.onPostExecute(result);
        }

    }

    /**
     * Returns the cached client when one exists. Otherwise it builds a fresh one with the
     * Android-compatible HTTP transport, the Android JSON factory, no request initializer and the
     * default root URL. It does not store what it builds: only the tasks assign the result to
     * myApiService, so a direct caller gets a new instance each time until a task has cached one.
     */
    public static SimulationApi getApiServiceHandle() {
        SimulationApi result = myApiService;
        if(result == null) {
            SimulationApi.Builder builder = new SimulationApi.Builder(
                    AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null);
            result = builder.setRootUrl(SimulationApi.DEFAULT_ROOT_URL).build();
        }
        return result;

    }
}
