/*
 * Declares the outgoing trade actions the trade screen calls: offers, card and money changes,
 * chat, reactions, accept or reject, completion checks and leaving the room.
 */
package com.solvenix.dogefut21.trading;

import com.solvenix.dogefut21.cards.InventoryCard;

import java.util.List;

/**
 * What the trade screen sends to the other trader.
 */
public interface TradeModel {
    void sendAcceptTrade();

    void sendRejectTrade();

    void sendCards(List<InventoryCard> cards);

    void removeCard(int inventoryCardId);

    void sendChatMessage(ChatMessage message);

    void onTradeCompleted(List<String> cardUids);

    void sendTradeConfirmation();

    void sendTradeValidation(List<String> cardUids);

    void sendProposal(List<InventoryCard> inventoryCards, long money);

    void sendThumbUp(int id, Emoticon emoticon);

    void sendMoney(long money);

    void leaveTradeRoom();
}
