/*
 * Shows a grid of club badges that the user can pick from. The clubs come from the
 * ActivityInterface given to newInstance, and they are read again on every refreshGrid. A tap is
 * passed back through returnWithResult only when that interface reports result mode. initFragment
 * finds the grid and then fills it, so the grid is only bound after that runs.
 */
package com.solvenix.dogefut21.market;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public class AllBadgesFragment extends FiveDragonsFragment {

    /**
     * Set only by newInstance, and used both as the data source and for tap handling.
     */
    private ActivityInterface activityInterface;
    private GridView gridView;
    private List<Club> clubs;

    public interface ActivityInterface {
        List<Club> getItems();

        void returnWithResult(Club club);

        boolean isForResult();
    }

    public static Fragment newInstance(ActivityInterface activityInterface) {
        AllBadgesFragment fragment = new AllBadgesFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_all_badges, container, false);
    }

    @Override
    public void initFragment() {
        gridView = (GridView) mainView.findViewById(R.id.gridview);
        refreshGrid();
    }

    public void refreshGrid() {
        // The list is fetched even before the grid exists, so a later call still binds fresh data.
        // The tap handler reads this field, which keeps its positions aligned with the adapter
        // built from the same list.
        clubs = activityInterface.getItems();
        if (gridView != null) {
            ActivityUtils.setStdNumColumns(activity, gridView);
            gridView.setAdapter(getAdapter());

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Club clickedItem = clubs.get(position);
                    if(activityInterface.isForResult()) {
                        activityInterface.returnWithResult(clickedItem);
                    }
                }
            });
        }
    }

    private ListAdapter getAdapter() {
        // Casting the host to MainActivity means this fragment works only inside that activity.
        return new MarketBadgeAdapter(clubs, activity, ((MainActivity)activity).getAppManager().getLeagueDao(), gridView);
    }

}
