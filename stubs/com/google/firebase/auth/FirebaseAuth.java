/*
 * signInAnonymously returns an already completed task that never fails, while the library's task
 * completes later and can fail.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stub of Firebase Authentication (a sign-in service, not served by any registry): a plain
 * stand-in whose only sign-in makes an anonymous user local to this process.
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null) {
            currentUser = new FirebaseUser();
        }
        return Tasks.<AuthResult>forResult(new AuthResult() {
        });
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
