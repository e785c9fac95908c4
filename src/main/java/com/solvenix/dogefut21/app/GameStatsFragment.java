/*
 * Fragment that shows the stats list. It inflates fragment_game_stats, then in initFragment binds
 * a GameStatAdapter to the list that its interface returns. The interface is assigned only in
 * newInstance, so the fragment has to be created through that factory.
 */
package com.solvenix.dogefut21.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.solvenix.dogefut21.R;

import java.util.List;

public class GameStatsFragment extends FiveDragonsFragment {

    private GameStatsFragmentInterface activityInterface;

    public static GameStatsFragment newInstance(GameStatsFragmentInterface activityInterface) {
        GameStatsFragment newFragment = new GameStatsFragment();
        newFragment.activityInterface = activityInterface;
        return newFragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        View layout = inflater.inflate(R.layout.fragment_game_stats, container, false);
        return (ViewGroup) layout;
    }

    @Override
    protected void initFragment() {
        ListView listView = (ListView) mainView.findViewById(R.id.striker_list);
        // The cast requires the host activity to be a MainActivity, and the adapter receives the
        // ListView so it can size rows from its width while drawing.
        listView.setAdapter(new GameStatAdapter(activityInterface.get2048RewardsList(), (MainActivity) activity, inflater, listView));
    }

    /**
     * Implemented by GameStatsPresenter, which builds the rows shown here.
     */
    public interface GameStatsFragmentInterface {
        List<GameStat> get2048RewardsList();
    }
}
