/*
 * A league filter that shows a league's image when it has a png and text otherwise, both on its
 * button and in the LEAGUES choice grid. The images come from the ActivityUtils it is given.
 */
package com.solvenix.dogefut21.mycards;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.gamemodel.League;
import com.solvenix.dogefut21.utils.ActivityUtils;

public class GridFilterLeague extends GridFilter<League>  {
    private ActivityUtils activityUtils;

    public GridFilterLeague(ViewGroup layout, ActivityUtils activityUtils) {
        this.activityUtils = activityUtils;
        filterTextView = layout.findViewById(R.id.allcards_league_text_view);
        filterImageView = layout.findViewById(R.id.league_filter_image);
        filterView = layout.findViewById(R.id.allcards_league_layout);
    }

    @Override
    public FilterGridState getFilterGridType() {
        return FilterGridState.LEAGUES;
    }

    @Override
    public void clearFilter() {
        super.clearFilter();
        filterTextView.setText(R.string.league_filter_name);
        filterImageView.setImageDrawable(null);
    }

    @Override
    public void setFilterValue(League value) {
        // A league with a png shows only its image; any other league shows its name with the image
        // cleared.
        super.setFilterValue(value);
        if (value.png) {
            filterTextView.setText("");
            filterImageView.setImageDrawable(activityUtils.getPngLeague(value.id));
        } else {
            filterTextView.setText(value.name);
            filterImageView.setImageDrawable(null);
        }
        filterState = FilterState.CHOSEN;
    }

    @Override
    public void setImageAndText(ProgressItem<League> progressItem, ImageView imageView, TextView itemTextView, TextView progressTextView) {
        League league = progressItem.value;

        Drawable leagueImage = league.png ? activityUtils.getPngLeague(league.id) : null;

        itemTextView.setText("");

        if (leagueImage==null) {
            imageView.setImageDrawable(activityUtils.getGenericPngBadge());
            progressTextView.setText(league.code);
        } else {
            imageView.setImageDrawable(leagueImage);
            progressTextView.setText(league.name);
        }
    }

    @Override
    protected boolean isWithWheel() {
        return false;
    }
}
