/*
 * Builds a reward screen with three text lines from the host and up to three reward slots. Each
 * slot is filled by its RewardItem and then faded in. The host is either ShowRewardPresenter,
 * which picks texts by reward source, or SimpleRewardPresenter, which returns caller-given texts.
 */
package com.solvenix.dogefut21.seasonsobjectives;

import android.animation.AnimatorSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;
import com.solvenix.dogefut21.utils.AnimatiorHelper;

import java.util.ArrayList;
import java.util.List;

public class ShowRewardFragment extends FiveDragonsFragment {

    private ShowRewardFragmentInterface activityInterface;

    public static ShowRewardFragment newInstance(ShowRewardFragmentInterface activityInterface) {
        ShowRewardFragment fragment = new ShowRewardFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup mainView = (ViewGroup) inflater.inflate(R.layout.reward_layout, container, false);
        return mainView;
    }

    @Override
    public void initFragment() {
        TextView topTextView = mainView.findViewById(R.id.top_text);
        TextView bottomTextView = mainView.findViewById(R.id.bottom_text);
        TextView bottomTextView2 = mainView.findViewById(R.id.bottom_text2);
        topTextView.setText(activityInterface.getText());
        bottomTextView.setText(activityInterface.getBottomText());
        bottomTextView2.setText(activityInterface.getBottomText2());

        // Three fixed slots, left, middle and right, are filled according to how many rewards
        // there are.
        ViewGroup rewardView1 = mainView.findViewById(R.id.reward1);
        ViewGroup rewardView2 = mainView.findViewById(R.id.reward2);
        ViewGroup rewardView3 = mainView.findViewById(R.id.reward3);
        List<RewardItem> rewards = activityInterface.getRewards();

        List<View> rewardViews = new ArrayList<>();

        // One reward goes in the middle slot and both outer slots are removed; with two rewards
        // the outer slots are used and the middle one is removed, so the rewards sit
        // symmetrically.
        if (rewards.size() == 1) {
            rewardView1.setVisibility(View.GONE);
            rewards.get(0).fillReward((MainActivity) activity, rewardView2, true);
            rewardView3.setVisibility(View.GONE);

            rewardViews.add(rewardView2);
        } else if (rewards.size() == 2) {
            rewards.get(0).fillReward((MainActivity) activity, rewardView1, true);
            rewardView2.setVisibility(View.GONE);
            rewards.get(1).fillReward((MainActivity) activity, rewardView3, true);

            rewardViews.add(rewardView1);
            rewardViews.add(rewardView3);
        } else {
            rewards.get(0).fillReward((MainActivity) activity, rewardView1, true);
            rewards.get(1).fillReward((MainActivity) activity, rewardView2, true);
            rewards.get(2).fillReward((MainActivity) activity, rewardView3, true);

            rewardViews.add(rewardView1);
            rewardViews.add(rewardView2);
            rewardViews.add(rewardView3);
        }

        // Only filled slots are animated; each starts fully transparent and gets its own fade-in
        // with a duration argument of 2000, started at once, so all of them appear together.
        for (View rewardView : rewardViews) {
            rewardView.setAlpha(0);
            AnimatorSet fadeInAnimator = AnimatiorHelper.getFadeInTogetherAnimator(2000, rewardView);
            fadeInAnimator.start();
        }
    }

    /**
     * Supplies the rewards and the top and two bottom text lines for the screen.
     */
    public interface ShowRewardFragmentInterface {

        List<RewardItem> getRewards();

        String getText();

        String getBottomText();

        String getBottomText2();

    }
}
