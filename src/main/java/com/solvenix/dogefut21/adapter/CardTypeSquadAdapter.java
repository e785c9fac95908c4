/*
 * Supplies a GridView with one cell per card type in the given list, in list order. Each cell is a
 * reused or newly inflated cell_card_type layout, sized to the card ratio of the grid. It shows
 * the type's image and, when the adapter was built with crossed set, a cross over every cell.
 */
package com.solvenix.dogefut21.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.GridHelper;
import com.solvenix.dogefut21.gamemodel.CardType;

import java.util.List;

/**
 * Grid of the card types a challenge names. With crossed set the types are the ones not allowed,
 * and each shows a cross.
 */
public class CardTypeSquadAdapter extends BaseAdapter {

    private final List<CardType> cardTypes;
    private final Activity activity;
    private final GridView gridView;
    private final boolean crossed;

    public CardTypeSquadAdapter(List<CardType> cardTypes, Activity activity, GridView gridView, boolean crossed) {
        this.cardTypes = cardTypes;
        this.activity = activity;
        this.gridView = gridView;
        this.crossed = crossed;
    }

    @Override
    public int getCount() {
        return cardTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return cardTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the list order rather than the card type.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup group;
        if (convertView == null) {
            group = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.cell_card_type, parent, false);
        } else {
            group = (ViewGroup) convertView;
        }
        // Sizing runs on every bind, reused cells included, so each cell follows the grid's
        // current width.
        GridHelper.setSBCardRatioForView(group, gridView);

        CardType.setSBCardImage((ImageView) group.findViewById(R.id.card_type_image), cardTypes.get(position));
        // Visibility is set on every bind, both ways, because a reused cell keeps whatever state
        // it had before.
        group.findViewById(R.id.card_type_cross).setVisibility(crossed ? View.VISIBLE : View.GONE);
        return group;
    }
}
