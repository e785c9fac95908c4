/*
 * Builds a shield screen from values it pulls out of the interface handed to newInstance: the
 * shield image and name, three lines of text, and at most three rewards. The interface is kept in
 * a field, and initFragment reads it to fill the views. A fragment must therefore be made through
 * newInstance; one built without it has no interface and fails in initFragment.
 */
package com.solvenix.dogefut21.sbc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;

import java.util.List;

/**
 * The shield and its name above up to three rewards; reward slots left over are hidden.
 */
public class ShowShieldFragment extends FiveDragonsFragment {

    /**
     * Only newInstance assigns this; ShowShieldPresenter passes itself in through createFragment.
     */
    private ShowShieldFragmentInterface activityInterface;

    public static ShowShieldFragment newInstance(ShowShieldFragmentInterface activityInterface) {
        ShowShieldFragment fragment = new ShowShieldFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false, the inflated layout itself is returned rather than the
        // container.
        return (ViewGroup) inflater.inflate(R.layout.fragment_show_shield, container, false);
    }

    @Override
    protected void initFragment() {
        ((ImageView) mainView.findViewById(R.id.shield)).setImageResource(activityInterface.getShieldResId());
        ((TextView) mainView.findViewById(R.id.shield_name)).setText(activityInterface.getShieldName());
        ((TextView) mainView.findViewById(R.id.top_text)).setText(activityInterface.getTopText());
        ((TextView) mainView.findViewById(R.id.middle_text)).setText(activityInterface.getMiddleText());
        ((TextView) mainView.findViewById(R.id.bottom_text)).setText(activityInterface.getBottomText());

        // The layout has exactly three fixed reward slots, and the loop walks them in order so
        // that reward i fills slot i.
        int[] rewardViewIds = new int[]{R.id.reward1, R.id.reward2, R.id.reward3};
        List<RewardItem> rewards = activityInterface.getRewards();
        for (int i = 0; i < rewardViewIds.length; i++) {
            ViewGroup rewardView = mainView.findViewById(rewardViewIds[i]);
            // A list shorter than three hides the unused slots with GONE, so they take no space;
            // rewards after the third are never shown. For example, with two rewards reward1 and
            // reward2 are filled and reward3 is removed from the layout.
            if (i < rewards.size()) {
                // The cast fails unless the host activity is a MainActivity.
                rewards.get(i).fillReward((MainActivity) activity, rewardView, true);
            } else {
                rewardView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The source of everything the fragment shows; initFragment reads each getter once.
     */
    public interface ShowShieldFragmentInterface {
        int getShieldResId();

        String getShieldName();

        List<RewardItem> getRewards();

        String getTopText();

        String getMiddleText();

        String getBottomText();
    }
}
