/*
 * Offers only getInstance() and getReference(path): there is no argument-free getReference, no
 * setPersistenceEnabled and no goOffline.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.stub.ValueMapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stub of the Firebase Realtime Database (not served by any registry): a small working JSON tree
 * kept in this process. Writes take effect at once; listeners are called on the main thread.
 * Children are listed in the database's key order: keys that are whole numbers first, by value,
 * then the others alphabetically. Nothing is shared with other devices.
 */
public class FirebaseDatabase {

    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            // Any key Long.parseLong accepts counts as a number, so "5000000000" sorts before "a";
            // the library orders only keys within the 32-bit int range as numbers.
            Long la = asNumber(a);
            Long lb = asNumber(b);
            if (la != null && lb != null) {
                int c = la.compareTo(lb);
                return c != 0 ? c : a.compareTo(b);
            }
            if (la != null) {
                return -1;
            }
            if (lb != null) {
                return 1;
            }
            return a.compareTo(b);
        }

        private Long asNumber(String key) {
            try {
                return Long.parseLong(key);
            } catch (NumberFormatException e) {
                return null;
            }
        }
    };

    private static FirebaseDatabase instance;

    /**
     * The root; every inner node is a TreeMap in KEY_ORDER, leaves are Long, Double, Boolean or
     * String.
     */
    private TreeMap<String, Object> root = new TreeMap<>(KEY_ORDER);
    private final List<Watch> watches = new ArrayList<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, split(path));
    }

    static List<String> split(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys;
    }

    synchronized Object read(List<String> keys) {
        Object node = root;
        for (String key : keys) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /**
     * Replaces the value at keys (null removes it, and parents left empty go too), then lets every
     * watch see the new tree.
     */
    @SuppressWarnings("unchecked")
    synchronized void write(List<String> keys, Object value) {
        Object stored = toTree(ValueMapper.toStored(value, null));
        root = (TreeMap<String, Object>) replace(root, keys, 0, stored);
        if (root == null) {
            root = new TreeMap<>(KEY_ORDER);
        }
        for (Watch watch : new ArrayList<>(watches)) {
            watch.refresh();
        }
    }

    /**
     * Copies the nodes along the path, so a snapshot taken earlier never changes.
     */
    @SuppressWarnings("unchecked")
    private static Object replace(Object node, List<String> keys, int index, Object value) {
        if (index == keys.size()) {
            return value;
        }
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            copy.putAll((Map<String, Object>) node);
        }
        Object child = replace(copy.get(keys.get(index)), keys, index + 1, value);
        if (child == null) {
            copy.remove(keys.get(index));
        } else {
            copy.put(keys.get(index), child);
        }
        return copy.isEmpty() ? null : copy;
    }

    /**
     * Lists become nodes keyed "0", "1", ... as the database stores them; empty maps vanish.
     */
    @SuppressWarnings("unchecked")
    private static Object toTree(Object stored) {
        if (stored instanceof List) {
            TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
            List<Object> list = (List<Object>) stored;
            for (int i = 0; i < list.size(); ++i) {
                Object child = toTree(list.get(i));
                if (child != null) {
                    node.put(String.valueOf(i), child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        if (stored instanceof Map) {
            TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<String, Object> e : ((Map<String, Object>) stored).entrySet()) {
                Object child = toTree(e.getValue());
                if (child != null) {
                    node.put(e.getKey(), child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        return stored;
    }

    synchronized void addWatch(Watch watch) {
        watches.add(watch);
        watch.refresh();
    }

    synchronized void removeWatches(List<String> keys, Object listener) {
        for (Watch watch : new ArrayList<>(watches)) {
            if (watch.owner == listener && watch.keys.equals(keys)) {
                watch.removed = true;
                watches.remove(watch);
            }
        }
    }

    synchronized void removeWatch(Watch watch) {
        watches.remove(watch);
    }

    void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * A listener on one location: refresh() compares the location with what the listener saw last
     * and posts the calls the difference needs.
     */
    abstract static class Watch {
        final List<String> keys;
        final Object owner;
        volatile boolean removed;

        Watch(List<String> keys, Object listener) {
            this.keys = keys;
            this.owner = listener;
        }

        abstract void refresh();
    }
}
