/*
 * Screen-side contract for a trade: it receives each TradeState change together with the previous
 * state, the opponent's added or removed cards, money, chat messages and emoticon reactions, cards
 * picked in selectors, match progress and start, and back presses, which return a boolean.
 */
package com.solvenix.dogefut21.trading;

import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.googlegames.SimpleParticipant;

import java.util.List;

public interface TradeView {
    void refreshStatues(TradeState tradeState, TradeState previousState);

    void completeTrade();

    /**
     * The proposal flag distinguishes cards that arrive with a proposal from cards that are simply
     * added.
     */
    void addOpponentCards(List<InventoryCard> cards, boolean proposal);

    void removeOpponentCard(int inventoryCardId);

    void showMoney(final long money);

    void showOpponentChatMessage(ChatMessage message);

    void thumbUp(int messageId, Emoticon emoticon);

    void addCardsFromSelector(List<Card> cardsForSelectorList);

    void addInventoryCardsFromSelector(List<InventoryCard> inventoryCards);

    void onProgress(String message);

    void startGame(SimpleParticipant opponent);

    boolean onBackPressed();
}
