/*
 * Lacks getUid and the library's other user members.
 */
package com.google.firebase.auth;

/**
 * Stub of Firebase Authentication (plain stand-in): the anonymous user of this process.
 */
public class FirebaseUser {
    FirebaseUser() {
    }
}
