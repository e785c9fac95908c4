/*
 * Binds a player's inventory cards to a grid for picking cards to trade. Each cell is highlighted
 * when its card's `inventoryId` already appears in `tradeItems`, and shows a market circle when
 * the card is on sale. A non-null `checkedSet` means selection mode. In that mode, cards that are
 * neither on sale nor favorite show a checkbox, and only those cards can ever enter the set.
 * `startSelectionMode` must run before `setChecked`, `clearSelection` or `addToSelection`, because
 * these dereference the set.
 */
package com.solvenix.dogefut21.trading;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.GridHelper;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.InventoryCard;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InventoryCardSelectionAdapter extends BaseAdapter {

    private List<InventoryCard> items;
    /**
     * Cards already in the trade; the caller's list is kept, not copied, so later changes to it
     * show on the next redraw.
     */
    private List<InventoryCard> tradeItems;
    private Activity activity;
    private LayoutInflater inflater;
    private GridView gridView;
    /**
     * Null outside selection mode; `refreshSelected` uses that to hide every checkbox.
     */
    private Set<InventoryCard> checkedSet;

    private boolean showPrice;

    public InventoryCardSelectionAdapter(GridView gridView, List<InventoryCard> tradeItems,
                                         List<InventoryCard> items,
                                         Activity activity, LayoutInflater inflater, boolean showPrice) {
        this.gridView = gridView;
        this.items = items;
        this.activity = activity;
        this.inflater = inflater;
        this.tradeItems = tradeItems;
        this.showPrice = showPrice;
        this.checkedSet = null;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewGroup dataView;

        // Recycled cells keep the last card's state. That is why the background, circle and
        // checkbox are all set on every bind, both for new and reused views.
        if (convertView == null) {
            dataView = (ViewGroup) inflater.inflate(R.layout.cell_sb_card_selection, parent, false);
        } else {
            dataView = (ViewGroup) convertView;
        }

        GridHelper.setSBCardRatioForView(dataView, gridView);

        InventoryCard dataObject1 = items.get(position);

        setSelectionBackground(dataView, dataObject1);

        // The cast requires the hosting activity to be a `MainActivity`.
        MainActivity mainActivity = (MainActivity)activity;

        CardService cardService = mainActivity.getAppManager().getCardService();
        CardUtils.initSBCardViewForMyCards(activity, cardService,
                dataObject1, dataView);

        ImageView circle = dataView.findViewById(R.id.circle);
        if(circle != null) {
            if(dataObject1.onSale) {
                circle.setVisibility(View.VISIBLE);
                circle.setImageResource(R.drawable.market_circle);
            } else {
                circle.setVisibility(View.GONE);
            }
        }

        refreshSelected(dataView, dataObject1);

        return dataView;
    }

    /**
     * Scans the whole `tradeItems` list for each cell, comparing with `inventoryId ==`; matched
     * cells get the accent color and all others are set transparent.
     */
    public void setSelectionBackground(ViewGroup dataView, InventoryCard dataObject1) {
        boolean selected = false;

        for(InventoryCard inventoryCard : tradeItems) {
            if(inventoryCard.inventoryId == dataObject1.inventoryId) {
                selected = true;
                break;
            }
        }

        if (selected) {
            dataView.setBackgroundColor(activity.getResources().getColor(R.color.ColorAccent));
        } else {
            dataView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * The checkbox is shown only in selection mode and only for eligible cards. Its state comes
     * from set membership, which uses `InventoryCard` equality.
     */
    public void refreshSelected(ViewGroup dataView, InventoryCard dataObject1) {
        ImageView checkbox = dataView.findViewById(R.id.checkbox);
        if(checkedSet != null && canBeAdded(dataObject1)) {
            checkbox.setVisibility(View.VISIBLE);

            if (checkedSet.contains(dataObject1)) {
                checkbox.setImageResource(R.drawable.checkbox_on);
            } else {
                checkbox.setImageResource(R.drawable.checkbox_off);
            }
        } else {
            checkbox.setVisibility(View.GONE);
        }
    }

    public boolean isInSelectionMode() {
        return checkedSet != null;
    }

    /**
     * Toggles one card. Removal is always allowed; adding is skipped for cards on sale or marked
     * favorite. Only this cell's view is refreshed.
     */
    public void setChecked(View dataView, InventoryCard dataObject) {
        if (checkedSet.contains(dataObject)) {
            checkedSet.remove(dataObject);
        } else {
            if(canBeAdded(dataObject)) {
                checkedSet.add(dataObject);
            }
        }
        refreshSelected((ViewGroup) dataView, dataObject);
    }

    /**
     * Returns the live set, or null outside selection mode.
     */
    public Set<InventoryCard> getCheckedSet() {
        return checkedSet;
    }

    public void clearSelection() {
        checkedSet.clear();
    }

    /**
     * Adds only eligible cards. Duplicates are absorbed by the set, and no views are redrawn here.
     */
    public void addToSelection(List<InventoryCard> items) {
        for(InventoryCard inventoryCard: items) {
            if(canBeAdded(inventoryCard)) {
                checkedSet.add(inventoryCard);
            }
        }
    }

    /**
     * Leaves selection mode without calling `notifyDataSetChanged`, so visible checkboxes stay
     * until the cells are rebound.
     */
    public void disableSelectionMode() {
        checkedSet = null;
    }

    /**
     * Replaces any earlier selection with a new set, seeded with this card if it is eligible. It
     * then notifies the grid so every cell redraws with its checkbox.
     */
    public void startSelectionMode(InventoryCard dataObject1) {
        checkedSet = new HashSet<>();
        if(canBeAdded(dataObject1)) {
            checkedSet.add(dataObject1);
        }

        notifyDataSetChanged();
    }

    /**
     * Eligible means the card is neither on sale nor a favorite.
     */
    private boolean canBeAdded(InventoryCard inventoryCard) {
        return !inventoryCard.onSale && !inventoryCard.favorite;
    }
}
