/*
 * Hands out, through static methods, the Firebase clients used for trades with iOS players; the
 * enclosing class holds no state.
 */
package com.solvenix.dogefut21.trading;

import android.app.Activity;

import com.solvenix.dogefut21.app.CloudFunctionExecutor;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;

/**
 * Holds the Firebase helper of trades with iOS players.
 */
public class CardFilterManager {

    /**
     * Supplies the Firestore and Functions clients that trades with iOS players go through: the
     * app's default ones, with callables in the same region as the other cloud functions.
     */
    public static class FirestoreTradeIosHelper {

        public static FirebaseFirestore getFirestoreInstance(Activity activity) {
            // Ignores the activity and returns the default app's Firestore client.
            return FirebaseFirestore.getInstance();
        }

        public static FirebaseFunctions getFirestoreFunctionsInstance(Activity activity) {
            // Uses CloudFunctionExecutor.REGION so callables reach the same region as the app's
            // other cloud functions; the activity is not used.
            return FirebaseFunctions.getInstance(CloudFunctionExecutor.REGION);
        }
    }
}
