/*
 * A card-type filter bound to the label, image and tappable layout in the given layout; it opens
 * the CARDS choice grid and shows either a placeholder label or the chosen type's image.
 */
package com.solvenix.dogefut21.mycards;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.gamemodel.CardType;

public class GridFilterCardType extends GridFilter<CardType>  {

    public GridFilterCardType(ViewGroup layout) {
        filterTextView = layout.findViewById(R.id.allcards_card_text_view);
        filterImageView = layout.findViewById(R.id.card_type_filter_image);
        filterView = layout.findViewById(R.id.allcards_card_layout);
    }

    @Override
    public FilterGridState getFilterGridType() {
        return FilterGridState.CARDS;
    }

    @Override
    public void clearFilter() {
        super.clearFilter();
        filterTextView.setText(R.string.card_type);
        filterImageView.setImageDrawable(null);
    }

    @Override
    public void setFilterValue(CardType value) {
        // The label is emptied so that only the card image marks the choice.
        super.setFilterValue(value);
        filterTextView.setText("");
        CardType.setCardImage(filterImageView, value);
        filterState = FilterState.CHOSEN;
    }

    @Override
    public void setImageAndText(ProgressItem<CardType> progressItem, ImageView imageView, TextView itemTextView, TextView progressTextView) {
        CardType cardType = progressItem.value;
        CardType.setSBCardImage(imageView, cardType);
        itemTextView.setText("");
        progressTextView.setText(cardType.getName());
    }

    @Override
    protected boolean isWithWheel() {
        return false;
    }
}
