package com.google.firebase.firestore;

/**
 * Stub of Cloud Firestore (in-memory store): receives snapshots, or an error instead.
 */
public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
