/*
 * Shows a query's documents in a RecyclerView. Unlike FirebaseUI, every snapshot here redraws the
 * whole list, and listen errors are dropped without reaching an onError callback.
 */
package com.firebase.ui.firestore;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * Stub of FirebaseUI for Firestore: a RecyclerView adapter that shows the documents of a query,
 * kept up to date between startListening and stopListening.
 */
public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final FirestoreRecyclerOptions<T> options;
    private final ObservableSnapshotArray<T> snapshots = new ObservableSnapshotArray<>();
    private ListenerRegistration registration;

    public FirestoreRecyclerAdapter(FirestoreRecyclerOptions<T> options) {
        this.options = options;
    }

    public void startListening() {
        if (registration != null) {
            return;
        }
        registration = options.query.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
                if (value != null) {
                    snapshots.replace(value.getDocuments(), options.parser);
                    notifyDataSetChanged();
                }
            }
        });
    }

    public void stopListening() {
        if (registration != null) {
            registration.remove();
            registration = null;
        }
        snapshots.clear();
        notifyDataSetChanged();
    }

    public ObservableSnapshotArray<T> getSnapshots() {
        return snapshots;
    }

    @Override
    public int getItemCount() {
        return snapshots.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, snapshots.get(position));
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);
}
