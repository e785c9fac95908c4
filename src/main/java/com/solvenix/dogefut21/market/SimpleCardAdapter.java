/*
 * Adapts a list of cards to a grid, one card drawing per cell. Each getView takes a recycled or
 * new sb_card view, sizes it to the grid passed in at construction and lets CardUtils fill it from
 * the card and the CardService. The card list is read in place and never copied.
 */
package com.solvenix.dogefut21.market;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.GridHelper;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.gamemodel.Card;

import java.util.List;

/**
 * Grid adapter that draws each card of the market list as a squad-builder card.
 */
public class SimpleCardAdapter extends BaseAdapter {

    private final List<Card> cards;
    private final Activity activity;
    private final LayoutInflater inflater;
    private final CardService cardService;
    private final GridView gridView;

    public SimpleCardAdapter(List<Card> cards, Activity activity, CardService cardService, GridView gridView) {
        this.cards = cards;
        this.activity = activity;
        // Cells are inflated with the activity's inflater, so they get the activity's theme.
        this.inflater = activity.getLayoutInflater();
        this.cardService = cardService;
        this.gridView = gridView;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Card getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the card's own id, not its position.
        return cards.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup view;
        if (convertView == null) {
            view = (ViewGroup) inflater.inflate(R.layout.sb_card, parent, false);
        } else {
            view = (ViewGroup) convertView;
        }

        // Sizing runs on every bind, recycled or new, so each cell takes the ratio the helper
        // works out from the grid.
        GridHelper.setSBCardRatioForView(view, gridView);
        CardUtils.initSBCardViews(activity, cardService, cards.get(position), view);

        return view;
    }
}
