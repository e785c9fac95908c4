/*
 * Runs one online Draft Master session on Firestore and holds its state between calls. login must
 * come first: it sets the uid and the Firestore instance the other methods use, and loads the
 * rating and form. searchForOpponent then queues the player through a cloud function, waits for
 * the response, builds the shared draft and starts listening for the opponent's squad; sendSquad
 * posts the player's own squad and waitForOpponentSquad attaches the callback for the opponent's.
 * finalizeMatch books the result and leaveGame tears the search or match down; each search gets a
 * fresh DraftMatchService held in draftMatchService.
 */
package com.solvenix.dogefut21.draftmaster;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.CloudFunctionExecutor;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateServiceDraftMaster;
import com.solvenix.dogefut21.championssimulation.EloUtils;
import com.solvenix.dogefut21.draftmaster.model.DraftMasterPlayer;
import com.solvenix.dogefut21.draftmaster.model.FinishMatchInfo;
import com.solvenix.dogefut21.simulationmatch.FirestoreSimulationHelper;
import com.solvenix.dogefut21.squadbuilder.DraftDrawerImpl;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Online Draft Master: the player's rating and form (DraftMasterPlayers/{uid}), matchmaking
 * through the addToQueueDraftMaster function and the response document it answers in, and the
 * exchange of finished squads under DraftMasterMatches/{matchId}/squads/{uid}. Both players build
 * the same draft from the seed and formation in the response. Division and points are kept
 * locally in StateServiceDraftMaster.
 */
public class FirestoreDraftMasterDao {

    /**
     * Sent with each queue request; a reply other than 0 or 1 is taken as a request to upgrade the
     * app.
     */
    public static final int DRAFT_MASTER_VERSION = 1;
    private static final int START_ELO = 1000;
    /**
     * Caps one match's rating change: since result minus expected lies between -1 and 1,
     * calcEloDiff stays within 32 points either way.
     */
    private static final int ELO_K = 32;
    private static final String PLAYERS = "DraftMasterPlayers";
    private static final String RESPONSE = "DraftMasterResponse";
    private static final String MATCHES = "DraftMasterMatches";
    private static final String SQUADS = "squads";

    private MainActivity mainActivity;
    private FirebaseFirestore firebaseFirestore;
    private String uid;
    private String loginName;
    /**
     * Starts at START_ELO and is replaced only by a stored rating at login or by finalizeMatch.
     */
    private int eloRating = START_ELO;
    /**
     * The change made by the latest finalizeMatch, kept for display through getEloDiff.
     */
    private int eloDiff;
    private int form;
    /**
     * Both are set from the queue response; finalizeMatch rates against opponentRating and
     * listenToOpponentSquad finds the opponent's squad document by opponentUid.
     */
    private int opponentRating;
    private String opponentUid;
    private DraftMatchService draftMatchService;

    public FirestoreDraftMasterDao(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    private StateServiceDraftMaster getStateService() {
        return mainActivity.getAppManager().getStateManager().getStateServiceDraftMaster();
    }

    /**
     * Reads the player's rating and form; a player with no document starts at START_ELO.
     */
    public void login(String uid, String name, final LoginCallBack loginCallBack) {
        this.uid = uid;
        this.loginName = name;
        // Fetched once and kept, so a second login reuses the same instance.
        if (firebaseFirestore == null) {
            firebaseFirestore = FirestoreSimulationHelper.getFirestoreInstance(mainActivity);
        }
        firebaseFirestore.collection(PLAYERS).document(uid).get()
                .addOnCompleteListener(mainActivity, new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(Task<DocumentSnapshot> task) {
                        if (task.isSuccessful()) {
                            DocumentSnapshot snapshot = task.getResult();
                            // A player without a document keeps the current rating and form,
                            // START_ELO and 0 on a fresh object, and gets a document only at the
                            // first finalizeMatch.
                            if (snapshot.exists()) {
                                eloRating = snapshot.getLong("elo").intValue();
                                form = snapshot.getLong("form").intValue();
                            }
                            // Success means the read worked, whether or not the player had a
                            // document.
                            loginCallBack.onLogin(true);
                        } else {
                            Log.e("smok", "Draft master login: " + task.getException());
                            loginCallBack.onLogin(false);
                        }
                    }
                });
    }

    public void searchForOpponent(final StartGameCallBack startGameCallBack) {
        // A new service per search, so listeners and state of an earlier search never serve this
        // one.
        draftMatchService = new DraftMatchService();
        // document() only makes a fresh auto id without writing; the id goes to the function as
        // responseKey so it knows where to write the match.
        final DocumentReference responseRef = firebaseFirestore.collection(RESPONSE).document();
        draftMatchService.onAddingToQueue(responseRef, startGameCallBack);

        Map<String, Object> params = new HashMap<>();
        params.put("responseKey", responseRef.getId());
        params.put("version", DRAFT_MASTER_VERSION);
        params.put("uid", uid);
        params.put("name", loginName);
        params.put("badgeId", mainActivity.getStateService().getBadge());
        params.put("elo", eloRating);
        params.put("form", form);

        final CloudFunctionExecutor cloudFunctionExecutor = new CloudFunctionExecutor();
        // The callbacks use this local copy, so they keep acting on this search's service even if
        // a later search replaces draftMatchService.
        final DraftMatchService matchService = draftMatchService;
        cloudFunctionExecutor.callFunctionIntResult("addToQueueDraftMaster", params)
                .addOnCompleteListener(mainActivity, new OnCompleteListener<Integer>() {
                    @Override
                    public void onComplete(Task<Integer> task) {
                        if (task.isSuccessful() && task.getResult() != null) {
                            int result = task.getResult();
                            // Result codes: 0 means queued, so waiting for the response starts; 1
                            // means maintenance; any other value asks for an app upgrade. A failed
                            // call or a null result counts as a connection error.
                            if (result == 0) {
                                startListening(matchService, responseRef);
                                matchService.onProgress(mainActivity.getString(R.string.draftmaster_connected));
                            } else if (result == 1) {
                                matchService.onFailedToStartMatch(mainActivity.getString(R.string.draftmaster_maintenance));
                            } else {
                                matchService.onShouldUpgradeTheApp();
                            }
                        } else {
                            cloudFunctionExecutor.logException(task.getException());
                            matchService.onFailedToStartMatch(mainActivity.getString(R.string.draftmaster_error1));
                        }
                    }
                });
    }

    /**
     * The response names the match, the opponent, the formation and the seed of the shared draft.
     */
    private void startListening(final DraftMatchService matchService, DocumentReference responseRef) {
        // Scoped to the activity, so Firestore detaches it when the activity stops; the
        // registration is also handed to the service so it can remove the listener itself.
        ListenerRegistration registration = responseRef.addSnapshotListener(mainActivity, new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException e) {
                if (e != null) {
                    matchService.stopListening();
                    matchService.onFailedToStartMatch(mainActivity.getString(R.string.draftmaster_error1));
                    return;
                }
                // An event for a document the function has not written yet is skipped, and once
                // the opponent is known later events on the same document are ignored.
                if (snapshot == null || !snapshot.exists() || matchService.isOpponentInfoReceived()) {
                    return;
                }
                DraftMasterResponse response = snapshot.toObject(DraftMasterResponse.class);
                // Listening stops at the first written response, so one response starts at most
                // one match.
                matchService.stopListening();
                // A response without an opponent, or one pairing the player with their own uid,
                // cannot become a match.
                if (response.opponent == null || uid.equals(response.opponent.uid)) {
                    matchService.onFailedToStartMatch(mainActivity.getString(R.string.draftmaster_error1));
                    return;
                }
                opponentUid = response.opponent.uid;
                opponentRating = response.opponent.eloRating;
                // The match id must be stored before listenToOpponentSquad, which builds its
                // document path from getMatchId.
                matchService.onMatchIdReceived(response.num, response.matchId);
                matchService.onOpponentInfoReceived(response.opponent, response.formation, response.seed);
                // Built before onStartMatch so the shared draft is in place when the match starts.
                matchService.setOneDraft(createOneDraft(response.seed, response.formation));
                listenToOpponentSquad(matchService);
                matchService.onStartMatch();
            }
        });
        matchService.setResponseRegistration(registration);
    }

    private OneDraftDrawer createOneDraft(int seed, String formation) {
        AppManager appManager = mainActivity.getAppManager();
        // The same seed, card list and formation on both devices give both players the same draw;
        // draw must run before fromDraftDrawer reads the picks.
        DraftDrawerImpl draftDrawer = new DraftDrawerImpl(seed, appManager.getCardDao().getList(),
                appManager.getFormationDao().get(formation), appManager.getFormationDao());
        draftDrawer.draw();
        return OneDraftDrawer.fromDraftDrawer(draftDrawer);
    }

    private void listenToOpponentSquad(final DraftMatchService matchService) {
        // Mirrors the path sendSquad writes, with the opponent's uid in place of the player's.
        DocumentReference opponentSquadRef = firebaseFirestore.collection(MATCHES).document(matchService.getMatchId())
                .collection(SQUADS).document(opponentUid);
        ListenerRegistration registration = opponentSquadRef.addSnapshotListener(mainActivity, new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException e) {
                // Errors and a not-yet-written document are ignored, and the listener keeps
                // waiting for the opponent's squad.
                if (e != null || snapshot == null || !snapshot.exists()) {
                    return;
                }
                FinishMatchInfo info = new FinishMatchInfo();
                info.opponentPlayers = new ArrayList<>();
                for (Object id : (List<?>) snapshot.get("players")) {
                    // Firestore returns whole numbers as Long, so each id goes through Number to
                    // an int.
                    info.opponentPlayers.add(((Number) id).intValue());
                }
                info.opponentManagerId = snapshot.getLong("managerId").intValue();
                info.opponentTime = snapshot.getLong("time").intValue();
                matchService.onFinishMatch(info);
            }
        });
        matchService.setMatchListenerRegistration(registration);
    }

    /**
     * Sends the finished squad: card ids of all 23 slots, the manager and the time in seconds.
     */
    public void sendSquad(SquadBuilder squadBuilder, int time) {
        // Before a match id is known there is no document to write to, so the squad is dropped.
        if (draftMatchService == null || draftMatchService.getMatchId() == null) {
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("players", squadBuilder.getDraftCards());
        data.put("managerId", squadBuilder.getManagerId());
        data.put("time", time);
        // set replaces the whole document and its result is not awaited; the opponent's squad
        // listener picks the write up.
        firebaseFirestore.collection(MATCHES).document(draftMatchService.getMatchId())
                .collection(SQUADS).document(uid).set(data);
    }

    public void waitForOpponentSquad(OpponentSquadCallBack opponentSquadCallBack) {
        // Only hands the callback to the current match's service; the squad listener was attached
        // when the match started.
        draftMatchService.setOpponentSquadCallBack(opponentSquadCallBack);
    }

    /**
     * Books the match: 3 points for a win, 2 for a draw, 1 for a loss. The points add to the
     * division's points and to the form, and the Elo rating moves by
     * ELO_K * (result - expected), where result is 1, 0.5 or 0 and expected comes from the two
     * ratings.
     */
    public void finalizeMatch(int points) {
        if (draftMatchService != null) {
            draftMatchService.stopListeningToMatch();
        }
        // Points become an Elo result: 3 gives 1, 2 gives 0.5, anything else 0. For example, a win
        // at 1000 against 1000 gives 32 * (1 - 0.5) = 16, so eloRating becomes 1016.
        double result = points == 3 ? 1 : points == 2 ? 0.5 : 0;
        eloDiff = calcEloDiff(eloRating, opponentRating, result);
        eloRating += eloDiff;
        // Form moves with the match points, not with the rating change.
        form = EloUtils.addMatchToForm(form, points);

        StateServiceDraftMaster stateService = getStateService();
        stateService.setPoints(stateService.getPoints() + points);

        Map<String, Object> data = new HashMap<>();
        data.put("elo", eloRating);
        data.put("form", form);
        data.put("name", loginName);
        // set replaces the player's document with exactly these three fields, which login reads
        // back next time.
        firebaseFirestore.collection(PLAYERS).document(uid).set(data);
        mainActivity.submitScore(mainActivity.getString(R.string.leaderboard_best_elo_rating), eloRating);
    }

    public static int calcEloDiff(int rating, int opponentRating, double result) {
        // A 200-point gap gives the lower player 1 / (1 + 10^0.5) ≈ 0.24, so a win by 1000 over
        // 1200 yields round(32 * 0.76) = 24 and a loss yields round(32 * -0.24) = -8.
        double expected = 1 / (1 + Math.pow(10, (opponentRating - rating) / 400.0));
        return (int) Math.round(ELO_K * (result - expected));
    }

    /**
     * Ends the search or the match: listeners stop and the queue response is deleted.
     */
    public void leaveGame() {
        if (draftMatchService != null) {
            draftMatchService.cancelWork();
        }
    }

    /**
     * Division 10 is the lowest; promotion moves one up and starts its points from 0.
     */
    public void promote() {
        StateServiceDraftMaster stateService = getStateService();
        // Promotion lowers the division number by one, for example from 10 to 9.
        stateService.setDivision(stateService.getDivision() - 1);
        stateService.setPoints(0);
    }

    public int getDraftDivision() {
        return getStateService().getDivision();
    }

    public int getDraftPoints() {
        return getStateService().getPoints();
    }

    public int getEloRating() {
        return eloRating;
    }

    public int getEloDiff() {
        return eloDiff;
    }

    public int getForm() {
        return form;
    }

    /**
     * Delegates to EloUtils, which owns the encoding that finalizeMatch writes into form.
     */
    public static List<Integer> formToList(int form) {
        return EloUtils.formToList(form);
    }

    /**
     * What the matchmaking function writes to the response document.
     */
    public static class DraftMasterResponse {
        /**
         * Public fields and the implicit no-argument constructor let snapshot.toObject fill this
         * class from the document's keys of the same names.
         */
        public String matchId;
        public int num;
        public String formation;
        public int seed;
        public DraftMasterPlayer opponent;
    }

    public interface LoginCallBack {
        void onLogin(boolean success);
    }

    public interface StartGameCallBack {
        void onStartMatch(DraftMasterPlayer opponentPlayer, String formation, OneDraftDrawer oneDraftDrawer);

        void onShouldUpgradeApp();

        void onFailedToStartMatch(String errorMessage);

        void onProgress(String connectionMessage);
    }

    public interface OpponentSquadCallBack {
        void onSquadReceived(FinishMatchInfo finishMatchInfo);
    }
}
