/*
 * One page of the flag or badge picker. In flag mode it shows the countries grid. In badge mode it
 * shows the owned clubs grid, or a no-items message when there are none. Both grids get adapters
 * and click handlers in either mode. A click sends the country id or the club id back through
 * ChooseFlagFragmentInterface.
 */
package com.solvenix.dogefut21.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.adapter.ChooseFlagAdapter;
import com.solvenix.dogefut21.adapter.MyClubsAdapter;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.InventoryItemClubComparator;
import com.solvenix.dogefut21.gamemodel.LeagueDao;

import java.util.Collections;
import java.util.List;

public class ChooseFlagOrBadgeFragment extends FiveDragonsFragment {
    private ChooseFlagFragmentInterface activityInterface;
    private boolean flag;

    /**
     * The interface and mode are stored in fields rather than fragment arguments, so both come
     * only from this factory.
     */
    public static ChooseFlagOrBadgeFragment newInstance(ChooseFlagFragmentInterface activityInterface, boolean flag) {
        ChooseFlagOrBadgeFragment chooseFlagFragment = new ChooseFlagOrBadgeFragment();
        chooseFlagFragment.activityInterface = activityInterface;
        chooseFlagFragment.flag = flag;

        return chooseFlagFragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.choose_flag_layout, container, false);
    }

    @Override
    protected void initFragment() {
        View noPacksInfoTv = mainView.findViewById(R.id.no_packs_info);
        GridView gridView = mainView.findViewById(R.id.gridview);
        GridView gridViewBadges = mainView.findViewById(R.id.grid_view_badges);

        // Fetched once here. The list is sorted in place below and the badge click handler indexes
        // this same sorted list, so click positions line up with the adapter.
        final List<InventoryItem> inventoryItems = activityInterface.getInventoryClubList();

        if(flag) {
            gridView.setVisibility(View.VISIBLE);
            gridViewBadges.setVisibility(View.GONE);
            noPacksInfoTv.setVisibility(View.GONE);
        } else {
            gridView.setVisibility(View.GONE);

            if(inventoryItems.size() == 0) {
                noPacksInfoTv.setVisibility(View.VISIBLE);
                gridViewBadges.setVisibility(View.GONE);
            } else {
                gridViewBadges.setVisibility(View.VISIBLE);
                noPacksInfoTv.setVisibility(View.GONE);
            }
        }

        Collections.sort(inventoryItems, new InventoryItemClubComparator());

        // Repeats the empty-list handling after the sort. In flag mode only the badge grid is
        // hidden, because the message is for badge mode.
        if(inventoryItems.size() == 0) {
            if(!flag) {
                noPacksInfoTv.setVisibility(View.VISIBLE);
            }
            gridViewBadges.setVisibility(View.GONE);
        } else {
            // The adapter is built only for a non-empty list, so an empty list leaves the badge
            // grid without one.
            MyClubsAdapter clubsAdapter = new MyClubsAdapter(inventoryItems, activity, inflater, activityInterface.getLeagueDao(), gridViewBadges);
            gridViewBadges.setAdapter(clubsAdapter);
        }

        // Countries are loaded and bound even in badge mode, where this grid stays hidden.
        final List<CountryInfo> countriesInfo = activityInterface.getCountries();
        ChooseFlagAdapter flagAdapter = new ChooseFlagAdapter(getContext(), countriesInfo, activity, inflater);
        gridView.setAdapter(flagAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                CountryInfo countryInfo = countriesInfo.get(position);
                // This local flag shadows the mode field and holds the chosen country id.
                int flag = countryInfo.countryId;

                activityInterface.onChooseFlag(flag);
            }
        });
        gridViewBadges.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                InventoryItem inventoryItem = inventoryItems.get(position);

                // Sends the club's id. The presenter negates it to tell it apart from a country
                // id.
                activityInterface.onChooseBadge(inventoryItem.club.id);
            }
        });
    }

    /**
     * Contract the host supplies: data sources for both grids and the two choice callbacks.
     */
    public interface ChooseFlagFragmentInterface {
        List<InventoryItem> getInventoryClubList();

        LeagueDao getLeagueDao();

        List<CountryInfo> getCountries();

        void onChooseBadge(int flag);

        void onChooseFlag(int flag);
    }
}
