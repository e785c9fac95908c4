package com.google.firebase.functions;

/**
 * Stub of Cloud Functions for Firebase (not served by any registry). The game's server that runs
 * these functions is not part of this build, so this plain stand-in answers every call the way a
 * call to an unreachable server ends: the task fails with UNAVAILABLE.
 */
public class FirebaseFunctions {
    private final String region;

    private FirebaseFunctions(String region) {
        this.region = region;
    }

    public static FirebaseFunctions getInstance(String region) {
        return new FirebaseFunctions(region);
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(region, name);
    }
}
