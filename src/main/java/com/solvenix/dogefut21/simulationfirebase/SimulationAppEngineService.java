/*
 * Runs each call to the ChampionsApi client in its own AsyncTask so network work stays off the
 * main thread, and hands the result back through a listener once the task finishes. Each public
 * static entry point first asks MarketService whether a network is available. Without one it calls
 * the listener at once with null; otherwise it starts the matching task with the caller's
 * argument. Every task fills the shared static client the first time it runs, executes one
 * request, and logs and swallows an IOException. Listeners therefore get null both when the device
 * is offline and when a request fails, and must handle that case.
 */
package com.solvenix.dogefut21.simulationfirebase;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.solvenix.dogefut21.championsApi.ChampionsApi;
import com.solvenix.dogefut21.championsApi.model.AddToQueueResponse;
import com.solvenix.dogefut21.championsApi.model.FormResponse;
import com.solvenix.dogefut21.championsApi.model.FutChampResponse;
import com.solvenix.dogefut21.championsApi.model.MatchPlayer;
import com.solvenix.dogefut21.championsApi.model.QueuePlayer;
import com.solvenix.dogefut21.championsApi.model.SendSquadInfo;
import com.solvenix.dogefut21.championsApi.model.SimpleResponse;
import com.solvenix.dogefut21.championsApi.model.StartMatchResponse;
import com.solvenix.dogefut21.championsApi.model.TopRankResponse;
import com.solvenix.dogefut21.market.MarketService;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;

import java.io.IOException;
import java.util.ArrayList;

public abstract class SimulationAppEngineService {

    /**
     * Client shared by every task. It stays null until some task's doInBackground stores the
     * result of getApiServiceHandle, and from then on that task and every later one reuse it.
     */
    private static ChampionsApi myApiService = null;

    // Returns the cached service if a task has stored one, otherwise builds a new one without caching it.
    public static ChampionsApi getApiServiceHandle() {
        if (myApiService == null) {

            // The third builder argument is the HTTP request initializer. Passing null adds no
            // per-request setup, and setRootUrl points the client at the library's default root
            // URL.
            ChampionsApi.Builder builder = new ChampionsApi.Builder(AndroidHttp.newCompatibleTransport(),
                    new AndroidJsonFactory(), null)
                    .setRootUrl(ChampionsApi.DEFAULT_ROOT_URL);

            return builder.build();
        }
        return myApiService;
    }

    /**
     * The nickname string is the task's only parameter, and FinishChampionsTask sends it to
     * finishChampions2 as its player id.
     */
    public static void finishChampions(Activity activity, String lastNickname, OnFinishChampExecuteListener onPostExecuteListener) {
        // In the offline branch the listener runs synchronously on the caller's thread before this
        // method returns. In the online branch it runs later, from the task's onPostExecute.
        if (!MarketService.isNetworkAvailable(activity)) {
            onPostExecuteListener.onPostExecute(null);
        } else {
            new FinishChampionsTask(onPostExecuteListener).execute(lastNickname);
        }
    }

    /**
     * No argument is needed because TestMatchTask always sends the fixed string "test".
     */
    public static void testMatch(Activity activity, OnPostExecuteListener onPostExecuteListener) {
        if (!MarketService.isNetworkAvailable(activity)) {
            onPostExecuteListener.onPostExecute(null);
        } else {
            new TestMatchTask(onPostExecuteListener).execute();
        }
    }

    public static void addToQueue(Activity activity, QueuePlayer queuePlayer, OnPostExecuteAddToQueueListener onPostExecuteListener) {
        if (!MarketService.isNetworkAvailable(activity)) {
            onPostExecuteListener.onPostExecute(null);
        } else {
            new AddToQueueAsyncTask(onPostExecuteListener).execute(queuePlayer);
        }
    }

    public static void cancelAddToQueue(Activity activity, QueuePlayer queuePlayer, OnPostExecuteListener onPostExecuteListener) {
        if (!MarketService.isNetworkAvailable(activity)) {
            onPostExecuteListener.onPostExecute(null);
        } else {
            new CancelAddToQueueAsyncTask(onPostExecuteListener).execute(queuePlayer);
        }
    }

    public static void sendSquad(Activity activity, SendSquadInfo queuePlayer, OnPostExecuteListener onPostExecuteListener) {
        if (!MarketService.isNetworkAvailable(activity)) {
            onPostExecuteListener.onPostExecute(null);
        } else {
            new SendSquadAsyncTask(onPostExecuteListener).execute(queuePlayer);
        }
    }

    public static void startMatch(Activity activity, MatchPlayer queuePlayer, OnPostExecuteStartMatchListener onPostExecuteListener) {
        if (!MarketService.isNetworkAvailable(activity)) {
            onPostExecuteListener.onPostExecute(null);
        } else {
            new StartMatchAsyncTask(onPostExecuteListener).execute(queuePlayer);
        }
    }

    public static void getForm(Activity activity, String firebasePlayerId, OnPostExecuteFormListener onPostExecuteFormListener) {
        if (!MarketService.isNetworkAvailable(activity)) {
            onPostExecuteFormListener.onPostExecute(null);
        } else {
            new GetFormAsyncTask(onPostExecuteFormListener).execute(firebasePlayerId);
        }
    }

    /**
     * The task takes no execute parameters, so the day flag and player id travel through its
     * constructor instead.
     */
    public static void getTop100(Activity activity, boolean today, String firebasePlayerId, OnPostExecuteTopListener onPostExecuteFormListener) {
        if (!MarketService.isNetworkAvailable(activity)) {
            onPostExecuteFormListener.onPostExecute(null);
        } else {
            new GetTopAsyncTask(onPostExecuteFormListener, today, firebasePlayerId).execute();
        }
    }

    /**
     * Sends a finish-champions request for one player id and hands the FutChampResponse, or null,
     * to the listener.
     */
    public static class FinishChampionsTask extends AsyncTask<String, Void, FutChampResponse> {

        private OnFinishChampExecuteListener onPostExecuteListener;

        public FinishChampionsTask(OnFinishChampExecuteListener onPostExecuteListener) {
            this.onPostExecuteListener = onPostExecuteListener;
        }

        @Override
        protected FutChampResponse doInBackground(String... params) {
            // Only the first element is used. Each entry point in this class passes exactly one
            // argument, so params[0] is always present.
            String playerId = params[0];

            // First use builds the client and caches it in the static field, so later tasks skip
            // the builder.
            if (myApiService == null) {
                myApiService = getApiServiceHandle();
            }

            // Only an IOException is caught; it is logged under the tag "smok" and the method then
            // falls through to return null. A runtime exception from the client is not caught.
            try {
                return myApiService.finishChampions2(playerId).execute();
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("smok", String.valueOf(e.getMessage()));
            }

            // Reached only after a caught IOException. The listener then sees the same null as in
            // the offline case.
            return null;
        }

        @Override
        protected void onPostExecute(FutChampResponse result) {
            // AsyncTask calls onPostExecute on the main thread, so listeners may update the UI
            // directly.
            onPostExecuteListener.onPostExecute(result);
        }

    }

    /**
     * Fetches the form of the player whose id is passed to execute and hands the FormResponse, or
     * null, to the listener.
     */
    public static class GetFormAsyncTask extends AsyncTask<String, Void, FormResponse> {

        private OnPostExecuteFormListener onPostExecuteListener;

        public GetFormAsyncTask(OnPostExecuteFormListener onPostExecuteListener) {
            this.onPostExecuteListener = onPostExecuteListener;
        }

        @Override
        protected FormResponse doInBackground(String... params) {
            String playerId = params[0];

            if (myApiService == null) {
                myApiService = getApiServiceHandle();
            }

            try {
                return myApiService.getPlayerForm(playerId).execute();
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("smok", String.valueOf(e.getMessage()));
            }

            return null;
        }

        @Override
        protected void onPostExecute(FormResponse result) {
            onPostExecuteListener.onPostExecute(result);
        }

    }

    /**
     * Fetches top rankings and the player's rank. The day flag and player id are stored as fields
     * because execute is called without arguments.
     */
    public static class GetTopAsyncTask extends AsyncTask<Void, Void, TopRankResponse> {

        private OnPostExecuteTopListener onPostExecuteListener;
        private boolean today;
        private String firebasePlayerId;

        public GetTopAsyncTask(OnPostExecuteTopListener onPostExecuteListener, boolean today, String firebasePlayerId) {
            this.onPostExecuteListener = onPostExecuteListener;
            this.today = today;
            this.firebasePlayerId = firebasePlayerId;
        }

        @Override
        protected TopRankResponse doInBackground(Void... params) {

            if (myApiService == null) {
                myApiService = getApiServiceHandle();
            }

            try {
                return myApiService.getTopAndRank(today, firebasePlayerId).execute();
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("smok", String.valueOf(e.getMessage()));
            }

            return null;
        }

        @Override
        protected void onPostExecute(TopRankResponse result) {
            // A response whose ranks list is null is given an empty list before delivery, so
            // listeners can iterate it without a null check. A null response is still passed on
            // unchanged.
            if (result != null) {
                if (result.getRanks() == null) {
                    result.setRanks(new ArrayList<>());
                }
            }
            onPostExecuteListener.onPostExecute(result);
        }

    }

    /**
     * Puts the given QueuePlayer into the queue and delivers the AddToQueueResponse, or null, to
     * the listener.
     */
    public static class AddToQueueAsyncTask extends AsyncTask<QueuePlayer, Void, AddToQueueResponse> {

        private OnPostExecuteAddToQueueListener onPostExecuteListener;

        public AddToQueueAsyncTask(OnPostExecuteAddToQueueListener onPostExecuteListener) {
            this.onPostExecuteListener = onPostExecuteListener;
        }

        @Override
        protected AddToQueueResponse doInBackground(QueuePlayer... params) {
            QueuePlayer queuePlayer = params[0];

            if (myApiService == null) {
                myApiService = getApiServiceHandle();
            }

            try {
                return myApiService.addToQueue(queuePlayer).execute();
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("smok", String.valueOf(e.getMessage()));
            }

            return null;
        }

        @Override
        protected void onPostExecute(AddToQueueResponse result) {
            onPostExecuteListener.onPostExecute(result);
        }

    }

    /**
     * Starts a match for the given MatchPlayer and delivers the StartMatchResponse, or null, to
     * the listener.
     */
    public static class StartMatchAsyncTask extends AsyncTask<MatchPlayer, Void, StartMatchResponse> {

        private OnPostExecuteStartMatchListener onPostExecuteListener;

        public StartMatchAsyncTask(OnPostExecuteStartMatchListener onPostExecuteListener) {
            this.onPostExecuteListener = onPostExecuteListener;
        }

        @Override
        protected StartMatchResponse doInBackground(MatchPlayer... params) {
            MatchPlayer queuePlayer = params[0];

            if (myApiService == null) {
                myApiService = getApiServiceHandle();
            }

            try {
                return myApiService.startMatch(queuePlayer).execute();
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("smok", String.valueOf(e.getMessage()));
            }

            return null;
        }

        @Override
        protected void onPostExecute(StartMatchResponse result) {
            onPostExecuteListener.onPostExecute(result);
        }

    }

    /**
     * Sends the squad information and delivers the server's SimpleResponse, or null, to the
     * listener.
     */
    public static class SendSquadAsyncTask extends AsyncTask<SendSquadInfo, Void, SimpleResponse> {

        private OnPostExecuteListener onPostExecuteListener;

        public SendSquadAsyncTask(OnPostExecuteListener onPostExecuteListener) {
            this.onPostExecuteListener = onPostExecuteListener;
        }

        @Override
        protected SimpleResponse doInBackground(SendSquadInfo... params) {
            SendSquadInfo queuePlayer = params[0];

            if (myApiService == null) {
                myApiService = getApiServiceHandle();
            }

            try {
                return myApiService.sendSquad(queuePlayer).execute();
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("smok", String.valueOf(e.getMessage()));
            }

            return null;
        }

        @Override
        protected void onPostExecute(SimpleResponse result) {
            onPostExecuteListener.onPostExecute(result);
        }

    }

    /**
     * Removes the given QueuePlayer from the queue and delivers the SimpleResponse, or null, to
     * the listener.
     */
    public static class CancelAddToQueueAsyncTask extends AsyncTask<QueuePlayer, Void, SimpleResponse> {

        private OnPostExecuteListener onPostExecuteListener;

        public CancelAddToQueueAsyncTask(OnPostExecuteListener onPostExecuteListener) {
            this.onPostExecuteListener = onPostExecuteListener;
        }

        @Override
        protected SimpleResponse doInBackground(QueuePlayer... params) {
            QueuePlayer queuePlayer = params[0];

            if (myApiService == null) {
                myApiService = getApiServiceHandle();
            }

            try {
                return myApiService.cancelAddToQueue(queuePlayer).execute();
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("smok", String.valueOf(e.getMessage()));
            }

            return null;
        }

        @Override
        protected void onPostExecute(SimpleResponse result) {
            onPostExecuteListener.onPostExecute(result);
        }

    }

    /**
     * Ignores any execute parameters and always makes the same test call.
     */
    public static class TestMatchTask extends AsyncTask<String, Void, SimpleResponse> {

        private OnPostExecuteListener onPostExecuteListener;

        public TestMatchTask(OnPostExecuteListener onPostExecuteListener) {
            this.onPostExecuteListener = onPostExecuteListener;
        }

        @Override
        protected SimpleResponse doInBackground(String... params) {

            if (myApiService == null) {
                myApiService = getApiServiceHandle();
            }

            try {
                return myApiService.testMatch("test").execute();
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("smok", String.valueOf(e.getMessage()));
            }

            return null;
        }

        @Override
        protected void onPostExecute(SimpleResponse result) {
            onPostExecuteListener.onPostExecute(result);
        }

    }

    /**
     * Shared by sendSquad, cancelAddToQueue and testMatch, since all three produce a
     * SimpleResponse.
     */
    public interface OnPostExecuteListener {

        void onPostExecute(SimpleResponse result);
    }

    public interface OnPostExecuteAddToQueueListener {

        void onPostExecute(AddToQueueResponse result);
    }

    /**
     * Used only by finishChampions. The method keeps the name onPostExecute, like the other
     * listener interfaces.
     */
    public interface OnFinishChampExecuteListener {

        void onPostExecute(FutChampResponse result);
    }

    public interface OnPostExecuteStartMatchListener {

        void onPostExecute(StartMatchResponse result);
    }

    public interface OnPostExecuteFormListener {

        void onPostExecute(FormResponse result);
    }

    /**
     * Receives the result of GetTopAsyncTask. When the result is non-null, its ranks list is never
     * null.
     */
    public interface OnPostExecuteTopListener {

        void onPostExecute(TopRankResponse result);
    }

}
