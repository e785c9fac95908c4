/*
 * Pairs each document with its parsed model; unlike FirebaseUI's, it is no List and has no
 * listeners.
 */
package com.firebase.ui.firestore;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * Stub of FirebaseUI for Firestore: the documents an adapter currently shows, with their parsed
 * models.
 */
public class ObservableSnapshotArray<T> {
    private final List<DocumentSnapshot> snapshots = new ArrayList<>();
    private final List<T> models = new ArrayList<>();

    void replace(List<DocumentSnapshot> documents, SnapshotParser<T> parser) {
        snapshots.clear();
        models.clear();
        for (DocumentSnapshot snapshot : documents) {
            snapshots.add(snapshot);
            models.add(parser.parseSnapshot(snapshot));
        }
    }

    void clear() {
        snapshots.clear();
        models.clear();
    }

    public DocumentSnapshot getSnapshot(int index) {
        return snapshots.get(index);
    }

    public T get(int index) {
        return models.get(index);
    }

    public int size() {
        return snapshots.size();
    }
}
