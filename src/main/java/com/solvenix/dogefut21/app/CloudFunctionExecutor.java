/*
 * Calls Firebase callable cloud functions by name in one fixed region and turns each call's Task
 * into either the integer stored under "res" or the whole response map. Both call methods send the
 * caller's data map, then read the response in a continueWith step, so a failed call or a response
 * of the wrong shape fails the returned Task instead of throwing here. logException is for callers
 * to pass the failure exception from such a Task so it can be logged.
 */
package com.solvenix.dogefut21.app;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.FirebaseFunctionsException;
import com.google.firebase.functions.HttpsCallableResult;

import java.util.Map;

public class CloudFunctionExecutor {

    /**
     * Used by the no-argument constructor so that every call it makes goes to functions deployed
     * in this region.
     */
    public static final String REGION = "europe-west2";
    private FirebaseFunctions firebaseFunctions;

    public CloudFunctionExecutor() {
        firebaseFunctions = FirebaseFunctions.getInstance(REGION);
    }

    /**
     * Takes a ready FirebaseFunctions instance, so the region is whatever that instance was built
     * with.
     */
    public CloudFunctionExecutor(FirebaseFunctions firebaseFunctions) {
        this.firebaseFunctions = firebaseFunctions;
    }

    /**
     * Resolves to the Integer under "res" in the function's response map.
     */
    public Task<Integer> callFunctionIntResult(String functionName, Map<String, Object> data) {
        Log.i("smok", "call: " + functionName);

        return firebaseFunctions
                .getHttpsCallable(functionName)
                .call(data)
                .continueWith(task -> {
                    Log.i("smok", "getting result of cloud function");
                    // This continuation runs on either success or failure, but if the task
                    // has failed then getResult() will throw an Exception which will be
                    // propagated down.
                    HttpsCallableResult ret = task.getResult();
                    Map<String, Integer> map = (Map<String, Integer>) ret.getData();
                    // If the response has no "res" entry, the Task completes with null rather than
                    // failing.
                    Integer result = map.get("res");
                    return result;
                });
    }

    /**
     * FirebaseFunctionsException failures are logged with their error code and server details; any
     * other exception is logged through its toString.
     */
    public void logException(Exception e) {
        if (e instanceof FirebaseFunctionsException) {
            FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
            FirebaseFunctionsException.Code code = ffe.getCode();
            Object details = ffe.getDetails();
            Log.e("smok", "FirebaseFunctionException: " + code + " " + details);
        } else {
            Log.e("smok", "Exception: " + e);
        }
    }

    /**
     * Like callFunctionIntResult, but hands back the whole response map so the caller reads its
     * own keys.
     */
    public Task<Map<String, Object>> callFunctionForResult(String functionName, Map<String, Object> data) {
        Log.i("smok", "call: " + functionName + " " + data);

        return firebaseFunctions
                .getHttpsCallable(functionName)
                .call(data)
                .continueWith(task -> {
                    Log.i("smok", "getting result of cloud function");
                    // This continuation runs on either success or failure, but if the task
                    // has failed then getResult() will throw an Exception which will be
                    // propagated down.
                    HttpsCallableResult ret = task.getResult();
                    Map<String, Object> map = (Map<String, Object>) ret.getData();

                    Log.i("smok", "function result: " + map);
                    return map;
                });
    }
}
