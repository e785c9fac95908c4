/*
 * Calls the backend API for three advent operations: fetch today's day, check a day and claim a
 * day. Each public method first needs a player id and a network connection. When either is
 * missing, getRewardDay and checkRewardDay pass null to their listener, while claim returns false
 * and never calls its listener. Otherwise an AsyncTask runs the request in the background and
 * hands its result to the listener in onPostExecute. The API handle is static, so it is shared by
 * all instances and is created by whichever task runs first.
 */
package com.solvenix.dogefut21.adventcalendar;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.market.MarketEndPointDao;
import com.solvenix.dogefut21.market.MarketService;
import com.solvenix.market.myApi.MyApi;

import java.io.IOException;

public class AdventRewardDao {

    /**
     * Created lazily inside doInBackground and then reused by every DAO and task.
     */
    private static MyApi myApiService = null;
    private String uid;
    private Activity activity;

    public AdventRewardDao(Activity activity, StateService stateService) {
        this.activity = activity;

        // The player id is captured once here. A null id means the player is not signed in, and it
        // stays null for this instance even after a later sign-in.
        this.uid = stateService.getPlayerId();
    }

    /**
     * The cast requires the activity to be a MainActivity in order to show the connect dialog.
     */
    private void mustBeLogged() {
        Toast.makeText(activity, R.string.not_logged, Toast.LENGTH_SHORT).show();
        ((MainActivity) activity).showGooglePlayConnectDialog();
    }

    /**
     * On the two failure paths the listener runs synchronously with null, before this method
     * returns.
     */
    public void getRewardDay(OnPostExecuteListener onPostExecuteListener) {
        if (uid == null) {
            mustBeLogged();
            onPostExecuteListener.onPostExecute(null);
        } else if (!MarketService.isNetworkAvailable(activity)) {
            onPostExecuteListener.onPostExecute(null);
        } else {
            new GetRewardDayAsyncTask(onPostExecuteListener).execute();
        }
    }

    public void checkRewardDay(int day, OnPostExecuteBoolListener onPostExecuteListener) {
        if (uid == null) {
            mustBeLogged();
            onPostExecuteListener.onPostExecute(null);
        } else if (!MarketService.isNetworkAvailable(activity)) {
            onPostExecuteListener.onPostExecute(null);
        } else {
            new CheckRewardDay(day, onPostExecuteListener).execute();
        }
    }

    /**
     * Returns true only when a request was started. When it returns false, the listener never
     * runs, so the fragment grants nothing and shows no message.
     */
    public boolean claim(int day, OnPostExecuteBoolListener onPostExecuteListener) {
        if (uid == null) {
            mustBeLogged();
            return false;
        }

        if (!MarketService.isNetworkAvailable(activity)) {
            return false;
        } else {
            new ClaimReward(day, onPostExecuteListener).execute();
            return true;
        }
    }


    /**
     * Yields the server's day number. The fragment reads a negative value as already claimed and 0
     * as not started.
     */
    public class GetRewardDayAsyncTask extends AsyncTask<Void, Void, Integer> {

        private OnPostExecuteListener onPostExecuteListener;

        public GetRewardDayAsyncTask(OnPostExecuteListener onPostExecuteListener) {
            this.onPostExecuteListener = onPostExecuteListener;
        }

        @Override
        protected Integer doInBackground(Void... params) {
            if (myApiService == null) {
                myApiService = MarketEndPointDao.getApiServiceHandle(false, activity);
            }

            try {
                return myApiService.getRewardAdventDay(uid).execute().getDay();
            } catch (IOException e) {
                Log.i("smok", "Error: " + e.getMessage());
                return null;
            }
        }

        @Override
        protected void onPostExecute(Integer result) {
            onPostExecuteListener.onPostExecute(result);
        }
    }

    /**
     * Asks whether the reward for a given day can still be claimed. The reply may be null as well
     * as true or false.
     */
    public class CheckRewardDay extends AsyncTask<Void, Void, Boolean> {

        private OnPostExecuteBoolListener onPostExecuteListener;
        private int day;

        public CheckRewardDay(int day, OnPostExecuteBoolListener onPostExecuteListener) {
            this.onPostExecuteListener = onPostExecuteListener;
            this.day = day;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            if (myApiService == null) {
                myApiService = MarketEndPointDao.getApiServiceHandle(false, activity);
            }

            try {
                return myApiService.checkAdventRewardDay(uid, day).execute().getRes();
            } catch (IOException e) {
                Log.i("smok", "Error: " + e.getMessage());
                return null;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            onPostExecuteListener.onPostExecute(result);
        }
    }

    /**
     * Records the claim on the server. The fragment adds the pack locally only when this yields
     * true.
     */
    public class ClaimReward extends AsyncTask<Void, Void, Boolean> {

        private OnPostExecuteBoolListener onPostExecuteListener;
        private int day;

        public ClaimReward(int day, OnPostExecuteBoolListener onPostExecuteListener) {
            this.onPostExecuteListener = onPostExecuteListener;
            this.day = day;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            if (myApiService == null) {
                myApiService = MarketEndPointDao.getApiServiceHandle(false, activity);
            }

            try {
                return myApiService.claimAdventReward(uid, day).execute().getRes();
            } catch (IOException e) {
                Log.i("smok", "Error: " + e.getMessage());
                return null;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            onPostExecuteListener.onPostExecute(result);
        }
    }

    /**
     * The Integer is null on any failure, including not being signed in, having no network or an
     * I/O error.
     */
    public interface OnPostExecuteListener {
        void onPostExecute(Integer result);
    }

    public interface OnPostExecuteBoolListener {
        void onPostExecute(Boolean result);
    }
}
