/*
 * A club filter whose button and choice cells show a club badge when the club has a png, and
 * otherwise text. The button's badges come from the ActivityUtils passed in, and taps open the
 * CLUBS choice grid.
 */
package com.solvenix.dogefut21.mycards;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.utils.ActivityUtils;

public class GridFilterClub extends GridFilter<Club>  {
    private ActivityUtils activityUtils;

    public GridFilterClub(ViewGroup layout, ActivityUtils activityUtils) {
        this.activityUtils = activityUtils;
        filterTextView = layout.findViewById(R.id.club_text_view);
        filterImageView = layout.findViewById(R.id.club_filter_image);
        filterView = layout.findViewById(R.id.club_layout);
    }

    @Override
    public FilterGridState getFilterGridType() {
        return FilterGridState.CLUBS;
    }

    @Override
    public void clearFilter() {
        super.clearFilter();
        filterTextView.setText(R.string.club_filter_name);
        filterImageView.setImageDrawable(null);
    }

    @Override
    public void setFilterValue(Club value) {
        // A club with a png shows only its badge; any other club shows its code as text with the
        // image cleared.
        super.setFilterValue(value);
        if (value.png) {
            filterTextView.setText("");
            filterImageView.setImageDrawable(activityUtils.getPngBadge(value.id));
        } else {
            filterTextView.setText(value.code);
            filterImageView.setImageDrawable(null);
        }
        filterState = FilterState.CHOSEN;
    }

    @Override
    public void setImageAndText(ProgressItem<Club> progressItem, ImageView imageView, TextView itemTextView, TextView progressTextView) {
        Club club = progressItem.value;
        Drawable clubImage = club.png ? activityUtils.getPngBadge(club.id) : null;

        if (clubImage==null) clubImage =  activityUtils.getGenericPngBadge();

        imageView.setImageDrawable(clubImage);
        itemTextView.setText("");
        progressTextView.setText(club.shortName);

    }

    @Override
    protected boolean isWithWheel() {
        return false;
    }
}
