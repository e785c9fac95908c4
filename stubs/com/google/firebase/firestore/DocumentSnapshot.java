/*
 * Fields are read straight from the stored maps. Dates come back as Date, where Firestore gives a
 * Timestamp. A field stored as null counts as missing for contains, where Firestore's contains is
 * true for it.
 */
package com.google.firebase.firestore;

import com.google.firebase.stub.ValueMapper;

import java.util.Map;

/**
 * Stub of Cloud Firestore (in-memory store): a document's fields as they were when it was read;
 * the data is null when the document does not exist. Whole numbers read back as Long.
 */
public class DocumentSnapshot {
    private final FirebaseFirestore firestore;
    private final String path;
    final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        this.firestore = firestore;
        this.path = path;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public DocumentReference getReference() {
        return new DocumentReference(firestore, path);
    }

    public boolean contains(String field) {
        return get(field) != null;
    }

    /**
     * field may be a dotted path into nested maps.
     */
    @SuppressWarnings("unchecked")
    public Object get(String field) {
        Object value = data;
        for (String part : field.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<String, Object>) value).get(part);
        }
        return value;
    }

    public <T> T get(String field, Class<T> valueType) {
        return ValueMapper.fromStored(get(field), valueType);
    }

    /**
     * Null when the field is missing.
     */
    public Long getLong(String field) {
        return get(field, Long.class);
    }

    public Blob getBlob(String field) {
        return (Blob) get(field);
    }

    /**
     * Null when the document does not exist.
     */
    public <T> T toObject(Class<T> valueType) {
        return ValueMapper.fromStored(data, valueType);
    }
}
