/*
 * Shows the result of a Draft Master match. It starts on a "connecting" view and asks the
 * interface for the score. Optionally, it arms a timeout that offers a way back to the menu if the
 * score is slow. When the score arrives, the pending timeout is cancelled and both teams'
 * summaries are animated side by side. Only the local team's animation, once finished, opens a
 * dialog with the result, the Elo rating and change, and the draft points. Stopping the fragment
 * cancels the timeout and tells the interface to leave the game.
 */
package com.solvenix.dogefut21.draftmaster;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.OnOneOffClickListener;
import com.solvenix.dogefut21.framework.OnAnimationEndListener;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.AnimatiorHelper;

public class DraftMasterScoreFragment extends FiveDragonsFragment {

    /**
     * Created only when a positive waiting time is configured, so it stays null otherwise;
     * stopHandler() checks for that.
     */
    private Handler handler;
    private View progressBar;
    private ViewGroup connectingLayoutView;
    private ViewGroup mainFormationView;
    private Button menuButton;
    private TextView waitingTextView;
    /**
     * Assigned only in newInstance; every callback in this class goes through it.
     */
    private DraftMasterFragmentInterface activityInterface;

    public static DraftMasterScoreFragment newInstance(DraftMasterFragmentInterface activityInterface) {
        DraftMasterScoreFragment fragment = new DraftMasterScoreFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_draft_master_score, container, false);
    }


    @Override
    protected void initFragment() {

        // The views start in the waiting state: the connecting layout and progress are visible,
        // while the score panel and the menu button stay hidden until either the score or the
        // timeout arrives.
        mainFormationView = mainView.findViewById(R.id.main);
        connectingLayoutView = mainView.findViewById(R.id.connecting_server_layout);
        progressBar = mainView.findViewById(R.id.progress);
        waitingTextView = mainView.findViewById(R.id.waiting_text);
        menuButton = mainView.findViewById(R.id.button_go_to_menu);

        menuButton.setVisibility(View.GONE);
        connectingLayoutView.setVisibility(View.VISIBLE);
        mainFormationView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // The score flow starts only after the first layout pass, so the views it changes and
        // animates are already measured.
        initOnGlobalLayout(() -> showScores());
    }

    private void showScores() {
        int waitingForScoreTime = activityInterface.getWaitingForScoreTime();
        Log.i("smok", "Waiting time: "+waitingForScoreTime);
        // A waiting time of zero or less arms no timeout; the screen then waits for the score
        // indefinitely.
        if (waitingForScoreTime>0) {
            handler = new Handler();
            // The timeout does not hide the connecting layout; it only changes the message and
            // shows a button that calls goBackAndScore(). For example, a waiting time of 30 fires
            // after 30000 ms.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    waitingTextView.setText(R.string.draftmaster_havent_squad);
                    menuButton.setVisibility(View.VISIBLE);
                    menuButton.setOnClickListener(view -> activityInterface.goBackAndScore());
                }
            }, waitingForScoreTime*1000);
        }
        activityInterface.getScore(new DraftMasterScorePresenter.PresenterScoreCallback() {
            @Override
            public void onScoreReceived(DraftMasterScorePresenter.DraftMasterScore score) {
                // The timeout is cancelled before the state check, so a late timeout cannot show
                // the menu button after a score has been received, even when the fragment is no
                // longer active.
                stopHandler();

                // The views are touched only while the fragment is active, because the score can
                // arrive after the user has left the screen.
                if (isInActiveState()) {
                    connectingLayoutView.setVisibility(View.GONE);
                    mainFormationView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);

                    showScore(score);
                }
            }
        });
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending runnable of this handler, which here is
     * only the timeout.
     */
    private void stopHandler() {
        if (handler!=null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void showScore(DraftMasterScorePresenter.DraftMasterScore score) {
        showScore(true, (ViewGroup)mainView.findViewById(R.id.summary_part_1), score.myName, score.myBadgeId,
                score.mySquadBuilder.getTeamRating(), score.mySquadBuilder.getTeamChemistry(),
                score.myTime, score.points);
        // The opponent's squad may be absent, in which case rating and chemistry fall back to 0.
        // Its points are passed as 0 because only the local team's summary (myTeam true) uses
        // points.
        showScore(false, (ViewGroup)mainView.findViewById(R.id.summary_part_2), score.opponentName,
                score.opponentBadgeId,
                score.opponentSquadBuilder==null ? 0 : score.opponentSquadBuilder.getTeamRating(),
                score.opponentSquadBuilder==null ? 0 : score.opponentSquadBuilder.getTeamChemistry(),
                score.opponentTime,
                0
        );
    }

    /**
     * Fills one team's summary panel and plays its animation. Each panel gets its own AnimatorSet,
     * so the two teams animate at the same time and independently.
     */
    private void showScore(boolean myTeam, ViewGroup scoreSummary, String teamName,
                           int badgeId, int rating, int chemistry, int time, int points) {
        ImageView ratingStars1 = scoreSummary.findViewById(R.id.ratingStars1);
        ImageView ratingStars2 = scoreSummary.findViewById(R.id.ratingStars2);
        ImageView ratingStars3 = scoreSummary.findViewById(R.id.ratingStars3);
        ImageView ratingStars4 = scoreSummary.findViewById(R.id.ratingStars4);
        ImageView ratingStars5 = scoreSummary.findViewById(R.id.ratingStars5);

        ((TextView)scoreSummary.findViewById(R.id.name)).setText(teamName);
        ((ImageView)scoreSummary.findViewById(R.id.avatar)).setImageDrawable(new ActivityUtils(activity).getPngBadge(badgeId));
        scoreSummary.findViewById(R.id.kit).setVisibility(View.GONE);

        ProgressBar timeProgressBar = scoreSummary.findViewById(R.id.timeProgressBar);
        ProgressBar chemistryProgressBar = scoreSummary.findViewById(R.id.chemistryProgressBar);
        ProgressBar scoreCircle = scoreSummary.findViewById(R.id.scoreCircle);

        TextView chemistryTextView = scoreSummary.findViewById(R.id.chemistry);
        TextView ratingTextView = scoreSummary.findViewById(R.id.rating);
        TextView scoreTextView = scoreSummary.findViewById(R.id.score);
        TextView timeTextView = scoreSummary.findViewById(R.id.time);

        View chemistryLayout = scoreSummary.findViewById(R.id.chemistry_container);
        View ratingLayout = scoreSummary.findViewById(R.id.rating_container);
        View totalLayout = scoreSummary.findViewById(R.id.total_container);
        View timeLayout = scoreSummary.findViewById(R.id.time_container);

        timeLayout.setVisibility(View.VISIBLE);

        // The texts, bars and alphas are reset before animating, so the animators count up from
        // zero and each container fades in from invisible.
        timeTextView.setText("0:00");
        chemistryTextView.setText("0");
        ratingTextView.setText("0");
        scoreTextView.setText("0");
        chemistryProgressBar.setProgress(0);
        scoreCircle.setProgress(0);
        timeProgressBar.setProgress(0);

        // The time bar is capped at 120, so a time above 120 leaves it full.
        timeProgressBar.setMax(120);

        chemistryLayout.setAlpha(0);
        ratingLayout.setAlpha(0);
        totalLayout.setAlpha(0);
        timeLayout.setAlpha(0);

        AnimatorSet showChemistry = AnimatiorHelper.getFadeInTogetherAnimator(2000, chemistryLayout);
        AnimatorSet showRating = AnimatiorHelper.getFadeInTogetherAnimator(2000, ratingLayout);
        AnimatorSet showTotal = AnimatiorHelper.getFadeInTogetherAnimator(2000, totalLayout);
        AnimatorSet showTime = AnimatiorHelper.getFadeInTogetherAnimator(2000, timeLayout);

        Animator chemistryAnimator = AnimatiorHelper
                .getCircleProgressAnimatorSet(chemistryProgressBar, chemistry, chemistryTextView, 2000);

        AnimatorSet ratingAnimator = new AnimatorSet();
        Animator intTextValueAnimator = AnimatiorHelper.getIntTextValueAnimator(rating, ratingTextView, 2000);
        intTextValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        ratingAnimator.playTogether(intTextValueAnimator,
                AnimatiorHelper.getStarsAnimator(rating, 2000,
                        ratingStars1, ratingStars2, ratingStars3, ratingStars4, ratingStars5));

        // The total circle animates to rating plus chemistry; for example, a rating of 85 with
        // chemistry of 100 animates the score to 185.
        Animator scoreAnimator = AnimatiorHelper.getCircleProgressAnimatorSet(scoreCircle,
                rating + chemistry, scoreTextView, 2000);

        Animator timeAnimator = AnimatiorHelper.getCircleProgressForTimeAnimatorSet(timeProgressBar, time,
                timeTextView, 2000);

        AnimatorSet animatorSet = new AnimatorSet();
        // Each block fades in and then animates its value before the next block starts, in this
        // order: chemistry, rating (number and stars together), total, then time. Every step is
        // given 2000.
        animatorSet.playSequentially(
                showChemistry,
                chemistryAnimator,

                showRating,
                ratingAnimator,

                showTotal,
                scoreAnimator,

                showTime,
                timeAnimator);

        // The result dialog is tied only to the local team's animation, so it opens once, when
        // that side's sequence ends.
        if (myTeam) {
            animatorSet.addListener(new OnAnimationEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The end callback can fire after the fragment has become inactive, and no
                    // dialog may be shown then.
                    if (!isInActiveState()) {
                        return;
                    }
                    int eloRanking = activityInterface.getEloRanking();
                    int eloDiff = activityInterface.getEloDiff();

                    String eloDiffText = "";
                    // The Elo change is shown with its sign and in brackets, for example 12 gives
                    // "(+12)" and -7 gives "(-7)". A change of 0 shows nothing.
                    if (eloDiff>0) {
                        eloDiffText = "(+"+eloDiff+")";
                    }else if (eloDiff<0) {
                        eloDiffText = "("+eloDiff+")";
                    }

                    String pointsText = "";
                    // Match points map to the title: 1 is a loss, 3 is a win, and any other value,
                    // including 0, is shown as a draw.
                    if (points==1) {
                        pointsText = activity.getString(R.string.not_this_time);
                    }else if (points==3) {
                        pointsText = activity.getString(R.string.you_win);
                    }else {
                        pointsText = activity.getString(R.string.draw);
                    }
                    String eloRankingText =  activity.getString(R.string.elo_rating)+" "+eloRanking+" "+eloDiffText;
                    int divisionNum = activityInterface.getMaxPoints();
                    int draftPoints = activityInterface.getPoints();
                    // Points are capped at the value of getMaxPoints() for display, so 14 points
                    // against a maximum of 12 shows as 12 of 12.
                    if (draftPoints>divisionNum) {
                        draftPoints = divisionNum;
                    }

                    String scoreText = activity.getString(R.string.draftmaster_points, draftPoints, divisionNum);
                    showPointDialog(pointsText, eloRankingText, scoreText);
                }
            });
        }

        animatorSet.start();
    }

    /**
     * Builds the result dialog from a custom layout. Every button dismisses it: the squads button
     * calls gotoSquads() first, and the menu button calls gotoMenu() first.
     */
    private AlertDialog showPointDialog(String pointsText, String eloRankingText, String scoreText) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_draft_master_finish, null);

        TextView title = dialogView.findViewById(R.id.title_text);
        title.setText(pointsText);

        TextView eloRanking = dialogView.findViewById(R.id.elo_text);
        eloRanking.setText(eloRankingText);

        TextView score = dialogView.findViewById(R.id.points_text);
        score.setText(scoreText);

        Button buttonLeave = dialogView.findViewById(R.id.squads_button);
        Button buttonRematch = dialogView.findViewById(R.id.menu_button);


        AlertDialog scoreDialog = new AlertDialog.Builder(activity)
                .create();
        scoreDialog.setView(dialogView);

        buttonLeave.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onOneClick(View v) {
                activityInterface.gotoSquads();
                scoreDialog.dismiss();
            }
        });

        buttonRematch.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onOneClick(View v) {
                activityInterface.gotoMenu();
                scoreDialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.cancel_button).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onOneClick(View v) {
                scoreDialog.dismiss();
            }
        });

        setStdDialogAnimation(scoreDialog);

        scoreDialog.show();
        return scoreDialog;
    }

    @Override
    public void onStop() {
        // Both the pending timeout and the game are ended whenever the fragment stops, not only
        // when the user leaves through the dialog.
        super.onStop();
        stopHandler();
        activityInterface.leaveGame();
    }

    /**
     * Callbacks this fragment needs from its presenter. getScore delivers the result
     * asynchronously through PresenterScoreCallback, and getWaitingForScoreTime is read in seconds
     * before the score is requested.
     */
    public interface DraftMasterFragmentInterface {
        void goBackAndScore();
        void getScore(DraftMasterScorePresenter.PresenterScoreCallback scoreCallback);
        int getPoints();
        int getWaitingForScoreTime();
        void gotoSquads();
        void gotoMenu();
        void leaveGame();
        int getEloRanking();
        int getEloDiff();
        int getMaxPoints();
    }


}
