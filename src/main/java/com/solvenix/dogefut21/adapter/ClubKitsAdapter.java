/*
 * Feeds a GridView with one cell per inventory item, each expected to hold a club kit. A cell is
 * inflated from sb_card_clubkit or reused, and sized to the card ratio of the grid. CardUtils then
 * fills it from the item's clubKit with the league data access object passed in, and the cell is
 * faded when the item is on sale. Ids are inventory item ids.
 */
package com.solvenix.dogefut21.adapter;

import android.app.Activity;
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
 * Grid of owned club kits. A kit on sale is dimmed.
 */
public class ClubKitsAdapter extends BaseAdapter {

    private final List<InventoryItem> inventoryItems;
    private final Activity activity;
    private final GridView gridView;
    private final LeagueDao leagueDao;

    public ClubKitsAdapter(List<InventoryItem> inventoryItems, Activity activity, GridView gridView, LeagueDao leagueDao) {
        this.inventoryItems = inventoryItems;
        this.activity = activity;
        this.gridView = gridView;
        this.leagueDao = leagueDao;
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
        return inventoryItems.get(position).inventoryItemId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup group;
        if (convertView == null) {
            group = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.sb_card_clubkit, parent, false);
        } else {
            group = (ViewGroup) convertView;
        }
        GridHelper.setSBCardRatioForView(group, gridView);

        InventoryItem inventoryItem = inventoryItems.get(position);
        CardUtils.initSBClubKitView(activity, inventoryItem.clubKit, group, leagueDao, false);
        // Alpha is set in both cases, because a reused cell that showed an on-sale kit would
        // otherwise stay at half opacity.
        group.setAlpha(inventoryItem.onSale ? 0.5f : 1.0f);
        return group;
    }
}
