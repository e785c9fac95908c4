/*
 * Holds the state of one friendly match attempt: its invitation type, the Firestore response
 * document and its listener, a random value, the match number and id, and an invitation document.
 * onAddingToQueue stores the StartGameCallBack. Every event method (failure, upgrade, start,
 * progress, unknown card) dereferences that callback, so it must be called first. Two independent
 * flags filter events: errorShown passes only the first failure or upgrade notice, and
 * matchStarted passes only the first start. cancelWork tears down both Firestore listeners and
 * deletes the response document.
 */
package com.solvenix.dogefut21.simulationmatch;

import android.util.Log;

import com.solvenix.dogefut21.simulationfirebase.model.SimulationPlayer;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.ListenerRegistration;

public class SimulationFriendlyService {
    /**
     * Tells whether this attempt is a random search, an accepted invitation or an outgoing
     * invitation.
     */
    public enum InvitationType {
        RANDOM_PLAYER, INVITED, INVITING
    }

    private boolean matchStarted = false;
    private boolean errorShown = false;
    private FirestoreMatchSimulationDao.StartGameCallBack startGameCallback;
    private InvitationType invitationType;
    private ListenerRegistration responseRegistration;
    private ListenerRegistration matchListenerRegistration;
    private DocumentReference responseRef;
    private int randValue;
    private Integer matchNum;
    private String matchId;
    private DocumentReference documentInvitationReference;

    SimulationFriendlyService(InvitationType invitationType) {
        this.invitationType = invitationType;
    }

    public boolean isMatchStarted() {
        return matchStarted;
    }

    public InvitationType getInvitationType() {
        return invitationType;
    }

    /**
     * Removes the response listener, deletes the response document, then removes the match
     * listener.
     */
    void cancelWork() {
        Log.i("smok", "Cancel StartDraftMatchTask");
        stopListening();
        stopListeningToMatch();
    }

    /**
     * Shares errorShown with onShouldUpgradeTheApp, so after one of them reports, both are silent.
     */
    void onFailedToStartMatch(String title, String message) {
        if (!errorShown) {
            errorShown= true;
            startGameCallback.onFailedToStartMatch(title, message);
        }
    }

    void onShouldUpgradeTheApp() {
        if (!errorShown) {
            errorShown = true;
            startGameCallback.onShouldUpgradeApp();
        }
    }

    public void onStartMatch(SimulationPlayer simulationPlayer) {
        if (!matchStarted) {
            matchStarted = true;
            startGameCallback.onStartMatch(simulationPlayer);
        }
    }

    /**
     * Must run before any event method, since those methods call startGameCallback without a null
     * check.
     */
    public void onAddingToQueue(DocumentReference responseRef, FirestoreMatchSimulationDao.StartGameCallBack startGameCallback, int randValue) {
        this.responseRef = responseRef;
        this.startGameCallback = startGameCallback;
        this.randValue = randValue;
    }

    public void setResponseRegistration(ListenerRegistration responseRegistration) {
        this.responseRegistration = responseRegistration;
    }

    /**
     * Clears the registration but keeps responseRef, so isDuringSearch turns false while later
     * calls still delete the document.
     */
    public void stopListening() {
        if (responseRegistration != null) {
            responseRegistration.remove();
            responseRegistration = null;
        }
        if (responseRef != null) {
            responseRef.delete();
        }
    }

    public void onMatchIdReceived(int matchNum, String matchId) {
        this.matchNum = matchNum;
        this.matchId = matchId;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchListenerRegistration(ListenerRegistration matchListenerRegistration) {
        this.matchListenerRegistration = matchListenerRegistration;
    }

    /**
     * Removes the match listener but leaves the field set.
     */
    public void stopListeningToMatch() {
        if (matchListenerRegistration != null) {
            matchListenerRegistration.remove();
        }
    }

    /**
     * Null until onMatchIdReceived has run.
     */
    public Integer getMatchNum() {
        return matchNum;
    }

    public void onProgress(String progressText) {
        startGameCallback.onProgress(progressText);
    }

    public DocumentReference getResponseRef() {
        return responseRef;
    }

    /**
     * True only between onAddingToQueue plus setResponseRegistration and the next stopListening.
     */
    public boolean isDuringSearch() {
        return responseRef != null && responseRegistration != null;
    }

    public void setDocumentInvitationReference(DocumentReference doc) {
        documentInvitationReference = doc;
    }

    public int getRandValue() {
        return randValue;
    }

    public DocumentReference getDocumentInvitationReference() {
        return documentInvitationReference;
    }

    public void onUnknownCard() {
        startGameCallback.onUnknownCard();
    }
}
