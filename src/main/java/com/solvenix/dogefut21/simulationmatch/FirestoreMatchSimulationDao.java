/*
 * Calls must start with login, which creates the Firestore and functions clients; every other
 * method uses them. One of searchForOpponent, addInvitation or acceptInvitation then starts a
 * search, setting the current service and squad. From there the path is fixed: startListening
 * waits for the response, sendSquadAndWait swaps squads, onOpponentSquad checks and rebuilds them,
 * and playMatch simulates before the callback gets the result. leaveGame or onGameCompleted ends
 * the search.
 */
package com.solvenix.dogefut21.simulationmatch;

import android.util.Log;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.CloudFunctionExecutor;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.championsApi.model.MatchCard;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.gamemodel.ClubKitDao;
import com.solvenix.dogefut21.simulation.SimulatorSquadFromBuilder;
import com.solvenix.dogefut21.simulation.engine.MatchEvent;
import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.simulation.engine.MatchSimulator;
import com.solvenix.dogefut21.simulation.engine.OneMatchMinute;
import com.solvenix.dogefut21.simulationfirebase.SimulationHelper;
import com.solvenix.dogefut21.simulationfirebase.model.MatchMinute;
import com.solvenix.dogefut21.simulationfirebase.model.SimulationPlayer;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Online simulated matches (friendly or draft, as the config says) over Firestore. Two players
 * are paired either by the server's queue or by an invitation; each then learns the match id and
 * its number (1 or 2) from its own response document, writes its squad under the match and waits
 * for the other's. Both sides then play the same match: the simulator is seeded with the match id
 * and gets player 1's squad first, so each device arrives at the same events and shows them from
 * its own side.
 */
public class FirestoreMatchSimulationDao {

    /**
     * Top-level collection holding, for each invited uid, one subcollection per match kind.
     */
    private static final String INVITATIONS = "Invitations";
    /**
     * Subcollection of each match document; documents "1" and "2" hold the two players' squad
     * messages.
     */
    private static final String SQUADS = "Squads";

    private final MainActivity mainActivity;
    private final FirestoreMatchConfig config;

    /**
     * Set by login; sent to the queue function, stored in invitations and written as uid2 when
     * accepting.
     */
    private String uid;
    private String loginName;

    /**
     * Null until login succeeds; the search methods use it without checking, so login must come
     * first.
     */
    private FirebaseFirestore firebaseFirestore;
    private CloudFunctionExecutor cloudFunctionExecutor;
    /**
     * The search now running; each start method replaces it, and callbacks keep their own copy so
     * a late answer reaches the search it belongs to.
     */
    private SimulationFriendlyService service;
    /**
     * Taken when a search starts, so the squad sent is the one from that moment.
     */
    private SquadBuilder mySquadBuilder;
    /**
     * Our own sent message, kept so playMatch can rebuild our squad from exactly what the opponent
     * received.
     */
    private SquadMessage mySquadMessage;

    public FirestoreMatchSimulationDao(MainActivity mainActivity, FirestoreMatchConfig config) {
        this.mainActivity = mainActivity;
        this.config = config;
    }

    public FirebaseFirestore getFirebaseFirestore() {
        return firebaseFirestore;
    }

    /**
     * The clients are created once; later calls only update uid and name. Any exception while
     * creating them reports false.
     */
    public void login(String uid, String loginName, LoginCallBack loginCallBack) {
        this.uid = uid;
        this.loginName = loginName;

        if (firebaseFirestore == null) {
            try {
                firebaseFirestore = FirestoreSimulationHelper.getFirestoreInstance(mainActivity);
                cloudFunctionExecutor = new CloudFunctionExecutor(FirestoreSimulationHelper.getFirestoreFunctionsInstance(mainActivity));
            } catch (Exception e) {
                Log.e("smok", "login failed: " + e.getMessage());
                // Reset so that a later login tries again to create the clients.
                firebaseFirestore = null;
                loginCallBack.onLogin(false);
                return;
            }
        }
        loginCallBack.onLogin(true);
    }

    /**
     * Random opponent: the server queues our response document. Result 0 means queued, 1
     * maintenance and 2 that the app must be upgraded.
     */
    public void searchForOpponent(StartGameCallBack startGameCallBack) {
        // Turned off again in leaveGame and onGameCompleted.
        mainActivity.keepScreenOn();
        service = new SimulationFriendlyService(SimulationFriendlyService.InvitationType.RANDOM_PLAYER);
        mySquadBuilder = config.getSquadBuilder(mainActivity);

        // document() with no path makes a new auto-id reference without writing it; the answer to
        // this search is written there.
        final DocumentReference responseRef = firebaseFirestore.collection(config.getResponseCollection()).document();
        // The random value is kept in the service and sent again with the cancel call in
        // leaveGame.
        service.onAddingToQueue(responseRef, startGameCallBack, mainActivity.rand.nextInt());

        Map<String, Object> params = new HashMap<>();
        params.put("responseKey", responseRef.getId());
        params.put("version", config.getVersion());
        params.put("rand", service.getRandValue());
        params.put("uid", uid);
        // Local copy ties the callback to this search even if service is replaced before the call
        // returns.
        final SimulationFriendlyService searchService = service;
        cloudFunctionExecutor.callFunctionIntResult(config.getAddToQueueFunction(), params)
                .addOnCompleteListener(mainActivity, new OnCompleteListener<Integer>() {
                    @Override
                    public void onComplete(Task<Integer> task) {
                        // A failed call or a null result is reported as an error; listening starts
                        // only after the server answers 0.
                        if (task.isSuccessful() && task.getResult() != null) {
                            int result = task.getResult();
                            if (result == 0) {
                                startListening(searchService, responseRef);
                                searchService.onProgress(mainActivity.getString(R.string.draftmaster_connected));
                            } else if (result == 1) {
                                searchService.onFailedToStartMatch(mainActivity.getString(R.string.dialog_info), mainActivity.getString(R.string.draftmaster_maintenance));
                            } else if (result == 2) {
                                searchService.onShouldUpgradeTheApp();
                            }
                        } else {
                            cloudFunctionExecutor.logException(task.getException());
                            searchService.onFailedToStartMatch(mainActivity.getString(R.string.error), mainActivity.getString(R.string.draftmaster_error1));
                        }
                    }
                });
    }

    /**
     * The invitation lives at Invitations/{opponentUid}/{collection}/{ourUid}, so inviting again
     * overwrites it. Listening starts once it is written.
     */
    public void addInvitation(final String name, String opponentUid, StartGameCallBack startGameCallBack) {
        mainActivity.keepScreenOn();
        service = new SimulationFriendlyService(SimulationFriendlyService.InvitationType.INVITING);
        mySquadBuilder = config.getSquadBuilder(mainActivity);

        final DocumentReference responseRef = firebaseFirestore.collection(config.getResponseCollection()).document();
        service.onAddingToQueue(responseRef, startGameCallBack, mainActivity.rand.nextInt());

        // The invitee answers at responseKey, so the response document must exist as a reference
        // before this is written.
        FriendlyInvitation invitation = new FriendlyInvitation();
        invitation.responseKey = responseRef.getId();
        invitation.uid = uid;
        invitation.name = loginName;
        invitation.badgeId = mainActivity.getStateService().getBadge();
        invitation.version = config.getVersion();

        final SimulationFriendlyService invitingService = service;
        final DocumentReference invitationRef = firebaseFirestore.collection(INVITATIONS)
                .document(opponentUid).collection(config.getInvitationCollection()).document(uid);
        invitationRef.set(invitation).addOnCompleteListener(mainActivity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    startListening(invitingService, responseRef);
                    // Kept so leaveGame can delete the invitation if we give up before an answer.
                    invitingService.setDocumentInvitationReference(invitationRef);
                    invitingService.onProgress(mainActivity.getString(R.string.connecting_to_second_player, name));
                } else {
                    invitingService.onFailedToStartMatch(mainActivity.getString(R.string.error), mainActivity.getString(R.string.draftmaster_error1));
                }
            }
        });
    }

    /**
     * The invited side creates the match and answers both response documents: the inviter is
     * player 1, we are player 2.
     */
    public void acceptInvitation(DocumentReference invitationDocumentRef, final FriendlyInvitation invitation, StartGameCallBack startGameCallBack) {
        mainActivity.keepScreenOn();
        service = new SimulationFriendlyService(SimulationFriendlyService.InvitationType.INVITED);
        mySquadBuilder = config.getSquadBuilder(mainActivity);

        final DocumentReference ownResponseRef = firebaseFirestore.collection(config.getResponseCollection()).document();
        service.onAddingToQueue(ownResponseRef, startGameCallBack, mainActivity.rand.nextInt());
        // Deleted at once so the invitation no longer shows as pending; the delete is not awaited.
        invitationDocumentRef.delete();

        // The auto id of this document later seeds the simulation on both devices.
        final DocumentReference matchRef = firebaseFirestore.collection(config.getMatchCollection()).document();
        Map<String, Object> data = new HashMap<>();
        data.put("uid1", invitation.uid);
        data.put("uid2", uid);
        final SimulationFriendlyService invitedService = service;
        matchRef.set(data).addOnCompleteListener(mainActivity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    MatchResponse forInviting = new MatchResponse();
                    // With the inviter as 1 and us as 2, each side finds the other's squad
                    // document as 3 minus its own number.
                    forInviting.num = 1;
                    forInviting.matchId = matchRef.getId();
                    forInviting.uid = uid;
                    // Not awaited: the inviter's listener on its response document picks it up
                    // when it lands.
                    firebaseFirestore.collection(config.getResponseCollection()).document(invitation.responseKey).set(forInviting);

                    MatchResponse forInvited = new MatchResponse();
                    forInvited.num = 2;
                    forInvited.matchId = matchRef.getId();
                    forInvited.uid = invitation.uid;
                    ownResponseRef.set(forInvited);

                    // Listening to our own response document, just written, lets the invited side
                    // go through the same startListening path as the inviter.
                    startListening(invitedService, ownResponseRef);
                    invitedService.onProgress(mainActivity.getString(R.string.connecting_to_second_player, invitation.name));
                } else {
                    invitedService.onFailedToStartMatch(mainActivity.getString(R.string.error), mainActivity.getString(R.string.draftmaster_error1));
                }
            }
        });
    }

    /**
     * Deletes the invitation and answers the inviter with {reject: true}.
     */
    public void rejectInvitation(DocumentReference invitationDocumentRef, FriendlyInvitation invitation) {
        invitationDocumentRef.delete();

        Map<String, Object> data = new HashMap<>();
        data.put("reject", true);
        // With no client, the inviter gets no answer and only the invitation is deleted.
        if (firebaseFirestore != null) {
            firebaseFirestore.collection(config.getResponseCollection()).document(invitation.responseKey).set(data);
        }
    }

    /**
     * Waits for our response document: a rejection ends the search, a match response gives the
     * match id and our number, and our squad is then sent.
     */
    private void startListening(final SimulationFriendlyService listeningService, DocumentReference responseRef) {
        ListenerRegistration registration = responseRef.addSnapshotListener(mainActivity, new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException e) {
                // A listener error stops listening and ends the search with an error.
                if (e != null) {
                    listeningService.stopListening();
                    listeningService.onFailedToStartMatch(mainActivity.getString(R.string.error), mainActivity.getString(R.string.draftmaster_error1));
                    return;
                }
                // A snapshot listener also fires with the current state; before anyone writes the
                // document it does not exist, so that event is skipped.
                if (!snapshot.exists()) {
                    return;
                }
                // Only rejectInvitation writes the reject key.
                if (snapshot.contains("reject")) {
                    listeningService.stopListening();
                    listeningService.onFailedToStartMatch(mainActivity.getString(R.string.dialog_info), mainActivity.getString(R.string.player_reject_invitation));
                    return;
                }
                // Anything else is read as a MatchResponse carrying our number and the match id.
                MatchResponse response = snapshot.toObject(MatchResponse.class);
                listeningService.onMatchIdReceived(response.num, response.matchId);
                // Stopped after the first answer, so the squad is sent once per search.
                listeningService.stopListening();
                listeningService.onProgress(mainActivity.getString(R.string.simulation_opponent_found));
                sendSquadAndWait(listeningService);
            }
        });
        // Handed to the service so it can remove the listener.
        listeningService.setResponseRegistration(registration);
    }

    private void sendSquadAndWait(final SimulationFriendlyService matchService) {
        // Our number picks our squad document and 3 - myNum the other's: player 1 waits for "2",
        // player 2 for "1".
        final int myNum = matchService.getMatchNum();
        final String matchId = matchService.getMatchId();
        AppManager appManager = mainActivity.getAppManager();

        SquadMessage squadMessage = new SquadMessage();
        squadMessage.name = loginName;
        squadMessage.badgeId = mainActivity.getStateService().getBadge();
        // A club kit is picked at random for each match.
        squadMessage.kitId = ClubKitDao.getMyRandomClubKit(mainActivity.getStateService(), mainActivity.rand);
        squadMessage.formation = mySquadBuilder.getFormation().name;
        squadMessage.managerId = mySquadBuilder.getManagerId();
        // Cards go out as MatchCard entries so the receiver can look each one up by id.
        squadMessage.cards = SimulationHelper.getMatchCards(mySquadBuilder, appManager.getCardDao());

        mySquadMessage = squadMessage;

        DocumentReference matchRef = firebaseFirestore.collection(config.getMatchCollection()).document(matchId);
        // Written without waiting; the other side's listener picks it up.
        matchRef.collection(SQUADS).document(String.valueOf(myNum)).set(squadMessage);

        ListenerRegistration registration = matchRef.collection(SQUADS).document(String.valueOf(3 - myNum))
                .addSnapshotListener(mainActivity, new EventListener<DocumentSnapshot>() {
                    @Override
                    public void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException e) {
                        if (e != null) {
                            matchService.stopListeningToMatch();
                            matchService.onFailedToStartMatch(mainActivity.getString(R.string.error), mainActivity.getString(R.string.draftmaster_error1));
                            return;
                        }
                        // Waits until the opponent has written; the first snapshot that exists
                        // stops the listener and starts the match.
                        if (snapshot.exists()) {
                            matchService.stopListeningToMatch();
                            onOpponentSquad(matchService, myNum, matchId, snapshot.toObject(SquadMessage.class));
                        }
                    }
                });
        matchService.setMatchListenerRegistration(registration);
    }

    /**
     * A card this app does not know means the opponent's app is newer, so the player is asked to
     * update instead of playing.
     */
    private void onOpponentSquad(SimulationFriendlyService matchService, int myNum, String matchId, SquadMessage opponent) {
        AppManager appManager = mainActivity.getAppManager();
        CardDao cardDao = appManager.getCardDao();
        // Every card id is checked before anything is built; one unknown id ends here and no match
        // starts.
        for (MatchCard card : opponent.cards) {
            if (cardDao.findById(card.getCardId()) == null) {
                matchService.onUnknownCard();
                return;
            }
        }
        // Built once, used both as the returned opponent squad and as input to the simulator.
        SquadBuilder opponentSquadBuilder = rebuild(appManager, opponent);

        SimulationPlayer simulationPlayer = new SimulationPlayer();
        simulationPlayer.name = opponent.name;
        simulationPlayer.badgeId = opponent.badgeId;
        simulationPlayer.kitId = opponent.kitId;
        simulationPlayer.squadBuilder = opponentSquadBuilder;
        // Our squad is rebuilt from our own sent message, not taken from mySquadBuilder, so its
        // input matches the opponent's view of it.
        simulationPlayer.matchSimulationResult = playMatch(appManager, myNum, matchId, rebuild(appManager, mySquadMessage), opponentSquadBuilder);
        matchService.onStartMatch(simulationPlayer);
    }

    private static SquadBuilder rebuild(AppManager appManager, SquadMessage squadMessage) {
        // The formation is looked up by the name the sender wrote.
        return SimulationHelper.getSquadBuilder(appManager, appManager.getFormationDao().get(squadMessage.formation),
                squadMessage.cards, squadMessage.managerId);
    }

    /**
     * Plays the match with player 1's squad first, seeded by the match id, then turns its events
     * to our side. Both squads are the ones rebuilt from the two messages, so both devices play
     * with the same input; the events then name the cards of our own squad.
     */
    private MatchSimulationResult playMatch(AppManager appManager, int myNum, String matchId, SquadBuilder mine, SquadBuilder opponents) {
        // Order follows the match number, not the side: with myNum 2 the opponent's squad goes
        // first, as it does on the opponent's device.
        SquadBuilder first = myNum == 1 ? mine : opponents;
        SquadBuilder second = myNum == 1 ? opponents : mine;
        // String.hashCode is fixed by the Java language, so the same match id gives both devices
        // the same seed.
        MatchSimulator matchSimulator = new MatchSimulator(new SimulatorSquadFromBuilder(appManager, first),
                new SimulatorSquadFromBuilder(appManager, second), matchId.hashCode(), "1", "2");
        MatchSimulationResult played = matchSimulator.simulate(config.isDrawAllowed());

        List<MatchMinute> matchMinutes = new ArrayList<>();
        // Flattens the minute list into one MatchMinute per event, keeping each event's minute.
        for (OneMatchMinute oneMatchMinute : played.list) {
            for (MatchEvent event : oneMatchMinute.matchEvents) {
                MatchMinute matchMinute = new MatchMinute();
                matchMinute.minute = oneMatchMinute.minute;
                // The type is the enum ordinal, so the order of the event type constants fixes the
                // numbers stored.
                matchMinute.type = event.matchEventType.ordinal();
                matchMinute.cardId = event.player != null ? event.player.getCardId() : 0;
                matchMinute.forFirstTeam = event.forFirstTeam;
                matchMinutes.add(matchMinute);
            }
        }
        // The Random is seeded with the same match id, so any draws made while converting also
        // follow the match id.
        return SimulationHelper.getMatchSimulationResult(myNum, matchMinutes, mySquadBuilder, opponents, new Random(matchId.hashCode()));
    }

    /**
     * Undoes what is pending during a search: an invitation we sent is deleted, a queue entry is
     * cancelled. Local work stops in every case.
     */
    public void leaveGame() {
        mainActivity.stopKeepingScreenOn();
        if (service != null) {
            // Only during the search is there anything on the server to undo; after it, only local
            // work is stopped.
            if (service.isDuringSearch()) {
                // An invited player has nothing to delete here: the invitation was already removed
                // when accepting.
                if (service.getInvitationType() == SimulationFriendlyService.InvitationType.INVITING) {
                    if (service.getDocumentInvitationReference() != null) {
                        service.getDocumentInvitationReference().delete();
                    }
                } else if (service.getInvitationType() == SimulationFriendlyService.InvitationType.RANDOM_PLAYER) {
                    Map<String, Object> params = new HashMap<>();
                    // The response key and random value sent when queueing are sent again; the
                    // result of the call is not awaited.
                    params.put("responseKey", service.getResponseRef().getId());
                    params.put("rand", service.getRandValue());
                    cloudFunctionExecutor.callFunctionIntResult(config.getCancelAddToQueueFunction(), params);
                }
            }
            service.cancelWork();
        }
    }

    /**
     * Unlike leaveGame, sends nothing to the server.
     */
    public void onGameCompleted() {
        mainActivity.stopKeepingScreenOn();
        if (service != null) {
            service.cancelWork();
        }
    }

    /**
     * The answer in a response document: our number in the match, its id and the opponent's uid.
     */
    public static class MatchResponse {
        /**
         * 1 or 2; decides which squad document is ours and which squad the simulator takes first.
         */
        public int num;
        public String matchId;
        /**
         * In acceptInvitation, each response gets the other player's uid.
         */
        public String uid;
    }

    /**
     * What each player writes under the match: name, badge, kit, formation, manager and cards, so
     * the other side rebuilds the same squad.
     */
    public static class SquadMessage {
        public String name;
        public int badgeId;
        public int kitId;
        public String formation;
        public int managerId;
        /**
         * The receiver checks that every card id exists locally before rebuilding the squad.
         */
        public List<MatchCard> cards;
    }

    public interface LoginCallBack {
        /**
         * True once both clients exist.
         */
        void onLogin(boolean success);
    }

    public interface StartGameCallBack {
        /**
         * The match has already been played when this is called; the result is in
         * simulationPlayer.
         */
        void onStartMatch(SimulationPlayer simulationPlayer);

        void onShouldUpgradeApp();

        void onFailedToStartMatch(String title, String message);

        void onProgress(String text);

        /**
         * Called when the opponent's squad holds a card id this app cannot find.
         */
        void onUnknownCard();
    }
}
