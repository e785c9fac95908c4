/*
 * Runs one side of a two-player card trade. It sends local actions to a TradeModel and applies the
 * opponent's messages to a TradeView. Two state fields, one per trader, make up a handshake. Both
 * start at ADDING_SKINS, a proposal moves a side to PROPOSAL_SENT, and an accept moves it to
 * ACCEPT_SENT. Once both sides have accepted, both move to CONFIRM_SENT and this side's card guids
 * go out for validation; a later confirmation sets TRADE_COMPLETE and swaps cards and coins
 * locally. A reject resets both sides to ADDING_SKINS, and two inner adapter classes feed the
 * card-picker fragments and record what was picked.
 */
package com.solvenix.dogefut21.trading;

import android.content.res.Resources;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.CardComparator;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.gamemodel.PriceDao;
import com.solvenix.dogefut21.googlegames.SimpleParticipant;
import com.solvenix.dogefut21.mycards.CardFiltersInfo;
import com.solvenix.dogefut21.mycards.ProgressItemsCreator;
import com.solvenix.dogefut21.seasonsobjectives.events.EventManager;
import com.solvenix.dogefut21.simulationmatch.FriendlyInvitation;
import com.solvenix.dogefut21.simulationmatch.PlayedPlayer;
import com.google.firebase.firestore.DocumentReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.solvenix.dogefut21.trading.TradeState.ACCEPT_SENT;
import static com.solvenix.dogefut21.trading.TradeState.ADDING_SKINS;
import static com.solvenix.dogefut21.trading.TradeState.CONFIRM_SENT;
import static com.solvenix.dogefut21.trading.TradeState.PROPOSAL_SENT;

/**
 * The four constructors differ only in which TradeService they build: a plain one, one for a
 * friendly invitation document, one for a played player, or one for an iosCode. tradeModel stays
 * null until startMultiplayerGame runs.
 */
public class TradePresenter implements StackablePresenter, TradeFragment.NewTradingFragmentInterface, TradeRemoteMessageReceiver {

    /**
     * Caps the picks in one selector session. The wanted-cards picker allows all 5, and the
     * inventory picker allows 5 minus the cards already in the offer.
     */
    private static final int MAX_REQUESTED_ITEMS = 5;
    /**
     * Cap on the remembered pick history. Entries past this index, after newest-first ordering,
     * are deleted from the TradeDao.
     */
    private static final int MAX_PICKED_LIFO_ITEMS = 100;

    private AppManager appManager;
    private MainActivity mainActivity;
    private TradeService tradeService;

    /**
     * State of this trader. It moves ADDING_SKINS to PROPOSAL_SENT to ACCEPT_SENT to CONFIRM_SENT
     * to TRADE_COMPLETE, and a reject sets it back to ADDING_SKINS.
     */
    private TradeState tradeState = ADDING_SKINS;
    /**
     * Local view of the opponent's state. It is moved only by received messages and by the
     * double-accept and confirmation steps.
     */
    private TradeState tradeStateSecondTrader = ADDING_SKINS;
    /**
     * Snapshot of the cards offered when sendProposal succeeded. completeTrade removes these cards
     * and getMyProposalGuids sends their guids.
     */
    private List<InventoryCard> myProposal = new ArrayList<>();
    /**
     * Set by receiveProposal to the received list object. completeTrade adds these cards to the
     * inventory.
     */
    private List<InventoryCard> opponentProposal = new ArrayList<>();
    private TradeModel tradeModel;
    private TradeView tradeView;
    private boolean finished = false;
    private FriendlyInvitation friendlyInvitation;
    private DocumentReference invitationDoc;
    private PlayedPlayer playedPlayer;
    /**
     * Makes shouldBeReviewed answer true at most once per received proposal. receiveProposal
     * clears it.
     */
    private boolean wasReviewed = false;
    private long opponentMoneyProposal;
    private long moneyProposal;
    private static final String TAG = "smok";
    /**
     * When non-null, confirmations are sent back without waiting for the usual opponent state in
     * receiveTradeValidated and receiveTradeConfirmation.
     */
    private String iosCode;

    public TradePresenter(MainActivity activity) {
        mainActivity = activity;
        appManager = mainActivity.getAppManager();

        this.tradeService = new TradeService(activity, this);
    }

    public TradePresenter(MainActivity activity, FriendlyInvitation friendlyInvitation, DocumentReference invitationDoc) {
        mainActivity = activity;
        appManager = mainActivity.getAppManager();

        this.tradeService = new TradeService(activity, this, friendlyInvitation, invitationDoc);
        this.friendlyInvitation = friendlyInvitation;
        this.invitationDoc = invitationDoc;
    }

    public TradePresenter(MainActivity activity, PlayedPlayer playedPlayer) {
        mainActivity = activity;
        appManager = mainActivity.getAppManager();

        this.tradeService = new TradeService(activity, this, playedPlayer);
        this.playedPlayer = playedPlayer;
    }

    public TradePresenter(MainActivity activity, String iosCode) {
        this.mainActivity = activity;
        this.appManager = mainActivity.getAppManager();

        this.tradeService = new TradeService(activity, this, iosCode);
        this.iosCode = iosCode;
    }

    @Override
    public void startMultiplayerGame(Fragment fragment) {
        // tradeModel and tradeService are the same object. Every send call goes through
        // tradeModel, so this must run before any of them.
        this.tradeModel = this.tradeService;
        this.tradeService.createRoom();
    }

    public void setTradeView(TradeView tradeView) {
        this.tradeView = tradeView;
    }

    @Override
    public int getCardsSC(List<InventoryCard> cards) {
        // Sums the PriceDao price of each card. An empty list gives 0.
        int result = 0;
        PriceDao priceDao = mainActivity.getAppManager().getPriceDao();
        for (InventoryCard card : cards) {
            result += priceDao.getCardPrice(card.card);
        }
        return result;
    }

    @Override
    public boolean hasCard(int cardId) {
        // A non-null lookup by catalogue card id in the inventory means the player owns at least
        // one copy.
        return getCardService().findCardByCardIdInInventory(cardId) != null;
    }

    @Override
    public void gotoChooseTrader() {
        this.mainActivity.goBack();
    }

    @Override
    public boolean shouldBeReviewed() {
        // Returns true only on the first call after a proposal arrives, and only when this side's
        // value is more than three times the opponent's. For example, 400 against 100 gives 400 >
        // 300, so true; 300 against 100 gives false. Any later call returns false until the next
        // proposal.
        if (wasReviewed) {
            return false;
        } else {
            wasReviewed = true;
            long opponentSCValue = getOpponentProposalValue();
            if (getMyProposalValue() > opponentSCValue * 3) {
                return true;
            }
            return false;
        }
    }

    @Override
    public String getMyDisplayName() {
        return mainActivity.getStateService().getDisplayPlayerName();
    }

    @Override
    public int getMyBadgeId() {
        return mainActivity.getStateService().getBadge();
    }

    @Override
    public void onAfterFinishDialog() {
        // nextInt(10) gives 0 to 9, so about one call in ten shows the ad.
        boolean showAd = mainActivity.rand.nextInt(10) == 0;
        if(showAd){
            this.mainActivity.showInterstitialAd();
        }
    }

    @Override
    public long getOpponentProposalValue() {
        // Card prices from getCardsSC plus the coins the opponent offered.
        return getCardsSC(opponentProposal) + opponentMoneyProposal;
    }

    @Override
    public long getMyProposalValue() {
        return getCardsSC(myProposal) + moneyProposal;
    }

    @Override
    public void refreshStatues() {
        tradeView.refreshStatues(tradeState, tradeStateSecondTrader);
    }

    @Override
    public CardService getCardService() {
        return this.mainActivity.getAppManager().getCardService();
    }

    @Override
    public void sendThumbUp(int position, Emoticon emoticon) {
        tradeModel.sendThumbUp(position, emoticon);
    }

    @Override
    public void sendChatMessage(ChatMessage chatMessage) {
        tradeModel.sendChatMessage(chatMessage);
    }

    @Override
    public void sendProposal(List<InventoryCard> proposal, long money) {
        // The coin check comes first. The proposal is then taken only while this side is still
        // ADDING_SKINS, so a second send after proposing is ignored.
        if (mainActivity.getCoins() < money) {
            showNotEnoughMoney();
        } else {
            Log.i(TAG, "sendProposal");
            if (tradeState == ADDING_SKINS) {
                // Copied, so changes the caller makes to its list afterwards do not alter the
                // proposal that completeTrade will use.
                this.myProposal = new ArrayList<>(proposal);
                this.moneyProposal = money;
                tradeState = PROPOSAL_SENT;
                Log.i(TAG, "sendProposal - inside");
                tradeModel.sendProposal(myProposal, money);
                tradeView.refreshStatues(tradeState, tradeStateSecondTrader);
            }
        }
    }

    @Override
    public void sendRejectTrade() {
        Log.i(TAG, "rejectTrade");
        // A reject is honoured only from PROPOSAL_SENT, and is ignored once this side has
        // accepted. It resets both sides, so both can edit their offers again.
        if (tradeState == PROPOSAL_SENT) {
            tradeState = ADDING_SKINS;
            tradeStateSecondTrader = ADDING_SKINS;
            Log.i(TAG, "accptTrade -inside");
            tradeModel.sendRejectTrade();
            tradeView.refreshStatues(tradeState, tradeStateSecondTrader);
        }
    }

    @Override
    public void leaveTradeRoom() {
        tradeModel.leaveTradeRoom();
    }

    @Override
    public void sendCards(List<InventoryCard> inventoryCards) {
        tradeModel.sendCards(inventoryCards);
    }

    @Override
    public void sendRemoveCard(int index) {
        tradeModel.removeCard(index);
    }

    @Override
    public void sendMoney(long money) {
        // Same coin check as sendProposal, but with no state check, so money can be sent in any
        // state.
        if (mainActivity.getCoins() < money) {
            showNotEnoughMoney();
        } else {
            tradeModel.sendMoney(money);
        }
    }

    private void showNotEnoughMoney() {
        Toast.makeText(mainActivity, mainActivity.getString(R.string.not_enough_coins), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void receiveThumbUp(int position, Emoticon emoticon) {
        Log.i(TAG, "receive thumb up");
        tradeView.thumbUp(position, emoticon);
    }

    @Override
    public void receiveMoney(long money) {
        tradeView.showMoney(money);
    }

    @Override
    public void receiveProposal(List<InventoryCard> proposal, long money) {
        Log.i(TAG, "secondTraderProposalReceived");
        // Only the first proposal while the opponent is editing is taken; repeats are ignored
        // until a reject resets the opponent's state. Clearing wasReviewed lets the new offer be
        // reviewed once.
        if (tradeStateSecondTrader == TradeState.ADDING_SKINS) {
            this.wasReviewed = false;
            this.opponentMoneyProposal = money;
            tradeStateSecondTrader = TradeState.PROPOSAL_SENT;
            tradeView.addOpponentCards(proposal, true);
            tradeView.showMoney(money);

            // Stored as the same list object that was received, with no copy made.
            this.opponentProposal = proposal;
            tradeView.refreshStatues(tradeState, tradeStateSecondTrader);
        }
    }

    @Override
    public void receiveRejectTrade() {
        Log.i(TAG, "reject received");
        // The opponent can reject from PROPOSAL_SENT or ACCEPT_SENT. Either case puts both sides
        // back to editing.
        if (tradeStateSecondTrader == PROPOSAL_SENT || tradeStateSecondTrader == ACCEPT_SENT) {
            tradeStateSecondTrader = ADDING_SKINS;
            tradeState = ADDING_SKINS;
            Log.i(TAG, "reject reseiced - inside");
            Toast.makeText(mainActivity, R.string.proposal_has_been_rejected, Toast.LENGTH_SHORT).show();
            tradeView.refreshStatues(tradeState, tradeStateSecondTrader);
        }
    }

    @Override
    public void receiveCards(List<InventoryCard> cards) {
        Log.i(TAG, "cards received");
        // Card additions and removals from the opponent apply only while they are still editing.
        // After they propose, their offer shown on screen stays fixed.
        if (tradeStateSecondTrader == TradeState.ADDING_SKINS) {
            tradeView.addOpponentCards(cards, false);
        }
    }

    @Override
    public void receiveRemoveCard(int index) {
        Log.i(TAG, "received card remove");
        if (tradeStateSecondTrader == TradeState.ADDING_SKINS) {
            tradeView.removeOpponentCard(index);
        }
    }

    @Override
    public void secondTraderDisconnectedFromRoom() {
        Log.i(TAG, "received disconnect");
        // Checks this side's state only. A disconnect after this side reached TRADE_COMPLETE stays
        // on the screen, and any earlier one clears the stack and opens opponent selection.
        if (tradeState != TradeState.TRADE_COMPLETE) {
            Toast.makeText(this.mainActivity.getApplicationContext(), R.string.player_disconnected,
                    Toast.LENGTH_LONG).show();
            this.mainActivity.clearPopStack();
            this.mainActivity.gotoPresenter(new ChooseOpponentTradePresenter(this.mainActivity));
        }
    }

    @Override
    public void startGame(SimpleParticipant myParticipant) {
        tradeView.startGame(myParticipant);
    }

    @Override
    public void onProgress(String message) {
        tradeView.onProgress(message);
    }

    @Override
    public void receiveChatMessage(ChatMessage chatMessage) {
        tradeView.showOpponentChatMessage(chatMessage);
    }

    @Override
    public Fragment createFragment() {
        // The fragment is also the TradeView, so it is wired here before any remote callback can
        // reach tradeView.
        TradeFragment tradeFragment = TradeFragment.newInstance(this);
        setTradeView(tradeFragment);
        return tradeFragment;
    }

    private int getNumColumns() {
        Resources resources = mainActivity.getResources();
        int screenWidthDp = resources.getConfiguration().screenWidthDp;
        Log.i(TAG, "screenWidthDp: " + screenWidthDp);
        // Column count by screen width: 360dp gives 3, 600dp gives 4, and 500dp or wider but under
        // 800 gives 4; 800dp or wider gives 5.
        return screenWidthDp < 500 ? 3 : screenWidthDp < 800 ? 4 : 5;
    }

    @Override
    public CardsSelectorFragment getCardChooserFragment(List<InventoryCard> myCardsAdded) {
        // The picker it returns lists catalogue cards through CardAdapterPresenter, with no
        // inventory filtering.
        CardAdapterPresenter adapterPresenter = new CardAdapterPresenter();
        CardsSelectorFragment fragment = CardsSelectorFragment.newInstance(adapterPresenter, false);
        return fragment;
    }

    @Override
    public InventoryCardsSelectorFragment createInventoryCardChooserFragment(List<InventoryCard> myTradeItems, List<Integer> requestedCards) {
        InventoryCardAdapterPresenter adapterPresenter = new InventoryCardAdapterPresenter(myTradeItems, requestedCards);
        InventoryCardsSelectorFragment fragment = InventoryCardsSelectorFragment.newInstance(adapterPresenter, 0);
        return fragment;
    }

    /**
     * Feeds the picker of catalogue cards the player wants to request. Each pick is saved in the
     * wanted-cards history and passed to the view.
     */
    public class CardAdapterPresenter implements CardsSelectorFragment.ActivityInterface {

        private CardFiltersInfo cardFilterManager;

        public CardAdapterPresenter() {
            this.cardFilterManager = new CardFiltersInfo();
            // Starts with the filter hidden.
            this.cardFilterManager.setFilterHidden(true);
        }

        @Override
        public CardFiltersInfo getCardFilterInfo() {
            return cardFilterManager;
        }

        @Override
        public ProgressItemsCreator getProgressItemsManager() {
            return new ProgressItemsCreator(mainActivity.getAppManager().getCardService().getInventoryList(), mainActivity.getAppManager().getCardDao().getList());
        }

        @Override
        public int getNumColumns() {
            return TradePresenter.this.getNumColumns();
        }

        @Override
        public List<Card> getAllCards() {
            CardDao cardDao = appManager.getCardDao();
            List<Card> result = new ArrayList<>();
            for (Card card : cardDao.getList()) {
                // Keeps cards strictly below the overall cap, while getItems keeps cards at or
                // below it.
                if (card.overall < TradeService.getMaxOverall()) {
                    result.add(card);
                }
            }
            return result;
        }

        @Override
        public int getMaxOverall() {
            return TradeService.getMaxOverall();
        }

        @Override
        public List<Card> getItems() {
            List<Card> result = new ArrayList<>();
            Set<Integer> cardIds = new HashSet<>();
            // Owned card ids are loaded only when the not-owned filter is on. Otherwise the empty
            // set is never consulted.
            if (cardFilterManager.isOnlyNotOwned()) {
                cardIds = getCardService().getUniqueCardIds();
            }
            CardDao cardDao = appManager.getCardDao();
            for (Card card : cardDao.getList()) {
                // A card is listed when it is within the overall cap, passes the filters and, with
                // the not-owned filter on, is not in the inventory.
                if (card.overall <= getMaxOverall() &&
                        cardFilterManager.isFulfilled(card) &&
                        (!cardFilterManager.isOnlyNotOwned() || !cardIds.contains(card.id))) {
                    result.add(card);
                }
            }
            Collections.sort(result, new CardComparator());

            return result;
        }

        @Override
        public List<Card> getPreviousItems() {
            CardDao cardDao = appManager.getCardDao();

            TradeDao tradeDao = new TradeDao(mainActivity);
            List<Integer> idList = tradeDao.getWantedCards();
            List<Card> result = new ArrayList<>();
            for (Integer id : idList) {
                Card card = cardDao.findById(id);
                if (card != null) {
                    result.add(card);
                }
            }
            // Reversing the stored order puts the last stored ids first. addToWantedCards
            // re-inserts a repeated id, which moves it to a fresh entry.
            Collections.reverse(result);
            // Only the stored rows are trimmed. With 105 entries, the entries at indexes 100 to
            // 104 are deleted from the TradeDao, yet all 105 are still returned this time.
            if (result.size() > MAX_PICKED_LIFO_ITEMS) {
                for (int i = MAX_PICKED_LIFO_ITEMS; i < result.size(); i++) {
                    tradeDao.deleteFromWanted(result.get(i).id);
                }
            }
            return result;
        }

        @Override
        public CardService getCardService() {
            return appManager.getCardService();
        }

        @Override
        public void addItems(List<Card> cards) {
            // Records the picks in history before the view adds them to the request.
            addToWantedCards(cards);
            tradeView.addCardsFromSelector(cards);
        }

        @Override
        public int getMaxItems() {
            return MAX_REQUESTED_ITEMS;
        }
    }

    /**
     * For each card, any existing row for its inventory id is deleted first and a new one
     * inserted. This keeps a single row per id and moves it to the newest position.
     */
    private void addToChosenCards(List<InventoryCard> cards) {
        TradeDao tradeDao = new TradeDao(mainActivity);
        // Read once before the loop, so the contains check sees only rows stored before this call.
        List<Integer> idList = tradeDao.getChosenCards();
        for (InventoryCard card : cards) {
            if (idList.contains(card.inventoryId)) {
                tradeDao.deleteFromChosen(card.inventoryId);
            }
            tradeDao.insertChosenCard(card.inventoryId);
        }
    }

    private void addToWantedCards(List<Card> cards) {
        TradeDao tradeDao = new TradeDao(mainActivity);
        List<Integer> idList = tradeDao.getWantedCards();
        for (Card card : cards) {
            if (idList.contains(card.id)) {
                tradeDao.deleteFromWanted(card.id);
            }
            tradeDao.insertWantedCard(card.id);
        }
    }

    /**
     * Feeds the picker of the player's own inventory cards for the offer. myTradeItems holds the
     * cards already offered and requestedCards the catalogue ids the opponent asked for.
     */
    public class InventoryCardAdapterPresenter implements InventoryCardsSelectorFragment.ActivityInterface {

        private List<InventoryCard> myTradeItems;
        private List<Integer> requestedCards;
        private CardFiltersInfo cardFilterManager;

        public InventoryCardAdapterPresenter(List<InventoryCard> myTradeItems, List<Integer> requestedCards) {
            this.myTradeItems = myTradeItems;
            this.requestedCards = requestedCards;
            this.cardFilterManager = new CardFiltersInfo();
            this.cardFilterManager.setFilterHidden(true);
        }

        @Override
        public CardFiltersInfo getCardFilterInfo() {
            return cardFilterManager;
        }

        @Override
        public ProgressItemsCreator getProgressItemsManager() {
            return new ProgressItemsCreator(mainActivity.getAppManager().getCardService().getInventoryList(), mainActivity.getAppManager().getCardDao().getList());
        }

        @Override
        public List<Card> getAllItems() {
            return getCardService().getMyUniqueCardsForFilters();
        }

        @Override
        public int getMaxOverall() {
            return TradeService.getMaxOverall();
        }


        @Override
        public List<InventoryCard> getItems(int itemType) {
            if (itemType == 0) {
                List<InventoryCard> list = new ArrayList<>();
                Set<Integer> uniqueSet = new HashSet<>();
                boolean onlyDuplicates = cardFilterManager.getDuplicates();
                for (InventoryCard inventoryCard : getCardService().getInventoryList()) {
                    // Skips cards above the overall cap, cards failing the filters, cards on sale
                    // and cards already in the offer.
                    if (inventoryCard.card.overall <= getMaxOverall() && cardFilterManager.isFulfilled(inventoryCard.card) && !inventoryCard.onSale && !myTradeItems.contains(inventoryCard)) {
                        if (onlyDuplicates) {
                            // with the duplicates filter only further copies of an already seen card are listed
                            if (!uniqueSet.add(inventoryCard.card.id)) {
                                list.add(inventoryCard);
                            }
                        } else {
                            list.add(inventoryCard);
                        }
                    }
                }
                return list;
            } else if (itemType == 1) {
                return getPreviousItems();
            } else {
                // The requested list checks only on-sale status, offer membership and the
                // requested ids. It applies no overall cap or filters.
                List<InventoryCard> list = new ArrayList<>();
                for (InventoryCard inventoryCard : getCardService().getInventoryList()) {
                    if (!inventoryCard.onSale && !myTradeItems.contains(inventoryCard) && requestedCards.contains(inventoryCard.card.id)) {
                        list.add(inventoryCard);
                    }
                }
                return list;
            }
        }

        @Override
        public int getNumColumns() {
            return TradePresenter.this.getNumColumns();
        }

        public List<InventoryCard> getPreviousItems() {
            CardService cardService = getCardService();
            TradeDao tradeDao = new TradeDao(mainActivity);
            List<Integer> idList = tradeDao.getChosenCards();
            List<InventoryCard> result = new ArrayList<>();

            // Ids whose inventory card no longer exists are deleted from storage. Cards already in
            // the offer are skipped but kept.
            for (int inventoryId : idList) {
                InventoryCard inventoryCard = cardService.getInventoryCard(inventoryId);
                if (inventoryCard != null) {
                    if (!myTradeItems.contains(inventoryCard)) {
                        result.add(inventoryCard);
                    }
                } else {
                    tradeDao.deleteFromChosen(inventoryId);
                }
            }
            // Newest-first order, then the same trimming as the wanted history: rows past 100 are
            // deleted from storage but still returned this time.
            Collections.reverse(result);
            if (result.size() > MAX_PICKED_LIFO_ITEMS) {
                for (int i = MAX_PICKED_LIFO_ITEMS; i < result.size(); i++) {
                    tradeDao.deleteFromChosen(result.get(i).inventoryId);
                }
            }
            return result;
        }

        @Override
        public int getMaxItems() {
            // With 2 cards already offered, 3 more can be picked. With 5 offered, the limit is 0.
            return MAX_REQUESTED_ITEMS - myTradeItems.size();
        }

        @Override
        public CardService getCardService() {
            return appManager.getCardService();
        }

        @Override
        public void addItems(List<InventoryCard> cards) {
            addToChosenCards(cards);
            tradeView.addInventoryCardsFromSelector(cards);
        }
    }

    @Override
    public boolean onBackPressed() {
        return tradeView.onBackPressed();
    }

    @Override
    public void sendAcceptTrade() {
        Log.i(TAG, "SEND ACCEPT TRADE");
        // Accepting requires this side to have proposed. If the opponent's accept arrived first,
        // this call triggers the double accept right away.
        if (tradeState == PROPOSAL_SENT) {
            tradeState = ACCEPT_SENT;
            Log.i(TAG, "SEND ACCEPT TRADE - INSIDE");
            tradeModel.sendAcceptTrade();
            tradeView.refreshStatues(tradeState, tradeStateSecondTrader);

            if (tradeStateSecondTrader == ACCEPT_SENT) {
                onDoubleAccept();
            }
        }
    }

    @Override
    public void receiveAcceptTrade() {
        Log.i(TAG, "ACCEPT RECEIVED");
        // The opponent must have proposed and this side must have at least proposed, so an accept
        // arriving before this side proposes is dropped. If this side has already accepted, both
        // accepts are now in.
        if (tradeStateSecondTrader == PROPOSAL_SENT && (tradeState == PROPOSAL_SENT || tradeState == ACCEPT_SENT)) {
            tradeStateSecondTrader = ACCEPT_SENT;
            Log.i(TAG, "ACCEPT RECEIVED - INSIDE");
            if (tradeState == ACCEPT_SENT) {
                onDoubleAccept();
            }
            tradeView.refreshStatues(tradeState, tradeStateSecondTrader);
        }
    }

    /**
     * Moves both sides to CONFIRM_SENT together and asks the model to validate this side's offered
     * cards by guid.
     */
    private void onDoubleAccept() {
        Log.i(TAG, "DOUBLE ACCEPT!");
        tradeState = TradeState.CONFIRM_SENT;
        tradeStateSecondTrader = TradeState.CONFIRM_SENT;
        tradeView.refreshStatues(tradeState, tradeStateSecondTrader);
        tradeModel.sendTradeValidation(getMyProposalGuids());
    }

    private List<String> getMyProposalGuids() {
        List<String> list = new ArrayList<>();
        for (InventoryCard inventoryCard : this.myProposal) {
            // Guids come from the proposal snapshot, not from whatever the view currently shows.
            list.add(inventoryCard.guid);
        }
        return list;
    }

    @Override
    public void receiveTradeValidated(boolean secondUser) {
        Log.i(TAG, "RECEIVE TRADE VALIDATED start!");
        // Acts only after the double accept. A validation flagged for the second user, or any
        // validation when iosCode is set, marks the opponent complete and sends a confirmation;
        // the opponent's receiveTradeConfirmation then completes their side.
        if (tradeState == CONFIRM_SENT) {
            Log.i(TAG, "RECEIVE TRADE VALIDATED, secondUser: " + secondUser);
            if (secondUser || iosCode != null) {
                tradeStateSecondTrader = TradeState.TRADE_COMPLETE;
                tradeModel.sendTradeConfirmation();
            }
        }
    }

    @Override
    public void receiveCardAlreadyUsed() {
        Toast.makeText(mainActivity, R.string.error_card_was_used_on_market, Toast.LENGTH_LONG).show();
        leaveTradeRoom();
    }

    @Override
    public void receiveConfirmError() {
        Toast.makeText(mainActivity, R.string.request_error, Toast.LENGTH_LONG).show();
        leaveTradeRoom();
    }

    @Override
    public void receiveTradeConfirmation() {
        Log.i(TAG, "RECEIVE TRADE CONFIRMATION");
        // Only the first confirmation in CONFIRM_SENT completes the trade, and later ones are just
        // logged. If the opponent is still at CONFIRM_SENT, a confirmation is sent back so their
        // side can complete too.
        if (tradeState == TradeState.CONFIRM_SENT) {
            tradeState = TradeState.TRADE_COMPLETE;
            if (tradeStateSecondTrader == TradeState.CONFIRM_SENT || iosCode != null) {
                Log.i(TAG, "SEND TRADE CONFIRMATION");
                tradeStateSecondTrader = TradeState.TRADE_COMPLETE;
                tradeModel.sendTradeConfirmation();
            }
            // The swap uses the stored proposals: the opponent's received list and this side's
            // snapshot from sendProposal.
            completeTrade(this.myProposal, this.opponentProposal);

            tradeView.completeTrade();
            tradeView.refreshStatues(tradeState, tradeStateSecondTrader);
            // With iosCode set, a confirmation is sent here even if one was already sent above.
            if (iosCode != null) {
                tradeModel.sendTradeConfirmation();
            }
        } else {
            Log.i(TAG, "Redundant trade confirmation received");
        }

    }

    /**
     * Adds the opponent's cards, removes this side's offered cards, then applies the net coin
     * difference. For example, an opponent offer of 500 against this side's 200 adds 300, and the
     * reverse adds -300.
     */
    public void completeTrade(List<InventoryCard> myCards, List<InventoryCard> opponentCards) {
        Log.i(TAG, "completeTrade - remove and add cards. " + opponentMoneyProposal + " " + moneyProposal);
        CardService cardService = appManager.getCardService();
        cardService.addInventoryCards(opponentCards);
        for (InventoryCard inventoryCard : myCards) {
            cardService.removeFromInventory(inventoryCard);
        }
        mainActivity.addCoins((int) (opponentMoneyProposal - moneyProposal));

        // After the local swap, the model gets this side's guids and a trade-finished event is
        // recorded before the score is submitted.
        tradeModel.onTradeCompleted(this.getMyProposalGuids());
        EventManager.addTradeFinishedEvent(mainActivity, true);
        mainActivity.submitScoreTop9();
        finished = true;
    }

    @Override
    public boolean canReturnToThisPresenter() {
        return false;
    }
}
