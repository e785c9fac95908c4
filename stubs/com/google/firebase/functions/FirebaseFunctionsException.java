package com.google.firebase.functions;

/**
 * Stub of Cloud Functions for Firebase (plain stand-in): why a call failed.
 */
public class FirebaseFunctionsException extends Exception {

    /**
     * Only UNAVAILABLE exists here; Firebase's Code also has NOT_FOUND, INTERNAL and more.
     */
    public enum Code {
        UNAVAILABLE
    }

    private final Code code;
    private final Object details;

    FirebaseFunctionsException(String message, Code code, Object details, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.details = details;
    }

    public Code getCode() {
        return code;
    }

    public Object getDetails() {
        return details;
    }
}
