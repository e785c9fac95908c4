/*
 * Holds a query and a parser; unlike FirebaseUI's builder, build() here accepts an unset query.
 */
package com.firebase.ui.firestore;

import com.google.firebase.firestore.Query;

/**
 * Stub of FirebaseUI for Firestore: the query a FirestoreRecyclerAdapter shows and how each of
 * its documents becomes a model.
 */
public class FirestoreRecyclerOptions<T> {
    final Query query;
    final SnapshotParser<T> parser;

    private FirestoreRecyclerOptions(Query query, SnapshotParser<T> parser) {
        this.query = query;
        this.parser = parser;
    }

    public static class Builder<T> {
        private Query query;
        private SnapshotParser<T> parser;

        public Builder<T> setQuery(Query query, SnapshotParser<T> parser) {
            this.query = query;
            this.parser = parser;
            return this;
        }

        public FirestoreRecyclerOptions<T> build() {
            return new FirestoreRecyclerOptions<>(query, parser);
        }
    }
}
