/*
 * Unlike Firestore's, it is not Iterable and has no size() or getMetadata().
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

/**
 * Stub of Cloud Firestore (in-memory store): the result of a query and what changed since the
 * listener's previous snapshot.
 */
public class QuerySnapshot {
    private final List<QueryDocumentSnapshot> documents;
    private final List<DocumentChange> changes;

    QuerySnapshot(List<QueryDocumentSnapshot> documents, List<DocumentChange> changes) {
        this.documents = documents;
        this.changes = changes;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<DocumentSnapshot>(documents);
    }

    public List<DocumentChange> getDocumentChanges() {
        return changes;
    }
}
