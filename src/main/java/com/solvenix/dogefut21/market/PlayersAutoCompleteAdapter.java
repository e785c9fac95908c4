/*
 * Backs an autocomplete field with player cards. The field asks getFilter for the single
 * ArrayFilter, whose performFiltering ranks matches from originalValues on a worker thread.
 * publishResults then swaps fullList, the list that getCount, getItem, getItemByName and getView
 * all read. Picking a row puts the card name in the field, and getItemByName can map that name
 * back to a card while it is still among the filtered rows.
 */
package com.solvenix.dogefut21.market;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.solvenix.dogefut21.app.CardComparator;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Autocomplete adapter for player cards, the card counterpart of BadgesAutoCompleteAdapter.
 * Filtering replaces fullList with at most 30 ranked matches, while originalValues keeps the
 * complete list to filter from.
 */
public class PlayersAutoCompleteAdapter extends ArrayAdapter<Card> implements Filterable {

    /**
     * A cap on rows shown, applied to both empty and non-empty queries.
     */
    private static final int MAX_LIST_SIZE = 30;
    private List<Card> originalValues;
    private List<Card> fullList;
    private ArrayFilter filter;

    public PlayersAutoCompleteAdapter(MainActivity mainActivity, List<Card> fullList) {
        // The superclass gets the list too, but getCount and getItem read the fullList field, so
        // the rows shown follow each filter result.
        super(mainActivity, android.R.layout.simple_list_item_1, fullList);
        this.fullList = fullList;
        // Both fields start as the same list; filtering only reads originalValues and builds new
        // lists, so the full set is never cut down.
        this.originalValues = fullList;
    }

    @Override
    public int getCount() {
        return fullList.size();
    }

    @Override
    public Card getItem(int position) {
        return fullList.get(position);
    }

    @Override
    public Filter getFilter() {
        if (filter == null)
            filter = new ArrayFilter();

        return filter;
    }

    /**
     * Searches only the currently filtered cards, using an exact, case-sensitive match on the name.
     * Returns null when nothing matches.
     */
    public Card getItemByName(String name) {
        for (Card card : fullList) {
            if (card.name.equals(name)) return card;
        }

        return null;
    }

    /**
     * Takes the last space-separated word of the name; for "mesut özil" this gives "özil".
     */
    private String getSurname(String name) {
        List<String> split = StringUtils.splitBySep(name, " ");
        return split.get(split.size() - 1);
    }

    /**
     * Cards whose surname starts with the query come first, then cards whose name contains it;
     * both groups in the default card order. Accents are ignored on both sides.
     */
    private class ArrayFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            List<Card> values = new ArrayList<>();
            FilterResults results = new FilterResults();

            if (prefix == null || prefix.length() == 0) {
                // An empty query gives a copy of every card in original order, which is still
                // trimmed to the first 30 below.
                values = new ArrayList<>(originalValues);
            } else {
                // prefixString keeps the accents for the raw comparison, while cleanQuery drops
                // them for the comparison against cleanName.
                String prefixString = prefix.toString().toLowerCase();
                String cleanQuery = StringUtils.deAccent(prefixString).toLowerCase();

                List<Card> startsWithPlayers = new ArrayList<>();
                List<Card> containsPlayers = new ArrayList<>();

                for (Card card : originalValues) {
                    String name = card.name.toLowerCase();
                    // The accent-free name is computed from the lowercased name once and stored on
                    // the shared Card, so later queries reuse it.
                    if (card.cleanName == null) {
                        card.cleanName = StringUtils.deAccent(name);
                    }
                    String cleanName = card.cleanName.toLowerCase();

                    // A surname match on either the raw or the accent-free name puts the card in
                    // the first group; the else keeps a card from landing in both groups.
                    if (getSurname(name).startsWith(prefixString) || getSurname(cleanName).startsWith(cleanQuery)) {
                        startsWithPlayers.add(card);
                    } else if (name.contains(prefixString) || cleanName.contains(cleanQuery)) {
                        containsPlayers.add(card);
                    }
                }

                CardComparator comparator = new CardComparator();
                Collections.sort(startsWithPlayers, comparator);
                Collections.sort(containsPlayers, comparator);

                values.addAll(startsWithPlayers);
                values.addAll(containsPlayers);
            }

            // With 45 matches, only the first 30 are kept, so surname matches fill the slots
            // first; copying the subList leaves a list that does not depend on values.
            List<Card> finalValues = new ArrayList<>(values.subList(0, Math.min(MAX_LIST_SIZE, values.size())));

            results.values = finalValues;
            results.count = finalValues.size();
            return results;
        }

        /**
         * The text put in the field on a pick is the card's name, the key getItemByName matches.
         */
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((Card) resultValue).name;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // A null result is turned into an empty list, so getCount never reads a null fullList.
            if (results.values != null) {
                fullList = (List<Card>) results.values;
            } else {
                fullList = new ArrayList<>();
            }
            // With no matches the data is invalidated, which lets the dropdown close instead of
            // showing an empty list.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
        Card item = getItem(position);
        // The row shows name and overall, but the field text on a pick is the name alone.
        textView.setText(item.name + " " + item.overall);
        return convertView;
    }
}
