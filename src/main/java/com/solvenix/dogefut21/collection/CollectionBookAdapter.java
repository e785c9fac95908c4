/*
 * Adapter for the book grid. It inflates or reuses a cell, sizes its holder to the card ratio for
 * the grid, and draws a card or a club view depending on the entry. Entries with no copies are
 * drawn at half opacity, and a count bubble appears only for two or more copies.
 */
package com.solvenix.dogefut21.collection;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.GridHelper;
import com.solvenix.dogefut21.cards.CardInfo;
import com.solvenix.dogefut21.cards.CardService;

import java.util.List;

/**
 * Grid of a cards or badges book. Missing entries are dimmed; the count shows from two copies on.
 */
public class CollectionBookAdapter extends BaseAdapter {

    /**
     * The entries already filtered by CollectionBookFragment; the adapter shows them in the given
     * order.
     */
    private final List<CollectionBookFragment.BookItem> bookItems;
    private final Activity activity;
    private final CardService cardService;
    /**
     * Needed so each cell can be sized to the card ratio for this grid.
     */
    private final GridView gridView;

    public CollectionBookAdapter(List<CollectionBookFragment.BookItem> bookItems, Activity activity, CardService cardService, GridView gridView) {
        this.bookItems = bookItems;
        this.activity = activity;
        this.cardService = cardService;
        this.gridView = gridView;
    }

    @Override
    public int getCount() {
        return bookItems.size();
    }

    @Override
    public Object getItem(int position) {
        return bookItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions, so they identify rows only within this list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup group;
        // A recycled cell still holds the previous entry's card view; removeAllViews below clears
        // it before the new one is added.
        if (convertView == null) {
            group = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.cell_collection_book, parent, false);
        } else {
            group = (ViewGroup) convertView;
        }
        ViewGroup holder = group.findViewById(R.id.card_holder);
        // The ratio is set on every bind, so reused cells are sized for the current grid as well.
        GridHelper.setSBCardRatioForView(holder, gridView);
        holder.removeAllViews();

        CollectionBookFragment.BookItem bookItem = bookItems.get(position);
        CardInfo cardInfo = bookItem.cardInfo;
        if (cardInfo.isCard()) {
            CardUtils.createAndAddSBCardView(activity, cardService, cardInfo.card, holder, false, false);
        } else {
            CardUtils.createAndAddSBClubView(activity, holder, cardInfo.club, false);
        }

        TextView textView = group.findViewById(R.id.count);
        View circle = group.findViewById(R.id.count_circle);
        // Both alpha and count visibility are set on every bind, so a recycled cell never keeps
        // the previous entry's state. For example, count 0 draws dim with no bubble, 1 full with
        // no bubble, and 3 full with "3".
        group.setAlpha(bookItem.count == 0 ? 0.5f : 1.0f);
        if (bookItem.count > 1) {
            textView.setVisibility(View.VISIBLE);
            circle.setVisibility(View.VISIBLE);
            textView.setText(String.valueOf(bookItem.count));
        } else {
            textView.setVisibility(View.GONE);
            circle.setVisibility(View.GONE);
        }
        return group;
    }
}
