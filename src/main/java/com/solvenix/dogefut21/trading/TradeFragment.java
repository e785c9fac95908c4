/*
 * Runs a two-sided card trade screen. The left list holds up to five inventory cards and a coin
 * amount offered by the local player, and the right list mirrors the opponent's offer.
 * initFragment wires the views, builds both list adapters, sets both sides to ADDING_SKINS and
 * then asks the host, through NewTradingFragmentInterface, to start the session; startGame later
 * reveals the trade screen. Local edits change myTradeCards and are pushed out through the
 * interface, while incoming events such as addOpponentCards, removeOpponentCard, showMoney,
 * thumbUp, chat messages and refreshStatues update the opponent list and the status widgets. Card
 * selection runs in a child fragment that takes the trade screen's place until a selector callback
 * or a back press restores it.
 */
package com.solvenix.dogefut21.trading;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.framework.OnAnimationEndListener;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.googlegames.SimpleParticipant;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.DialogUtils;
import com.solvenix.dogefut21.view.RoundedView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements TradeView so the host can push opponent events into the screen. activityInterface has
 * to be set through newInstance before initFragment runs, because almost every handler calls into
 * it.
 */
public class TradeFragment extends FiveDragonsFragment implements TradeView {
    /**
     * Upper bound for the coin amount typed into the left field. Both the IME Done handler and the
     * send-proposal button reject a larger value with a toast instead of clamping it, so nothing
     * is sent.
     */
    public static final int MAX_TRADE_SC = 1000000;
    /**
     * Cap on cards per side. Add paths stop at this count, and getItemsForAdapter pads each list
     * up to it, so a side holding two cards shows two card rows and three null placeholder rows.
     */
    public static final int MAX_TRADE_ITEMS = 5;
    private static final String TAG = "smok";

    private ListView listView;
    private ListView listView2;

    /**
     * Cards the local player offers, in the order they were added. contains checks keep duplicates
     * out, so InventoryCard equality decides what counts as the same card.
     */
    private List<InventoryCard> myTradeCards = new ArrayList<>();
    /**
     * Copies of the opponent's offered cards. They are matched by inventoryId through
     * getInventoryCard, not by equality.
     */
    private List<InventoryCard> opponentCards = new ArrayList<>();
    /**
     * Card ids the opponent asked for in I_NEED_CARD chat messages. They are handed to the
     * inventory selector as wanted ids.
     */
    private List<Integer> opponentRequestedCards = new ArrayList<>();
    /**
     * Emoticons the opponent attached to the local player's cards, keyed by orderId. The map is
     * passed to the left adapter on every refresh.
     */
    private Map<Integer, Emoticon> emoticons = new HashMap<>();

    private NewTradingFragmentInterface activityInterface;

    private View addCardButton;
    private TextView messageRight;
    private TextView messageLeft;

    private TextView opponentInfoText;
    private TextView myInfoText;

    private View progressBarView;
    private View leftSideBlockView;
    private View rightSideBlockView;
    private Button sendProposalButton;

    private ViewGroup screenTrade;
    private ViewGroup screenItemSelector;

    private EditText editTextRight;
    private EditText editTextLeft;
    private TradeAdapter tradeAdapter;
    private TradeAdapter tradeAdapter2;
    private LayoutInflater inflater;

    private PieChart chart;
    private LinearLayout emoteLeft;
    private LinearLayout emoteRight;
    private LinearLayout emoteRight2;
    private View chatButton;

    private View waitingTextViewLayout;
    private TextView waitingInfoTextView;
    private View progressWaitView;

    /**
     * Row callbacks shared by both adapters. removeCard acts only on a card that is in the local
     * offer, and thumbUp reacts to an opponent card.
     */
    private TradeAdapter.AdapterInterface adapterInterface = new TradeAdapter.AdapterInterface() {
        @Override
        public void removeCard(InventoryCard inventoryCard) {
            // Because of the contains guard, a removal request for a card outside the local offer
            // sends nothing, although the left list is still redrawn below.
            if (myTradeCards.contains(inventoryCard)) {
                myTradeCards.remove(inventoryCard);
                activityInterface.sendRemoveCard(inventoryCard.inventoryId);
                // Dropping below the cap shows the add button again, which
                // addInventoryCardsFromSelector hides when the list reaches exactly five cards.
                if (myTradeCards.size() < MAX_TRADE_ITEMS) {
                    addCardButton.setVisibility(View.VISIBLE);
                }
            }
            refreshMyListAdapter();
        }

        @Override
        public void thumbUp(int orderId, Emoticon emoticon) {
            // Only the host is told about the reaction; the local emoticons map is untouched,
            // because that map holds the opponent's reactions to my cards.
            activityInterface.sendThumbUp(orderId, emoticon);
            refreshOpponentListAdapter();
        }
    };
    private View acceptButton;
    private View rejectButton;

    public TradeFragment() {
    }

    /**
     * Factory that stores the host callback on the new instance. The empty constructor alone
     * leaves activityInterface unset.
     */
    public static TradeFragment newInstance(NewTradingFragmentInterface activityInterface) {
        TradeFragment fragment = new TradeFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }


    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        // Inflates with attachToRoot set to false, so the container only supplies layout params
        // and the view is returned unattached.
        return (ViewGroup) inflater.inflate(R.layout.fragment_trading, container, false);
    }

    /**
     * Finds the views and attaches listeners, then builds both adapters and applies the initial
     * statuses. startMultiplayerGame comes last, so host callbacks such as startGame or
     * addOpponentCards find the views and adapters ready.
     */
    @Override
    public void initFragment() {
        listView = (ListView) mainView.findViewById(R.id.list);
        listView2 = (ListView) mainView.findViewById(R.id.list2);
        chart = (PieChart) mainView.findViewById(R.id.pie);
        emoteLeft = (LinearLayout) mainView.findViewById(R.id.emoteLeft);
        emoteRight = (LinearLayout) mainView.findViewById(R.id.emoteRight);
        emoteRight2 = (LinearLayout) mainView.findViewById(R.id.emoteRight2);
        chatButton = mainView.findViewById(R.id.chatButton);

        waitingTextViewLayout = mainView.findViewById(R.id.waiting_text);
        waitingInfoTextView = (TextView) mainView.findViewById(R.id.waiting_info);
        progressWaitView = mainView.findViewById(R.id.progress_bar_wait);

        chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chat button toggles the pie menu. Hiding goes through hidePie so that the
                // host re-applies statuses, because showPie disabled both card views.
                if (chart.getVisibility() == View.VISIBLE) {
                    hidePie();
                } else  {
                    showPie();
                }
            }
        });

        myInfoText = mainView.findViewById(R.id.my_info_text);
        opponentInfoText = mainView.findViewById(R.id.opponent_info_text);
        View coinsButtonLeft = mainView.findViewById(R.id.coinsButtonLeft);
        RoundedView coinsRoundedViewLeft = coinsButtonLeft.findViewById(R.id.button);
        // Border colours tell the two coin fields apart: dark gray for the local player's editable
        // field and the accent colour for the opponent's field.
        coinsRoundedViewLeft.setBorderColor(ResourcesCompat.getColor(getResources(), R.color.std_dark_gray, null));
        View coinsButtonRight = mainView.findViewById(R.id.coinsButtonRight);
        RoundedView coinsRoundedViewRight = coinsButtonRight.findViewById(R.id.button);
        coinsRoundedViewRight.setBorderColor(ResourcesCompat.getColor(getResources(), R.color.ColorAccent, null));

        editTextLeft = coinsButtonLeft.findViewById(R.id.editText);
        editTextLeft.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled, and returning true consumes it. Any other
                // action returns false, so its default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // A parse failure yields -1 and lands in the wrong_value branch. For example,
                    // empty text gives -1 and a toast, "2000000" exceeds 1000000 and shows the max
                    // toast, and "500" is sent.
                    long value = getMoneyFromTextEdit(editTextLeft);
                    if (value > MAX_TRADE_SC) {
                        ActivityUtils activityUtils = new ActivityUtils(activity);
                        String text = activity.getString(R.string.max_trade_value, ActivityUtils.formatPrice(MAX_TRADE_SC));
                        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                    } else if (value >= 0) {
                        activityInterface.sendMoney(value);
                        // The keyboard is hidden only after a valid amount has been sent, so after
                        // an error it stays up for correction.
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    } else {
                        Toast.makeText(activity, R.string.wrong_value, Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });
        // The right field gets no listener. It only displays the opponent's amount through
        // showMoney.
        editTextRight = coinsButtonRight.findViewById(R.id.editText);

        acceptButton = mainView.findViewById(R.id.accept_trade);
        // Accept and reject stay hidden until setOpponentStatus calls showAcceptRejectButtons.
        acceptButton.setVisibility(View.GONE);
        rejectButton = mainView.findViewById(R.id.reject_trade);
        rejectButton.setVisibility(View.GONE);
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the host flags the deal for review, this click sends no accept. Instead it
                // shows a dialog comparing the opponent's proposal value with the local player's.
                if (activityInterface.shouldBeReviewed()) {
                    DialogUtils.showDialogInfo(activity, activity.getString(R.string.check_your_deal),
                            activity.getString(R.string.deal_not_fair,
                                    ActivityUtils.formatCurrency(activityInterface.getOpponentProposalValue()),
                                    ActivityUtils.formatCurrency(activityInterface.getMyProposalValue())));
                } else {
                    activityInterface.sendAcceptTrade();
                }
            }
        });
        rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityInterface.sendRejectTrade();
            }
        });


        addCardButton = mainView.findViewById(R.id.add_cards);
        addCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoItemSelector();
            }
        });

        leftSideBlockView = mainView.findViewById(R.id.leftSideBlock);
        rightSideBlockView = mainView.findViewById(R.id.rightSideBlock);
        progressBarView = mainView.findViewById(R.id.progress);

        messageRight = (TextView) mainView.findViewById(R.id.messageRight);
        messageLeft = (TextView) mainView.findViewById(R.id.messageLeft);
        sendProposalButton = (Button) mainView.findViewById(R.id.send_proposal);

        screenTrade = (ViewGroup) mainView.findViewById(R.id.screen_trade);
        screenItemSelector = (ViewGroup) mainView.findViewById(R.id.fragment_item_selector);
        inflater = getLayoutInflater();

        // The trade screen stays hidden until startGame shows it; until then the waiting views are
        // what the player sees.
        screenTrade.setVisibility(View.GONE);
        // Both lists are still empty here, so the count texts start at zero cards.
        refreshOpponentPackCountInfo();
        refreshMyPackCountInfo();

        sendProposalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field text is parsed again here, so an amount typed without pressing Done
                // still goes out with the proposal, together with the current card list.
                // Validation matches the Done handler.
                long value = getMoneyFromTextEdit(editTextLeft);
                if (value > MAX_TRADE_SC) {
                    ActivityUtils activityUtils = new ActivityUtils(activity);
                    String text = activity.getString(R.string.max_trade_value, ActivityUtils.formatPrice(MAX_TRADE_SC));
                    Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                } else if (value >= 0) {
                    activityInterface.sendProposal(myTradeCards, value);
                } else {
                    Toast.makeText(activity, R.string.wrong_value, Toast.LENGTH_SHORT).show();
                }
            }
        });

        createMyListAdapter();
        createOpponentListAdapter();
        // Starting both sides at ADDING_SKINS enables the local side, shows the send button and
        // puts the opponent panel into its progress-bar state.
        refreshStatues(TradeState.ADDING_SKINS, TradeState.ADDING_SKINS);

        activityInterface.startMultiplayerGame(this);
    }

    /**
     * Called once an opponent has joined. It hides the waiting views and shows the trade screen.
     * Names and badges are filled in only if all four views exist in the inflated layout.
     */
    @Override
    public void startGame(SimpleParticipant opponentParticipant) {
        Log.i(TAG, "start trade!!");
        waitingInfoTextView.setVisibility(View.GONE);
        progressWaitView.setVisibility(View.GONE);

        TextView nameLeft = mainView.findViewById(R.id.nameLeft);
        TextView nameRight = mainView.findViewById(R.id.nameRight);
        ImageView badgeLeft = mainView.findViewById(R.id.badgeLeft);
        ImageView badgeRight = mainView.findViewById(R.id.badgeRight);
        screenTrade.setVisibility(View.VISIBLE);
        waitingTextViewLayout.setVisibility(View.GONE);
        if (nameLeft != null && nameRight != null && badgeLeft != null && badgeRight != null) {
            nameLeft.setText(activityInterface.getMyDisplayName());
            nameRight.setText(opponentParticipant.getDisplayName());
            ActivityUtils activityUtils = new ActivityUtils(activity);
            badgeLeft.setImageDrawable(activityUtils.getPngBadge(activityInterface.getMyBadgeId()));
            badgeRight.setImageDrawable(activityUtils.getPngBadge(opponentParticipant.getBadgeId()));
        }
    }

    /**
     * Returns -1 for any parse failure, including empty, non-numeric or out-of-long-range text,
     * and callers treat that as invalid. A typed negative such as "-5" also falls into the invalid
     * branch because it is below zero.
     */
    private long getMoneyFromTextEdit(EditText editTextLeft) {
        try {
            String value = editTextLeft.getText().toString();
            return Long.parseLong(value);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Hides the chat controls and the side overlays' colours. It then slides the left list right
     * and the right list left by one list width over 800 ms, so the offers visually swap sides,
     * and shows the success dialog when the slide ends.
     */
    @Override
    public void completeTrade() {
        chart.setVisibility(View.GONE);
        chatButton.setVisibility(View.GONE);
        leftSideBlockView.setBackgroundColor(Color.TRANSPARENT);
        rightSideBlockView.setBackgroundColor(Color.TRANSPARENT);

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(listView, "translationX", listView.getWidth());
        // Both distances use listView's width, so the slide assumes the two lists are equally
        // wide.
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(listView2, "translationX", -listView.getWidth());
        animatorSet.playTogether(objectAnimator, objectAnimator2);
        animatorSet.setDuration(800);
        animatorSet.start();

        animatorSet.addListener(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                Log.i(TAG, "tradeAccepted");
                AlertDialog.Builder bld = new AlertDialog.Builder(activity);
                bld.setIcon(R.drawable.ic_action_about);
                bld.setTitle(R.string.success);
                bld.setMessage(R.string.deal_finish);
                bld.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                AlertDialog alertDialog = bld.create();
                alertDialog.show();
                // Pressing OK also dismisses the dialog, so onAfterFinishDialog runs whether the
                // dialog is closed by OK, back or an outside tap.
                alertDialog.setOnDismissListener(dialog -> activityInterface.onAfterFinishDialog());
            }
        });
    }


    /**
     * Swaps the trade screen for the selector container and places the host's inventory chooser in
     * it. The chooser gets the cards already offered, to avoid, and the ids the opponent asked
     * for, as wanted. Its picks come back through addInventoryCardsFromSelector.
     */
    public void gotoItemSelector() {
        screenTrade.setVisibility(View.GONE);
        waitingTextViewLayout.setVisibility(View.VISIBLE);

        screenItemSelector.setVisibility(View.VISIBLE);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_item_selector, activityInterface.createInventoryCardChooserFragment(myTradeCards, opponentRequestedCards));
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Reached from the pie's I_NEED_CARD slice. It opens a chooser of cards to ask the opponent
     * for, and its picks come back through addCardsFromSelector.
     */
    public void gotoWantedItemSelector() {
        screenTrade.setVisibility(View.GONE);
        waitingTextViewLayout.setVisibility(View.VISIBLE);

        screenItemSelector.setVisibility(View.VISIBLE);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_item_selector, activityInterface.getCardChooserFragment(myTradeCards));
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Adds picked cards, skipping duplicates and stopping at the cap, and sends only the cards
     * actually added. For example, with three cards held and four picked, one of them a duplicate,
     * the duplicate is skipped, the next two fill the list to five, the last is ignored, and
     * sendCards receives two.
     */
    @Override
    public void addInventoryCardsFromSelector(List<InventoryCard> inventoryCards) {
        List<InventoryCard> sendedCards = new ArrayList<>();
        for (InventoryCard inventoryCard : inventoryCards) {
            if (!myTradeCards.contains(inventoryCard) && myTradeCards.size() < MAX_TRADE_ITEMS) {
                myTradeCards.add(inventoryCard);
                sendedCards.add(inventoryCard);
            }
        }

        activityInterface.sendCards(sendedCards);
        refreshMyListAdapter();
        // Because of the placeholder rows, position size is the first empty slot, or the end of
        // the list once all five are filled.
        listView.smoothScrollToPosition(myTradeCards.size());

        clearSelectorFragment();
        if (myTradeCards.size() == MAX_TRADE_ITEMS) {
            addCardButton.setVisibility(View.GONE);
        }
    }

    /**
     * Each requested card becomes its own I_NEED_CARD message, so every card gets its own send and
     * its own bubble.
     */
    @Override
    public void addCardsFromSelector(List<Card> cards) {
        for (Card card : cards) {
            ChatMessage ChatMessage = new ChatMessage(MessageType.I_NEED_CARD);
            ChatMessage.cards = Arrays.asList(card);
            saySomething(ChatMessage);
        }

        clearSelectorFragment();
    }

    @Override
    public void onProgress(String info) {
        // Progress text is written only while the base class reports the fragment active.
        if (isInActiveState()) {
            waitingInfoTextView.setText(info);
        }
    }

    /**
     * Reverses gotoItemSelector and gotoWantedItemSelector. Any failure while popping the child
     * back stack is ignored, and the selector container's drawables are unbound afterwards.
     */
    private void clearSelectorFragment() {
        waitingTextViewLayout.setVisibility(View.GONE);
        screenItemSelector.setVisibility(View.GONE);
        screenTrade.setVisibility(View.VISIBLE);

        try {
            getChildFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
        }
        ActivityUtils.unbindDrawables(screenItemSelector);
    }

    public void createMyListAdapter() {
        // The adapter receives a fresh padded copy, not myTradeCards itself, so every later change
        // needs refreshMyListAdapter to show up.
        List<InventoryCard> list = getItemsForAdapter(myTradeCards);
        tradeAdapter = new TradeAdapter(true, list, listView, activity, inflater, activityInterface.getCardService(), adapterInterface);
        listView.setAdapter(tradeAdapter);
    }


    public void createOpponentListAdapter() {
        List<InventoryCard> list = getItemsForAdapter(opponentCards);
        // The false flag marks the opponent side. Both adapters share adapterInterface.
        tradeAdapter2 = new TradeAdapter(false, list, listView2, activity, inflater, activityInterface.getCardService(), adapterInterface);
        listView2.setAdapter(tradeAdapter2);
    }

    /**
     * Copies the source and appends nulls up to MAX_TRADE_ITEMS; the source list is not modified.
     * For example, [a, b] becomes [a, b, null, null, null], and a five-card list is returned
     * unpadded.
     */
    private List<InventoryCard> getItemsForAdapter(List<InventoryCard> source) {
        List<InventoryCard> list = new ArrayList<>();
        list.addAll(source);
        for (int i = source.size(); i < MAX_TRADE_ITEMS; i++) {
            list.add(null);
        }
        return list;
    }

    public void refreshOpponentPackCountInfo() {
        int num = opponentCards.size();

        // num selects the plural form and is also the first format argument. The second argument
        // is the host's value for these cards, formatted as a price.
        String cardsStr = activity.getResources().getQuantityString(R.plurals.cards, num,
                num, ActivityUtils.formatPrice(activityInterface.getCardsSC(opponentCards)));
        messageRight.setText(cardsStr);
    }
    
    public void refreshMyPackCountInfo() {
        int num = myTradeCards.size();

        String cardsStr = activity.getResources().getQuantityString(R.plurals.cards, num,
                num, ActivityUtils.formatPrice(activityInterface.getCardsSC(myTradeCards)));
        messageLeft.setText(cardsStr);
    }

    /**
     * A refresh updates the count text and then hands the adapter a new padded copy.
     */
    public void refreshOpponentListAdapter() {
        refreshOpponentPackCountInfo();

        List<InventoryCard> list = getItemsForAdapter(opponentCards);
        tradeAdapter2.setData(list);
    }

    public void refreshMyListAdapter() {
        refreshMyPackCountInfo();

        List<InventoryCard> list = getItemsForAdapter(myTradeCards);
        // Only the left adapter gets the emoticons, so the opponent's reactions appear on the
        // local player's cards.
        tradeAdapter.setData(list, emoticons);
    }

    @Override
    public void onStop() {
        activityInterface.leaveTradeRoom();
        super.onStop();
    }

    /**
     * Stores the opponent's reaction to one of the local player's cards. A later reaction for the
     * same orderId replaces the earlier one.
     */
    @Override
    public void thumbUp(int orderId, Emoticon emoticon) {
        emoticons.put(orderId, emoticon);
        refreshMyListAdapter();
    }

    /**
     * With clear set, the opponent's offer is replaced rather than extended. Each incoming card is
     * copied into a new InventoryCard that keeps only card and inventoryId, and it is skipped when
     * its id is already present or the cap is reached.
     */
    @Override
    public void addOpponentCards(List<InventoryCard> inventoryCards, boolean clear) {
        if (clear) {
            opponentCards.clear();
        }
        for (InventoryCard inventoryCard : inventoryCards) {
            int inventoryId = inventoryCard.inventoryId;
            if (opponentCards.size() < MAX_TRADE_ITEMS && getInventoryCard(opponentCards, inventoryId) == null) {
                InventoryCard cc = new InventoryCard();
                cc.card = inventoryCard.card;
                // guid is set to "new" only for cards whose id the host reports the local player
                // lacks; otherwise it is left unset.
                if (!activityInterface.hasCard(inventoryCard.card.id)) {
                    cc.guid = "new";
                }
                cc.inventoryId = inventoryId;
                opponentCards.add(cc);
                // The list redraws and scrolls once per added card, not once per batch.
                refreshOpponentListAdapter();
                listView2.smoothScrollToPosition(opponentCards.size());
            }
        }
    }

    /**
     * Linear search by inventoryId that returns null when no card matches.
     */
    private InventoryCard getInventoryCard(List<InventoryCard> opponentCards, int orderId) {
        for (InventoryCard inventoryCard : opponentCards) {
            if (inventoryCard.inventoryId == orderId) {
                return inventoryCard;
            }
        }
        return null;
    }

    /**
     * An unknown orderId is ignored. Otherwise the card is removed and the list scrolls to the
     * position it occupied.
     */
    @Override
    public void removeOpponentCard(int orderId) {
        InventoryCard cardToRemove = getInventoryCard(opponentCards, orderId);
        if (cardToRemove != null) {
            int idx = opponentCards.indexOf(cardToRemove);
            opponentCards.remove(cardToRemove);
            refreshOpponentListAdapter();
            listView2.smoothScrollToPosition(idx == -1 ? 0 : idx);
        }
    }

    /**
     * Disabling hides the add button, shows the left overlay, locks the coin field and tells the
     * adapter to block row actions; enabling reverses all four.
     */
    public void setMyCardViewEnabled(boolean enabled) {
        addCardButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
        leftSideBlockView.setVisibility(enabled ? View.GONE : View.VISIBLE);
        editTextLeft.setEnabled(enabled);
        tradeAdapter.setEnabled(enabled);
    }

    public void setVisibleAcceptRejectButtons(boolean visible) {
        acceptButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        rejectButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Same pattern for the opponent side, without a coin field or an add button.
     */
    public void setOpponentCardViewEnabled(boolean enabled) {
        tradeAdapter2.setEnabled(enabled);
        rightSideBlockView.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    /**
     * Both status setters read both states, because each panel's text depends on where the other
     * player stands.
     */
    @Override
    public void refreshStatues(TradeState myTradeState, TradeState opponentTradeState) {
        setMyStatus(myTradeState, opponentTradeState);
        setOpponentStatus(myTradeState, opponentTradeState);
    }

    /**
     * Shows the opponent's amount as-is; no cap check is made on incoming values.
     */
    @Override
    public void showMoney(long value) {
        editTextRight.setText(String.valueOf(value));
    }

    /**
     * An I_NEED_CARD message records every requested id for the inventory selector and then shows
     * one bubble per card. Any other type shows a single bubble with the message text.
     */
    @Override
    public void showOpponentChatMessage(ChatMessage ChatMessage) {
        if (ChatMessage.messageType == MessageType.I_NEED_CARD) {
            for (Card card : ChatMessage.cards) {
                opponentRequestedCards.add(card.id);
            }
            for (Card card : ChatMessage.cards) {
                ChatMessage chatMessage2 = new com.solvenix.dogefut21.trading.ChatMessage(MessageType.I_NEED_CARD);
                chatMessage2.cards = Arrays.asList(card);
                opponentSaySomething(chatMessage2.getText(activity), card);
            }
        } else {
            opponentSaySomething(ChatMessage.getText(activity), null);
        }
    }

    /**
     * This method, showAcceptRejectButtons and showOpponentProgressBar are the three exclusive
     * states of the opponent panel: text, buttons, or spinner.
     */
    public void showOpponentInfoText(String text) {
        setVisibleAcceptRejectButtons(false);
        progressBarView.setVisibility(View.GONE);
        opponentInfoText.setVisibility(View.VISIBLE);
        opponentInfoText.setText(text);
    }

    public void showAcceptRejectButtons() {
        setVisibleAcceptRejectButtons(true);
        progressBarView.setVisibility(View.GONE);
        opponentInfoText.setVisibility(View.GONE);
    }

    public void showOpponentProgressBar() {
        setVisibleAcceptRejectButtons(false);

        progressBarView.setVisibility(View.VISIBLE);
        opponentInfoText.setVisibility(View.GONE);
    }

    /**
     * In ADDING_SKINS the local side is editable and the send button is shown. In any other state
     * the side is locked and a status line appears; for example, PROPOSAL_SENT against an opponent
     * in ADDING_SKINS shows waiting_for_second_trader, and against PROPOSAL_SENT or ACCEPT_SENT it
     * shows deal_ok.
     */
    public void setMyStatus(TradeState myTradeState, TradeState opponentTradeState) {
        if (myTradeState == TradeState.ADDING_SKINS) {
            sendProposalButton.setVisibility(View.VISIBLE);
            myInfoText.setVisibility(View.GONE);
            setMyCardViewEnabled(true);
        } else {
            setMyCardViewEnabled(false);
            sendProposalButton.setVisibility(View.GONE);
            myInfoText.setVisibility(View.VISIBLE);

            // States that match no case below, or PROPOSAL_SENT against an opponent state not
            // tested below, leave the status line empty.
            String info = "";
            switch (myTradeState) {
                case PROPOSAL_SENT:
                    if (opponentTradeState == TradeState.ADDING_SKINS) {
                        info = activity.getString(R.string.waiting_for_second_trader);
                    } else if (opponentTradeState == TradeState.PROPOSAL_SENT) {
                        info = activity.getString(R.string.deal_ok);
                    } else if (opponentTradeState == TradeState.ACCEPT_SENT) {
                        info = activity.getString(R.string.deal_ok);
                    }
                    break;
                case ACCEPT_SENT:
                    info = activity.getString(R.string.waiting_for_second_trader);
                    break;
                case CONFIRM_SENT:
                    info = activity.getString(R.string.proposal_accepted);
                    break;
                case TRADE_COMPLETE:
                    info = activity.getString(R.string.trade_completed);
                    break;
            }
            myInfoText.setText(info);
        }
    }

    /**
     * Accept and reject appear only when the local player is in PROPOSAL_SENT and the opponent is
     * in PROPOSAL_SENT or ACCEPT_SENT. While the opponent is still adding cards, their side stays
     * enabled with a spinner. Combinations not tested, such as an opponent in PROPOSAL_SENT while
     * the local player is in CONFIRM_SENT, only disable the opponent view and leave the panel as
     * it was.
     */
    public void setOpponentStatus(TradeState myTradeState, TradeState opponentTradeState) {
        if (opponentTradeState == TradeState.PROPOSAL_SENT) {
            setOpponentCardViewEnabled(false);

            if (myTradeState == TradeState.ADDING_SKINS) {
                showOpponentInfoText(activity.getString(R.string.second_trader_send_proposal));
            } else if (myTradeState == TradeState.PROPOSAL_SENT) {
                showAcceptRejectButtons();
            } else if (myTradeState == TradeState.ACCEPT_SENT) {
                showOpponentProgressBar();
            }
        } else if (opponentTradeState == TradeState.ADDING_SKINS) {
            setOpponentCardViewEnabled(true);
            showOpponentProgressBar();
        } else if (opponentTradeState == TradeState.ACCEPT_SENT) {
            setOpponentCardViewEnabled(false);
            if (myTradeState == TradeState.PROPOSAL_SENT) {
                showAcceptRejectButtons();
            } else {
                showOpponentInfoText(getString(R.string.second_trader_accepted));
            }
        } else if (opponentTradeState == TradeState.CONFIRM_SENT) {
            setOpponentCardViewEnabled(false);
            showOpponentInfoText(activity.getString(R.string.proposal_accepted));
        } else if (opponentTradeState == TradeState.TRADE_COMPLETE) {
            setOpponentCardViewEnabled(false);
            showOpponentInfoText(activity.getString(R.string.trade_completed));
        }
    }


    /**
     * The host's refreshStatues re-applies both statuses, which undoes the disabling done by
     * showPie.
     */
    public void hidePie() {
        chart.setVisibility(View.GONE);
        activityInterface.refreshStatues();
    }

    /**
     * Locks both sides while the menu is open, then configures the chart, fills it through setData
     * and animates it in.
     */
    public void showPie() {
        setOpponentCardViewEnabled(false);
        setMyCardViewEnabled(false);

        chart.setUsePercentValues(false);
        chart.getDescription().setEnabled(false);
        chart.setDrawHoleEnabled(true);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        chart.setHoleRadius(20f);
        chart.setTransparentCircleRadius(23f);
        chart.setDrawCenterText(true);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);
        chart.setCenterTextOffset(0, -20);
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        setData();
        chart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        chart.setEntryLabelColor(Color.WHITE);
        chart.setBackgroundColor(Color.TRANSPARENT);

        Log.i(TAG, "height: " + chart.getHeight());
        // Label size follows the chart height: height divided by 30 with integer division, then
        // converted to dp. For example, a 600 px chart gives 20 px before conversion.
        int sizeDp = (int) new ActivityUtils(activity).convertPxToDp(activity, chart.getHeight() / 30);
        Log.i(TAG, "font Dp: " + sizeDp);
        chart.setEntryLabelTextSize(sizeDp);
        chart.setVisibility(View.VISIBLE);
        chart.setHoleColor(Color.TRANSPARENT);

        // A tap closes the pie first. The entry's data, set in setData, holds the MessageType:
        // I_NEED_CARD opens the wanted-card selector, and any other type is sent at once.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                hidePie();

                MessageType chatMessage = (MessageType) e.getData();
                if (MessageType.I_NEED_CARD == chatMessage) {
                    gotoWantedItemSelector();
                } else {
                    ChatMessage message = new ChatMessage(chatMessage);
                    saySomething(message);
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });

        // Clears any slice left highlighted from the previous time the menu was shown.
        chart.highlightValues(null);
    }

    /**
     * Builds one equal slice of weight 1 per MessageType value, labelled from that type's string
     * resource and carrying the type as entry data. The value formatter returns an empty string,
     * so slices show labels but no numbers, and the two colours alternate between slices.
     */
    private void setData() {
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        PieDataSet dataSet = new PieDataSet(entries, "Records");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(activity.getResources().getColor(R.color.ColorPrimary), activity.getResources().getColor(R.color.ColorAccent));

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "";
            }
        });

        for (MessageType MessageType : MessageType.values()) {
            entries.add(new PieEntry(1, activity.getString(MessageType.getResId()), MessageType));
        }

        chart.setData(data);

        data.setValueTextSize(10f);
        data.setValueTextColor(Color.WHITE);
        chart.invalidate();
    }

    /**
     * Sends the message and then shows the local bubble on the left. An I_NEED_CARD bubble names
     * and pictures only the first card, which is why addCardsFromSelector sends one card per
     * message.
     */
    public void saySomething(ChatMessage chatMessage) {
        activityInterface.sendChatMessage(chatMessage);

        if (chatMessage.messageType == MessageType.I_NEED_CARD) {
            Card card = chatMessage.cards.get(0);
            saySomething(emoteLeft, activity.getString(R.string.i_need_card_name, card.name), card, true);

        } else {
            saySomething(emoteLeft, chatMessage.getText(activity), null, true);
        }
    }

    public void opponentSaySomething(String text, Card card) {
        // While the selector is shown, opponent bubbles go to a second container so they still
        // appear.
        LinearLayout emoteWrapper = isInSelector() ? emoteRight2 : emoteRight;
        saySomething(emoteWrapper, text, card, false);
    }

    /**
     * Adds one bubble to the wrapper and schedules its removal. The bubble height is the wrapper
     * width times 100 / 330 in integer math; for example, 660 px wide gives 200 px, and a wrapper
     * not yet laid out gives 0.
     */
    public void saySomething(LinearLayout emoteWrapper, String text, Card card, boolean myMessage) {
        ViewGroup emote = (ViewGroup) inflater.inflate(R.layout.emote2, emoteWrapper, false);
        final int hidenHeight = emoteWrapper.getWidth() * 100 / 330;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, hidenHeight);
        emote.setLayoutParams(params);
        emoteWrapper.addView(emote);

        TextView textViewObj = (TextView) emote.findViewById(R.id.textView);
        textViewObj.setText(text);

        View textview = emote.findViewById(R.id.textBackground);
        // Only opponent bubbles get the right-side background; the local player's bubbles keep the
        // layout's default.
        if (!myMessage) {
            textview.setBackgroundResource(R.drawable.emote_background_text_right);
        }
        View image = emote.findViewById(R.id.image_container);
        if (card != null) {
            image.setVisibility(View.VISIBLE);
            // The card type supplies a colour string for the overall rating and the image drawn in
            // the bubble.
            String cardColor = card.cardType.getSBPositionColor();
            ImageView imageView = (ImageView) emote.findViewById(R.id.image);
            TextView overall = (TextView) emote.findViewById(R.id.overall);
            overall.setText(String.valueOf(card.overall));
            overall.setTextColor(Color.parseColor(cardColor));
            CardType.setSBCardImage(imageView, card.cardType);
        } else {
            image.setVisibility(View.GONE);
        }

        // Fade out and collapse the message after a delay, then remove it
        AnimatorSet animatorSet = new AnimatorSet();

        // After a 3000 ms delay, the alpha fade and a height collapse from hidenHeight to 0 run
        // together for 700 ms, so the bubbles around it close the gap smoothly instead of jumping.
        ObjectAnimator bounceAnim = ObjectAnimator.ofFloat(emote, "alpha", 1.0f, 0f);

        ValueAnimator varlAnim = ValueAnimator.ofInt(hidenHeight, 0);
        varlAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) emote.getLayoutParams();
                llParams.height = value;
                emote.setLayoutParams(llParams);
            }
        });

        animatorSet.setDuration(700);
        animatorSet.playTogether(bounceAnim, varlAnim);
        animatorSet.setStartDelay(3000);

        animatorSet.addListener(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the view at the end keeps the wrapper from piling up invisible,
                // zero-height bubbles.
                emoteWrapper.removeView(emote);
            }
        });
        animatorSet.start();
    }

    /**
     * While a selector is shown, back returns to the trade screen and is consumed. Otherwise false
     * lets the caller handle it.
     */
    @Override
    public boolean onBackPressed() {
        if (isInSelector()) {
            clearSelectorFragment();
            return true;
        } else {
            return false;
        }
    }

    private boolean isInSelector() {
        return screenItemSelector.getVisibility() == View.VISIBLE;
    }


    /**
     * Host side of the screen. The send methods push local actions to the opponent, the getters
     * supply names, badges, card values and selector fragments, and shouldBeReviewed gates the
     * accept button.
     */
    public interface NewTradingFragmentInterface {
        void sendCards(List<InventoryCard> sendedCards);

        void sendRemoveCard(int orderId);

        void sendMoney(long value);

        void sendProposal(List<InventoryCard> myTradeCards, long value);

        void startMultiplayerGame(Fragment fragment);

        CardService getCardService();

        String getMyDisplayName();

        int getMyBadgeId();

        void sendAcceptTrade();

        void refreshStatues();

        void sendThumbUp(int orderId, Emoticon emoticon);

        void leaveTradeRoom();

        void sendRejectTrade();

        void sendChatMessage(ChatMessage chatMessage);

        void gotoChooseTrader();

        void onAfterFinishDialog();

        boolean hasCard(int cardId);

        /**
         * Value of a card list, shown in the count texts next to each side.
         */
        int getCardsSC(List<InventoryCard> cards);

        CardsSelectorFragment getCardChooserFragment(  List<InventoryCard> myCards);

        /**
         * The returned fragment is placed into the selector container. cardsToAvoid receives the
         * cards already offered, and wantedCardIds receives the opponent's requests.
         */
        InventoryCardsSelectorFragment createInventoryCardChooserFragment(List<InventoryCard> cardsToAvoid, List<Integer> wantedCardIds);

        long getMyProposalValue();

        long getOpponentProposalValue();

        /**
         * When true, the accept button shows a review dialog instead of sending the accept.
         */
        boolean shouldBeReviewed();
    }
}
