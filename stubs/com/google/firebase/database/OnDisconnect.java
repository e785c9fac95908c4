package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stub of the Firebase Realtime Database (in-memory tree): writes queued for when the client
 * disconnects. The in-memory tree lives and dies with this process, so none of them ever runs.
 */
public class OnDisconnect {
    OnDisconnect() {
    }

    public Task<Void> removeValue() {
        // The task is already complete, and nothing is queued.
        return Tasks.forResult(null);
    }
}
