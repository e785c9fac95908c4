/*
 * A position filter that uses text only. Its button shows one localized position or several joined
 * by slashes, and its taps open the POSITIONS choice grid. Note that the constructor takes
 * ActivityUtils before the layout, the reverse of the other filters.
 */
package com.solvenix.dogefut21.mycards;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public class GridFilterPosition extends GridFilter<String>  {
    private ActivityUtils activityUtils;

    public GridFilterPosition(ActivityUtils activityUtils, ViewGroup layout) {
        this.activityUtils = activityUtils;
        filterTextView = layout.findViewById(R.id.allcards_position_text_view);
        filterView = layout.findViewById(R.id.allcards_position_layout);
    }

    @Override
    public FilterGridState getFilterGridType() {
        return FilterGridState.POSITIONS;
    }

    @Override
    public void clearFilter() {
        super.clearFilter();
        filterTextView.setText(R.string.position);
    }

    @Override
    public void setFilterValue(String value) {
        super.setFilterValue(value);
        // The raw position value is turned into display text through getLocatedPosition.
        filterTextView.setText(activityUtils.getLocatedPosition(value));
        filterState = FilterState.CHOSEN;
    }

    /**
     * An overload for a List, not an override: it stores the whole list through setFilterValues
     * and builds the label. For values a and b the label is getLocatedPosition(a) + "/" +
     * getLocatedPosition(b). An empty list gives an empty label but is still marked CHOSEN.
     */
    public void setFilterValue(List<String> values) {
        super.setFilterValues(values);
        boolean first = true;
        StringBuilder stringBuilder = new StringBuilder();
        for (String val : values) {
            // The first flag skips the separator before the first entry, so slashes appear only
            // between entries.
            if (first) {
                first = false;
            } else {
                stringBuilder.append("/");
            }
            stringBuilder.append(activityUtils.getLocatedPosition(val));
        }

        filterTextView.setText(stringBuilder.toString());
        filterState = FilterState.CHOSEN;
    }



    @Override
    public void setImageAndText(ProgressItem<String> progressItem, ImageView imageView, TextView itemTextView, TextView progressTextView) {
        // Each cell shows its localized position as text and has its image cleared.
        String position = progressItem.value;
        itemTextView.setText(activityUtils.getLocatedPosition(position));
        imageView.setImageDrawable(null);
    }

    @Override
    protected boolean isWithWheel() {
        return true;
    }
}
