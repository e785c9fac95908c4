/*
 * Shows every tournament's trophy in a grid with how often it was won, plus a percentage of
 * tournaments covered. Trophies arrive asynchronously through the interface's retrieveTrophies
 * callback, and the connecting layout stays visible until then. Tournaments absent from the
 * retrieved list are appended with a count of zero. Tapping a trophy with a positive count opens
 * TrophyCircleDialogFragment.
 */
package com.solvenix.dogefut21.tournaments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.adapter.Trophy;
import com.solvenix.dogefut21.adapter.TrophyAdapter;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TournamentTrophyFragment extends FiveDragonsFragment {

    private TournamentTrophyFragmentInterface activityInterface;

    /**
     * activityInterface is set only here, so the fragment must be created through newInstance
     * before initFragment calls retrieveTrophies.
     */
    public static TournamentTrophyFragment newInstance(TournamentTrophyFragmentInterface activityInterface) {
        TournamentTrophyFragment fragment = new TournamentTrophyFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup parent) {
        return (ViewGroup) inflater.inflate(R.layout.tournament_trophies_layout, parent, false);
    }

    @Override
    protected void initFragment() {
        final MainActivity mainActivity = (MainActivity) getActivity();

        GridView gridview = mainView.findViewById(R.id.gridview);
        View connectingServerLayout = mainView.findViewById(R.id.connecting_server_layout);
        mainView.findViewById(R.id.no_trophies_info);

        activityInterface.retrieveTrophies(new FirebaseTournamentDao.RetrieveTrophiesCallBack() {
            @Override
            public void onRetrieveTrophies(final List<Trophy> _trophies) {
                Map<Integer, String> allTournaments = FirebaseTournamentDao.getAllTournaments();
                int cnt = _trophies.size();
                int sumWithInitialization = allTournaments.size();
                TextView percent = mainView.findViewById(R.id.percent);
                // The percentage is the number of retrieved trophies over all tournaments, and
                // integer division truncates it. For example, 3 of 7 gives 300 / 7 = 42%.
                String percentS = (cnt * 100) / sumWithInitialization + "%";
                percent.setText(percentS);

                // The callback's list is copied so zero-count entries can be appended. Retrieved
                // trophies come first in the grid, followed by the unwon ones in map order.
                List<Trophy> trophies = new ArrayList<>(_trophies);

                Map<String, Trophy> colectedTrophies = new HashMap<>();

                for (Trophy trophy : _trophies) {
                    // Trophies are keyed by file name so the loop below can test membership with
                    // the same "t" + key form.
                    colectedTrophies.put(trophy.trophyFile, trophy);
                }

                // Tournaments not won yet are shown with a zero count
                for (Map.Entry<Integer, String> e : allTournaments.entrySet()) {
                    // A tournament key of 5 gives the file name "t5", which must match the
                    // trophyFile of a retrieved trophy.
                    String trophyFile = "t" + e.getKey();
                    String trophyName = e.getValue();
                    if (!colectedTrophies.containsKey(trophyFile)) {
                        trophies.add(new Trophy(trophyFile, trophyName, 0));
                    }
                }

                connectingServerLayout.setVisibility(View.GONE);

                gridview.setVisibility(View.VISIBLE);
                gridview.setAdapter(new TrophyAdapter(trophies, mainActivity, inflater));
                gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View v,
                                            int position, long id) {
                        Trophy trophy = trophies.get(position);
                        // Entries with a zero count, such as the appended unwon tournaments,
                        // ignore taps.
                        if (trophy.cnt > 0) {
                            TrophyCircleDialogFragment.showDialog(trophy, TournamentTrophyFragment.this);
                        }
                    }
                });
            }
        });
    }

    public interface TournamentTrophyFragmentInterface {
        void retrieveTrophies(FirebaseTournamentDao.RetrieveTrophiesCallBack callBack);


    }

}
