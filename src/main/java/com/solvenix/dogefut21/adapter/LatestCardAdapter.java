/*
 * Lists cards in a grid, each cell holding a freshly built card view plus a line naming where the
 * card comes from. Ownership is taken from CardService once, in the constructor. Each card whose
 * id is not in that set is passed to CardUtils with the new-sign flag on. The two id sets given to
 * the constructor decide the source line, and a card in neither gets an empty line.
 */
package com.solvenix.dogefut21.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.GridHelper;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.gamemodel.Card;

import java.util.List;
import java.util.Set;

/**
 * Grid of the latest cards. A card the player lacks shows the new sign, and a card won through an
 * SBC or a season objective says so under it.
 */
public class LatestCardAdapter extends BaseAdapter {

    private final List<Card> cards;
    private final Set<Integer> sbcCardIds;
    private final Set<Integer> seasonObjectiveCardIds;
    private final Activity activity;
    private final CardService cardService;
    private final GridView gridView;
    private final Set<Integer> ownedCardIds;

    public LatestCardAdapter(List<Card> cards, Set<Integer> sbcCardIds, Set<Integer> seasonObjectiveCardIds,
                             Activity activity, CardService cardService, GridView gridView) {
        this.cards = cards;
        this.sbcCardIds = sbcCardIds;
        this.seasonObjectiveCardIds = seasonObjectiveCardIds;
        this.activity = activity;
        this.cardService = cardService;
        this.gridView = gridView;
        // Fetched once here; getView only tests membership in this set.
        this.ownedCardIds = cardService.getUniqueCardIds();
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return cards.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup group;
        if (convertView == null) {
            group = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.cell_latest_card, parent, false);
        } else {
            group = (ViewGroup) convertView;
        }
        ViewGroup cardHolder = group.findViewById(R.id.card_holder);
        GridHelper.setSBCardRatioForView(cardHolder, gridView);
        // The holder of a reused cell still contains the previous card view, and without clearing
        // it the new card would be added next to it.
        cardHolder.removeAllViews();

        Card card = cards.get(position);
        CardUtils.createAndAddSBCardView(activity, cardService, card, cardHolder, false, !ownedCardIds.contains(card.id));

        TextView source = group.findViewById(R.id.card_source);
        // The SBC set is checked first, so a card present in both sets is labelled as an SBC
        // reward.
        if (sbcCardIds.contains(card.id)) {
            source.setText(R.string.latest_card_sbc);
        } else if (seasonObjectiveCardIds.contains(card.id)) {
            source.setText(R.string.latest_card_objective);
        } else {
            // Clearing the text matters for reused cells, which would otherwise keep the label of
            // an earlier card.
            source.setText("");
        }
        return group;
    }
}
