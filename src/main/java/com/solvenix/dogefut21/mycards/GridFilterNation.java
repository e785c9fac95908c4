/*
 * A nation filter that always represents a nation by its flag, both on its button and in the
 * NATIONS choice grid. Flags and names are looked up through the given ActivityUtils by nation id
 * and by name.
 */
package com.solvenix.dogefut21.mycards;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.gamemodel.Nation;
import com.solvenix.dogefut21.utils.ActivityUtils;

public class GridFilterNation extends GridFilter<Nation>  {
    private ActivityUtils activityUtils;

    public GridFilterNation(ViewGroup layout, ActivityUtils activityUtils) {
        this.activityUtils = activityUtils;
        filterTextView = layout.findViewById(R.id.allcards_nation_text_view);
        filterImageView = layout.findViewById(R.id.nation_filter_image);
        filterView = layout.findViewById(R.id.allcards_nation_layout);
    }

    @Override
    public FilterGridState getFilterGridType() {
        return FilterGridState.NATIONS;
    }

    @Override
    public void clearFilter() {
        super.clearFilter();
        filterTextView.setText(R.string.country_filter_name);
        filterImageView.setImageDrawable(null);
    }

    @Override
    public void setFilterValue(Nation value) {
        // Unlike the club and league filters, there is no text fallback: the label is emptied and
        // the flag found by nation id is shown.
        super.setFilterValue(value);
        filterTextView.setText("");
        filterImageView.setImageDrawable(activityUtils.getPngFlagNationId(value.getId()));
        filterState = FilterState.CHOSEN;
    }

    @Override
    public void setImageAndText(ProgressItem<Nation> progressItem, ImageView imageView, TextView itemTextView, TextView progressTextView) {
        Nation nation = progressItem.value;
        imageView.setImageDrawable(activityUtils.getPngFlagNationId(nation.getId()));
        progressTextView.setText(activityUtils.getStringResourceByName(nation.name));
    }

    @Override
    protected boolean isWithWheel() {
        return false;
    }
}
