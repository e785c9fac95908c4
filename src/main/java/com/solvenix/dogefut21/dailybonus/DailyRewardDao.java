/*
 * Performs the same three daily-reward operations through the generated MyApi endpoint client
 * instead of cloud functions, each running a blocking request inside its own AsyncTask. The public
 * methods apply the same player-id and network guards and then start the matching task, whose
 * doInBackground lazily creates the shared static client and whose onPostExecute hands the result
 * to the caller's listener on the main thread. An IOException becomes a null result. Unlike the
 * cloud-function version, a claim here reports only a Boolean and no coin value.
 */
package com.solvenix.dogefut21.dailybonus;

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
import com.solvenix.market.myApi.model.DailyRewardResultNew;

import java.io.IOException;

public class DailyRewardDao {

    /**
     * Shared by every instance and task of this class; it stays null until the first
     * doInBackground creates it through MarketEndPointDao, and later tasks reuse that handle.
     */
    private static MyApi myApiService = null;

    /**
     * Read from the inner task classes, which are non-static so they can reach this field and uid.
     */
    private Activity activity;
    private String uid;

    public DailyRewardDao(Activity activity, StateService stateService) {
        this.activity = activity;
        this.uid = stateService.getPlayerId();
    }

    private void mustBeLogged() {
        Toast.makeText(activity, R.string.not_logged, Toast.LENGTH_SHORT).show();
        ((MainActivity)activity).showGooglePlayConnectDialog();
    }

    public void getRewardDay(OnPostExecuteListener onPostExecuteListener) {
        if (uid == null) {
            mustBeLogged();
            onPostExecuteListener.onPostExecute(null);
        } else {
            if (MarketService.isNetworkAvailable(activity)) {
                // Each call builds a fresh task, since an AsyncTask instance can be executed only
                // once.
                new GetRewardDayAsyncTask(onPostExecuteListener).execute();
            } else {
                onPostExecuteListener.onPostExecute(null);
            }
        }
    }

    public void checkRewardDay(int day, OnPostExecuteBoolListener onPostExecuteListener) {
        if (uid == null) {
            mustBeLogged();
            onPostExecuteListener.onPostExecute(null);
        } else {
            if (MarketService.isNetworkAvailable(activity)) {
                new CheckRewardDay(day, onPostExecuteListener).execute();
            } else {
                onPostExecuteListener.onPostExecute(null);
            }
        }
    }


    /**
     * As in the cloud version, true only means the request was started; the listener is not called
     * when false is returned.
     */
    public boolean claim(int day, OnPostExecuteBoolListener onPostExecuteListener) {
        if (uid == null) {
            mustBeLogged();
            return false;
        } else {
            if (MarketService.isNetworkAvailable(activity)) {
                new ClaimReward(day, onPostExecuteListener).execute();
                return true;
            } else {
                return false;
            }
        }
    }

    public class GetRewardDayAsyncTask extends AsyncTask<Void, Void, Integer> {

        private OnPostExecuteListener onPostExecuteListener;

        public GetRewardDayAsyncTask(OnPostExecuteListener onPostExecuteListener) {
            this.onPostExecuteListener = onPostExecuteListener;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            if (myApiService == null) {
                // Created on the background thread, so building the handle never blocks the UI
                // thread.
                myApiService = MarketEndPointDao.getApiServiceHandle(false, activity);
            }

            try {
                // Uses the same signed encoding as the cloud version: an available day is returned
                // as is, an already used day negated, so day 2 used gives -2.
                DailyRewardResultNew drrn = myApiService.getRewardDay(uid).execute();
                if(drrn.getAvailable()) {
                    return drrn.getDay();
                }else{
                    return -drrn.getDay();
                }
            } catch (IOException e) {
                Log.i("smok", "Error: " + e.getMessage());
                return null;
            }
        }

        @Override
        protected void onPostExecute(Integer day) {
            onPostExecuteListener.onPostExecute(day);
        }
    }

    public class CheckRewardDay extends AsyncTask<Void, Void, Boolean> {

        private OnPostExecuteBoolListener onPostExecuteListener;
        private int day;

        public CheckRewardDay(int day, OnPostExecuteBoolListener onPostExecuteListener) {
            this.onPostExecuteListener = onPostExecuteListener;
            this.day = day;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (myApiService == null) {
                myApiService = MarketEndPointDao.getApiServiceHandle(false, activity);
            }

            try {
                // Returns the server's res flag for whether this day may still be claimed.
                return myApiService.checkDailyRewardDay(uid, day).execute().getRes();
            } catch (IOException e) {
                Log.i("smok", "Error: " + e.getMessage());
                return null;
            }
        }

        @Override
        protected void onPostExecute(Boolean days) {
            onPostExecuteListener.onPostExecute(days);
        }
    }

    public class ClaimReward extends AsyncTask<Void, Void, Boolean> {

        private OnPostExecuteBoolListener onPostExecuteListener;
        private int day;

        public ClaimReward(int day, OnPostExecuteBoolListener onPostExecuteListener) {
            this.onPostExecuteListener = onPostExecuteListener;
            this.day = day;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (myApiService == null) {
                myApiService = MarketEndPointDao.getApiServiceHandle(false, activity);
            }

            try {
                // Returns the server's res flag for whether the claim was granted.
                return myApiService.claimDailyReward(uid, day).execute().getRes();
            } catch (IOException e) {
                Log.i("smok", "Error: " + e.getMessage());
                return null;
            }
        }

        @Override
        protected void onPostExecute(Boolean days) {
            onPostExecuteListener.onPostExecute(days);
        }
    }

    /**
     * Receives the signed day, or null on no player, no network or an I/O error.
     */
    public interface OnPostExecuteListener {
        public void onPostExecute(Integer days);
    }

    public interface OnPostExecuteBoolListener {
        public void onPostExecute(Boolean b);
    }

}
