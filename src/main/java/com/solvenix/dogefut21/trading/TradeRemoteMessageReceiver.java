/*
 * Callbacks through which the trade service hands the presenter the opponent's messages (money,
 * proposals, card edits, accept, reject, chat, emoticons, validation, confirmation, errors) and
 * room events (progress, disconnect, start).
 */
package com.solvenix.dogefut21.trading;

import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.googlegames.SimpleParticipant;

import java.util.List;

public interface TradeRemoteMessageReceiver {
    void receiveMoney(long moneyProposal);
    void receiveProposal(List<InventoryCard> myCardsAdded, long myMoneyValue);
    void receiveRejectTrade();
    void receiveAcceptTrade();
    void receiveCards(List<InventoryCard> myCardsAdded);
    /**
     * TradePresenter treats this value as an index into the opponent's offered list.
     */
    void receiveRemoveCard(int inventoryCard);
    void receiveChatMessage(ChatMessage chatMessage);
    void receiveThumbUp(int playerNum, Emoticon emoticon);
    void receiveTradeConfirmation();
    void receiveTradeValidated(boolean secondUser);
    void receiveCardAlreadyUsed();
    void receiveConfirmError();

    void onProgress(String message);
    void secondTraderDisconnectedFromRoom();

    void startGame(SimpleParticipant myParticipant);
}
