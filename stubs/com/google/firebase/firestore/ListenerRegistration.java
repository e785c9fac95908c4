package com.google.firebase.firestore;

/**
 * Stub of Cloud Firestore (in-memory store): handle of a snapshot listener.
 */
public interface ListenerRegistration {
    void remove();
}
