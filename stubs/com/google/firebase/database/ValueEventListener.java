package com.google.firebase.database;

/**
 * Stub of the Firebase Realtime Database (in-memory tree): gets a location's value.
 */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
