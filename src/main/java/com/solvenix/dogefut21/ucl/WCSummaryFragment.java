/*
 * Builds the end-of-tournament summary screen: initFragment scores each stage through showPoints,
 * totals the points, submits the total to the single- or multi-player leaderboard when no next
 * opponent remains, and may offer a pack reward. The host supplies the WorldCupManager,
 * leaderboard screens, AppManager and score submission through ActivityInterface, which
 * newInstance must set before the fragment initializes. A rewarded flag kept by
 * ScoresSerializerImpl decides whether the reward button is shown. The button's click handler sets
 * that flag, stores three packs and opens the reward dialog.
 */
package com.solvenix.dogefut21.ucl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.match.PrizeGenerator;
import com.solvenix.dogefut21.mycases.RewardDialogCreator;

public class WCSummaryFragment extends FiveDragonsFragment {
    /**
     * Set only by newInstance and read in initFragment and showRewards, so instances must be
     * created through newInstance.
     */
    private ActivityInterface activityInterface;

    /**
     * Callbacks the host provides; WCSummaryPresenter implements them by forwarding to
     * MainActivity.
     */
    public interface ActivityInterface {
        WorldCupManager getWorldCupManager();

        void showWCBestPointsLeaderboard();

        void showWCBestPointsSingleLeaderboard();

        AppManager getAppManager();

        void submitScoreMultiPlayer(int points);

        void submitScoreSinglePlayer(int points);
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.summary_layout, container, false);
    }

    /**
     * Running total built by initFragment and later passed to the leaderboard submission.
     */
    public int points;
    /**
     * Assigned in initFragment and used by showRewards to attach the claim handler.
     */
    public Button okButton;
    public View okButtonPanel;

    @Override
    protected void initFragment() {
        mainView.findViewById(R.id.best_score_leaderboard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.showWCBestPointsLeaderboard();
            }
        });
        mainView.findViewById(R.id.best_score_leaderboard2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.showWCBestPointsSingleLeaderboard();
            }
        });

        // Reset so each run of initFragment starts from zero instead of adding to an earlier
        // total.
        points = 0;
        WorldCupManager worldCupManager = activityInterface.getWorldCupManager();

        // Stage rows pass a flag and no count: showPoints zeroes a row whose flag is false.
        // Reaching and losing the final scores 20 + 40 + 80 + 160 = 300 here, with the 320 for
        // winning zeroed.
        points += showPoints(R.id.group_stage_summary, activity.getString(R.string.group_stage), worldCupManager.hasAdvancedGroupStage(), null, 20);
        points += showPoints(R.id.one_eight_summary, activity.getString(R.string.final_1_8), worldCupManager.hasAdvancedOneEight(), null, 40);
        points += showPoints(R.id.quorter_final_summary, activity.getString(R.string.final_1_4), worldCupManager.hasAdvancedQuorterFinal(), null, 80);
        points += showPoints(R.id.semi_final_summary, activity.getString(R.string.semi_final), worldCupManager.hasAdvancedSemiFinal(), null, 160);
        points += showPoints(R.id.final_summary, activity.getString(R.string.winner), worldCupManager.amIChampion(), null, 320);
        points += showPoints(R.id.best_scorer_summary, activity.getString(R.string.top_scorer), worldCupManager.amITopScorer(), null, 320);
        // Count rows pass a null flag, so their points always count: 10 per match point and 20 per
        // goal. For example, 7 points and 5 goals add 70 + 100. Goals are capped at 21 by
        // getMyGoalsCount, so they add at most 420.
        points += showPoints(R.id.points_summary, activity.getString(R.string.match_points), null, worldCupManager.getMyPointsCount(), 10 * worldCupManager.getMyPointsCount());
        points += showPoints(R.id.goals_summary, activity.getString(R.string.matches_goals), null, worldCupManager.getMyGoalsCount(), 20 * worldCupManager.getMyGoalsCount());
        // The total row only displays the sum; its return value is dropped so the total is not
        // added to itself.
        showPoints(R.id.sum_summary, activity.getString(R.string.your_score), null, null, points);

        okButton = (Button) mainView.findViewById(R.id.get_reward_button);
        okButtonPanel = mainView.findViewById(R.id.get_reward_button_panel);

        // getNextOpponentNationId returns -1 when there is no further match, which is treated here
        // as the end of the tournament.
        boolean endOfTournament = worldCupManager.getNextOpponentNationId() == -1;

        ScoresSerializerImpl scoresSerializer = new ScoresSerializerImpl(activity.getApplicationContext());

        // The score is submitted each time this runs at the end of the tournament, whether or not
        // the reward has been claimed.
        if (endOfTournament) {
            if (worldCupManager.isSinglePlayer()) {
                activityInterface.submitScoreSinglePlayer(points);
            } else {
                activityInterface.submitScoreMultiPlayer(points);
            }
        }

        // The reward is offered only at the end and only while the stored flag is unset; otherwise
        // the claim panel is hidden.
        if (endOfTournament && !scoresSerializer.isRewarded()) {
            showRewards();
        } else {
            okButtonPanel.setVisibility(View.GONE);
        }
    }

    /**
     * When accepted is non-null, shows a tick or cross, and false forces the row's points to 0.
     * Otherwise, a non-null val is written to the count label. With both null (the sum row), only
     * the label and points are set. Returns the points actually shown.
     */
    private int showPoints(int viewId, String text, Boolean accepted, Integer val, int points) {
        ViewGroup parent = (ViewGroup) mainView.findViewById(viewId);

        if (accepted != null && !accepted) {
            points = 0;
        }

        ImageView imageView = (ImageView) parent.findViewById(R.id.accepted_image);

        if (accepted != null) {
            if (accepted) {
                imageView.setImageResource(R.drawable.tick);
            } else {
                imageView.setImageResource(R.drawable.cancel);
            }
        } else if (val != null) {
            TextView countLabel = (TextView) parent.findViewById(R.id.count);
            countLabel.setText(String.valueOf(val));
        }

        TextView label = (TextView) parent.findViewById(R.id.for_what);
        label.setText(text);

        TextView pointsLabel = (TextView) parent.findViewById(R.id.pts);
        // Shows the number followed by the lowercased pts_big string.
        pointsLabel.setText(points + " " + activity.getString(R.string.pts_big).toLowerCase());

        return points;
    }

    /**
     * Prizes are generated when the screen is built, not when the button is tapped. The mode picks
     * the single- or multi-player generator, and the three prizes are bound into the button's
     * handler.
     */
    private void showRewards() {
        WorldCupManager worldCupManager = activityInterface.getWorldCupManager();

        PackReward r1;
        PackReward r2;
        PackReward r3;

        if (worldCupManager.isSinglePlayer()) {
            PrizeGenerator.DogempionsReward reward = PrizeGenerator.getDogempionsSinglePlayerReward(worldCupManager);
            r1 = reward.getPrize1();
            r2 = reward.getPrize2();
            r3 = reward.getPrize3();
        } else {
            PrizeGenerator.DogempionsReward reward = PrizeGenerator.getDogempionsMultiPlayerReward(worldCupManager);
            r1 = reward.getPrize1();
            r2 = reward.getPrize2();
            r3 = reward.getPrize3();
        }

        // Final copies so the anonymous click listener can capture them.
        final PackReward prize1 = r1;
        final PackReward prize2 = r2;
        final PackReward prize3 = r3;


        okButton.setOnClickListener(new View.OnClickListener() {
            // Guards against a second tap landing before the button is hidden, which would insert
            // the packs twice.
            boolean clicked = false;

            @Override
            public void onClick(View v) {
                if (clicked) {
                    return;
                }

                clicked = true;
                okButton.setVisibility(View.GONE);
                // The flag is stored before the packs are inserted, so reopening the summary hides
                // the claim panel.
                ScoresSerializerImpl scoresSerializer = new ScoresSerializerImpl(activity.getApplicationContext());
                scoresSerializer.setRewardedTrue();
                AppManager appManager = activityInterface.getAppManager();
                appManager.getMyPacksDao().insertCase(prize1);
                appManager.getMyPacksDao().insertCase(prize2);
                appManager.getMyPacksDao().insertCase(prize3);

                // The cast requires the hosting activity to be a MainActivity.
                new RewardDialogCreator((MainActivity) activity, appManager).showRewardDialog(prize1.getPackCode(), prize2.getPackCode(), prize3.getPackCode());
            }
        });
    }

    /**
     * Injects the host callbacks directly into the new fragment instance.
     */
    public static Fragment newInstance(ActivityInterface activityInterface) {
        WCSummaryFragment fragment = new WCSummaryFragment();
        fragment.activityInterface = activityInterface;

        return fragment;
    }

}
