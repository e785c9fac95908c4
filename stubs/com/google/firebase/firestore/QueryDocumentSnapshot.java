package com.google.firebase.firestore;

import java.util.Map;

/**
 * Stub of Cloud Firestore (in-memory store): a document found by a query, so it always exists.
 */
public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        super(firestore, path, data);
    }
}
