/*
 * Lacks the library's addValueEventListener, updateChildren, runTransaction, getParent and
 * queries, and every write lands in the tree before the call returns.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stub of the Firebase Realtime Database (in-memory tree): the address of one location.
 */
public class DatabaseReference {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random random = new Random();
    private static long lastPushTime;
    private static final int[] lastRandom = new int[12];

    private final FirebaseDatabase database;
    private final List<String> keys;

    DatabaseReference(FirebaseDatabase database, List<String> keys) {
        this.database = database;
        this.keys = keys;
    }

    public String getKey() {
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    public DatabaseReference child(String path) {
        // Accepts any characters in path, while the library throws DatabaseException for '.', '#',
        // '$', '[' or ']'.
        List<String> childKeys = new ArrayList<>(keys);
        childKeys.addAll(FirebaseDatabase.split(path));
        return new DatabaseReference(database, childKeys);
    }

    /**
     * A child under a new unique key; keys made later sort after earlier ones.
     */
    public DatabaseReference push() {
        return child(nextPushKey());
    }

    private static synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        if (now == lastPushTime) {
            int i = lastRandom.length - 1;
            while (i >= 0 && lastRandom[i] == PUSH_CHARS.length() - 1) {
                lastRandom[i--] = 0;
            }
            if (i >= 0) {
                lastRandom[i]++;
            }
        } else {
            for (int i = 0; i < lastRandom.length; ++i) {
                lastRandom[i] = random.nextInt(PUSH_CHARS.length());
            }
            lastPushTime = now;
        }
        char[] time = new char[8];
        for (int i = 7; i >= 0; --i) {
            time[i] = PUSH_CHARS.charAt((int) (now % PUSH_CHARS.length()));
            now /= PUSH_CHARS.length();
        }
        StringBuilder key = new StringBuilder(new String(time));
        for (int r : lastRandom) {
            key.append(PUSH_CHARS.charAt(r));
        }
        return key.toString();
    }

    public Task<Void> setValue(Object value) {
        database.write(keys, value);
        // The returned task is already complete, while the library's completes only once the
        // server confirms the write.
        return Tasks.forResult(null);
    }

    public void setValue(Object value, final CompletionListener listener) {
        database.write(keys, value);
        database.post(new Runnable() {
            @Override
            public void run() {
                // The error is always null, while the library passes a DatabaseError when the
                // write is rejected.
                listener.onComplete(null, DatabaseReference.this);
            }
        });
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /**
     * This process never loses its connection to the in-memory tree, so what is queued here never
     * runs.
     */
    public OnDisconnect onDisconnect() {
        return new OnDisconnect();
    }

    /**
     * The listener is called once with the location's current value.
     */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        database.addWatch(new FirebaseDatabase.Watch(keys, listener) {
            @Override
            void refresh() {
                database.removeWatch(this);
                final DataSnapshot snapshot = new DataSnapshot(getKey(), database.read(keys));
                final FirebaseDatabase.Watch watch = this;
                database.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!watch.removed) {
                            listener.onDataChange(snapshot);
                        }
                    }
                });
            }
        });
    }

    /**
     * onChildAdded is called first for every child already there, then for each later change.
     */
    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        database.addWatch(new FirebaseDatabase.Watch(keys, listener) {
            private Map<?, ?> last;

            @Override
            void refresh() {
                Object node = database.read(keys);
                final Map<?, ?> now = node instanceof Map ? (Map<?, ?>) node : null;
                final Map<?, ?> before = last;
                last = now;
                if (now == before) {
                    return;
                }
                final FirebaseDatabase.Watch watch = this;
                database.post(new Runnable() {
                    @Override
                    public void run() {
                        String previous = null;
                        if (now != null) {
                            for (Map.Entry<?, ?> e : now.entrySet()) {
                                if (watch.removed) {
                                    return;
                                }
                                String key = (String) e.getKey();
                                Object old = before == null ? null : before.get(key);
                                DataSnapshot snapshot = new DataSnapshot(key, e.getValue());
                                if (old == null) {
                                    listener.onChildAdded(snapshot, previous);
                                } else if (!old.equals(e.getValue())) {
                                    listener.onChildChanged(snapshot, previous);
                                }
                                previous = key;
                            }
                        }
                        if (before != null) {
                            for (Map.Entry<?, ?> e : before.entrySet()) {
                                if (!watch.removed && (now == null || !now.containsKey(e.getKey()))) {
                                    listener.onChildRemoved(new DataSnapshot((String) e.getKey(), e.getValue()));
                                }
                            }
                        }
                    }
                });
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeWatches(keys, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.removeWatches(keys, listener);
    }

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }
}
