package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/**
 * Stub of Cloud Functions for Firebase (plain stand-in): a function on the server, which cannot be
 * reached, so every call fails.
 */
public class HttpsCallableReference {
    private final String region;
    private final String name;

    HttpsCallableReference(String region, String name) {
        this.region = region;
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        IOException cause = new IOException("Unable to reach the server for " + region + "/" + name);
        return Tasks.forException(new FirebaseFunctionsException("UNAVAILABLE",
                FirebaseFunctionsException.Code.UNAVAILABLE, null, cause));
    }
}
