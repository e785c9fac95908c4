package com.google.firebase.auth;

/**
 * Stub of Firebase Authentication (plain stand-in): the outcome of a sign-in.
 */
public interface AuthResult {
}
