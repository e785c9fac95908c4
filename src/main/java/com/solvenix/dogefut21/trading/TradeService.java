/*
 * Runs one live card trade with a single opponent over a FirestoreTradeDao and converts trade
 * actions to and from two wire formats: byte arrays for Android peers and integer lists for iOS
 * peers, chosen by whether iosCode is set. createRoom logs in and then accepts an invitation,
 * invites a chosen player or searches for an opponent; all three paths report to
 * startGameCallBack, which stores the opponent uid and starts listening. Incoming payloads are
 * unpacked into a RealTimeTradeMessage and dispatched by status character to the
 * TradeRemoteMessageReceiver. Outgoing actions all funnel through sendMessage. A network failure
 * or too many sends leaves the room and returns to the opponent chooser.
 */
package com.solvenix.dogefut21.trading;

import android.util.Log;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.SocialMediaHelper;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.googlegames.SimpleParticipantImpl;
import com.solvenix.dogefut21.simulationmatch.FriendlyInvitation;
import com.solvenix.dogefut21.simulationmatch.PlayedPlayer;
import com.solvenix.dogefut21.simulationmatch.PlayedPlayerDao;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;
import com.solvenix.dogefut21.trading.model.HelloMessage;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.DialogUtils;
import com.google.firebase.firestore.DocumentReference;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TradeService implements TradeModel {

    static final String TAG = "smok";
    /**
     * Picked by the constructor: the iOS constructor takes MainActivity's iOS DAO, and every other
     * constructor takes the regular one.
     */
    private FirestoreTradeDao firestoreTradeDao;
    private TradeRemoteMessageReceiver tradeRemoteMessageReceiver;
    private MainActivity mainActivity;
    /**
     * Counts each message that passes the network check in sendMessage, including leave notices;
     * failed sends still count.
     */
    private int messagesSend = 0;
    private static final int MESSAGES_LIMIT = 200;

    /**
     * Set only in onOpponentMatched; every outgoing message is addressed to it, so sends made
     * before a match go to a null uid.
     */
    private String opponentUid;
    /**
     * Non-null switches both the DAO and the wire format to the iOS variants (see isForIos).
     */
    private String iosCode;

    /**
     * When set and no invitation is present, createRoom sends an invitation to this player instead
     * of searching.
     */
    private PlayedPlayer playedPlayer;
    private FriendlyInvitation friendlyInvitation;
    private DocumentReference invitationDoc;

    public TradeService(MainActivity mainActivity, TradeRemoteMessageReceiver tradeRemoteMessageReceiver) {
        this.mainActivity = mainActivity;
        this.tradeRemoteMessageReceiver = tradeRemoteMessageReceiver;
        this.firestoreTradeDao = mainActivity.firestoreTradeDao;

    }

    /**
     * Builds a placeholder player from iosCode, so createRoom takes the invitation path and
     * invites the iOS uid under a fixed display name.
     */
    public TradeService(MainActivity mainActivity, TradeRemoteMessageReceiver tradeRemoteMessageReceiver, String iosCode) {
        this.mainActivity = mainActivity;
        this.tradeRemoteMessageReceiver = tradeRemoteMessageReceiver;
        this.iosCode = iosCode;
        this.firestoreTradeDao = mainActivity.firestoreTradeDaoIos;

        this.playedPlayer = new PlayedPlayer();
        this.playedPlayer.uid = iosCode;
        this.playedPlayer.badgeId = 0;
        this.playedPlayer.name = "IOS Player";
        this.playedPlayer.timestamp = 0L;

    }

    /**
     * An invitation takes priority over every other path in createRoom, so this constructor always
     * leads to acceptInvitation.
     */
    public TradeService(MainActivity mainActivity, TradeRemoteMessageReceiver tradeRemoteMessageReceiver, FriendlyInvitation friendlyInvitation, DocumentReference invitationDoc) {
        this(mainActivity, tradeRemoteMessageReceiver);
        this.friendlyInvitation = friendlyInvitation;
        this.invitationDoc = invitationDoc;
    }

    public TradeService(MainActivity mainActivity, TradeRemoteMessageReceiver tradeRemoteMessageReceiver, PlayedPlayer playedPlayer) {
        this(mainActivity, tradeRemoteMessageReceiver);
        this.playedPlayer = playedPlayer;
    }

    /**
     * Logs in first and chooses the room path only once login reports back; the availableForPlay
     * flag is not consulted.
     */
    public void createRoom() {
        String playerUid = mainActivity.getStateService().getPlayerId();
        String playerName = mainActivity.getStateService().getDisplayPlayerName();
        firestoreTradeDao.login(playerUid, playerName, new FirestoreTradeDao.LoginCallBack() {
            @Override
            public void onLogin(boolean availableForPlay) {
                if (friendlyInvitation != null) {
                    firestoreTradeDao.acceptInvitation(invitationDoc, friendlyInvitation, startGameCallBack);
                } else if (playedPlayer != null) {
                    firestoreTradeDao.addInvitation(playedPlayer.name, playedPlayer.uid, startGameCallBack);
                } else {
                    firestoreTradeDao.searchForOpponent(startGameCallBack);
                }
            }
        });

    }

    private boolean isForIos() {
        return iosCode != null;
    }

    /**
     * Format-neutral decoded message; the status character decides which of money, emoticonId, id
     * and messageCards processMessage reads.
     */
    public static class RealTimeTradeMessage {
        public char status;
        public long money;
        public byte emoticonId;
        public int id;
        public List<InventoryCard> messageCards;
    }

    /**
     * Android payload: a 14-byte header (status, id, money, emoticon) followed by 12-byte card
     * records, read in ByteBuffer's default big-endian order, the same order prepareMessageAndroid
     * writes.
     */
    public void onRealTimeMessageReceived(byte[] buf) {

        ByteBuffer buffer = ByteBuffer.wrap(buf);

        // A buffer shorter than the header is dropped here; otherwise the header reads would throw
        // a BufferUnderflowException, for example getLong on a 10-byte buffer.
        if (buf.length < 14) {
            return;
        }

        RealTimeTradeMessage message = unpackMessageAndroid(buffer);

        if (message == null) {
            return;
        }

        processMessage(message);
    }

    /**
     * Each Long is narrowed with intValue, so only its low 32 bits reach the unpacker.
     */
    public void onRealTimeMessageReceivedIos(List<Long> longList) {

        if (longList.size() < 4) {
            return;
        }

        List<Integer> integerList = new ArrayList<>();

        for (Long l : longList) {
            integerList.add(l.intValue());
        }

        RealTimeTradeMessage message = unpackMessageIos(integerList);

        if (message == null) {
            return;
        }

        processMessage(message);
    }

    /**
     * Routes by status character; a status with no matching case is silently ignored.
     */
    private void processMessage(RealTimeTradeMessage message){

        switch (message.status) {

            case 'P':
                tradeRemoteMessageReceiver.receiveProposal(message.messageCards, message.money);
                break;

            case 'U':
                // emoticonId is a signed byte, so an ordinal above 127 arrives negative and fails
                // this range check, as does any ordinal past the last Emoticon.
                if (message.emoticonId >= 0 && message.emoticonId < Emoticon.values().length) {
                    tradeRemoteMessageReceiver.receiveThumbUp(message.id, Emoticon.values()[message.emoticonId]);
                }
                break;

            case 'A':
                tradeRemoteMessageReceiver.receiveAcceptTrade();
                break;

            case 'R':
                tradeRemoteMessageReceiver.receiveRejectTrade();
                break;

            case 'X':
                tradeRemoteMessageReceiver.receiveCards(message.messageCards);
                break;

            case 'C':
                tradeRemoteMessageReceiver.receiveTradeConfirmation();
                break;

            case 'M':
                tradeRemoteMessageReceiver.receiveMoney(message.money);
                break;

            case 'D':
                tradeRemoteMessageReceiver.receiveRemoveCard(message.id);
                break;

            case 'B':
                // For chat messages, id carries a MessageType ordinal; an out-of-range value drops
                // the message.
                if (message.id < 0 || message.id >= MessageType.values().length) {
                    break;
                }
                ChatMessage message1 = new ChatMessage(MessageType.values()[message.id]);
                message1.money = message.money;
                // Only the Card of each record is kept, and cards stays null when none arrived,
                // matching sendChatMessage, which sends no cards when cards is null.
                if (!message.messageCards.isEmpty()) {
                    message1.cards = new ArrayList<>();
                    for (InventoryCard card : message.messageCards) {
                        message1.cards.add(card.card);
                    }
                }
                tradeRemoteMessageReceiver.receiveChatMessage(message1);
                break;

            case 'L':
                tradeRemoteMessageReceiver.secondTraderDisconnectedFromRoom();
                break;
        }
    }

    /**
     * iOS layout: four header ints (status, id, money, emoticon), then one triple per card of card
     * id, inventory id and position index.
     */
    private RealTimeTradeMessage unpackMessageIos(List<Integer> integerList) {
        RealTimeTradeMessage message = new RealTimeTradeMessage();
        List<InventoryCard> messageCards = new ArrayList<>();

        // Rejects any list that is not four header ints plus whole card triples: 10 entries (4 +
        // 2×3) decode two cards, and 9 entries are rejected.
        if (integerList.size() < 4 || (integerList.size() - 4) % 3 != 0) {
            return null;
        }

        Iterator<Integer> iteratorInt = integerList.iterator();

        char status = (char) iteratorInt.next().intValue();
        int id = iteratorInt.next();
        long money = iteratorInt.next();
        // byteValue keeps only the low 8 bits, so the same signed range check as the Android path
        // applies in processMessage.
        byte emoticonId = iteratorInt.next().byteValue();

        Log.i(TAG, "received ios message:" + status);
        Log.i(TAG, "received ios money:" + money);
        Log.i(TAG, "received ios id:" + id);
        Log.i(TAG, "received ios emoticon id :" + emoticonId);

        while (iteratorInt.hasNext()) {
            InventoryCard card = new InventoryCard();
            int cardId = iteratorInt.next();
            int inventoryId = iteratorInt.next();
            int pos = iteratorInt.next();
            card.card = mainActivity.getAppManager().getCardDao().findById(cardId);
            card.inventoryId = inventoryId;
            // One unknown card id discards the whole message and ends the trade through
            // handleCardNotFound.
            if (card.card == null) {
                Log.i(TAG, "Card not found, id:" + cardId);
                handleCardNotFound();
                return null;
            }

            // 100 marks "no changed position" in the iOS format
            if (pos != -1 && pos != 100) {
                Log.i(TAG, "Changed position: " + pos);
                // getPosByIndex maps the index back to a position; it is the counterpart of the
                // getIndexOfPos call used when sending.
                card.changedPosition = SquadBuilder.getPosByIndex(pos);
                Log.i(TAG, "Changed position2: " + card.changedPosition);
            }


            Log.i(TAG, "Card: " + cardId);
            messageCards.add(card);
        }

        message.emoticonId = emoticonId;
        message.id = id;
        message.messageCards = messageCards;
        message.money = money;
        message.status = status;

        return message;
    }

    /**
     * Assumes the caller has already checked the 14-byte header length; the card loop below then
     * consumes the rest in 12-byte steps.
     */
    private RealTimeTradeMessage unpackMessageAndroid(ByteBuffer buffer) {
        RealTimeTradeMessage message = new RealTimeTradeMessage();
        List<InventoryCard> messageCards = new ArrayList<>();

        char status = (char) buffer.get();
        int id = buffer.getInt();
        long money = buffer.getLong();
        byte emoticonId = buffer.get();

        Log.i(TAG, "received message:" + status);
        Log.i(TAG, "received money:" + money);
        Log.i(TAG, "received id:" + id);

        while (buffer.hasRemaining()) {
            // A trailing fragment rejects the whole message: 31 bytes are 14 header bytes plus one
            // 12-byte card, leaving 5 bytes, so the result is null.
            if (buffer.remaining() < 12) {
                return null;
            }
            InventoryCard card = new InventoryCard();
            int cardId = buffer.getInt();
            int inventoryId = buffer.getInt();
            int pos = buffer.getInt();
            card.card = mainActivity.getAppManager().getCardDao().findById(cardId);
            card.inventoryId = inventoryId;
            if (card.card == null) {
                Log.i(TAG, "Card not found, id:" + cardId);
                handleCardNotFound();
                return null;
            }
            // In the Android format -1 means no position change, because the sender writes the raw
            // getIndexOfPos result.
            if (pos != -1) {
                Log.i(TAG, "Changed position: " + pos);
                card.changedPosition = SquadBuilder.getPosByIndex(pos);
                Log.i(TAG, "Changed position2: " + card.changedPosition);
            }


            Log.i(TAG, "Card: " + cardId);
            messageCards.add(card);
        }

        message.emoticonId = emoticonId;
        message.id = id;
        message.messageCards = messageCards;
        message.money = money;
        message.status = status;

        return message;
    }

    /**
     * Shows the unknown-card toast, notifies and leaves the room, then returns to the opponent
     * chooser.
     */
    public void handleCardNotFound() {
        Toast.makeText(mainActivity.getApplicationContext(), R.string.unknown_card, Toast.LENGTH_LONG).show();
        leaveTradeRoom();
        goBack();
    }

    @Override
    public void leaveTradeRoom() {
        Log.i(TAG, "leaveTradeRoom");

        if (firestoreTradeDao != null) {
            if (firestoreTradeDao.isDuringTrade()) {
                sendLeaveTrade();
            }
            firestoreTradeDao.leaveGame();
        }

        mainActivity.stopKeepingScreenOn();
    }

    /**
     * Shorthand for status-only messages: no cards, zero money and id, and the HAPPY emoticon as
     * filler.
     */
    public void sendMessage(char messageStatus) {
        sendMessage(messageStatus, null, 0L, 0);
    }

    public void sendMessage(char messageStatus, List<InventoryCard> messageCards, long money, int id) {
        sendMessage(messageStatus, messageCards, money, id, Emoticon.HAPPY);
    }

    /**
     * Every outgoing message passes through here, and each error path below leaves the room and
     * goes back.
     */
    public void sendMessage(char messageStatus, List<InventoryCard> messageCards, long money, int id, Emoticon emoticon) {

        if (!new ActivityUtils(mainActivity).isNetworkAvailable()) {
            // The leave notice cannot be delivered without a network; the caller is already leaving.
            if (messageStatus == 'L') {
                return;
            }
            Toast.makeText(mainActivity.getApplicationContext(), R.string.network_error, Toast.LENGTH_LONG).show();
            leaveTradeRoom();
            goBack();
            return;
        }

        // Leave notices are exempt from the cap: leaveTradeRoom itself sends 'L', so counting it
        // would hit the cap and call leaveTradeRoom again. With the 200 limit, the 201st non-leave
        // send ends the trade.
        if (messagesSend >= MESSAGES_LIMIT && messageStatus != 'L') {
            Toast.makeText(mainActivity.getApplicationContext(), R.string.network_error, Toast.LENGTH_LONG).show();
            leaveTradeRoom();
            goBack();
            return;
        }
        messagesSend++;

        // Normalised so both prepare methods can iterate without a null check; the result is a
        // header-only message.
        if (messageCards == null) {
            messageCards = new ArrayList<>();
        }

        if (isForIos()) {
            List<Integer> integerList = prepareMessageIos(messageStatus, messageCards, money, id, emoticon);
            // Only a failure triggers action here; a successful delivery needs no follow-up.
            firestoreTradeDao.sendMessageIos(opponentUid, integerList, new FirestoreTradeDao.OnCompleteCallback() {
                @Override
                public void onComplete(String errorMessage) {
                    if (errorMessage != null) {
                        Toast.makeText(mainActivity.getApplicationContext(), R.string.network_error, Toast.LENGTH_LONG).show();
                        leaveTradeRoom();
                        goBack();
                    }
                }
            });
        } else {
            ByteBuffer buffer = prepareMessageAndroid(messageStatus, messageCards, money, id, emoticon);
            firestoreTradeDao.sendMessage(opponentUid, buffer.array(), new FirestoreTradeDao.OnCompleteCallback() {
                @Override
                public void onComplete(String errorMessage) {
                    if (errorMessage != null) {
                        Toast.makeText(mainActivity.getApplicationContext(), R.string.network_error, Toast.LENGTH_LONG).show();
                        leaveTradeRoom();
                        goBack();
                    }
                }
            });
        }

    }

    /**
     * Size is exact: two cards give 14 + 2×12 = 38 bytes, so the buffer is full and array()
     * returns just the message.
     */
    private ByteBuffer prepareMessageAndroid(char messageStatus, List<InventoryCard> messageCards, long money, int id, Emoticon emoticon) {
        // Header: status (1) + id (4) + money (8) + emoticon (1); then 12 bytes per card
        ByteBuffer buffer = ByteBuffer.allocate(14 + messageCards.size() * 12);
        Log.i(TAG, "send message:" + messageStatus);
        Log.i(TAG, "send id:" + id);
        Log.i(TAG, "send money:" + money);
        Log.i(TAG, "send emoticon:" + emoticon.ordinal());
        // Only the low 8 bits of the status char are written; the status letters used here are all
        // ASCII, so they survive the round trip.
        buffer.put((byte) messageStatus);
        buffer.putInt(id);
        buffer.putLong(money);
        buffer.put((byte) (emoticon.ordinal()));

        for (InventoryCard card : messageCards) {
            buffer.putInt(card.card.id);
            buffer.putInt(card.inventoryId);
            // The receiver reads -1 from this index as no position change.
            buffer.putInt(SquadBuilder.getIndexOfPos(card.changedPosition));
        }

        return buffer;
    }

    /**
     * Mirrors the Android layout as plain ints; money is narrowed with (int), so only its low 32
     * bits are sent.
     */
    private List<Integer> prepareMessageIos(char messageStatus, List<InventoryCard> messageCards, long money, int id, Emoticon emoticon) {
        List<Integer> integerList = new ArrayList<>();
        Log.i(TAG, "send message:" + messageStatus);
        Log.i(TAG, "send id:" + id);
        Log.i(TAG, "send money:" + money);
        Log.i(TAG, "send emoticon:" + emoticon.ordinal());
        // Casting through byte matches the Android encoding of the status, and the receiver casts
        // the int back to char.
        integerList.add((int) (byte) messageStatus);
        integerList.add(id);
        integerList.add((int) money);
        integerList.add(emoticon.ordinal());

        for (InventoryCard card : messageCards) {
            integerList.add(card.card.id);
            integerList.add(card.inventoryId);
            int pos = SquadBuilder.getIndexOfPos(card.changedPosition);
            // A negative index (no change) is replaced by 100, the iOS marker; unpackMessageIos
            // accepts both 100 and -1.
            if (pos < 0) {
                pos = 100;
            }
            integerList.add(pos);
        }

        return integerList;
    }

    /**
     * Clears the back stack first, so the opponent chooser becomes the only screen and back
     * navigation cannot return to the finished trade.
     */
    private void goBack() {
        mainActivity.clearPopStack();
        mainActivity.replacePresenter(new ChooseOpponentTradePresenter(mainActivity));
    }

    @Override
    public void sendAcceptTrade() {
        Log.i(TAG, "sendAcceptTrade");
        sendMessage('A');
    }

    @Override
    public void sendRejectTrade() {
        Log.i(TAG, "sendRejectTrade");
        sendMessage('R');
    }

    /**
     * Public so leaveTradeRoom can call it; when the network is down, sendMessage returns without
     * the usual error handling for this status.
     */
    public void sendLeaveTrade() {
        Log.i(TAG, "leaveTrade");
        sendMessage('L');
    }

    @Override
    public void sendCards(List<InventoryCard> cards) {
        sendMessage('X', cards, 0L, 0);
    }

    @Override
    public void removeCard(int inventoryCardId) {
        sendMessage('D', null, 0L, inventoryCardId);
    }

    /**
     * Cards travel as records whose inventory id is set to the card id; the id field carries the
     * MessageType ordinal that processMessage checks.
     */
    @Override
    public void sendChatMessage(ChatMessage message) {

        List<InventoryCard> inventoryCards = null;

        if (message.cards != null) {
            inventoryCards = new ArrayList<>();
            for (Card card : message.cards) {
                InventoryCard inventoryCard = new InventoryCard();
                inventoryCard.card = card;
                inventoryCard.inventoryId = card.id;
                inventoryCards.add(inventoryCard);
            }
        }

        sendMessage('B', inventoryCards, message.money, message.messageType.ordinal());
    }

    @Override
    public void onTradeCompleted(List<String> cardUids) {
        firestoreTradeDao.onTradeCompleted(cardUids);
    }

    @Override
    public void sendTradeConfirmation() {
        Log.i(TAG, "sendTradeConfirmation");
        sendMessage('C');
    }

    /**
     * Maps the validation result: null or -1 is a confirm error, -2 means a card was already used,
     * and 0 or 1 mark the trade as validated false or true; any other value is ignored.
     */
    @Override
    public void sendTradeValidation(List<String> cardUids) {
        firestoreTradeDao.sendTradeValidation(cardUids, result -> {

            Log.i(TAG, "Received trade validation, result: " + result);

            if (result == null) {
                tradeRemoteMessageReceiver.receiveConfirmError();
            } else if (result == -2) {
                tradeRemoteMessageReceiver.receiveCardAlreadyUsed();
            } else if (result == -1) {
                tradeRemoteMessageReceiver.receiveConfirmError();
            } else if (result == 0) {
                tradeRemoteMessageReceiver.receiveTradeValidated(false);
            } else if (result == 1) {
                tradeRemoteMessageReceiver.receiveTradeValidated(true);
            }
        });
    }

    @Override
    public void sendProposal(List<InventoryCard> inventoryCards, long money) {
        sendMessage('P', inventoryCards, money, 0);
    }

    @Override
    public void sendThumbUp(int id, Emoticon emoticon) {
        sendMessage('U', null, 0L, id, emoticon);
    }

    @Override
    public void sendMoney(long money) {
        sendMessage('M', null, money, 0);
    }


    private static final double MAX_OVERALL = 99.33;

    /**
     * The cast truncates, so this returns 99.
     */
    public static int getMaxOverall() {
        return (int) MAX_OVERALL;
    }


    /**
     * Shared by all three createRoom paths; it holds the only code that sets opponentUid and
     * starts the message listener.
     */
    FirestoreTradeDao.StartGameCallBack startGameCallBack = new FirestoreTradeDao.StartGameCallBack() {

        // Ensures only the first of match start, upgrade request or start failure takes effect;
        // later calls to any of the three are ignored.
        private boolean inProgress = true;

        @Override
        public void onOpponentMatched(String opponentUid) {
            TradeService.this.opponentUid = opponentUid;

            // Started only after opponentUid is stored, so replies triggered by incoming messages
            // have an address.
            firestoreTradeDao.startListening(new FirestoreTradeDao.MessageCallBack() {
                @Override
                public void onMessageReceived(byte[] message) {
                    onRealTimeMessageReceived(message);
                }

                @Override
                public void onMessageReceivedIos(List<Long> message) {
                    onRealTimeMessageReceivedIos(message);
                }
            });
        }

        @Override
        public void onMatchStarted(HelloMessage opponentHello) {

            if (inProgress) {

                inProgress = false;

                // For iOS opponents the played-player entry is rewritten with the opponent's real
                // name, badge and the current time, still keyed by iosCode.
                if (isForIos()) {
                    PlayedPlayer playedPlayer = new PlayedPlayer();
                    playedPlayer.uid = iosCode;
                    playedPlayer.name = opponentHello.name;
                    playedPlayer.badgeId = opponentHello.badgeId;
                    playedPlayer.timestamp = System.currentTimeMillis();

                    PlayedPlayerDao.createForIos(mainActivity).insertPlayedPlayer(playedPlayer);
                }
                SimpleParticipantImpl simpleParticipant = new SimpleParticipantImpl(opponentHello.name, opponentHello.badgeId, "");

                tradeRemoteMessageReceiver.startGame(simpleParticipant);
            }
        }

        @Override
        public void onShouldUpgradeApp() {
            if (inProgress) {
                inProgress = false;
                // A dialog with two choices: confirming calls SocialMediaHelper.gotoApp with this
                // app's package name, and the other choice returns to the opponent chooser.
                DialogUtils.showDecisionDialog(mainActivity,
                        mainActivity.getString(R.string.old_version),
                        mainActivity.getString(R.string.trade_please_update),
                        mainActivity.getString(R.string.draftmaster_update), false,
                        () -> SocialMediaHelper.gotoApp(mainActivity.getPackageName(), mainActivity),
                        () -> goBack());
            }
        }

        @Override
        public void onFailedToStartMatch(String title, String message) {
            if (inProgress) {
                inProgress = false;

                // Goes back only when the info dialog is dismissed, so the user sees the failure
                // message first.
                DialogUtils.showDialogInfo(mainActivity, title, message).setOnDismissListener(dialog -> goBack());
            }
        }

        // Progress updates are forwarded even after inProgress is cleared.
        @Override
        public void onProgress(String message) {
            tradeRemoteMessageReceiver.onProgress(message);
        }
    };


}
