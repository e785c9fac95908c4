/*
 * Runs the online penalty match protocol. login prepares the Firestore and cloud function clients;
 * searchForOpponent asks a cloud function to queue this player and listens on a fresh response
 * document, whose answer yields the match id and this player's number. The caller then starts
 * listening on its own inbox and sends ints to the opponent's inbox. The fields hold one session
 * at a time, so login must come before searching, and the answer must arrive before startListening
 * or sendMessage, since both build inbox paths from matchId. leaveGame ends the session at any
 * stage.
 */
package com.solvenix.dogefut21.ucl;

import android.util.Log;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CloudFunctionExecutor;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.simulationmatch.FirestoreSimulationHelper;
import com.solvenix.dogefut21.trading.model.HelloMessage;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.HashMap;
import java.util.Map;

/**
 * Online penalty shoot-outs of the cup over Firestore. The server's queue pairs two players and
 * answers each one's response document with the match id and its number (1 or 2). Each player
 * then has an inbox, Penalty/{matchId}/{num}: a hello (name and badge) opens the match, and every
 * later message is one int, a shot or a save.
 */
public class FirestorePenaltyDao {

    private static final String RESPONSE = "PResp";
    private static final String PENALTY_NODE = "Penalty";
    /**
     * Sent as the protocol version with every queue request.
     */
    private static final int VERSION = 1;

    private final MainActivity mainActivity;
    private String uid;
    private String loginName;
    private FirebaseFirestore firebaseFirestore;
    private CloudFunctionExecutor cloudFunctionExecutor;

    private StartGameCallBack startGameCallBack;
    private DocumentReference responseRef;
    private ListenerRegistration responseRegistration;
    private ListenerRegistration messagesRegistration;
    /**
     * Drawn anew for each search and sent with both the queue request and the cancel request.
     */
    private int randValue;
    private String matchId;
    /**
     * This player's number, 1 or 2, which is also the name of this player's inbox collection.
     */
    private int matchNum;

    public FirestorePenaltyDao(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void login(String uid, String loginName, LoginCallBack loginCallBack) {
        this.uid = uid;
        this.loginName = loginName;
        // The clients are built only once per DAO; a later login just updates the uid and name and
        // reports success.
        if (firebaseFirestore == null) {
            try {
                firebaseFirestore = FirestoreSimulationHelper.getFirestoreInstance(mainActivity);
                cloudFunctionExecutor = new CloudFunctionExecutor(FirestoreSimulationHelper.getFirestoreFunctionsInstance(mainActivity));
            } catch (Exception e) {
                Log.e("smok", "login failed: " + e.getMessage());
                // Left null so that the next login tries again.
                firebaseFirestore = null;
                loginCallBack.onLogin(false);
                return;
            }
        }
        loginCallBack.onLogin(true);
    }

    /**
     * Result 0 means queued, 1 maintenance and 2 that the app must be upgraded.
     */
    public void searchForOpponent(final StartGameCallBack startGameCallBack) {
        mainActivity.keepScreenOn();
        this.startGameCallBack = startGameCallBack;
        // Cleared so that leaveGame treats this search as still queued until the answer arrives.
        matchId = null;
        // document() creates a reference with a new random id without writing anything; its key is
        // what goes to the queue function.
        responseRef = firebaseFirestore.collection(RESPONSE).document();
        randValue = mainActivity.rand.nextInt();

        Map<String, Object> params = new HashMap<>();
        params.put("responseKey", responseRef.getId());
        params.put("version", VERSION);
        params.put("rand", randValue);
        params.put("uid", uid);
        // Captures this search's document so that a late answer to an earlier search is dropped
        // once leaveGame or a new search has replaced responseRef.
        final DocumentReference searchRef = responseRef;
        cloudFunctionExecutor.callFunctionIntResult("addToQueuePenalty", params)
                .addOnCompleteListener(mainActivity, new OnCompleteListener<Integer>() {
                    @Override
                    public void onComplete(Task<Integer> task) {
                        if (searchRef != responseRef) {
                            return;
                        }
                        // A null result counts as a failure, and any result other than 0, 1 or 2
                        // is ignored with no callback.
                        if (task.isSuccessful() && task.getResult() != null) {
                            int result = task.getResult();
                            if (result == 0) {
                                // Listening starts only after the queue request succeeds, so a
                                // rejected request never leaves a listener behind.
                                listenForResponse();
                                startGameCallBack.onProgress(mainActivity.getString(R.string.draftmaster_connected));
                            } else if (result == 1) {
                                startGameCallBack.onFailedToStartMatch(mainActivity.getString(R.string.dialog_info), mainActivity.getString(R.string.draftmaster_maintenance));
                            } else if (result == 2) {
                                startGameCallBack.onShouldUpgradeApp();
                            }
                        } else {
                            cloudFunctionExecutor.logException(task.getException());
                            startGameCallBack.onFailedToStartMatch(mainActivity.getString(R.string.error), mainActivity.getString(R.string.draftmaster_error1));
                        }
                    }
                });
    }

    /**
     * On the answer the match is known: the opponent's number is handed on (every message is sent
     * to it) and our hello goes to the opponent.
     */
    private void listenForResponse() {
        // Tied to mainActivity, so Firestore also removes this listener when the activity stops.
        responseRegistration = responseRef.addSnapshotListener(mainActivity, new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException e) {
                // On a listener error, the response document is deleted and its listener removed
                // before the failure is reported.
                if (e != null) {
                    stopListeningToResponse();
                    startGameCallBack.onFailedToStartMatch(mainActivity.getString(R.string.error), mainActivity.getString(R.string.draftmaster_error1));
                    return;
                }
                // A snapshot can show the document before it has been written; such events are
                // skipped until it exists.
                if (snapshot.exists()) {
                    matchId = snapshot.get("matchId", String.class);
                    matchNum = snapshot.get("num", Integer.class);
                    // Once answered, the response document is no longer needed, so its listener is
                    // removed and the document deleted.
                    stopListeningToResponse();
                    // The numbers are 1 and 2, so 3 - matchNum gives the other one: player 1 sends
                    // to "2" and player 2 sends to "1".
                    String opponentNum = String.valueOf(3 - matchNum);
                    startGameCallBack.onOpponentMatched(opponentNum);

                    HelloMessage hello = new HelloMessage();
                    hello.name = loginName;
                    hello.badgeId = mainActivity.getStateService().getBadge();
                    // The hello is sent only after matchId is set, because getInbox builds the
                    // path from it.
                    getInbox(opponentNum).add(hello);
                }
            }
        });
    }

    private void stopListeningToResponse() {
        if (responseRegistration != null) {
            responseRegistration.remove();
            responseRegistration = null;
        }
        if (responseRef != null) {
            responseRef.delete();
        }
    }

    private CollectionReference getInbox(String num) {
        // For example, matchId "abc" and num "2" give Penalty/abc/2; each player reads its own
        // number and writes to the other's.
        return firebaseFirestore.collection(PENALTY_NODE).document(matchId).collection(num);
    }

    /**
     * Reads our inbox: the opponent's hello starts the match with bits both players share (taken
     * from the match id), any other document is a message.
     */
    public void startListening(final MessageCallBack messageCallBack) {
        // This listener is not tied to the activity, so only leaveGame removes it.
        messagesRegistration = getInbox(String.valueOf(matchNum)).addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(QuerySnapshot value, FirebaseFirestoreException e) {
                if (e != null) {
                    startGameCallBack.onFailedToStartMatch(mainActivity.getString(R.string.error), mainActivity.getString(R.string.draftmaster_error1));
                    return;
                }
                for (DocumentChange dc : value.getDocumentChanges()) {
                    // Only additions count. The first event lists every existing document as
                    // added, so messages sent before listening began are still delivered.
                    if (dc.getType() != DocumentChange.Type.ADDED) {
                        continue;
                    }
                    QueryDocumentSnapshot document = dc.getDocument();
                    if (document.contains("name")) {
                        HelloMessage hello = new HelloMessage();
                        hello.name = document.get("name", String.class);
                        hello.badgeId = document.get("badgeId", Integer.class);
                        // Both players hash the same match id and clear the sign bit, so both get
                        // the same non-negative int; for example, a hash of -5 becomes 2147483643.
                        startGameCallBack.onMatchStarted(hello, matchId.hashCode() & 0x7fffffff);
                    } else {
                        // The int is read from the m field that sendMessage writes.
                        messageCallBack.onMessageReceived(document.get("m", Integer.class));
                    }
                }
            }
        });
    }

    public void sendMessage(String opponentNum, int message, final OnCompleteCallback onCompleteCallback) {
        Map<String, Object> data = new HashMap<>();
        // Stored under m with no name field, so the receiver treats the document as a message
        // rather than a hello.
        data.put("m", message);
        getInbox(opponentNum).add(data).addOnCompleteListener(mainActivity, new OnCompleteListener<DocumentReference>() {
            @Override
            public void onComplete(Task<DocumentReference> task) {
                if (onCompleteCallback != null) {
                    // The callback gets null on success and the exception's text otherwise; string
                    // concatenation turns a null exception into "null" instead of throwing.
                    onCompleteCallback.onComplete(task.isSuccessful() ? null : task.getException() + "");
                }
            }
        });
    }

    public boolean isDuringPenalties() {
        // True only once a match id exists and startListening has run, and false again after
        // leaveGame.
        return matchId != null && messagesRegistration != null;
    }

    /**
     * A search still waiting in the queue is cancelled on the server; all listening stops.
     */
    public void leaveGame() {
        mainActivity.stopKeepingScreenOn();
        // A null matchId means no answer has arrived yet, so the queue entry is cancelled; the
        // cancel call's result is not awaited.
        if (responseRef != null && matchId == null) {
            Map<String, Object> params = new HashMap<>();
            params.put("responseKey", responseRef.getId());
            params.put("rand", randValue);
            cloudFunctionExecutor.callFunctionIntResult("cancelAddToQueuePenalty", params);
        }
        stopListeningToResponse();
        // Cleared so that a late queue answer for this search fails the searchRef check and is
        // dropped.
        responseRef = null;
        if (messagesRegistration != null) {
            messagesRegistration.remove();
            messagesRegistration = null;
        }
    }

    public interface LoginCallBack {
        void onLogin(boolean loginSuccess);
    }

    public interface MessageCallBack {
        void onMessageReceived(int message);
    }

    public interface OnCompleteCallback {
        void onComplete(String error);
    }

    /**
     * Callbacks for the stages of a search, from matching through match start or failure.
     */
    public interface StartGameCallBack {
        void onOpponentMatched(String opponentNum);

        /**
         * ownNumMatch is the value derived from matchId, the same on both devices.
         */
        void onMatchStarted(HelloMessage helloMessage, int ownNumMatch);

        void onShouldUpgradeApp();

        void onFailedToStartMatch(String title, String message);

        void onProgress(String stage);
    }
}
