/*
 * Shows owned club badges in a grid, one cell per inventory item, using the item's club. Cells
 * come from sb_badge_opened, are sized to the grid's card ratio and are filled by CardUtils. The
 * layout's new sign is always hidden here, and items on sale are drawn at half opacity. The
 * inflater and the grid are supplied by the caller.
 */
package com.solvenix.dogefut21.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.GridHelper;
import com.solvenix.dogefut21.cards.InventoryItem;
import com.solvenix.dogefut21.gamemodel.LeagueDao;

import java.util.List;

/**
 * Grid of owned club badges. A badge on sale is dimmed.
 */
public class MyClubsAdapter extends BaseAdapter {

    private final List<InventoryItem> inventoryItems;
    private final Activity activity;
    private final LayoutInflater inflater;
    private final LeagueDao leagueDao;
    private final GridView gridView;

    public MyClubsAdapter(List<InventoryItem> inventoryItems, Activity activity, LayoutInflater inflater, LeagueDao leagueDao, GridView gridView) {
        this.inventoryItems = inventoryItems;
        this.activity = activity;
        this.inflater = inflater;
        this.leagueDao = leagueDao;
        this.gridView = gridView;
    }

    @Override
    public int getCount() {
        return inventoryItems.size();
    }

    @Override
    public Object getItem(int position) {
        return inventoryItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are inventory item ids, so they identify the owned badge rather than its position.
        return inventoryItems.get(position).inventoryItemId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup group;
        if (convertView == null) {
            group = (ViewGroup) inflater.inflate(R.layout.sb_badge_opened, parent, false);
        } else {
            group = (ViewGroup) convertView;
        }
        GridHelper.setSBCardRatioForView(group, gridView);

        InventoryItem inventoryItem = inventoryItems.get(position);
        CardUtils.initSBCardClubView(activity, group, inventoryItem.club);
        // The badge layout carries a new sign that this grid never shows; hiding it on each bind
        // also covers reused cells.
        group.findViewById(R.id.newSign).setVisibility(View.GONE);
        // Both values are written, so a reused cell never keeps the dimming of a previous on-sale
        // badge.
        group.setAlpha(inventoryItem.onSale ? 0.5f : 1.0f);
        return group;
    }
}
