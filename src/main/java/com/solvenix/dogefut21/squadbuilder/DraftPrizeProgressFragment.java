/*
 * Shows a draft's progress as a five-stage ladder, the score of each match played so far, and
 * which action buttons are available next. All data and actions come from the
 * DraftPrizeProgressFragmentInterface passed to newInstance. initFragment reads the goal lists
 * once, highlights the current stage through setWinViews and initWinViews, and writes score labels
 * through showScore. It then picks which buttons to show from the draft state. When the fourth
 * match is won, confetti plays once layout is done.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.OnOneOffClickListener;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class DraftPrizeProgressFragment extends FiveDragonsFragment {
    /**
     * Parallel lookup tables indexed by ladder stage 0 to 4; initWinViews walks all of them with
     * one index, so each must keep exactly five entries in the same order.
     */
    private static final int[] winViews = new int[]{R.id.win0, R.id.win1, R.id.win2, R.id.win3, R.id.win4};
    private static final int[] lightViews = new int[]{R.id.light_0, R.id.light_1, R.id.light_2, R.id.light_3, R.id.light_4};
    private static final int[] circleViews = new int[]{R.id.on_circle0, R.id.on_circle1, R.id.on_circle2, R.id.on_circle3, R.id.on_circle4};
    private static final int[] topShadowViews = new int[]{R.id.top_shadow0, R.id.top_shadow1, R.id.top_shadow2, R.id.top_shadow3, R.id.top_shadow4};
    private static final int[] lowerShadowViews = new int[]{R.id.shadow0, R.id.shadow1, R.id.shadow2, R.id.shadow3, R.id.shadow4};
    private static final int[] winTextViews = new int[]{R.id.text_wins_0, R.id.text_wins_1, R.id.text_wins_2, R.id.text_wins_3, R.id.text_wins_4};

    private static final int[] winOnImages = new int[]{R.drawable.win0, R.drawable.win1, R.drawable.win2, R.drawable.win3, R.drawable.win4};
    private static final int[] winOffImages = new int[]{R.drawable.win0_off, R.drawable.win1_off, R.drawable.win2_off, R.drawable.win3_off, R.drawable.win4_off};
    /**
     * Assigned only by newInstance; every read of draft data and every button action goes through
     * it.
     */
    private DraftPrizeProgressFragmentInterface activityInterface;
    private KonfettiView viewKonfetti;
    /**
     * Blocks a second match start from the online or bot button once a start has returned true.
     */
    private boolean clicked = false;

    public static DraftPrizeProgressFragment newInstance(DraftPrizeProgressFragmentInterface activityInterface) {
        DraftPrizeProgressFragment draftInformationDialogFragment = new DraftPrizeProgressFragment();
        draftInformationDialogFragment.activityInterface = activityInterface;
        return draftInformationDialogFragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.draft_prize_progress_layout, container, false);
    }

    @Override
    protected void initFragment() {
        this.viewKonfetti = mainView.findViewById(R.id.viewKonfetti);
        final Button rewardButton = mainView.findViewById(R.id.reward_button);

        List<Integer> myGoals = activityInterface.getDraftMyGoals();
        List<Integer> opponentGoals = activityInterface.getDraftOpponentGoals();
        // This is the number of matches played, one goal entry per match, not the number of wins;
        // opponentGoals is read at the same indices, so it must be at least as long.
        int winsCount = myGoals.size();

        // With no matches played, stage 0 is highlighted; one to four matches defer to
        // setWinViews, and any other count leaves the ladder as inflated.
        if(winsCount == 0) {
            initWinViews(0);
        } else if(winsCount == 1) {
            setWinViews(myGoals, opponentGoals, winsCount);
        } else if(winsCount == 2) {
            setWinViews(myGoals, opponentGoals, winsCount);
        } else if(winsCount == 3) {
            setWinViews(myGoals, opponentGoals, winsCount);
        } else if(winsCount == 4) {
            setWinViews(myGoals, opponentGoals, winsCount);
        }

        // Each played match fills its own score label, so with three matches draft_score1 to
        // draft_score3 are shown and draft_score4 keeps its layout state.
        if(winsCount > 0) {
            showScore(myGoals, opponentGoals, 0, (TextView) mainView.findViewById(R.id.draft_score1));
        }
        if(winsCount > 1) {
            showScore(myGoals, opponentGoals, 1, (TextView) mainView.findViewById(R.id.draft_score2));
        }
        if(winsCount > 2) {
            showScore(myGoals, opponentGoals, 2, (TextView) mainView.findViewById(R.id.draft_score3));
        }
        if(winsCount > 3) {
            showScore(myGoals, opponentGoals, 3, (TextView) mainView.findViewById(R.id.draft_score4));

            // Confetti plays only when the fourth match was won. It waits for global layout
            // because showKonfetti places the emitter using the view's width, which is not known
            // before layout.
            if(myGoals.get(3) > opponentGoals.get(3)) {
                initOnGlobalLayout(() -> {
                    showKonfetti();
                });
            }
        }
        final View onlineButton = mainView.findViewById(R.id.match_online);
        final View botButton = mainView.findViewById(R.id.match_bot);

        // Only in state 2 can a match be started. Before the first match both modes are offered;
        // after that only the mode the draft was started with stays visible.
        if(activityInterface.getDraftState() == 2) {
            if(winsCount == 0) {
                onlineButton.setVisibility(View.VISIBLE);
                botButton.setVisibility(View.VISIBLE);
            } else {
                if(activityInterface.isBotDraft()) {
                    onlineButton.setVisibility(View.GONE);
                    botButton.setVisibility(View.VISIBLE);
                } else {
                    onlineButton.setVisibility(View.VISIBLE);
                    botButton.setVisibility(View.GONE);
                }
            }
        } else {
            onlineButton.setVisibility(View.GONE);
            botButton.setVisibility(View.GONE);
        }

        // State 3 offers the reward. OnOneOffClickListener wraps the handler, and the presenter
        // also disables the button on its first call.
        if(activityInterface.getDraftState() == 3) {
            rewardButton.setVisibility(View.VISIBLE);
            rewardButton.setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onOneClick(View v) {
                    activityInterface.claimReward(rewardButton);
                }
            });
        } else {
            // Listeners are attached in every state but 3, even when both match buttons are
            // hidden.
            onlineButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clicked) {
                        return;
                    }
                    // startMatch returns false when the player is not signed in, so clicked stays
                    // false and a later tap can retry; after a successful start every tap is
                    // ignored.
                    clicked = activityInterface.startMatch();
                }
            });
            botButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clicked) {
                        return;
                    }
                    clicked = activityInterface.startBotMatch();
                }
            });
        }
    }

    /**
     * Moves the highlight past the last match only if that match was won. With three matches
     * played and the third won 2:1, initWinViews(3) runs; if it was lost 0:1, initWinViews(2) runs
     * and the highlight stays on stage 2.
     */
    private void setWinViews(List<Integer> myGoals, List<Integer> opponentGoals, int winsCount) {
        int i = winsCount - 1;
        if(myGoals.get(i) > opponentGoals.get(i)) {
            initWinViews(winsCount);
        } else {
            initWinViews(i);
        }
    }

    /**
     * Stages 0 to onWinsCount get white text and a lit circle. Only stage onWinsCount gets the
     * "on" image, the lower shadow and the light; every other stage shows the "off" image with its
     * top shadow.
     */
    private void initWinViews(int onWinsCount) {
        for(int i = 0; i < winViews.length; i++) {
            if(i <= onWinsCount) {
                ((TextView) mainView.findViewById(winTextViews[i])).setTextColor(ActivityUtils.getColor(activity.getResources(), R.color.white));
                ((ImageView) mainView.findViewById(circleViews[i])).setImageResource(R.drawable.draft_circle_on);
            } else {
                ((TextView) mainView.findViewById(winTextViews[i])).setTextColor(ActivityUtils.getColor(activity.getResources(), R.color.draft_progress_text_off));
                ((ImageView) mainView.findViewById(circleViews[i])).setImageResource(R.drawable.draft_circle_off);
            }

            if(i == onWinsCount) {
                ((ImageView) mainView.findViewById(winViews[i])).setImageResource(winOnImages[i]);
                mainView.findViewById(lowerShadowViews[i]).setVisibility(View.VISIBLE);
                mainView.findViewById(topShadowViews[i]).setVisibility(View.INVISIBLE);
                mainView.findViewById(lightViews[i]).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) mainView.findViewById(winViews[i])).setImageResource(winOffImages[i]);
                mainView.findViewById(lowerShadowViews[i]).setVisibility(View.INVISIBLE);
                mainView.findViewById(topShadowViews[i]).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Writes "mine:theirs" for match i and colours the label green for a win and red otherwise, so
     * a draw also shows red.
     */
    private void showScore(List<Integer> myGoals, List<Integer> opponentGoals, int i, TextView viewById) {
        int mg = myGoals.get(i);
        int og = opponentGoals.get(i);
        viewById.setText(mg+":"+og);
        viewById.setVisibility(View.VISIBLE);
        if(mg > og) {
            viewById.setBackgroundColor(ResourcesCompat.getColor(activity.getResources(), R.color.std_green, null));
        } else {
            viewById.setBackgroundColor(ResourcesCompat.getColor(activity.getResources(), R.color.red_ea, null));
        }
    }

    /**
     * Streams rectangles for 3500 ms from a line just above the view that extends 50 px past each
     * side, each particle living 2000 ms and fading out.
     */
    protected void showKonfetti() {
        viewKonfetti.build()
                .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2000L)
                .addShapes(Shape.RECT)
                .addSizes(new Size(12, 4f))
                .setPosition(-50f, viewKonfetti.getWidth() + 50f, -50f, -50f)
                .stream(150, 3500L);
    }

    /**
     * Fed by DraftPrizeProgressPresenter. startMatch and startBotMatch report whether a match
     * actually began, which the fragment uses to allow or block further taps.
     */
    public interface DraftPrizeProgressFragmentInterface {
        List<Integer> getDraftMyGoals();
        List<Integer> getDraftOpponentGoals();
        int getDraftState();
        boolean startMatch();
        boolean startBotMatch();

        void claimReward(Button rewardButton);

        boolean isBotDraft();
    }
}
