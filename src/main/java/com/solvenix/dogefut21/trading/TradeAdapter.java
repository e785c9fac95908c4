/*
 * Backs a list view of one side's trade cards and builds a fresh row for every position. Each row
 * hands its button click to an AdapterInterface: remove on my side, thumb up on the other side.
 * Callers replace the items, the emoticon map or the enabled flag through the setters, and each
 * setter redraws the list.
 */
package com.solvenix.dogefut21.trading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.InventoryCard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One side of a trade offer. A null item is an empty slot. On my side a card can be taken back and
 * shows the emoticon the other trader put on it; on the other side a card can get a thumb up.
 * Emoticons are keyed by the card's inventory id, which both traders see.
 */
public class TradeAdapter extends BaseAdapter {

    private final boolean mySide;
    private List<InventoryCard> items;
    private final Activity activity;
    private final LayoutInflater inflater;
    private final CardService cardService;
    private final AdapterInterface adapterInterface;
    /**
     * Keyed by inventory id. It starts empty, so lookups before the first setData with emoticons
     * simply find nothing.
     */
    private Map<Integer, Emoticon> emoticons = new HashMap<>();
    private boolean enabled = true;

    public TradeAdapter(boolean mySide, List<InventoryCard> items, ListView listView, Activity activity,
                        LayoutInflater inflater, CardService cardService, AdapterInterface adapterInterface) {
        this.mySide = mySide;
        this.items = items;
        this.activity = activity;
        this.inflater = inflater;
        this.cardService = cardService;
        this.adapterInterface = adapterInterface;
    }

    public void setData(List<InventoryCard> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The emoticons are set before setData(items), so the single redraw that call triggers already
     * shows them.
     */
    public void setData(List<InventoryCard> items, Map<Integer, Emoticon> emoticons) {
        this.emoticons = emoticons;
        setData(items);
    }

    /**
     * While disabled the buttons of the rows do nothing.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // items must not be null. Empty slots are null entries in the list, not a shorter list.
        return items.size();
    }

    @Override
    public InventoryCard getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is used as the id, so ids change whenever setData changes the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup row = (ViewGroup) inflater.inflate(R.layout.cell_trade_item, parent, false);
        ViewGroup cardContainer = row.findViewById(R.id.card_container);
        TextView actionButton = row.findViewById(R.id.action_button);
        TextView emoticonText = row.findViewById(R.id.emoticon);

        final InventoryCard inventoryCard = items.get(position);
        // An empty slot shows only the bare row, with both the button and the emoticon hidden and
        // no click listener attached.
        if (inventoryCard == null) {
            actionButton.setVisibility(View.GONE);
            emoticonText.setVisibility(View.GONE);
            return row;
        }

        CardUtils.createAndAddSBInventoryCardView(activity, cardService, inventoryCard, cardContainer);

        // Emoticons appear only on my side, because they are the other trader's reactions to my
        // cards. For example, with emoticons {42: HAPPY}, my card with inventory id 42 shows the
        // emoticon.
        Emoticon emoticon = mySide ? emoticons.get(inventoryCard.inventoryId) : null;
        emoticonText.setVisibility(emoticon != null ? View.VISIBLE : View.GONE);

        actionButton.setText(mySide ? R.string.trade_remove_card : R.string.trade_thumb_up);
        // The listener checks enabled again at click time, so a row drawn while enabled does
        // nothing once the adapter is disabled, even before it is redrawn.
        actionButton.setEnabled(enabled);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!enabled) {
                    return;
                }
                if (mySide) {
                    adapterInterface.removeCard(inventoryCard);
                } else {
                    // The other side's card is sent by its inventory id, the same key my own side
                    // uses to look up emoticons.
                    adapterInterface.thumbUp(inventoryCard.inventoryId, Emoticon.HAPPY);
                }
            }
        });
        return row;
    }

    public interface AdapterInterface {
        void removeCard(InventoryCard inventoryCard);

        void thumbUp(int orderId, Emoticon emoticon);
    }
}
