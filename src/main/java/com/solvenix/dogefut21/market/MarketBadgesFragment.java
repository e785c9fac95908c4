/*
 * Supplies the market screen for club badges by filling the hooks of MarketFragmentBase with Club
 * items. The item list comes from the club DAO's badge list, sorted by ClubComparator. The grid
 * and autocomplete adapters are built over the inherited cards field. Picking a club opens a
 * circle dialog with price checking and buying turned on.
 */
package com.solvenix.dogefut21.market;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.ClubComparator;
import com.solvenix.dogefut21.app.MyCircleDialogFragment;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.mycards.CircleClubCardLayoutPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MarketBadgesFragment extends MarketFragmentBase<Club> {

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup fragmentLayout = (ViewGroup) inflater.inflate(
                R.layout.market_items_layout, container, false);
        return fragmentLayout;
    }

    @Override
    protected Club getItemByName(ArrayAdapter<Club> autocompleteAdapter, String newText) {
        // The cast assumes the adapter passed in is the one built by getAutocompleteAdapter below;
        // any other ArrayAdapter subclass would throw ClassCastException.
        BadgesAutoCompleteAdapter adapter = (BadgesAutoCompleteAdapter) autocompleteAdapter;
        return adapter.getItemByName(newText);
    }

    @Override
    protected ListAdapter getAdapter() {
        return new MarketBadgeAdapter(cards, activity,
                mainActivity.getAppManager().getLeagueDao(), gridView);
    }

    @Override
    protected ArrayAdapter<Club> getAutocompleteAdapter() {
        return new BadgesAutoCompleteAdapter(mainActivity, cards);
    }

    @Override
    protected List<Club> getItems() {
        // Copying into a new ArrayList lets the sort reorder this copy without touching the list
        // the DAO returned.
        List<Club> clubList = new ArrayList<>(mainActivity.getAppManager().getClubDao().getClubWithBadgesList());
        Collections.sort(clubList, new ClubComparator());

        return clubList;
    }

    @Override
    public void showCard(Club card) {
        // The presenter gets a no-op callback, so this fragment adds no follow-up action of its
        // own.
        CircleClubCardLayoutPresenter c = new CircleClubCardLayoutPresenter(mainActivity,
                card, () -> {
        });

        // Both flags are set before showDialog, so the dialog opens with check-price and buying
        // already enabled.
        c.setCheckPriceEnable(true);
        c.setCanBuyItem(true);
        MyCircleDialogFragment.showDialog(c, MarketBadgesFragment.this);
    }
}
