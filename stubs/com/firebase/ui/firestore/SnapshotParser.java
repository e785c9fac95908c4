/*
 * Turns one Firestore document into the model an adapter binds, as FirebaseUI's parser does.
 */
package com.firebase.ui.firestore;

import com.google.firebase.firestore.DocumentSnapshot;

/**
 * Stub of FirebaseUI for Firestore (not served by any registry): turns a document into the model
 * an adapter binds.
 */
public interface SnapshotParser<T> {
    T parseSnapshot(DocumentSnapshot snapshot);
}
