/*
 * Each snapshot reruns the whole query over the store. Ties in the order field keep ascending id
 * order in either direction, where Firestore breaks them by id in the query's direction.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub of Cloud Firestore (in-memory store): the documents of one collection, optionally ordered
 * by a field (documents lacking it are left out, as Firestore does) and limited in number.
 */
public class Query {

    public enum Direction {
        ASCENDING, DESCENDING
    }

    final FirebaseFirestore firestore;
    final String path;
    private final String orderField;
    private final Direction direction;
    private final long limit;

    Query(FirebaseFirestore firestore, String path, String orderField, Direction direction, long limit) {
        this.firestore = firestore;
        this.path = path;
        this.orderField = orderField;
        this.direction = direction;
        this.limit = limit;
    }

    /**
     * Replaces any earlier order, where Firestore adds each orderBy as a further sort key.
     */
    public Query orderBy(String field, Direction direction) {
        return new Query(firestore, path, field, direction, limit);
    }

    /**
     * Zero or a negative limit is accepted here, a negative one meaning none; Firestore rejects
     * any limit below one.
     */
    public Query limit(long limit) {
        return new Query(firestore, path, orderField, direction, limit);
    }

    /**
     * The first snapshot reports every matching document as ADDED; later ones report what was
     * added, modified or removed since the one before.
     */
    public ListenerRegistration addSnapshotListener(final EventListener<QuerySnapshot> listener) {
        return firestore.addWatch(new FirebaseFirestore.Watch() {
            private boolean first = true;
            private List<QueryDocumentSnapshot> last = new ArrayList<>();

            @Override
            void refresh() {
                List<QueryDocumentSnapshot> now = run();
                Map<String, QueryDocumentSnapshot> before = new HashMap<>();
                for (QueryDocumentSnapshot d : last) {
                    before.put(d.getId(), d);
                }
                List<DocumentChange> changes = new ArrayList<>();
                for (QueryDocumentSnapshot d : now) {
                    QueryDocumentSnapshot old = before.remove(d.getId());
                    if (old == null) {
                        changes.add(new DocumentChange(DocumentChange.Type.ADDED, d));
                    } else if (old.data != d.data) {
                        changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, d));
                    }
                }
                for (QueryDocumentSnapshot d : last) {
                    if (before.containsKey(d.getId())) {
                        changes.add(new DocumentChange(DocumentChange.Type.REMOVED, d));
                    }
                }
                if (!first && changes.isEmpty()) {
                    return;
                }
                first = false;
                last = now;
                final QuerySnapshot snapshot = new QuerySnapshot(now, changes);
                final FirebaseFirestore.Watch watch = this;
                firestore.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!watch.removed) {
                            listener.onEvent(snapshot, null);
                        }
                    }
                });
            }
        }, null);
    }

    private List<QueryDocumentSnapshot> run() {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (String documentPath : firestore.list(path)) {
            QueryDocumentSnapshot snapshot = new QueryDocumentSnapshot(firestore, documentPath, firestore.read(documentPath));
            if (orderField == null || snapshot.get(orderField) != null) {
                result.add(snapshot);
            }
        }
        if (orderField != null) {
            Collections.sort(result, new Comparator<QueryDocumentSnapshot>() {
                @Override
                public int compare(QueryDocumentSnapshot a, QueryDocumentSnapshot b) {
                    int c = compareValues(a.get(orderField), b.get(orderField));
                    return direction == Direction.DESCENDING ? -c : c;
                }
            });
        }
        if (limit >= 0 && result.size() > limit) {
            result = new ArrayList<>(result.subList(0, (int) limit));
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static int compareValues(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a.getClass() == b.getClass() && a instanceof Comparable) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        return Integer.compare(typeOrder(a), typeOrder(b));
    }

    /**
     * Everything past strings ranks alike here; Firestore goes on to order bytes, references,
     * geopoints, arrays and maps.
     */
    private static int typeOrder(Object v) {
        if (v instanceof Boolean) {
            return 0;
        }
        if (v instanceof Number) {
            return 1;
        }
        if (v instanceof Date) {
            return 2;
        }
        if (v instanceof String) {
            return 3;
        }
        return 4;
    }
}
