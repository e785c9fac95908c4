/*
 * Feeds a grid of owned packs from a list the caller supplies, one InventoryPack per cell. getView
 * reuses or inflates a cell, replaces its pack drawing, writes the owned count and shows or hides
 * the price depending on the showPrice flag fixed at construction. The list is read in place, so
 * later changes to it appear only after the grid is told to redraw.
 */
package com.solvenix.dogefut21.inventory;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

/**
 * Grid of owned packs with the number owned of each; showPrice adds the pack's price.
 */
public class MyPacksAdapter extends BaseAdapter {

    private final Context context;
    private final List<InventoryPack> inventoryPacks;
    private final Activity activity;
    private final LayoutInflater inflater;
    private final boolean showPrice;

    public MyPacksAdapter(Context context, List<InventoryPack> inventoryPacks, Activity activity, LayoutInflater inflater, boolean showPrice) {
        this.context = context;
        this.inventoryPacks = inventoryPacks;
        this.activity = activity;
        this.inflater = inflater;
        this.showPrice = showPrice;
    }

    @Override
    public int getCount() {
        return inventoryPacks.size();
    }

    @Override
    public Object getItem(int position) {
        return inventoryPacks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the stored pack id, not the position.
        return inventoryPacks.get(position).myCaseId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup group;
        // A recycled cell still holds the previous pack's views, and the next steps overwrite all
        // of them.
        if (convertView == null) {
            group = (ViewGroup) inflater.inflate(R.layout.cell_my_pack, parent, false);
        } else {
            group = (ViewGroup) convertView;
        }
        InventoryPack inventoryPack = inventoryPacks.get(position);

        ViewGroup packHolder = group.findViewById(R.id.pack_holder);
        // Without this, each rebind of a recycled cell would stack another pack view on top of the
        // old one.
        packHolder.removeAllViews();
        CardUtils.createAndAddPackView(activity, inventoryPack.inventoryCase, packHolder);

        TextView count = group.findViewById(R.id.pack_count);
        // The count goes through a string resource with a format argument, so the wording comes
        // from resources.
        count.setText(context.getString(R.string.my_pack_count, inventoryPack.count));

        TextView price = group.findViewById(R.id.pack_price);
        // Visibility is set on both branches because a recycled cell may come from a grid that
        // used the other setting.
        if (showPrice) {
            price.setVisibility(View.VISIBLE);
            price.setText(ActivityUtils.formatCurrency(inventoryPack.inventoryCase.getPrice()));
        } else {
            price.setVisibility(View.GONE);
        }
        return group;
    }
}
