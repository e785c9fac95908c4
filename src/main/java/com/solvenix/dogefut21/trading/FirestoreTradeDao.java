/*
 * Runs a two-player card trade over Firestore documents and callable cloud functions. `login`
 * stores the player's uid and name and creates the Firestore and Functions instances, so it must
 * run before any other call. A session starts in one of three ways: random matchmaking
 * (`searchForOpponent`), sending an invitation (`addInvitation`) or accepting one
 * (`acceptInvitation`). Each of these replaces `tradeService` with a fresh `TradeDataHolder` and
 * then waits on a response document in `TResp`. When that document arrives, the trade id and
 * opponent uid are stored and a hello is sent. From then on, each message is a new document added
 * to `Trade/{tradeId}/{recipientUid}`, and each side listens on its own uid's subcollection.
 */
package com.solvenix.dogefut21.trading;

import android.util.Log;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CloudFunctionExecutor;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.simulationmatch.FirestoreSimulationHelper;
import com.solvenix.dogefut21.simulationmatch.FriendlyInvitation;
import com.solvenix.dogefut21.simulationmatch.SimulationFriendlyService;
import com.solvenix.dogefut21.trading.model.BlobMessage;
import com.solvenix.dogefut21.trading.model.HelloMessage;
import com.solvenix.dogefut21.trading.model.TradeResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.Blob;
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
import com.google.firebase.functions.FirebaseFunctions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirestoreTradeDao {

    /**
     * Public name of the subcollection under `Invitations/{opponentUid}` that holds pending trade
     * invitations.
     */
    public static final String TRADE_INVITATIONS = "Trades";
    /**
     * Root collection with one document per trade; each trade document has one message
     * subcollection per recipient uid.
     */
    private static final String TRADE_NODE = "Trade";
    /**
     * Collection of response documents: matchmaking results, accepted-invitation responses and
     * `reject` markers.
     */
    private static final String RESPONSE = "TResp";
    /**
     * Sent with queue requests and invitations; a result of 2 from `addToQueryTrade` triggers the
     * upgrade prompt.
     */
    private static final int TRADE_VERSION = 3;

    private MainActivity mainActivity;

    private String uid;
    private String loginName;


    private FirebaseFirestore firebaseFirestore;

    /**
     * Null until a session is started, and replaced by each new session. Most methods dereference
     * it, so they need a session to exist; only `leaveGame` checks it for null.
     */
    private TradeDataHolder tradeService;
    /**
     * Chooses which Firestore instances `login` creates and the wire format of messages: an
     * integer list under `m` versus a Blob under `m`.
     */
    private boolean forIos;

    private FirebaseFunctions firebaseFunctions;
    private CloudFunctionExecutor cloudFunctionExecutor;

    /**
     * Stops the holder's work. Then, only for a non-null, non-empty list, it calls `addUsedCards`
     * with the ids as `cardGuids`. It uses a new executor built with the no-argument constructor,
     * and nothing waits on the returned task.
     */
    public void onTradeCompleted(List<String> playerIds){
        tradeService.stopWork();

        if(playerIds != null && playerIds.size() != 0) {

            Map<String, Object> params = new HashMap<>();
            params.put("cardGuids", playerIds);

            CloudFunctionExecutor cloudFunctionExecutor = new CloudFunctionExecutor();
            cloudFunctionExecutor.callFunctionIntResult("addUsedCards", params);
        }
    }

    public FirestoreTradeDao(final MainActivity mainActivity, boolean forIos) {

        this.mainActivity = mainActivity;
        this.forIos = forIos;
    }

    /**
     * `responseKey` is the id of the `TResp` document the caller then listens on. The task's
     * integer result is interpreted by `searchForOpponent`: 0 queued, 1 maintenance, 2 upgrade.
     */
    private Task<Integer> addToQuery(final String responseKey, final int version, final int rand){
        Map<String, Object> params = new HashMap<>();
        params.put("responseKey", responseKey);
        params.put("version", version);
        params.put("rand", rand);
        params.put("uid", uid);
        return cloudFunctionExecutor.callFunctionIntResult("addToQueryTrade", params);
    }

    /**
     * Sends the same `responseKey` and `rand` that were passed to `addToQuery`, taken back from
     * the holder in `leaveGame`. Its result is ignored.
     */
    private Task<Integer> cancelAddToQuery(final String responseKey, final int rand) {
        Map<String, Object> params = new HashMap<>();
        params.put("responseKey", responseKey);
        params.put("rand", rand);

        return cloudFunctionExecutor.callFunctionIntResult("cancelAddToQueryTrade", params);
    }

    /**
     * Adds an auto-id document to `Trade/{tradeId}/{id}`, where `id` is the recipient's uid. The
     * callback gets null on success and a non-null string on failure. Appending `""` turns a null
     * exception message into the text "null", so callers' `error != null` check still detects the
     * failure. The listeners are tied to `mainActivity`, so they are dropped when the activity
     * stops.
     */
    private void sendReliableMessage(String id, Object message, final OnCompleteCallback onCompleteCallback) {
        final CollectionReference collectionReference = getCollectionReference(tradeService.getTradeId(), id);
        collectionReference
                .add(message)
                .addOnSuccessListener(mainActivity, new OnSuccessListener<DocumentReference>() {
                    @Override
                    public void onSuccess(DocumentReference documentReference) {
                        onCompleteCallback.onComplete(null);
                    }
                }).addOnFailureListener(mainActivity, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.i("smok", "Failure: "+e.getMessage());
                onCompleteCallback.onComplete(e.getMessage()+"");
            }
        });
    }

    /**
     * Non-iOS format: the receiver reads this back with `getBlob("m").toBytes()`.
     */
    public void sendMessage(String id, byte[] message, final OnCompleteCallback onCompleteCallback) {

        BlobMessage blobMessage = new BlobMessage();
        blobMessage.m = Blob.fromBytes(message);

        sendReliableMessage(id, blobMessage, onCompleteCallback);
    }

    /**
     * iOS format: a plain map whose list is stored under `m`. Firestore returns whole numbers as
     * `Long`, which is why the receiver gets a `List<Long>`.
     */
    public void sendMessageIos(String id, List<Integer> message, final OnCompleteCallback onCompleteCallback) {

        Map<String, Object> params = new HashMap<>();
        params.put("m", message);

        sendReliableMessage(id, params, onCompleteCallback);
    }

    /**
     * A hello has a `name` field and no `m` field; the message listener uses the presence of
     * `name` to tell hellos from data messages.
     */
    public void sendHelloMessage(String id, final OnCompleteCallback onCompleteCallback) {

        HelloMessage bytesMessage = new HelloMessage();
        bytesMessage.name = loginName;
        bytesMessage.badgeId = getBadge();

        sendReliableMessage(id, bytesMessage, onCompleteCallback);
    }

    private CollectionReference getCollectionReference(String tradeId, String id) {
        final CollectionReference collectionReference = firebaseFirestore.collection(TRADE_NODE).document(tradeId).collection(id);
        return collectionReference;
    }

    /**
     * Watches this player's own uid subcollection of the current trade. It needs the trade id to
     * be already set in the holder. The registration is handed to the holder so it can be removed
     * later.
     */
    public void startListening(final MessageCallBack messageCallBack) {

        EventListener<QuerySnapshot> eventListener = new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(final QuerySnapshot value,
                                FirebaseFirestoreException e) {
                // A listen error ends message listening and reports a trade error; `value` is not
                // read in that case.
                if (e != null) {
                    Log.w("smok", "listen:error", e);
                    tradeService.stopListeningToMessages();
                    onFailedToStartMatchError(mainActivity.getString(R.string.trade_error2));
                    return;
                }

                if (!value.isEmpty()) {
                    // Only ADDED changes are acted on. The first snapshot reports every document
                    // already present as ADDED, so earlier messages are delivered too.
                    for (DocumentChange dc : value.getDocumentChanges()) {
                        switch (dc.getType()) {
                            case ADDED:
                                QueryDocumentSnapshot documentSnapshot = dc.getDocument();

                                // Any document with a `name` field is treated as the opponent's
                                // hello; every other document is a data message.
                                if (documentSnapshot.contains("name")) {
                                    String opponentName = documentSnapshot.get("name", String.class);
                                    int opponentBadgeId = documentSnapshot.get("badgeId", Integer.class);

                                    HelloMessage hello = new HelloMessage();
                                    hello.name = opponentName;
                                    hello.badgeId = opponentBadgeId;

                                    tradeService.onHelloMessageReceived(hello);
                                } else {
                                    Log.i("smok", "nowy dokument bytes!");
                                    // The format is chosen by this instance's `forIos` flag, not
                                    // by inspecting the document.
                                    if (forIos) {
                                        List<Long> longArrayList = (List<Long>) documentSnapshot.get("m");
                                        messageCallBack.onMessageReceivedIos(longArrayList);
                                    } else {
                                        messageCallBack.onMessageReceived(documentSnapshot.getBlob("m").toBytes());
                                    }
                                }


                                break;
                            // Messages are only ever added, so modified and removed events are
                            // ignored.
                            case MODIFIED:
                                break;
                            case REMOVED:
                                break;
                        }
                    }
                }
            }
        };


        ListenerRegistration listener = getCollectionReference(tradeService.getTradeId(), uid)
                .addSnapshotListener(eventListener);

        tradeService.setTradeMessagesListenerRegistration(listener);
    }

    /**
     * Always drops the screen-on flag. If a search is running, cleanup depends on the invitation
     * type. For INVITING, the invitation document is deleted, but only if its reference was
     * stored, which happens after the invitation write succeeded. For every type other than
     * INVITING, the `else` branch cancels the queue entry using the stored response id and random
     * value. `stopWork` runs whenever a holder exists.
     */
    public void leaveGame() {
        mainActivity.stopKeepingScreenOn();

        if (tradeService != null) {

            if (tradeService.isDuringSearch()) {

                if (tradeService.getInvitationType() == SimulationFriendlyService.InvitationType.INVITED) {
                    Log.i("smok", "during search invited - nothing to do ");
                }

                if (tradeService.getInvitationType() == SimulationFriendlyService.InvitationType.INVITING) {

                    if(tradeService.getDocumentInvitationReference() != null) {
                        Log.i("smok", "during search - from invitation - remove");
                        DocumentReference invitationRef = tradeService.getDocumentInvitationReference();
                        Log.i("smok", "reference: " + invitationRef.getPath());
                        invitationRef.delete();
                    }
                } else {
                    Log.i("smok", "during search");
                    cancelAddToQuery(tradeService.getResponseRef().getId(),
                            tradeService.getRandValue());
                }
            }

            tradeService.stopWork();
        }
    }

    /**
     * Deletes the invitation, then writes `{reject: true}` to the inviter's response document. The
     * inviter's response listener detects this through `contains("reject")`. If `login` never set
     * Firestore, only the delete happens.
     */
    public void rejectInvitation(DocumentReference invitationDocumentRef, FriendlyInvitation invitation) {
        invitationDocumentRef.delete();

        Map<String, Object> data = new HashMap<>();
        data.put("reject", true);

        if(firebaseFirestore != null) {
            firebaseFirestore.collection(RESPONSE).document(invitation.responseKey).set(data);
        }
    }

    /**
     * Builds a new INVITED session with an auto-id response document of its own, then deletes the
     * invitation it is answering. It then creates the `Trade` document with `uid1` (inviter) and
     * `uid2` (self).
     */
    public void acceptInvitation(DocumentReference invitationDocumentRef, final FriendlyInvitation friendlyInvitation, StartGameCallBack startGameCallBack) {
        mainActivity.keepScreenOn();
        tradeService = new TradeDataHolder(SimulationFriendlyService.InvitationType.INVITED);

        Log.i("smok", "accept invitation");

        final DocumentReference invitedDocumenRef = firebaseFirestore.collection(RESPONSE).document();

        tradeService.onAddingToQueue(invitedDocumenRef, startGameCallBack, mainActivity.rand.nextInt());

        invitationDocumentRef.delete();

        final CollectionReference tradeRespReference = firebaseFirestore.collection(RESPONSE);
        final String user1 = friendlyInvitation.uid;
        final String user2 = uid;
        final DocumentReference matchDocumentReference = firebaseFirestore.collection(TRADE_NODE).document();

        Map<String, Object> data = new HashMap<>();
        data.put("uid1", user1);
        data.put("uid2", user2);
        matchDocumentReference.set(data).addOnCompleteListener(mainActivity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                // Each player's response carries the other player's uid. The inviter gets num 1
                // with this player's uid; this player gets num 2 with the inviter's uid.
                if (task.isSuccessful()) {

                    TradeResponse respForInvitingPlayer = new TradeResponse();
                    respForInvitingPlayer.num = 1;
                    respForInvitingPlayer.matchId = matchDocumentReference.getId();
                    respForInvitingPlayer.uid = user2;

                    tradeRespReference.document(friendlyInvitation.responseKey).set(respForInvitingPlayer);

                    TradeResponse respForInvitedPlayer = new TradeResponse();
                    respForInvitedPlayer.num = 2;
                    respForInvitedPlayer.matchId = matchDocumentReference.getId();
                    respForInvitedPlayer.uid = user1;

                    invitedDocumenRef.set(respForInvitedPlayer);

                    // This player listens on the response document it just wrote, so both sides
                    // reach the same path: store the trade id, then send the hello.
                    startListening(invitedDocumenRef);


                    tradeService.onProgress(mainActivity.getString(R.string.connecting_to_second_player, friendlyInvitation.name));

                } else {
                    Log.i("smok", task.getException().getMessage());
                    onFailedToStartMatchError(mainActivity.getString(R.string.draftmaster_error1));
                }
            }
        });
    }

    /**
     * Both helpers route to `onFailedToStartMatch`; only the dialog title differs (error versus
     * info).
     */
    private void onFailedToStartMatchError(String msg) {
        tradeService.onFailedToStartMatch(mainActivity.getString(R.string.error), msg);
    }

    private void onFailedToStartMatchInfo(String msg) {
        tradeService.onFailedToStartMatch(mainActivity.getString(R.string.dialog_info), msg);
    }

    public boolean isDuringTrade() {
        return tradeService.isDuringExchange();
    }

    /**
     * The instances are created only while `firebaseFirestore` is null. Once that succeeds, later
     * logins keep the same instances. If creation throws, Firestore is reset to null, the callback
     * gets false, and the next login tries again.
     */
    public void login(String uid, String loginName, final LoginCallBack loginCallBack) {

        this.uid = uid;
        this.loginName = loginName;

        if(firebaseFirestore == null) {
            try {
                if (forIos) {
                    Log.i("smok", "Log for IOS");
                    firebaseFirestore = CardFilterManager.FirestoreTradeIosHelper.getFirestoreInstance(mainActivity);
                    firebaseFunctions = CardFilterManager.FirestoreTradeIosHelper.getFirestoreFunctionsInstance(mainActivity);
                } else {
                    Log.i("smok", "Log for Android");
                    firebaseFirestore = FirestoreSimulationHelper.getFirestoreInstance(mainActivity);
                    firebaseFunctions = FirestoreSimulationHelper.getFirestoreFunctionsInstance(mainActivity);
                }
                cloudFunctionExecutor = new CloudFunctionExecutor(firebaseFunctions);
            } catch (Exception e) {
                Log.e("smok", "onComplete: Failed=" + e.getMessage());
                firebaseFirestore = null;
                loginCallBack.onLogin(false);
                return;
            }
        }
        loginCallBack.onLogin(true);
    }

    /**
     * Creates a new RANDOM_PLAYER session. It asks the queue function to enqueue it, and listens
     * for the match response only when the result is 0. Results other than 0, 1 and 2 produce no
     * callback.
     */
    public void searchForOpponent(StartGameCallBack startGameCallBack) {
        mainActivity.keepScreenOn();

        tradeService = new TradeDataHolder(SimulationFriendlyService.InvitationType.RANDOM_PLAYER);

        Log.i("smok", "search for opponent");

        final DocumentReference responseRef = firebaseFirestore.collection(RESPONSE).document();
        tradeService.onAddingToQueue(responseRef, startGameCallBack, mainActivity.rand.nextInt());

        addToQuery(responseRef.getId(), TRADE_VERSION, tradeService.getRandValue())
                .addOnCompleteListener(mainActivity, new OnCompleteListener<Integer>() {
            @Override
            public void onComplete(Task<Integer> task) {
                if (task.isSuccessful()) {
                    Log.i("smok", "Result: "+task.getResult());

                    int result = task.getResult();

                    if(result == 0) {
                        Log.i("smok",
                                "added to queue");
                        startListening(responseRef);
                        tradeService.onProgress(mainActivity.getString(R.string.draftmaster_connected));
                    } else if(result == 1) {
                        //maintenance
                        onFailedToStartMatchInfo(mainActivity.getString(R.string.draftmaster_maintenance));
                    } else if(result == 2) {
                        tradeService.onShouldUpgradeTheApp();
                    }
                } else {
                    cloudFunctionExecutor.logException(task.getException());
                    onFailedToStartMatchError(mainActivity.getString(R.string.draftmaster_error1));
                }
            }
        });
    }


    /**
     * Creates a new INVITING session. It writes the invitation to
     * `Invitations/{opponentUid}/Trades/{uid}`, keyed by this player's uid, so inviting the same
     * opponent again overwrites the earlier invitation. The invitee answers by writing to
     * `responseRef`, with either a `TradeResponse` or a `reject` flag.
     */
    public void addInvitation(final String name, String opponentUid, StartGameCallBack startGameCallBack) {
        mainActivity.keepScreenOn();

        tradeService = new TradeDataHolder(SimulationFriendlyService.InvitationType.INVITING);

        Log.i("smok", "FirebaseTradeDao addInvitation");

        final DocumentReference responseRef = firebaseFirestore.collection(RESPONSE).document();

        final FriendlyInvitation friendlyInvitation = new FriendlyInvitation();
        friendlyInvitation.responseKey = responseRef.getId();
        friendlyInvitation.uid = uid;
        friendlyInvitation.name = loginName;
        friendlyInvitation.badgeId = getBadge();
        friendlyInvitation.version = TRADE_VERSION;

        tradeService.onAddingToQueue(responseRef, startGameCallBack, mainActivity.rand.nextInt());

        final DocumentReference invitationDocumentRef = firebaseFirestore.collection("Invitations")
                .document(opponentUid).collection(TRADE_INVITATIONS).document(uid);
        invitationDocumentRef
                .set(friendlyInvitation).addOnCompleteListener(mainActivity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    startListening(responseRef);
                    // The invitation reference is stored only after the write succeeds, so
                    // `leaveGame` deletes only an invitation that exists.
                    tradeService.setDocumentInvitationReference(invitationDocumentRef);

                    tradeService.onProgress(mainActivity.getString(R.string.connecting_to_second_player, name));
                } else {
                    onFailedToStartMatchError(mainActivity.getString(R.string.draftmaster_error1));
                }
            }
        });
    }

    /**
     * Listens once on a response document. Events for a document that doesn't exist yet are
     * ignored. A `reject` field ends the wait with an info dialog. Otherwise the response is
     * stored and the listener is removed. The trade id must be stored before the hello is sent,
     * because `sendReliableMessage` reads it from the holder. The listener is tied to
     * `mainActivity`.
     */
    private void startListening(final DocumentReference responsRef) {
        Log.i("smok", "Start listening on responsRef: " + responsRef.getPath().toString());

        ListenerRegistration listener = responsRef.addSnapshotListener(mainActivity, new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(DocumentSnapshot snapshot,
                                FirebaseFirestoreException e) {
                if (e != null) {
                    Log.w("smok", "listen:error", e);
                    tradeService.stopListening();
                    onFailedToStartMatchError(mainActivity.getString(R.string.trade_error2));
                    return;
                }

                if (snapshot.exists()) {

                    if(snapshot.contains("reject")) {
                        tradeService.stopListening();
                        onFailedToStartMatchInfo(mainActivity.getString(R.string.player_reject_invitation));
                        return;
                    }

                    TradeResponse response = snapshot.toObject(TradeResponse.class);

                    Log.i("smok", "Matchnum:"+response.num);
                    Log.i("smok", "TradeId:"+response.matchId);

                    tradeService.onTradeIdReceived(response.uid, response.matchId);

                    tradeService.stopListening();

                    // A response naming this player's own uid means the player was matched with
                    // itself, so it is reported as an error and no hello is sent.
                    if(uid.equals(response.uid)) {
                        onFailedToStartMatchError(mainActivity.getString(R.string.trade_same_player));
                    } else {

                        tradeService.onProgress(mainActivity.getString(R.string.trade_opponent_found));

                        //enviamos hello
                        sendHelloMessage(response.uid, new OnCompleteCallback() {
                            @Override
                            public void onComplete(String error) {
                                if(error != null) {
                                    onFailedToStartMatchError(mainActivity.getString(R.string.trade_error2));
                                }
                            }
                        });
                    }
                }
            }
        });

        tradeService.setResponseRegistration(listener);
    }

    /**
     * The uid sent here comes from the state service's player id; this local variable hides the
     * `uid` field set by `login`. The callback gets the function's integer result, or null when
     * the call fails.
     */
    public void sendTradeValidation(List<String> cardGuids, OnFunctionResult onFunctionResult) {
        String uid = mainActivity.getStateService().getPlayerId();

        String tradeId = tradeService.getTradeId();

        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("tradeId", tradeId);
        params.put("cardGuids", cardGuids);

        Log.i("smok", "sendTradeValidation: params: "+params);

        CloudFunctionExecutor cloudFunctionExecutor = new CloudFunctionExecutor();

        cloudFunctionExecutor.callFunctionIntResult("confirmAndCheckTrade", params)
                .addOnCompleteListener(mainActivity, task -> {

                    if(task.isSuccessful()) {
                        onFunctionResult.onFinish(task.getResult());
                    } else {
                        Log.e("smok", "exception: "+task.getException());
                        onFunctionResult.onFinish(null);
                    }
                });

    }



    /**
     * Receives true once the Firestore and Functions instances exist, and false when creating them
     * threw.
     */
    public interface LoginCallBack {
        void onLogin(boolean success);
    }



    /**
     * Exactly one of these is called per data message, depending on the `forIos` flag.
     */
    public interface MessageCallBack {
        void onMessageReceived(byte[] message);
        void onMessageReceivedIos(List<Long> bytesMessage);
    }

    /**
     * `error` is null on success and non-null text on failure.
     */
    public interface OnCompleteCallback {
        void onComplete(String error);
    }

    public interface StartGameCallBack {
        void onProgress(String message);
        void onFailedToStartMatch(String title, String message);
        void onOpponentMatched(String name);
        void onMatchStarted(HelloMessage bytesMessage);
        void onShouldUpgradeApp();
    }

    /**
     * `result` is null when the cloud function call failed.
     */
    public interface OnFunctionResult {
        void onFinish(Integer result);
    }

    /**
     * Badge id read from the state service; it is sent in hello messages and in invitations.
     */
    private int getBadge() {
        return mainActivity.getStateService().getBadge();
    }

}
