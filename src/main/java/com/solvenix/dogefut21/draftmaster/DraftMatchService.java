/*
 * Holds the state of one matchmaking attempt and its match, and relays events to the callbacks the
 * UI registered. onAddingToQueue stores the response document and start callback; opponent info,
 * match id and finish info come in through the other on* methods. Flags let start, error and
 * finish notifications fire at most once. Finish info and the opponent-squad callback may arrive
 * in either order, and whichever comes second triggers the single callback. cancelWork removes
 * both Firestore listeners and deletes the response document.
 */
package com.solvenix.dogefut21.draftmaster;

import android.util.Log;

import com.solvenix.dogefut21.draftmaster.model.DraftMasterPlayer;
import com.solvenix.dogefut21.draftmaster.model.FinishMatchInfo;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.ListenerRegistration;

public class DraftMatchService {

    private ListenerRegistration responseRegistration;
    private DocumentReference responseRef;
    private String matchId;
    private DraftMasterPlayer opponentPlayer;
    private FirestoreDraftMasterDao.StartGameCallBack startGameCallback;
    private String formation;
    /**
     * Boxed so that null means no match id has been received yet.
     */
    private Integer matchNum;
    private int seed;
    private FinishMatchInfo finishMatchInfo;
    private FirestoreDraftMasterDao.OpponentSquadCallBack opponentSquadCallBack;
    private ListenerRegistration matchListenerRegistration;
    /**
     * Keeps onSquadReceived to a single call, since both setOpponentSquadCallBack and
     * onFinishMatch can reach sendCallBackFinishMatch.
     */
    private boolean lastMessageSent = false;
    private boolean matchStarted = false;
    /**
     * Shared by both error paths, so only the first of a failure or an upgrade request reaches the
     * UI.
     */
    private boolean errorShown = false;
    private OneDraftDrawer oneDraftDrawer;

    void cancelWork() {
        Log.i("smok", "Cancel StartDraftMatchTask");
        stopListening();
        stopListeningToMatch();
    }

    boolean isOpponentInfoReceived() {
        return opponentPlayer != null;
    }

    /**
     * Relies on onAddingToQueue having set startGameCallback before any error is reported.
     */
    void onFailedToStartMatch(String errorMessage) {
        if (!errorShown) {
            errorShown = true;
            startGameCallback.onFailedToStartMatch(errorMessage);
        }

    }

    void onShouldUpgradeTheApp() {
        if (!errorShown) {
            errorShown = true;
            startGameCallback.onShouldUpgradeApp();
        }
    }

    public void onStartMatch() {
        if (!matchStarted) {
            matchStarted = true;
            // Passes whatever opponent, formation and drawer are stored; each stays null until its
            // setter has run.
            startGameCallback.onStartMatch(opponentPlayer, formation, oneDraftDrawer);
        }
    }

    void setOpponentSquadCallBack(FirestoreDraftMasterDao.OpponentSquadCallBack opponentSquadCallBack) {
        Log.i("smok", "Set opponent squad callback");
        this.opponentSquadCallBack = opponentSquadCallBack;
        // Covers finish info that arrived before any callback was registered.
        if (isMatchFinished()) {
            sendCallBackFinishMatch(finishMatchInfo);
        }
    }

    private void sendCallBackFinishMatch(FinishMatchInfo finishMatchInfo) {
        if (!lastMessageSent) {
            Log.i("smok", "Callback opponent squad - callback sent");
            lastMessageSent = true;
            opponentSquadCallBack.onSquadReceived(finishMatchInfo);
        } else {
            Log.w("smok", "Callback opponent squad - message already sent");
        }

    }

    public void onFinishMatch(FinishMatchInfo finishMatchInfo) {
        this.finishMatchInfo = finishMatchInfo;
        // With no callback yet, the info is only stored, and setOpponentSquadCallBack delivers it
        // later.
        if (opponentSquadCallBack != null) {
            sendCallBackFinishMatch(finishMatchInfo);
        }
    }

    public void onAddingToQueue(DocumentReference responseRef, FirestoreDraftMasterDao.StartGameCallBack startGameCallback) {
        this.responseRef = responseRef;
        this.startGameCallback = startGameCallback;
    }

    public void onOpponentInfoReceived(DraftMasterPlayer opponentPlayer, String formation, int seed) {
        // A null opponent is ignored entirely, so earlier values stay and isOpponentInfoReceived
        // is unchanged.
        if (opponentPlayer != null) {
            this.formation = formation;
            this.seed = seed;
            this.opponentPlayer = opponentPlayer;
        }
    }


    public void setResponseRegistration(ListenerRegistration responseRegistration) {
        this.responseRegistration = responseRegistration;
    }


    /**
     * After this isDuringSearch returns false, because the registration is cleared; responseRef
     * itself is kept, so a second call deletes the document again.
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

    public void setMatchListenerRegistration(ListenerRegistration registration) {
        this.matchListenerRegistration = registration;
    }

    public void stopListeningToMatch() {
        if (matchListenerRegistration != null) {
            matchListenerRegistration.remove();
        }
    }

    public Integer getMatchNum() {
        return matchNum;
    }

    public boolean isMatchFinished() {
        return finishMatchInfo != null;
    }

    public void onProgress(String connectionMessage) {
        startGameCallback.onProgress(connectionMessage);
    }

    public DocumentReference getResponseRef() {
        return responseRef;
    }

    /**
     * True only while both the queue response document and its listener are held, between
     * setResponseRegistration and stopListening.
     */
    public boolean isDuringSearch() {
        return (responseRef != null) && (responseRegistration != null);
    }

    public void setOneDraft(OneDraftDrawer oneDraftDrawer) {
        this.oneDraftDrawer = oneDraftDrawer;
    }
}
