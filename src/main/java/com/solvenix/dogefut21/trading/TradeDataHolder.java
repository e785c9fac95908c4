/*
 * Tracks the stages of one trade session and forwards its events to the start callback stored when
 * the search is queued. While searching it holds the response document and its listener;
 * onTradeIdReceived then records the trade id, and the first hello marks the exchange as running.
 * onAddingToQueue must come before any method that uses the callback, or those calls hit a null
 * callback. stopWork clears the listeners and the exchange flag but keeps the trade id and the
 * error flag.
 */
package com.solvenix.dogefut21.trading;

import com.solvenix.dogefut21.simulationmatch.SimulationFriendlyService;
import com.solvenix.dogefut21.trading.model.HelloMessage;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.ListenerRegistration;

/**
 * State of one trade session on Firestore: the response document and its listener while searching,
 * then the trade id and the listener on the trade's messages. The start callbacks fire at most once
 * each: one error (failure or upgrade) and one start.
 */
public class TradeDataHolder {

    private final SimulationFriendlyService.InvitationType invitationType;
    private FirestoreTradeDao.StartGameCallBack startGameCallback;
    private DocumentReference responseRef;
    private ListenerRegistration responseRegistration;
    private ListenerRegistration tradeMessagesListenerRegistration;
    private DocumentReference documentInvitationReference;
    /**
     * Stored with the response document at queue time and only read back through getRandValue.
     */
    private int randValue;
    private String tradeId;
    private boolean duringExchange = false;
    /**
     * Shared by both error paths, so a failure followed by an upgrade request still shows just one
     * error.
     */
    private boolean errorShown = false;

    public TradeDataHolder(SimulationFriendlyService.InvitationType invitationType) {
        this.invitationType = invitationType;
    }

    public SimulationFriendlyService.InvitationType getInvitationType() {
        return invitationType;
    }

    public void onAddingToQueue(DocumentReference responseRef, FirestoreTradeDao.StartGameCallBack startGameCallback, int randValue) {
        this.responseRef = responseRef;
        this.startGameCallback = startGameCallback;
        this.randValue = randValue;
    }

    public void setResponseRegistration(ListenerRegistration responseRegistration) {
        // Kept apart from onAddingToQueue because isDuringSearch needs both this registration and
        // the response document.
        this.responseRegistration = responseRegistration;
    }

    /**
     * Removes the listener on the response document and deletes the document.
     */
    public void stopListening() {
        // The listener is nulled after removal but responseRef stays set, so afterwards
        // isDuringSearch is false while getResponseRef still returns the document.
        if (responseRegistration != null) {
            responseRegistration.remove();
            responseRegistration = null;
        }
        if (responseRef != null) {
            responseRef.delete();
        }
    }

    public void setTradeMessagesListenerRegistration(ListenerRegistration registration) {
        this.tradeMessagesListenerRegistration = registration;
    }

    public void stopListeningToMessages() {
        if (tradeMessagesListenerRegistration != null) {
            tradeMessagesListenerRegistration.remove();
            tradeMessagesListenerRegistration = null;
        }
    }

    /**
     * Ends the session: no more listening and no exchange in progress.
     */
    public void stopWork() {
        stopListening();
        stopListeningToMessages();
        duringExchange = false;
    }

    /**
     * The trade id is kept before the callback, which starts listening on the trade's messages.
     */
    public void onTradeIdReceived(String opponentUid, String tradeId) {
        this.tradeId = tradeId;
        startGameCallback.onOpponentMatched(opponentUid);
    }

    public String getTradeId() {
        return tradeId;
    }

    /**
     * The opponent's hello starts the exchange.
     */
    public void onHelloMessageReceived(HelloMessage helloMessage) {
        // Further hellos are ignored until stopWork clears the flag.
        if (!duringExchange) {
            duringExchange = true;
            startGameCallback.onMatchStarted(helloMessage);
        }
    }

    public boolean isDuringExchange() {
        return duringExchange;
    }

    /**
     * True while the response document and its listener are both held.
     */
    public boolean isDuringSearch() {
        // Becomes false once stopListening drops the registration, even though responseRef stays
        // set.
        return responseRef != null && responseRegistration != null;
    }

    /**
     * Progress is not deduplicated: every call reaches the callback.
     */
    public void onProgress(String message) {
        startGameCallback.onProgress(message);
    }

    public void onFailedToStartMatch(String title, String message) {
        if (!errorShown) {
            errorShown = true;
            startGameCallback.onFailedToStartMatch(title, message);
        }
    }

    public void onShouldUpgradeTheApp() {
        if (!errorShown) {
            errorShown = true;
            startGameCallback.onShouldUpgradeApp();
        }
    }

    public DocumentReference getResponseRef() {
        return responseRef;
    }

    public int getRandValue() {
        return randValue;
    }

    public void setDocumentInvitationReference(DocumentReference documentInvitationReference) {
        this.documentInvitationReference = documentInvitationReference;
    }

    public DocumentReference getDocumentInvitationReference() {
        return documentInvitationReference;
    }
}
