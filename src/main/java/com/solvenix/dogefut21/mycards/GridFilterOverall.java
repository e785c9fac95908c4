/*
 * An overall-rating filter that uses text only, with no image view bound, and opens the OVERALLS
 * choice grid.
 */
package com.solvenix.dogefut21.mycards;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;

public class GridFilterOverall extends GridFilter<Integer>  {

    public GridFilterOverall(ViewGroup layout) {
        filterTextView = layout.findViewById(R.id.allcards_overall_text_view);
        filterView = layout.findViewById(R.id.allcards_overall_layout);
    }

    @Override
    public FilterGridState getFilterGridType() {
        return FilterGridState.OVERALLS;
    }

    @Override
    public void clearFilter() {
        super.clearFilter();
        filterTextView.setText(R.string.overall);
    }

    @Override
    public void setFilterValue(Integer value) {
        super.setFilterValue(value);
        // The chosen number becomes the button label; for example, 85 shows as "85".
        filterTextView.setText(String.valueOf(value));
        filterState = FilterState.CHOSEN;
    }

    @Override
    public void setImageAndText(ProgressItem<Integer> progressItem, ImageView imageView, TextView itemTextView, TextView progressTextView) {
        // Each choice cell shows its rating as plain text in the item text view.
        itemTextView.setText(String.valueOf(progressItem.value.intValue()));
    }

    @Override
    protected boolean isWithWheel() {
        return true;
    }
}
