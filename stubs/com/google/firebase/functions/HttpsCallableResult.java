package com.google.firebase.functions;

/**
 * Stub of Cloud Functions for Firebase (plain stand-in): what a function returned.
 */
public class HttpsCallableResult {
    private final Object data;

    HttpsCallableResult(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
