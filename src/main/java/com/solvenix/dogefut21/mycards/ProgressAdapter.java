/*
 * Fills a GridView with one cell per ProgressItem. The current GridFilter decides the cell layout
 * and the count text, and it sets the image and names. Cells are resized so their height tracks
 * the grid's column width. setGridFilter swaps the filter, and later getView calls use the new
 * one.
 */
package com.solvenix.dogefut21.mycards;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvenix.dogefut21.R;

import java.util.List;

public class ProgressAdapter extends BaseAdapter {

    private final List<ProgressItem> items;
    private final GridView gridView;
    private GridFilter gridFilter;
    private Activity activity;

    public ProgressAdapter(Activity activity, List<ProgressItem> items, GridView gridView, GridFilter gridFilter) {
        this.items = items;
        this.gridView = gridView;
        this.gridFilter = gridFilter;
        this.activity = activity;
    }

    public void setGridFilter(GridFilter gridFilter) {
        this.gridFilter = gridFilter;
    }

    public GridFilter getGridFilter() {
        return gridFilter;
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
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout is chosen only when a new cell is inflated; a recycled convertView is reused
        // as it is.
        if (convertView == null) {
            if (gridFilter.isWithWheel()) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.cell_collection_filters, parent, false);
            } else {
                convertView = LayoutInflater.from(activity).inflate(R.layout.cell_collection_filters_no_wheel, parent, false);
            }
        }

        // Height is a fixed multiple of the column width. For example, a 240px column gives 370px
        // with the wheel and 288px without.
        double height = gridFilter.isWithWheel() ? 370f / 240f : 288f / 240f;
        convertView.getLayoutParams().height = (int) (gridView.getColumnWidth() * height);

        ProgressItem progressItem = items.get(position);

        ImageView backgroundImage = (ImageView) convertView.findViewById(R.id.backgroundImage);
        TextView optionalName = (TextView) convertView.findViewById(R.id.optionalName);

        TextView countText = (TextView) convertView.findViewById(R.id.count);

        String countTextValue = gridFilter.getCountText(activity, progressItem);
        countText.setText(countTextValue);

        ProgressBar progressRing = (ProgressBar) convertView.findViewById(R.id.progressRing);
        // Set only when the inflated layout has a ring. The value is the item's progress, which
        // ProgressItemsCreator computes in thousandths.
        if (progressRing != null) {
            progressRing.setProgress(progressItem.progress);
        }

        TextView nameText = (TextView) convertView.findViewById(R.id.name);
        gridFilter.setImageAndText(progressItem, backgroundImage, optionalName, nameText);

        return convertView;
    }
}
