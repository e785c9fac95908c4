/*
 * Runs an online penalty shoot-out against a remote opponent through the penalty DAO. createRoom
 * logs the player in and searches for an opponent, and the start-game callback records the match
 * id, starts listening for messages, and reports connection, an upgrade prompt or a failure once.
 * Each move travels as one int that packs player, round and stage into separate bytes. sendShoot
 * and sendSave encode it, and onRealTimeMessageReceived decodes incoming values and forwards them
 * to the receiver. The whole value 1 is a leave signal, which leaveGameRoom sends while penalties
 * are running.
 */
package com.solvenix.dogefut21.simulation;

import android.util.Log;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.SocialMediaHelper;
import com.solvenix.dogefut21.simulationmatch.PlayedPlayer;
import com.solvenix.dogefut21.trading.model.HelloMessage;
import com.solvenix.dogefut21.ucl.FirestorePenaltyDao;
import com.solvenix.dogefut21.ucl.WorldCupMenuPresenter;
import com.solvenix.dogefut21.ucl.simulation.PenaltyMatchModel;
import com.solvenix.dogefut21.ucl.simulation.PenaltyMatchRemoteMessageReceiver;
import com.solvenix.dogefut21.utils.DialogUtils;

import java.nio.ByteBuffer;

public class PenaltyMatchService implements PenaltyMatchModel {
    private MainActivity mainActivity;

    static final String TAG = "smok";

    /**
     * This whole message value means the opponent left, and it is compared before any byte fields
     * are decoded.
     */
    private static final int LEAVE_MASSAGE_VAL = 1;

    private PenaltyMatchRemoteMessageReceiver matchRemoteMessageReceiver;
    /**
     * Match id set in onOpponentMatched; every send targets it, so it stays null until an opponent
     * is matched.
     */
    private String opponentMatchNum;

    private FirestorePenaltyDao firestorePenaltyDao;

    public PenaltyMatchService(MainActivity mainActivity,
                               PenaltyMatchRemoteMessageReceiver matchRemoteMessageReceiver) {
        this.mainActivity = mainActivity;
        this.firestorePenaltyDao = mainActivity.firestorePenaltyDao;
        this.matchRemoteMessageReceiver = matchRemoteMessageReceiver;
    }

    public void createRoom() {
        String playerId = mainActivity.getStateService().getPlayerId();
        String displayPlayerName = mainActivity.getStateService().getDisplayPlayerName();
        // The search starts only from the login callback, so matching waits until login reports
        // back.
        firestorePenaltyDao.login(playerId, displayPlayerName, new FirestorePenaltyDao.LoginCallBack() {
            @Override
            public void onLogin(boolean loginSuccess) {
                firestorePenaltyDao.searchForOpponent(startGameCallBack);
            }
        });
    }

    private void goBack() {
        // Clears the back stack before swapping in the World Cup menu; used when a match cannot
        // start.
        mainActivity.clearPopStack();
        mainActivity.replacePresenter(new WorldCupMenuPresenter(mainActivity));
    }

    FirestorePenaltyDao.StartGameCallBack startGameCallBack = new FirestorePenaltyDao.StartGameCallBack() {
        // Only the first of match start, upgrade prompt or start failure takes effect, and later
        // calls are ignored; onProgress is not gated by this flag.
        private boolean inProgress = true;

        @Override
        public void onOpponentMatched(String matchId) {
            // The id is stored before listening begins, so incoming messages and the later
            // onConnected call use it.
            opponentMatchNum = matchId;
            firestorePenaltyDao.startListening(new FirestorePenaltyDao.MessageCallBack() {
                @Override
                public void onMessageReceived(int message) {
                    onRealTimeMessageReceived(message);
                }
            });
        }

        @Override
        public void onMatchStarted(HelloMessage helloMessage, int ownNumMatch) {
            if (inProgress) {
                inProgress = false;
                PlayedPlayer playedPlayer = new PlayedPlayer();
                playedPlayer.badgeId = helloMessage.badgeId;
                playedPlayer.name = helloMessage.name;
                matchRemoteMessageReceiver.onConnected(opponentMatchNum, playedPlayer, ownNumMatch);
            }
        }

        @Override
        public void onShouldUpgradeApp() {
            if (inProgress) {
                inProgress = false;
                DialogUtils.showDecisionDialog(mainActivity,
                        mainActivity.getString(R.string.old_version),
                        mainActivity.getString(R.string.trade_please_update),
                        mainActivity.getString(R.string.draftmaster_update),
                        false, () -> {
                            // The first action opens the app by its package name, and the other
                            // action returns to the menu.
                            SocialMediaHelper.gotoApp(mainActivity.getPackageName(), mainActivity);
                        }, () -> {
                            goBack();
                        });
            }
        }

        @Override
        public void onFailedToStartMatch(String title, String message) {
            if (inProgress) {
                inProgress = false;
                DialogUtils.showDialogInfo(mainActivity, title, message)
                        .setOnDismissListener((di) -> {
                            goBack();
                        });
            }
        }

        @Override
        public void onProgress(String stage) {
            matchRemoteMessageReceiver.onProgress(stage);
        }
    };

    // Handle message from real-time
    public void onRealTimeMessageReceived(int msgVal) {
        // Bits 0-7 hold the stage, 8-15 the round and 16-23 the player; for example, 66306 decodes
        // to stage 2, round 3, player 1.
        int stageNum = msgVal & 0xFF;
        int roundNum = (msgVal >> 8) & 0xFF;
        int playerNum = (msgVal >> 16) & 0xFF;
        Log.i(TAG, "Message received: " + msgVal);

        // Check if message is for leaving current session
        if (msgVal == LEAVE_MASSAGE_VAL) {
            matchRemoteMessageReceiver.secondPlayerDisconnectedFromRoom();
        } else {
            Log.i(TAG, "messageType: " + stageNum + " num: " + roundNum + " round: " + playerNum);
            // Stage 1 is a shot, and any other stage is handled as a save.
            if (stageNum == 1) {
                matchRemoteMessageReceiver.opponentShoot(playerNum, roundNum);
            } else {
                matchRemoteMessageReceiver.opponentSave(playerNum, roundNum);
            }
        }
    }


    @Override
    public void sendSave(int playerNum, int roundNum) {
        int stageNum = 2;
        // For example, player 1 in round 3 gives 65536 + 768 + 2 = 66306.
        int msg = (playerNum << 16) | (roundNum << 8) | stageNum;
        firestorePenaltyDao.sendMessage(opponentMatchNum, msg, null);
    }

    @Override
    public void sendShoot(int playerNum, int roundNum) {
        int stageNum = 1;
        // Uses the same layout as sendSave but with stage 1, so the receiving side routes it to
        // opponentShoot.
        int msg = (playerNum << 16) | (roundNum << 8) | stageNum;
        firestorePenaltyDao.sendMessage(opponentMatchNum, msg, null);
    }

    @Override
    public void leaveGameRoom() {
        Log.i(TAG, "leaveTradeRoom");
        if (firestorePenaltyDao != null) {
            // The leave signal is sent only while penalties are under way, but leaveGame runs
            // either way.
            if (firestorePenaltyDao.isDuringPenalties()) {
                sendLeaveTrade();
            }
            firestorePenaltyDao.leaveGame();
        }

        // This runs even without a DAO, so keeping the screen on always stops here.
        mainActivity.stopKeepingScreenOn();
    }

    public void sendLeaveTrade() {
        ByteBuffer buf = ByteBuffer.allocate(1);
        buf.put((byte) 2);
        // Sends the value 1, which the opponent's onRealTimeMessageReceived maps to
        // secondPlayerDisconnectedFromRoom.
        firestorePenaltyDao.sendMessage(opponentMatchNum, LEAVE_MASSAGE_VAL, null);
    }
}
