/*
 * Lacks the library's child, hasChild, getChildrenCount and getRef; only the key, existence,
 * children and typed value can be read.
 */
package com.google.firebase.database;

import com.google.firebase.stub.ValueMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stub of the Firebase Realtime Database (in-memory tree): a location's value when it was read.
 * Whole numbers are kept as Long; getValue narrows them to the class asked for.
 */
public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        return ValueMapper.fromStored(value, valueType);
    }
}
