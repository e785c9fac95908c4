/*
 * Runs one online FUT Champions match for the player through Firestore and cloud functions. The
 * calls must come in order: login sets up the clients, searchForOpponent queues a fresh response
 * document, and its listener stores the match id and our number once the server writes that
 * document. sendSquad and waitForOpponentSquad then use the stored match id and number to write
 * our squad and read our result. onGameCompleted or leaveGame detaches both listeners and deletes
 * the response document. matchId, matchNum, responseRef and the two listener registrations are
 * shared state across these calls and are replaced on every new search.
 */
package com.solvenix.dogefut21.simulationfirebase;

import android.util.Log;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.CloudFunctionExecutor;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.championsApi.model.FutChampResponse;
import com.solvenix.dogefut21.championsApi.model.MatchCard;
import com.solvenix.dogefut21.simulationfirebase.model.MatchMinute;
import com.solvenix.dogefut21.simulationfirebase.model.SimulationPlayer;
import com.solvenix.dogefut21.simulationfirebase.model.SimulationResultInfo;
import com.solvenix.dogefut21.simulationmatch.FirestoreSimulationHelper;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Online FUT Champions matches. The server pairs players from its queue and plays their match:
 * each player learns the match and opponent from its response document, writes its squad under
 * the match, and reads back the result the server writes for it together with its new totals.
 */
public class FirestoreFutChampionsSimulationDao {

    /**
     * Our squad and our result are stored under the match document, in documents named by our
     * number in the match.
     */
    private static final String RESPONSE = "CResp";
    private static final String MATCHES = "ChampionsMatch";
    private static final String SQUADS = "Squads";
    private static final String RESULTS = "Results";
    /**
     * Sent as the version with every queue request.
     */
    private static final int VERSION = 1;

    private final MainActivity mainActivity;
    /**
     * uid and loginName are replaced on every login, and searchForOpponent sends them in its queue
     * request.
     */
    private String uid;
    private String loginName;
    private FirebaseFirestore firebaseFirestore;
    private CloudFunctionExecutor cloudFunctionExecutor;

    private DocumentReference responseRef;
    private ListenerRegistration responseRegistration;
    private ListenerRegistration resultRegistration;
    /**
     * The same random value goes with the queue request and with any cancel request for that
     * response key.
     */
    private int randValue;
    /**
     * Null until the server's answer arrives, and reset at each search. leaveGame reads it to tell
     * a queued search from a matched one.
     */
    private String matchId;
    private int matchNum;

    public FirestoreFutChampionsSimulationDao(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void login(String uid, String loginName, LoginCallBack loginCallBack) {
        this.uid = uid;
        this.loginName = loginName;
        // The Firestore and functions clients are created on the first successful login only;
        // later logins only update the player's id and name.
        if (firebaseFirestore == null) {
            try {
                firebaseFirestore = FirestoreSimulationHelper.getFirestoreInstance(mainActivity);
                cloudFunctionExecutor = new CloudFunctionExecutor(FirestoreSimulationHelper.getFirestoreFunctionsInstance(mainActivity));
            } catch (Exception e) {
                Log.e("smok", "login failed: " + e.getMessage());
                firebaseFirestore = null;
                loginCallBack.onLogin(false);
                return;
            }
        }
        loginCallBack.onLogin(true);
    }

    /**
     * Queues our response document on the server. Result 0 means queued, 1 maintenance, 2 that
     * the app must be upgraded and 3 that this player's FUT Champions has ended.
     */
    public void searchForOpponent(final StartGameCallBack startGameCallBack) {
        mainActivity.keepScreenOn();
        matchId = null;
        // Only the new document's id is made here. The server fills the document in, and the
        // listener started on result 0 picks it up.
        responseRef = firebaseFirestore.collection(RESPONSE).document();
        randValue = mainActivity.rand.nextInt();

        Map<String, Object> params = new HashMap<>();
        params.put("responseKey", responseRef.getId());
        params.put("version", VERSION);
        params.put("rand", randValue);
        params.put("uid", uid);
        params.put("name", loginName);
        params.put("badgeId", mainActivity.getStateService().getBadge());
        // Passing the activity scopes the listener to it, so the callback does not run while the
        // activity is stopped.
        cloudFunctionExecutor.callFunctionIntResult("addToQueueChampions", params)
                .addOnCompleteListener(mainActivity, new OnCompleteListener<Integer>() {
                    @Override
                    public void onComplete(Task<Integer> task) {
                        // Any result other than 0 to 3 calls no callback.
                        if (task.isSuccessful() && task.getResult() != null) {
                            int result = task.getResult();
                            if (result == 0) {
                                startListening(startGameCallBack);
                                startGameCallBack.onProgress(mainActivity.getString(R.string.draftmaster_connected));
                            } else if (result == 1) {
                                startGameCallBack.onFailedToStartMatch(mainActivity.getString(R.string.draftmaster_maintenance));
                            } else if (result == 2) {
                                startGameCallBack.onShouldUpgradeApp();
                            } else if (result == 3) {
                                startGameCallBack.onShouldFinishChampions();
                            }
                        } else {
                            cloudFunctionExecutor.logException(task.getException());
                            startGameCallBack.onFailedToStartMatch(mainActivity.getString(R.string.draftmaster_error1));
                        }
                    }
                });
    }

    private void startListening(final StartGameCallBack startGameCallBack) {
        // The listener first sees the document as missing, until the server writes it, so only an
        // existing snapshot is taken as the answer.
        responseRegistration = responseRef.addSnapshotListener(mainActivity, new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException e) {
                if (e != null) {
                    stopListening();
                    startGameCallBack.onFailedToStartMatch(mainActivity.getString(R.string.draftmaster_error1));
                    return;
                }
                if (snapshot.exists()) {
                    ChampionsResponse response = snapshot.toObject(ChampionsResponse.class);
                    // The answer is read first. Then the listener is detached and the response
                    // document deleted, so a second answer cannot start another match.
                    stopListening();
                    matchId = response.matchId;
                    matchNum = response.num;

                    SimulationPlayer opponent = new SimulationPlayer();
                    opponent.name = response.name;
                    opponent.badgeId = response.badgeId;
                    opponent.kitId = response.kitId;
                    startGameCallBack.onStartMatch(opponent);
                }
            }
        });
    }

    private void stopListening() {
        if (responseRegistration != null) {
            responseRegistration.remove();
            responseRegistration = null;
        }
        if (responseRef != null) {
            responseRef.delete();
        }
    }

    /**
     * Valid only after the answer has set matchId.
     */
    private DocumentReference getMatchReference() {
        return firebaseFirestore.collection(MATCHES).document(matchId);
    }

    /**
     * Writes our eleven for the server to play the match with.
     */
    public void sendSquad(SquadBuilder squadBuilder) {
        SquadInfo squadInfo = new SquadInfo();
        squadInfo.formation = squadBuilder.getFormation().name;
        squadInfo.cards = SimulationHelper.getMatchCards(squadBuilder, mainActivity.getAppManager().getCardDao());
        // The squad goes under our number in the match, so both players of a match write separate
        // documents.
        getMatchReference().collection(SQUADS).document(String.valueOf(matchNum)).set(squadInfo);
    }

    /**
     * Waits for the result the server writes for us: the opponent's squad, the match's events
     * (turned to our side) and our totals.
     */
    public void waitForOpponentSquad(final SquadBuilder squadBuilder, final OpponentSquadCallBack callBack) {
        // Listens on the result document under our number until the server writes it.
        resultRegistration = getMatchReference().collection(RESULTS).document(String.valueOf(matchNum))
                .addSnapshotListener(mainActivity, new EventListener<DocumentSnapshot>() {
                    @Override
                    public void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException e) {
                        // Errors and a result not yet written are both ignored, and the listener
                        // keeps waiting.
                        if (e != null || !snapshot.exists()) {
                            return;
                        }
                        ChampionsResult result = snapshot.toObject(ChampionsResult.class);
                        AppManager appManager = mainActivity.getAppManager();

                        SimulationResultInfo info = new SimulationResultInfo();
                        info.squadBuilder = SimulationHelper.getSquadBuilder(appManager,
                                appManager.getFormationDao().get(result.formation), result.cards, result.managerId);
                        // Our number and both squads are needed here, because this call turns the
                        // match's stored minutes to our side.
                        info.matchSimulationResult = SimulationHelper.getMatchSimulationResult(matchNum, result.minutes,
                                squadBuilder, info.squadBuilder, mainActivity.rand);
                        info.wins = result.wins;
                        info.scored = result.scored;
                        info.diff = result.diff;
                        info.loses = result.loses;
                        info.form = result.form;
                        // The listener is detached before the callback, so the result is delivered
                        // once.
                        stopListeningToResult();
                        callBack.onSquadReceived(info);
                    }
                });
    }

    private void stopListeningToResult() {
        if (resultRegistration != null) {
            resultRegistration.remove();
            resultRegistration = null;
        }
    }

    /**
     * Safe to call after the listeners are already gone: both stop methods test for null first,
     * and deleting the response document again repeats an earlier delete.
     */
    public void onGameCompleted() {
        mainActivity.stopKeepingScreenOn();
        stopListening();
        stopListeningToResult();
    }

    /**
     * A search still waiting in the queue is cancelled on the server.
     */
    public void leaveGame() {
        mainActivity.stopKeepingScreenOn();
        // A live response registration together with no match id means the search is still waiting
        // in the queue. The cancel call's result is not awaited.
        if (responseRegistration != null && matchId == null) {
            Map<String, Object> params = new HashMap<>();
            params.put("responseKey", responseRef.getId());
            params.put("rand", randValue);
            cloudFunctionExecutor.callFunctionIntResult("cancelAddToQueueChampions", params);
        }
        stopListening();
        stopListeningToResult();
    }

    /**
     * Asks the server to close this player's FUT Champions; the callback gets null when the call
     * fails.
     */
    public void finishFutChampions(final FinishCallBack finishCallBack) {
        // Unlike the other calls, this one goes through SimulationAppEngineService and uses the
        // player id from the state service rather than the login uid.
        SimulationAppEngineService.finishChampions(mainActivity, mainActivity.getStateService().getPlayerId(),
                new SimulationAppEngineService.OnFinishChampExecuteListener() {
                    @Override
                    public void onPostExecute(FutChampResponse result) {
                        finishCallBack.onFinish(result);
                    }
                });
    }

    /**
     * The server's answer in a response document: the match, our number in it and the opponent.
     */
    public static class ChampionsResponse {
        public String matchId;
        public int num;
        public String name;
        public int badgeId;
        public int kitId;
    }

    /**
     * Our squad as written for the server.
     */
    public static class SquadInfo {
        public String formation;
        public List<MatchCard> cards;
    }

    /**
     * What the server writes for each player once the match is played.
     */
    public static class ChampionsResult {
        public String formation;
        public int managerId;
        public List<MatchCard> cards;
        public List<MatchMinute> minutes;
        public int wins;
        public int scored;
        public int diff;
        public int loses;
        public int form;
    }

    public interface LoginCallBack {
        void onLogin(boolean loggedIn);
    }

    public interface StartGameCallBack {
        void onStartMatch(SimulationPlayer opponent);

        void onShouldUpgradeApp();

        void onShouldFinishChampions();

        void onFailedToStartMatch(String message);

        void onProgress(String message);
    }

    public interface OpponentSquadCallBack {
        void onSquadReceived(SimulationResultInfo resultInfo);
    }

    public interface FinishCallBack {
        void onFinish(FutChampResponse futChampResponse);
    }
}
