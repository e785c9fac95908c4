/*
 * A sort selector whose single icon view is both the tap target and the state indicator, with no
 * text label. The chosen GridSortType is held in model, and its taps open the SORT choice grid.
 */
package com.solvenix.dogefut21.mycards;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;

public class GridFilterSort extends GridFilter<GridSortType>  {

    public GridFilterSort(ViewGroup layout) {
        // There is no label, so clearFilter and setFilterValue change only the model and the icon.
        filterTextView = null;
        filterImageView = layout.findViewById(R.id.sort_filter);
        filterView = layout.findViewById(R.id.sort_filter);
    }

    @Override
    public FilterGridState getFilterGridType() {
        return FilterGridState.SORT;
    }

    @Override
    public void clearFilter() {
        // Does not call super.clearFilter; it sets the model value to null directly and switches
        // to the off icon.
        model.setValue(null);
        filterImageView.setImageResource(R.drawable.sort_off_small);
    }

    @Override
    public void setFilterValue(GridSortType value) {
        model.setValue(value);
        filterImageView.setImageResource(R.drawable.sort_on_small);
        filterState = FilterState.CHOSEN;
    }

    @Override
    public String getCountText(Activity activity, ProgressItem<GridSortType> progressItem) {
        return activity.getString(progressItem.value.getDescResId());
    }

    @Override
    public void setImageAndText(ProgressItem<GridSortType> progressItem, ImageView imageView, TextView itemTextView, TextView progressTextView) {
        // Each cell shows the short label string of its sort type.
        itemTextView.setText(progressItem.value.getResId());
        imageView.setImageDrawable(null);
    }

    @Override
    protected boolean isWithWheel() {
        return true;
    }
}
