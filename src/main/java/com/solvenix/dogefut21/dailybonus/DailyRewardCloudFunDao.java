/*
 * Wraps three server-side cloud functions for the daily reward: reading the current reward day,
 * checking whether a given day may be claimed, and claiming it. Each public method first requires
 * a player id captured at construction and an available network, then builds an argument map with
 * "uid" (and "day") and calls CloudFunctionExecutor. The parsed reply goes to a listener
 * registered on the Task with the activity as its scope. Failures reach the listener as null,
 * except in claim, which returns false and never calls the listener on those paths.
 */
package com.solvenix.dogefut21.dailybonus;

import android.app.Activity;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CloudFunctionExecutor;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.market.MarketService;

import java.util.HashMap;
import java.util.Map;

public class DailyRewardCloudFunDao {

    private Activity activity;
    private CloudFunctionExecutor cloudFunctionExecutor;
    /**
     * Read once in the constructor, so a player who logs in later is only seen by a newly built
     * instance.
     */
    private String uid;

    public DailyRewardCloudFunDao(Activity activity, StateService stateService) {
        this.activity = activity;
        this.uid = stateService.getPlayerId();
        this.cloudFunctionExecutor = new CloudFunctionExecutor();
    }

    /**
     * The activity is cast to MainActivity here, so every instance must be given a MainActivity or
     * the not-logged path throws.
     */
    private void mustBeLogged() {
        Toast.makeText(activity, R.string.not_logged, Toast.LENGTH_SHORT).show();
        ((MainActivity)activity).showGooglePlayConnectDialog();
    }

    public void getRewardDay(OnPostExecuteListener onPostExecuteListener) {
        if (uid == null) {
            mustBeLogged();
            // On the guard paths the listener is called synchronously, before this method returns,
            // rather than from a Task completion.
            onPostExecuteListener.onPostExecute(null);
        } else {
            if (MarketService.isNetworkAvailable(activity)) {
                getRewardDayResult(onPostExecuteListener);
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
                getCheckRewardDayResult(day, onPostExecuteListener);
            } else {
                onPostExecuteListener.onPostExecute(null);
            }
        }
    }


    /**
     * The return value only says whether the request was sent, not whether the reward was granted;
     * on false the listener is never invoked.
     */
    public boolean claim(int day, OnPostExecuteBoolCoinsListener onPostExecuteListener) {
        if (uid == null) {
            mustBeLogged();
            return false;
        } else {
            if (MarketService.isNetworkAvailable(activity)) {
                getClaimRewardDayResult(day, onPostExecuteListener);
                return true;
            } else {
                return false;
            }
        }
    }

    private void getRewardDayResult(OnPostExecuteListener listener) {
        Map<String, Object> data = new HashMap<>();
        data.put("uid", uid);

        cloudFunctionExecutor
                .callFunctionForResult("getRewardDay", data)
                .addOnCompleteListener(activity, task -> {
                    if (task.isSuccessful()) {
                        Map<String, Object> res = task.getResult();
                        // The day and its availability are folded into one signed number: an
                        // available day 3 is reported as 3, a day 3 already claimed as -3.
                        int d = (int) res.get("day");
                        boolean avail = (boolean) res.get("avail");
                        if(avail){
                            listener.onPostExecute(d);
                        }else{
                            listener.onPostExecute(-d);
                        }
                    } else {
                        listener.onPostExecute(null);
                    }
                });
    }

    private void getCheckRewardDayResult(int day, OnPostExecuteBoolListener listener) {
        Map<String, Object> data = new HashMap<>();
        data.put("uid", uid);
        data.put("day", day);

        cloudFunctionExecutor
                .callFunctionForResult("checkDailyRewardDay", data)
                .addOnCompleteListener(activity, task -> {
                    if (task.isSuccessful()) {
                        Map<String, Object> res = task.getResult();
                        // Delivers the server's "res" flag unchanged; callers treat true as "this
                        // day may still be claimed".
                        listener.onPostExecute((boolean) res.get("res"));
                    } else {
                        listener.onPostExecute(null);
                    }
                });
    }

    private void getClaimRewardDayResult(int day, OnPostExecuteBoolCoinsListener listener) {
        Map<String, Object> data = new HashMap<>();
        data.put("uid", uid);
        data.put("day", day);

        cloudFunctionExecutor
                .callFunctionForResult("claimDailyRewardDay", data)
                .addOnCompleteListener(activity, task -> {
                    if (task.isSuccessful()) {
                        Map<String, Object> res = task.getResult();
                        boolean granted = (boolean) res.get("res");
                        // Read as a nullable Integer, so a reply without "coins" passes null to
                        // the listener alongside the grant flag.
                        Integer moneyValue = (Integer) res.get("coins");

                        listener.onPostExecute(granted, moneyValue);
                    } else {
                        listener.onPostExecute(null, null);
                    }
                });
    }


    /**
     * Receives the signed day from getRewardDay, or null when there is no player, no network or
     * the call failed.
     */
    public interface OnPostExecuteListener {
        public void onPostExecute(Integer r);
    }

    public interface OnPostExecuteBoolListener {
        public void onPostExecute(Boolean r);
    }

    /**
     * Receives the grant flag and coin value from a claim, both null when the call failed.
     */
    public interface OnPostExecuteBoolCoinsListener {
        public void onPostExecute(Boolean r, Integer coins);
    }

}
