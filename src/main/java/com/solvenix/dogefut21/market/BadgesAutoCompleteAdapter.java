/*
 * Backs an autocomplete field that suggests clubs by name and shows each with its badge image.
 * originalValues keeps the full club list, while fullList holds what the dropdown currently shows.
 * Both start as the same list, and each filter pass replaces fullList with its result. Filtering
 * ignores case and accents, ranks clubs whose last word starts with the query ahead of clubs that
 * only contain it, and caps the result at MAX_LIST_SIZE entries.
 */
package com.solvenix.dogefut21.market;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.ClubComparator;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class BadgesAutoCompleteAdapter extends ArrayAdapter<Club> implements Filterable {

    /**
     * Cap on suggestions from each filter pass. With 50 matches only the first 30 after ranking
     * are shown, and an empty query shows the first 30 clubs in their original order.
     */
    private static final int MAX_LIST_SIZE = 30;
    private List<Club> originalValues;
    private List<Club> fullList;
    private MainActivity mainActivity;
    private ActivityUtils activityUtils;
    private ArrayFilter filter;

    private Set<Integer> uniqueIds;


    public BadgesAutoCompleteAdapter(MainActivity mainActivity, List<Club> fullList) {
        super(mainActivity, android.R.layout.simple_list_item_1, fullList);
        this.fullList = fullList;
        this.originalValues = fullList;
        this.mainActivity = mainActivity;
        this.activityUtils = new ActivityUtils(mainActivity);
        this.uniqueIds = mainActivity.getAppManager().getCardService().getUniqueCardIds();
    }

    @Override
    public int getCount() {
        // Counts fullList rather than the list handed to the superclass, so the count follows the
        // latest filter result.
        return fullList.size();
    }

    @Override
    public Club getItem(int position) {
        return fullList.get(position);
    }

    @Override
    public Filter getFilter() {
        if (filter == null)
            filter = new ArrayFilter();

        return filter;
    }

    /**
     * Searches only the clubs currently shown, with an exact case-sensitive match on shortName.
     * Returns null when none matches.
     */
    public Club getItemByName(String name) {
        for (Club club : fullList) {
            if (club.shortName.equals(name)) return club;
        }

        return null;
    }

    private String getSurname(String shortName) {
        List<String> split = StringUtils.splitBySep(shortName, " ");
        return split.get(split.size()-1);
    }

    /**
     * Matches when the lower-case name contains the raw query or the accent-free name contains the
     * accent-free query. A null clean name falls back to the first test only.
     */
    private boolean containsWithoutAccent(String lowerCaseQuery, String cleanQuery, String name, String clearName1) {
        return name.contains(lowerCaseQuery) || clearName1 != null && clearName1.contains(cleanQuery);
    }

    private boolean startsWithWithoutAccent(String lowerCaseQuery, String cleanQuery, String name, String clearName1) {
        return name.startsWith(lowerCaseQuery)  || clearName1 != null && clearName1.startsWith(cleanQuery);
    }

    /**
     * Filter class
     */
    private class ArrayFilter extends Filter {

        private Object lock;

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            ArrayList<Club> values = new ArrayList<Club>();
            FilterResults results = new FilterResults();

            if (prefix == null || prefix.length() == 0) {
                ArrayList<Club> list = new ArrayList<Club>(
                        originalValues);
                values = list;
            } else {
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<Club> startsWithPlayers = new ArrayList<>();
                ArrayList<Club> containsPlayers = new ArrayList<>();

                String cleanQuery = StringUtils.deAccent(prefixString).toLowerCase();

                for (Club club : originalValues) {
                    String name = club.shortName.toLowerCase();

                    // The accent-free name is computed once from the lower-cased name and cached
                    // on the Club, so later passes reuse it.
                    if (club.cleanName == null) {
                        club.cleanName = StringUtils.deAccent(name);
                    }
                    String clearName1 = club.cleanName;

                    // Example: the query "uni" puts "Real Union" in the first group because its
                    // last word "union" starts with it. "United FC" only contains it, so it goes
                    // to the second group.
                    String surname = getSurname(name);
                    String cleanSurname = getSurname(clearName1);

                    // Clubs whose last word starts with the query are listed before other matches
                    if (startsWithWithoutAccent(prefixString, cleanQuery, surname, cleanSurname)) {
                        startsWithPlayers.add(club);
                    } else if (containsWithoutAccent(prefixString, cleanQuery, name, clearName1)) {
                        containsPlayers.add(club);
                    }
                }

                // Each group is sorted on its own, so last-word matches stay ahead of the rest
                // after the two lists are joined.
                ClubComparator previousComparator = new ClubComparator();

                Collections.sort(startsWithPlayers, previousComparator);
                Collections.sort(containsPlayers, previousComparator);

                values.addAll(startsWithPlayers);
                values.addAll(containsPlayers);
            }

            ArrayList<Club> finalValues = new ArrayList<>();

            int listMaxSize = Math.min(MAX_LIST_SIZE, values.size());
            for (int i = 0; i < listMaxSize; i++) {
                finalValues.add(values.get(i));
            }

            results.values = finalValues;
            results.count = finalValues.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            if (results.values != null) {
                // Swaps the displayed list. getCount and getItem read fullList, so the dropdown
                // shows the filtered clubs after the notification.
                fullList = (List<Club>) results.values;
            } else {
                fullList = new ArrayList<Club>();
            }
            if (results.count > 0) {
                // An empty result invalidates the data set instead of just reporting a change.
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Club item = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.autocomplete_badge_item, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.name);

        ImageView imgView = (ImageView) convertView.findViewById(R.id.badge);

        if(textView != null) {
            textView.setText(item.shortName);
        }

        // The badge image is set only for clubs flagged as having a PNG badge.
        if(imgView != null && item != null && item.png) {
            imgView.setImageDrawable(activityUtils.getPngBadge(item.id));
        }

        return convertView;
    }
}
