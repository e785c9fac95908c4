/*
 * Reads and writes go straight to the in-process store, so their tasks come back already finished;
 * Firestore's finish only after the server or local cache answers.
 */
package com.google.firebase.firestore;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stub of Cloud Firestore (in-memory store): the address of one document.
 */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /**
     * Replaces the whole document with the map or bean given.
     */
    public Task<Void> set(Object data) {
        try {
            firestore.write(path, data);
        } catch (IllegalArgumentException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.write(path, null);
        return Tasks.forResult(null);
    }

    /**
     * Reads the document as it is now; the snapshot of a missing document does not exist.
     */
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(firestore, path, firestore.read(path)));
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return addSnapshotListener(null, listener);
    }

    /**
     * The listener gets the current state first, then each write to this document; it is removed
     * when the activity stops.
     */
    public ListenerRegistration addSnapshotListener(Activity activity, final EventListener<DocumentSnapshot> listener) {
        return firestore.addWatch(new FirebaseFirestore.Watch() {
            private boolean first = true;
            private Object last;

            @Override
            void refresh() {
                final java.util.Map<String, Object> data = firestore.read(path);
                if (!first && data == last) {
                    return;
                }
                first = false;
                last = data;
                final FirebaseFirestore.Watch watch = this;
                firestore.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!watch.removed) {
                            // The error is always null here; Firestore may pass one, such as a
                            // denied permission.
                            listener.onEvent(new DocumentSnapshot(firestore, path, data), null);
                        }
                    }
                });
            }
        }, activity);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && path.equals(((DocumentReference) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
