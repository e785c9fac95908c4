package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileNotFoundException;

/**
 * Stub of Cloud Storage for Firebase (plain stand-in): a path in the empty bucket, so every
 * download fails as for a missing object.
 */
public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /**
     * The size limit is ignored, and the failure is a FileNotFoundException, not Firebase's
     * StorageException.
     */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
    }
}
