/*
 * Maps a Firestore message document to a single blob field for reading or writing.
 */
package com.solvenix.dogefut21.trading.model;

import com.google.firebase.firestore.Blob;

/**
 * Firestore document of one message between Android traders: the packed bytes under "m".
 */
public class BlobMessage {
    public Blob m;
}
