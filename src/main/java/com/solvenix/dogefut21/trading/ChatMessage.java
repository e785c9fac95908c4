/*
 * Holds one preset trade chat message and turns it into display text: a card request names its
 * first card, and every other type shows its type's fixed string.
 */
package com.solvenix.dogefut21.trading;

import android.content.Context;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.gamemodel.Card;

import java.util.List;

/**
 * One preset chat message of a trade. An I_NEED_CARD message names the card it asks for.
 */
public class ChatMessage {
    public MessageType messageType;
    public List<Card> cards;
    public long money;

    public ChatMessage(MessageType messageType) {
        this.messageType = messageType;
    }

    /**
     * The text shown in the chat bubble; for I_NEED_CARD with a card it names the first card.
     */
    public String getText(Context context) {
        // With no card attached, a null or empty cards list falls back to the type's generic text
        // instead of throwing.
        if (messageType == MessageType.I_NEED_CARD && cards != null && !cards.isEmpty()) {
            return context.getString(R.string.i_need_card_name, cards.get(0).name);
        }
        return context.getString(messageType.getResId());
    }
}
