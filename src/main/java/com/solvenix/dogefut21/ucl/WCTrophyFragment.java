/*
 * Shows the player's trophy cabinet. initViews reads the stored trophy counts from
 * ScoresSerializerImpl, builds one WCTrophy for each category won at least once, and either binds
 * them to the grid through WCTrophyAdapter or shows the no-trophies message. The counts are
 * incremented elsewhere by WorldCupManager.addThropies.
 */
package com.solvenix.dogefut21.ucl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class WCTrophyFragment extends FiveDragonsFragment {
    private ActivityInterface activityInterface;

    public interface ActivityInterface {
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.wc_trophies_layout, container, false);
    }

    @Override
    protected void initFragment() {
        initViews();
    }

    /**
     * The cast requires the hosting activity to be a MainActivity.
     */
    private void initViews() {
        MainActivity activity = (MainActivity) getActivity();
        GridView gridview = (GridView) mainView.findViewById(R.id.gridview);
        View noTrophiesInfo = mainView.findViewById(R.id.no_trophies_info);

        ScoresSerializerImpl scoresSerializer = new ScoresSerializerImpl(activity.getApplicationContext());
        ScoresSerializerImpl.WCTrophies thropies = scoresSerializer.getThropies();

        List<WCTrophy> trophies = new ArrayList<>();
        // Only categories won at least once are listed. The image names run from "w1" to "w4" for
        // winner, second place, third place and top scorer.
        if (thropies.firstPlace > 0) {
            trophies.add(new WCTrophy("w1", activity.getString(R.string.winner), thropies.firstPlace));
        }

        if (thropies.secondPlace > 0) {
            trophies.add(new WCTrophy("w2", activity.getString(R.string.second_place), thropies.secondPlace));
        }

        if (thropies.thirdPlace > 0) {
            trophies.add(new WCTrophy("w3", activity.getString(R.string.third_place), thropies.thirdPlace));
        }

        if (thropies.topScorer > 0) {
            trophies.add(new WCTrophy("w4", activity.getString(R.string.top_scorer), thropies.topScorer));
        }

        // Only one of the grid and the empty-state view is made visible, depending on whether any
        // trophy was found.
        if (!trophies.isEmpty()) {
            gridview.setVisibility(View.VISIBLE);
            gridview.setAdapter(new WCTrophyAdapter(trophies, activity, inflater));
        } else {
            noTrophiesInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the host callbacks; the interface currently declares no methods.
     */
    public static Fragment newInstance(ActivityInterface activityInterface) {
        WCTrophyFragment fragment = new WCTrophyFragment();
        fragment.activityInterface = activityInterface;

        return fragment;
    }
}
