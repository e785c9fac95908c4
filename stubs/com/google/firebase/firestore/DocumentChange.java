/*
 * Unlike Firestore's, it gives no old or new index.
 */
package com.google.firebase.firestore;

/**
 * Stub of Cloud Firestore (in-memory store): one document's change between two query snapshots.
 */
public class DocumentChange {

    public enum Type {
        ADDED, MODIFIED, REMOVED
    }

    private final Type type;
    private final QueryDocumentSnapshot document;

    DocumentChange(Type type, QueryDocumentSnapshot document) {
        this.type = type;
        this.document = document;
    }

    public Type getType() {
        return type;
    }

    public QueryDocumentSnapshot getDocument() {
        return document;
    }
}
