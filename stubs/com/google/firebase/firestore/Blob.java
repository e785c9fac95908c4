/*
 * Does not implement Comparable, which the library's Blob does.
 */
package com.google.firebase.firestore;

import java.util.Arrays;

/**
 * Stub of Cloud Firestore (in-memory store): an immutable byte value stored in a field.
 */
public class Blob {
    private final byte[] bytes;

    private Blob(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Blob fromBytes(byte[] bytes) {
        return new Blob(Arrays.copyOf(bytes, bytes.length));
    }

    public byte[] toBytes() {
        return Arrays.copyOf(bytes, bytes.length);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Blob && Arrays.equals(bytes, ((Blob) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
