/*
 * Gives callers the default Firestore client and a Cloud Functions client for the region in
 * CloudFunctionExecutor.REGION. Both come from the libraries' getInstance, so repeated calls share
 * one client per app, and per region for Functions.
 */
package com.solvenix.dogefut21.simulationmatch;

import com.solvenix.dogefut21.app.CloudFunctionExecutor;
import com.solvenix.dogefut21.app.MainActivity;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;

/**
 * The Firestore and Cloud Functions clients that online matches and trades use.
 */
public class FirestoreSimulationHelper {

    public static FirebaseFirestore getFirestoreInstance(MainActivity mainActivity) {
        return FirebaseFirestore.getInstance();
    }

    public static FirebaseFunctions getFirestoreFunctionsInstance(MainActivity mainActivity) {
        return FirebaseFunctions.getInstance(CloudFunctionExecutor.REGION);
    }
}
