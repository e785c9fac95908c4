/*
 * Has no getCode(), unlike Firestore's, which carries a Code.
 */
package com.google.firebase.firestore;

/**
 * Stub of Cloud Firestore (in-memory store): the error a listener or task may get.
 */
public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
