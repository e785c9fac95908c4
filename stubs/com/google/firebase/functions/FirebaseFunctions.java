package com.google.firebase.functions;

/**
 * Stub of Cloud Functions for Firebase (not served by any registry). The game's server that runs
 * these functions is not part of this build: this plain stand-in hands each call to that server's
 * stand-in, standin.gameserver.GameServerStandIn, in this process.
 */
public class FirebaseFunctions {
    private final String region;

    private FirebaseFunctions(String region) {
        this.region = region;
    }

    /**
     * Needs no initialized FirebaseApp, whereas Firebase's getInstance throws without one.
     */
    public static FirebaseFunctions getInstance(String region) {
        return new FirebaseFunctions(region);
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(region, name);
    }
}
