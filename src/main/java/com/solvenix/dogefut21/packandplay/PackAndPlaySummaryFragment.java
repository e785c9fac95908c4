/*
 * Shows the end-of-match comparison. Once layout is done, it reads the score from the interface
 * and animates two panels, the player's and the opponent's, each counting up chemistry, rating,
 * their sum and time. Only the player's panel gets an end listener. When its animation finishes,
 * that listener shows a non-cancelable dialog chosen from points: 1 means the opponent won and
 * leads to a red pack reward; 3 means a win and any other value a draw, and both of these lead to
 * the reward draw. onStop clears any pending handler messages.
 */
package com.solvenix.dogefut21.packandplay;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.cards.PackReward;
import com.solvenix.dogefut21.framework.OnAnimationEndListener;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.PackRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.AnimatiorHelper;
import com.solvenix.dogefut21.utils.DialogUtils;

public class PackAndPlaySummaryFragment extends FiveDragonsFragment {
    /**
     * Set only through newInstance; the score is read through it and the navigation choices are
     * sent back through it.
     */
    private DraftMasterFragmentInterface activityInterface;
    private Handler handler;

    public static PackAndPlaySummaryFragment newInstance(DraftMasterFragmentInterface activityInterface) {
        PackAndPlaySummaryFragment packAndPlaySummaryFragment = new PackAndPlaySummaryFragment();
        packAndPlaySummaryFragment.activityInterface = activityInterface;
        return packAndPlaySummaryFragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        // Reuses the match-simulation layout, which holds the summary_part_1 and summary_part_2
        // panels filled below.
        return (ViewGroup) inflater.inflate(R.layout.match_simulation_chances_layout, container, false);
    }

    @Override
    protected void initFragment() {
        // Defers showScores until the global-layout callback, so the panels exist when the
        // animations start.
        initOnGlobalLayout(() -> showScores());
    }

    private void stopHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void showScores() {
        FirestorePackAndPlayDao.PackAndPlayScore score = activityInterface.getScore();

        // The player's panel gets points for the result dialog. The opponent's panel passes 0
        // points and, when the opponent squad is null, 0 rating and chemistry.
        showScore(true, mainView.findViewById(R.id.summary_part_1), score.myName, score.myBadgeId, score.mySquadBuilder.getTeamRating(), score.mySquadBuilder.getTeamChemistry(), score.myTime, score.points);
        showScore(false, mainView.findViewById(R.id.summary_part_2), score.opponentName, score.opponentBadgeId, score.opponentSquadBuilder == null ? 0 : score.opponentSquadBuilder.getTeamRating(), score.opponentSquadBuilder == null ? 0 : score.opponentSquadBuilder.getTeamChemistry(), score.opponentTime, 0);
    }

    /**
     * self decides whether the result-dialog listener is attached; the mainView parameter is the
     * panel, so every lookup below searches only inside that panel.
     */
    private void showScore(boolean self, ViewGroup mainView, String name, int badgeId,
                           int rating, int chemistry, int time, int points) {
        TextView textViewTitle;
        ImageView imageViewStar1;
        ImageView imageViewStar2;
        ImageView imageViewStar3;
        ImageView imageViewStar4;
        ImageView imageViewStar5;
        imageViewStar1 = mainView.findViewById(R.id.ratingStars1);
        imageViewStar2 = mainView.findViewById(R.id.ratingStars2);
        imageViewStar3 = mainView.findViewById(R.id.ratingStars3);
        imageViewStar4 = mainView.findViewById(R.id.ratingStars4);
        imageViewStar5 = mainView.findViewById(R.id.ratingStars5);

        textViewTitle = mainView.findViewById(R.id.name);
        textViewTitle.setText(name);

        ImageView imageView = mainView.findViewById(R.id.avatar);
        imageView.setImageDrawable(new ActivityUtils(activity).getPngBadge(badgeId));
        mainView.findViewById(R.id.kit).setVisibility(View.GONE);

        ProgressBar timeProgressBar = mainView.findViewById(R.id.timeProgressBar);
        ProgressBar chemistryProgressBar = mainView.findViewById(R.id.chemistryProgressBar);
        ProgressBar ratingProgressBar = mainView.findViewById(R.id.scoreCircle);
        TextView chemistryTextView = mainView.findViewById(R.id.chemistry);
        TextView ratingTextView = mainView.findViewById(R.id.rating);
        TextView totalTextView = mainView.findViewById(R.id.score);
        TextView timeTextView = mainView.findViewById(R.id.time);
        View chemistryContainerView = mainView.findViewById(R.id.chemistry_container);
        View ratingContainerView = mainView.findViewById(R.id.rating_container);
        View scoreContainerView = mainView.findViewById(R.id.total_container);
        View timeContainerView = mainView.findViewById(R.id.time_container);
        timeContainerView.setVisibility(View.VISIBLE);

        // Resets the texts and progress bars to zero, so each count-up starts from nothing.
        timeTextView.setText("0:00");
        chemistryTextView.setText("0");
        ratingTextView.setText("0");
        totalTextView.setText("0");

        chemistryProgressBar.setProgress(0);
        ratingProgressBar.setProgress(0);
        timeProgressBar.setProgress(0);

        // With a maximum of 120, a time of 90 fills three quarters of the bar.
        timeProgressBar.setMax(120);

        // All containers start transparent and are faded in one at a time by the sequence below.
        chemistryContainerView.setAlpha(0f);
        ratingContainerView.setAlpha(0f);
        scoreContainerView.setAlpha(0f);
        timeContainerView.setAlpha(0f);

        AnimatorSet fadeInChemistry = AnimatiorHelper.getFadeInTogetherAnimator(2000, chemistryContainerView);
        AnimatorSet fadeInRating = AnimatiorHelper.getFadeInTogetherAnimator(2000, ratingContainerView);
        AnimatorSet fadeInScore = AnimatiorHelper.getFadeInTogetherAnimator(2000, scoreContainerView);
        AnimatorSet fadeInTimeScore = AnimatiorHelper.getFadeInTogetherAnimator(2000, timeContainerView);
        Animator chemistryAnimator = AnimatiorHelper.getCircleProgressAnimatorSet(chemistryProgressBar, chemistry, chemistryTextView, 2000);
        AnimatorSet ratingAnimator = new AnimatorSet();
        Animator timeAnimatior = AnimatiorHelper.getCircleProgressForTimeAnimatorSet(timeProgressBar, time, timeTextView, 2000);

        Animator ratingTextAnimator = AnimatiorHelper.getIntTextValueAnimator(rating, ratingTextView, 2000);
        ratingTextAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        ratingAnimator.playTogether(ratingTextAnimator,
                AnimatiorHelper.getStarsAnimator(rating, 2000, imageViewStar1, imageViewStar2, imageViewStar3, imageViewStar4, imageViewStar5));

        // The total circle shows rating plus chemistry: a rating of 85 and a chemistry of 100
        // animate to 185.
        Animator scoreAnimator = AnimatiorHelper.getCircleProgressAnimatorSet(ratingProgressBar, rating + chemistry, totalTextView, 2000);

        AnimatorSet set = new AnimatorSet();
        // Runs in order: chemistry fade and count, rating fade and count with stars, total fade
        // and count, time fade and count. Each step is built with 2000 ms, about 16 seconds in
        // all.
        set.playSequentially(fadeInChemistry, chemistryAnimator, fadeInRating, ratingAnimator, fadeInScore, scoreAnimator, fadeInTimeScore, timeAnimatior);
        if (self) {
            set.addListener(new OnAnimationEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // If the fragment is no longer active when the animation ends, no dialog is
                    // shown.
                    if (!isInActiveState()) {
                        return;
                    }

                    String title;
                    String description;

                    // The points value picks the result: 1 is a loss, 3 a win, and anything else,
                    // such as 0 or 2, is shown as a draw.
                    if (points == 1) {
                        title = activity.getString(R.string.pp_opponent_won);
                        description = activity.getString(R.string.not_this_time);

                        // The dialog cannot be cancelled, so the only way on is its button, which
                        // grants a red pack through the presenter.
                        DialogUtils.showDialogInfo(activity, title, description, () -> {
                            activityInterface.gotoShowReward(new PackRewardItem(PackReward.RED));
                        }).setCancelable(false);
                    } else {
                        if (points == 3) {
                            title = activity.getString(R.string.you_win);
                        } else {
                            title = activity.getString(R.string.draw);
                        }


                        description = activity.getString(R.string.get_your_reward);

                        // A win or a draw leads on to the reward draw, once the non-cancelable
                        // dialog is confirmed.
                        DialogUtils.showDialogInfo(activity, title, description, () -> {
                            activityInterface.gotoRewardDraw();
                        }).setCancelable(false);
                    }

                    showFinishDialog(title, description);
                }
            });
        }
        set.start();
    }

    private void showFinishDialog(String title, String description) {
    }

    @Override
    public void onStop() {
        // Removes pending handler messages when the fragment stops.
        super.onStop();
        stopHandler();
    }

    /**
     * Implemented by the summary presenter, which supplies the score and carries out the
     * navigation choices.
     */
    public interface DraftMasterFragmentInterface {

        void gotoShowReward(RewardItem matchReward);

        FirestorePackAndPlayDao.PackAndPlayScore getScore();

        void goBack();

        void gotoRewardDraw();
    }
}
