/*
 * add() writes at once and returns a finished task; Firestore's finishes only once the server
 * commits the write.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stub of Cloud Firestore (in-memory store): a collection, which is also the query of all its
 * documents.
 */
public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, null, null, -1);
    }

    /**
     * A reference under a new random id; nothing is stored until it is written.
     */
    public DocumentReference document() {
        return document(firestore.newId());
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }

    /**
     * Stores the data as a new document with a random id.
     */
    public Task<DocumentReference> add(Object data) {
        final DocumentReference reference = document();
        Task<Void> write = reference.set(data);
        if (!write.isSuccessful()) {
            return Tasks.forException(write.getException());
        }
        return Tasks.forResult(reference);
    }
}
