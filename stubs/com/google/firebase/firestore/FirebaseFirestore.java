/*
 * Everything here stays in memory and is lost when the process ends, whereas Firestore on Android
 * also keeps an on-disk cache by default that outlives the process.
 */
package com.google.firebase.firestore;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.stub.ValueMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * Stub of Cloud Firestore (not served by any registry): a small working document store kept in
 * this process. Documents live under their full path; writes take effect at once, and snapshot
 * listeners get their first snapshot and every later change on the main thread. Nothing is shared
 * with other devices, so a second player is never seen unless this process writes for them.
 */
public class FirebaseFirestore {

    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static FirebaseFirestore instance;

    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Watch> watches = new ArrayList<>();
    private final Random random = new Random();

    /**
     * Firestore's getInstance fails when no default FirebaseApp is initialized; this one never
     * does.
     */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized String newId() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 20; ++i) {
            sb.append(ID_CHARS.charAt(random.nextInt(ID_CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * Stores the value (a map or a bean) under path, or removes the document when value is null,
     * and tells every live watch about the change.
     */
    @SuppressWarnings("unchecked")
    synchronized void write(String path, Object value) {
        if (value == null) {
            documents.remove(path);
        } else {
            // A @ServerTimestamp field gets this device's clock at once; in Firestore it reads
            // back null until the server commits and fills in its own time.
            documents.put(path, (Map<String, Object>) ValueMapper.toStored(value, ServerTimestamp.class));
        }
        for (Watch watch : new ArrayList<>(watches)) {
            watch.refresh();
        }
    }

    synchronized Map<String, Object> read(String path) {
        return documents.get(path);
    }

    /**
     * Paths of the documents directly inside the collection, in id order.
     */
    synchronized List<String> list(String collectionPath) {
        List<String> result = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (String path : documents.tailMap(prefix).keySet()) {
            if (!path.startsWith(prefix)) {
                break;
            }
            if (path.indexOf('/', prefix.length()) < 0) {
                result.add(path);
            }
        }
        return result;
    }

    void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Registers the watch and sends its first snapshot. With an activity, the watch is removed when
     * that activity stops.
     */
    synchronized ListenerRegistration addWatch(final Watch watch, Activity activity) {
        watches.add(watch);
        watch.refresh();
        final ListenerRegistration registration = new ListenerRegistration() {
            @Override
            public void remove() {
                synchronized (FirebaseFirestore.this) {
                    watches.remove(watch);
                    watch.removed = true;
                }
            }
        };
        if (activity != null) {
            final Application application = activity.getApplication();
            application.registerActivityLifecycleCallbacks(new StopCallbacks(activity) {
                @Override
                public void onActivityStopped(Activity stopped) {
                    if (stopped == this.activity) {
                        registration.remove();
                        application.unregisterActivityLifecycleCallbacks(this);
                    }
                }
            });
        }
        return registration;
    }

    /**
     * A listener's view of the store: refresh() works out what changed since its last snapshot
     * and, when anything did, posts the new snapshot to the main thread.
     */
    abstract static class Watch {
        volatile boolean removed;

        abstract void refresh();
    }

    private abstract static class StopCallbacks implements Application.ActivityLifecycleCallbacks {
        final Activity activity;

        StopCallbacks(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
        }
    }
}
