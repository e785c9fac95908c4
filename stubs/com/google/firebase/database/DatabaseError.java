/*
 * Has no getCode, getMessage or toException, unlike the library's error.
 */
package com.google.firebase.database;

/**
 * Stub of the Firebase Realtime Database (in-memory tree): why a read or write failed. The
 * in-memory tree never fails, so no call ever gets one.
 */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
