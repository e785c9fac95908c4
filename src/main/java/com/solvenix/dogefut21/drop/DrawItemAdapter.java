/*
 * Feeds a GridView one cell per reward item of a case. Each cell is a recycled or newly inflated
 * group sized to the grid's card ratio, cleared, and then filled by the item itself.
 */
package com.solvenix.dogefut21.drop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.GridHelper;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;

import java.util.List;

/**
 * Grid of the items a case can drop.
 */
public class DrawItemAdapter extends BaseAdapter {

    private final Activity activity;
    private final GridView gridView;
    private final List<RewardItem> rewardItems;
    private final LayoutInflater inflater;

    public DrawItemAdapter(Activity activity, GridView gridView, List<RewardItem> rewardItems, LayoutInflater inflater) {
        this.activity = activity;
        this.gridView = gridView;
        this.rewardItems = rewardItems;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        return rewardItems.size();
    }

    @Override
    public Object getItem(int position) {
        return rewardItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they stay stable only while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup group;
        if (convertView == null) {
            // Inflated with the parent for its layout params but not attached; the grid adds the
            // returned view.
            group = (ViewGroup) inflater.inflate(R.layout.cell_drop_item, parent, false);
        } else {
            group = (ViewGroup) convertView;
        }
        GridHelper.setSBCardRatioForView(group, gridView);
        // A recycled cell still holds the previous item's views, so it is emptied first; without
        // this the rewards would stack in one cell.
        group.removeAllViews();
        rewardItems.get(position).fillReward((MainActivity) activity, group, false);
        return group;
    }
}
