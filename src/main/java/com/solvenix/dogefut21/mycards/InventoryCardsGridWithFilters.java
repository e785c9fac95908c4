/*
 * Adds three toggle icons to the card grid: favourites, only not owned, and duplicates. Their
 * flags live in itemFiltersInfo, and each icon image follows its flag. A toggle tap runs
 * onBeforeFilterClicked, flips the flag and icon, closes any open choice grid through the
 * animator, then refreshes the results. initFilters reapplies the saved favourites and duplicates
 * flags to their icons. createFilters attaches the tap listeners, so taps do nothing until it has
 * run.
 */
package com.solvenix.dogefut21.mycards;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvenix.dogefut21.R;

public class InventoryCardsGridWithFilters extends CardsGridWithFilters {
    private boolean showPriceMode=false;
    private ImageView notOwnedFilterView;
    private ImageView duplicatesFilterView;
    private ImageView favouritesFilterView;

    public InventoryCardsGridWithFilters(Activity activity, ViewGroup layout, GridWithFiltersModel gridWithFiltersModel) {
        super(activity, layout, gridWithFiltersModel);

        notOwnedFilterView = layout.findViewById(R.id.only_not_owned_filter);
        duplicatesFilterView = layout.findViewById(R.id.duplicate_filter);
        favouritesFilterView = layout.findViewById(R.id.favourite_star);
    }

    @Override
    public void initFilters() {
        super.initFilters();
        // Only a saved true value needs work here, since it switches the icon to its on image.
        if (itemFiltersInfo.getFavorites()) {
            setFavoritiesFilter(true);
        }
        if (itemFiltersInfo.getDuplicates()) {
            setDuplicatesFilter(true);
        }
    }

    @Override
    public GridFilterAnimator createFilters() {
        super.createFilters();

        favouritesFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBeforeFilterClicked();
                // The new value is the inverse of the stored flag, so each tap switches between on
                // and off.
                boolean newVal = !itemFiltersInfo.getFavorites();
                setFavoritiesFilter(newVal);

                // Closes the choice grid before the refresh; hideFiltersGrid does nothing when the
                // grid is already closed.
                gridFilterAnimator.hideFiltersGrid();

                refreshGrid();
            }
        });

        notOwnedFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBeforeFilterClicked();
                boolean newVal = !itemFiltersInfo.isOnlyNotOwned();
                setOnlyNotOwnedFilter(newVal);

                gridFilterAnimator.hideFiltersGrid();

                refreshGrid();
            }
        });

        duplicatesFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBeforeFilterClicked();
                boolean newVal = !itemFiltersInfo.getDuplicates();
                setDuplicatesFilter(newVal);

                gridFilterAnimator.hideFiltersGrid();

                refreshGrid();
            }
        });

        return gridFilterAnimator;
    }



    /**
     * Each setter writes the flag first and then updates the matching icon, keeping them in step.
     */
    private void setOnlyNotOwnedFilter(boolean newVal) {
        itemFiltersInfo.setOnlyNotOwned(newVal);
        setOnlyNotOwnedImage(notOwnedFilterView, newVal);
    }

    private void setFavoritiesFilter(boolean newVal) {
        itemFiltersInfo.setFavorites(newVal);
        setFavoriteStarImage(favouritesFilterView, newVal);
    }

    private void setDuplicatesFilter(boolean newVal) {
        itemFiltersInfo.setDuplicates(newVal);
        setDupsFilterImage(duplicatesFilterView, newVal);
    }

    /**
     * Shows the checkbox_on or checkbox_off image depending on the flag.
     */
    private void setOnlyNotOwnedImage(ImageView imgView, boolean notOwnedChecked) {
        if(notOwnedChecked)
            imgView.setImageResource(R.drawable.checkbox_on);
        else
            imgView.setImageResource(R.drawable.checkbox_off);
    }

    private void setFavoriteStarImage(ImageView imgView, boolean favoritiesChecked) {
        if(favoritiesChecked)
            imgView.setImageResource(R.drawable.star_favourite);
        else
            imgView.setImageResource(R.drawable.star_nonfavourite);
    }

    private void setDupsFilterImage(ImageView imgView, boolean duplicatesChecked) {
        if(duplicatesChecked)
            imgView.setImageResource(R.drawable.duplicates_on);
        else
            imgView.setImageResource(R.drawable.duplicates_off);
    }

    /**
     * Returns showPriceMode, which starts as false.
     */
    public boolean getShowPriceMode() {
        return showPriceMode;
    }

    /**
     * GONE also removes the icon's space from the layout, but its tap listener stays attached.
     */
    public void hideFavouritesIcon() {
        favouritesFilterView.setVisibility(View.GONE);
    }
}
