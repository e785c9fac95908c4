/*
 * Shows the 2048 reward table as a list whose rows come from the callback given to newInstance.
 */
package com.solvenix.dogefut21.game2048;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;

import java.util.List;

public class Rewards2048Fragment extends FiveDragonsFragment {

    private ActivityInterface activityInterface;

    ListView strikerView;

    public static Fragment newInstance(ActivityInterface activityInterface) {
        Rewards2048Fragment fragment = new Rewards2048Fragment();
        // The callback is kept in a field and must be set here before initFragment runs.
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup)inflater.inflate(R.layout.fragment_2048_rewards,container, false);
    }

    @Override
    protected void initFragment() {
        // mainView, activity and inflater come from the FiveDragonsFragment base class.
        strikerView = mainView.findViewById(R.id.striker_list);

        Rewards2048Adapter teamAdapter = new Rewards2048Adapter(activityInterface.get2048RewardsList(), (MainActivity) activity, inflater);
        strikerView.setAdapter(teamAdapter);

        activityInterface.get2048RewardsList();
    }

    /**
     * Supplies the reward rows; Rewards2048Presenter implements it.
     */
    public static interface ActivityInterface {
        List<Reward2048> get2048RewardsList();
    }

}
