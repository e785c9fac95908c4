package com.google.firebase.storage;

/**
 * Stub of Cloud Storage for Firebase (not served by any registry): a plain stand-in for a bucket
 * that holds no files.
 */
public class FirebaseStorage {
    private static final FirebaseStorage instance = new FirebaseStorage();

    /**
     * Needs no initialized FirebaseApp, unlike Firebase's getInstance.
     */
    public static FirebaseStorage getInstance() {
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
