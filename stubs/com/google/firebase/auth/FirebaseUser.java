package com.google.firebase.auth;

/**
 * Stub of Firebase Authentication (plain stand-in): the anonymous local user.
 */
public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
