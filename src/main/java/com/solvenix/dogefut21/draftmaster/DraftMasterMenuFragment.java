/*
 * Builds the draft-master menu. It shows division badges, progress in points toward the next
 * division and its three rewards, or a restart button when the division is 0 or below. The screen
 * stays behind a connecting layout while initFragment asks the host to log in. Only a successful
 * callback, while the fragment is still active, fills in the Elo rating and recent form,
 * optionally fires confetti and reveals the menu. A failed login shows an error dialog whose
 * dismissal goes back. showForm is also used by the draft presenter's pre-match dialog.
 */
package com.solvenix.dogefut21.draftmaster;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.OnOneOffClickListener;
import com.solvenix.dogefut21.match.PrizeGenerator;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.CoinsRewardItem;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.PackRewardItem;
import com.solvenix.dogefut21.utils.DialogUtils;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class DraftMasterMenuFragment extends FiveDragonsFragment {

    /**
     * Assigned only through newInstance, so the fragment is expected to be created with that
     * factory.
     */
    private DraftMasterFragmentInterface activityInterface;
    private KonfettiView viewKonfetti;
    private ViewGroup formContainer;
    private TextView ratingTextView;
    private View draftMasterView;
    private View progressBar;
    private View connectingLayoutView;

    public interface DraftMasterFragmentInterface {
        void gotoSearchOpponent();

        void restartGame();

        void goBack();

        int getEloRanking();

        int getEloDiff();

        int getForm();

        void login(FirestoreDraftMasterDao.LoginCallBack callBack);

        void showLeaderbord();

        PrizeGenerator.DraftMasterRank getRewards();

        void showReward(int indexReward);

        int getDivisionNum();

        int getPoints();
    }

    public static DraftMasterMenuFragment newInstance(DraftMasterFragmentInterface activityInterface) {
        DraftMasterMenuFragment draftMasterMenuFragment = new DraftMasterMenuFragment();
        draftMasterMenuFragment.activityInterface = activityInterface;
        return draftMasterMenuFragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_draft_master_menu, container, false);
    }

    @Override
    protected void initFragment() {

        viewKonfetti = mainView.findViewById(R.id.viewKonfetti);
        progressBar = mainView.findViewById(R.id.progress);
        draftMasterView = mainView.findViewById(R.id.draft_master_layout);
        connectingLayoutView = mainView.findViewById(R.id.connecting_server_layout);
        formContainer = mainView.findViewById(R.id.form_container);
        ratingTextView = mainView.findViewById(R.id.rating);
        mainView.findViewById(R.id.leaderboard).setOnClickListener(view -> {
            activityInterface.showLeaderbord();
        });

        final Button button = mainView.findViewById(R.id.button_quick_game);

        // A positive division means the player is still climbing. 0 or below shows the restart
        // state instead of progress and rewards.
        int divisionNum = activityInterface.getDivisionNum();
        int points;
        boolean showKonfetti = true;
        TextView nextRank = mainView.findViewById(R.id.next_rank_in2);
        if (divisionNum > 0) {
            mainView.findViewById(R.id.you_are_draft_master).setVisibility(View.GONE);
            TextView currentDiv = mainView.findViewById(R.id.current_div);
            TextView currentDiv2 = mainView.findViewById(R.id.current_div2);

            currentDiv.setText(activity.getString(R.string.draftmaster_division_num, divisionNum));
            // The next division is one number lower, so division 3 shows 3 as current and 2 as the
            // target. Division 1 has no lower number, so the label is blank and a fixed image
            // stands in.
            if (divisionNum > 1) {
                currentDiv2.setText(activity.getString(R.string.draftmaster_division_num, divisionNum - 1));
            } else {
                currentDiv2.setText("");
            }

            TextView pointsTextView = mainView.findViewById(R.id.points);
            final PrizeGenerator.DraftMasterRank rewards = activityInterface.getRewards();

            final int divPoints = rewards.getPoints();
            int currentPoints2 = activityInterface.getPoints();
            // Points are capped at the division target, so with 14 of 10 the label reads 10/10 and
            // the bar fills to 100.
            if (currentPoints2 > divPoints) {
                currentPoints2 = divPoints;
            }
            final int currentPoints = currentPoints2;

            // Confetti plays only when the target has been reached.
            if (currentPoints < divPoints) {
                showKonfetti = false;
            }

            pointsTextView.setText(activity.getString(R.string.draftmaster_points, currentPoints, divPoints));
            int toNextRankPoints = divPoints - currentPoints;
            // The plural form is chosen by the points still needed, for example 3 gives the plural
            // "3 points".
            nextRank.setText(activity.getResources().getQuantityString(R.plurals.points, toNextRankPoints, toNextRankPoints));

            final int progress;
            // A zero target counts as complete and avoids dividing by zero. Otherwise, for
            // example, 7 of 10 gives progress 70.
            if (divPoints == 0) {
                progress = 100;
            } else {
                progress = currentPoints * 100 / divPoints;
            }

            final ProgressBar progressBar = mainView.findViewById(R.id.progress_bar);
            // The bar starts at 0 and is animated up to `progress` once layout is done, over one
            // second after a half-second delay.
            progressBar.setProgress(0);

            final ViewGroup rewardLayout1 = (ViewGroup) mainView.findViewById(R.id.reward1);
            final ViewGroup rewardLayout2 = (ViewGroup) mainView.findViewById(R.id.reward2);
            final ViewGroup rewardLayout3 = (ViewGroup) mainView.findViewById(R.id.reward3);
            final ImageView div1ImageView = mainView.findViewById(R.id.div1);
            final ImageView div2ImageView = mainView.findViewById(R.id.div2);
            div1ImageView.setImageResource(getDivResIdForDivision(divisionNum));
            if (divisionNum > 1) {
                div2ImageView.setImageResource(getDivResIdForDivision(divisionNum - 1));
            } else {
                div2ImageView.setImageResource(R.drawable.draft2);
            }
            // The three reward slots are filled in order: coins, then the second and third pack
            // prizes from the rank.
            new CoinsRewardItem(rewards.getCoins()).fillReward((MainActivity) activity, rewardLayout1, true);
            new PackRewardItem(rewards.getPrize2()).fillReward((MainActivity) activity, rewardLayout2, true);
            new PackRewardItem(rewards.getPrize3()).fillReward((MainActivity) activity, rewardLayout3, true);

            initOnGlobalLayout(() -> {

                ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", 0, progress);
                animation.setDuration(1000);
                animation.setStartDelay(500);
                animation.start();
            });

            // Below the target, the button starts an opponent search. At the target, it becomes a
            // reward button whose click passes the division's badge drawable id to showReward.
            if (currentPoints < divPoints) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activityInterface.gotoSearchOpponent();
                    }
                });
            } else {
                button.setText(R.string.get_your_reward);
                button.setOnClickListener(new OnOneOffClickListener() {
                    @Override
                    public void onOneClick(View v) {
                        activityInterface.showReward(getDivResIdForDivision(divisionNum));
                    }
                });
            }
        } else {
            // The draft master state hides the next-rank and reward areas but keeps their space,
            // since they are made INVISIBLE rather than GONE.
            mainView.findViewById(R.id.you_are_draft_master).setVisibility(View.VISIBLE);
            mainView.findViewById(R.id.next_rank_container).setVisibility(View.INVISIBLE);
            mainView.findViewById(R.id.reward_layout).setVisibility(View.INVISIBLE);

            button.setText(R.string.draftmaster_restart);
            button.setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onOneClick(View v) {
                    activityInterface.restartGame();
                }
            });
        }

        // The spinner and connecting layout stay up until the login callback calls show.
        progressBar.setVisibility(View.VISIBLE);
        connectingLayoutView.setVisibility(View.VISIBLE);
        draftMasterView.setVisibility(View.GONE);

        // Copied to a final local so the anonymous callback can read it.
        final boolean showKonfetti2 = showKonfetti;
        activityInterface.login(new FirestoreDraftMasterDao.LoginCallBack() {
            @Override
            public void onLogin(boolean success) {
                // The callback can arrive after the fragment is no longer active. Returning here
                // avoids touching its views or opening dialogs then.
                if (isInActiveState() == false) {
                    return;
                }
                if (success == false) {
                    DialogUtils.showDialogInfo(activity,
                            activity.getString(R.string.error),
                            getString(R.string.draftmaster_cant_login))
                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    activityInterface.goBack();
                                }
                            });
                } else {
                    retrievePlayers(showKonfetti2);
                }
            }
        });
    }


    /**
     * The Elo change is formatted with its sign in brackets: 12 gives "(+12)", -5 gives "(-5)" and
     * 0 gives an empty string. It then fills the rating line and form strip, fires confetti when
     * asked and reveals the menu.
     */
    private void retrievePlayers(boolean showKonfetti2) {
        int myElo = activityInterface.getEloRanking();
        int eloDiff = activityInterface.getEloDiff();
        String eloDiffStr = "";
        if (eloDiff > 0) {
            eloDiffStr = "(" + "+" + eloDiff + ")";
        } else if (eloDiff < 0) {
            eloDiffStr = "(" + eloDiff + ")";
        }
        int form = activityInterface.getForm();
        ratingTextView.setText(activity.getString(R.string.elo_rating) + " " + myElo + " " + eloDiffStr);
        showForm(form, formContainer);
        if (showKonfetti2) {
            showKonfetti();
        }
        show();
    }

    private void show() {
        connectingLayoutView.setVisibility(View.GONE);
        draftMasterView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }


    /**
     * One badge per division, indexed by division number minus one.
     */
    private static int[] divIds = {
            R.drawable.d1,
            R.drawable.d2,
            R.drawable.d3,
            R.drawable.d4,
            R.drawable.d5,
            R.drawable.d6,
            R.drawable.d7,
            R.drawable.d8,
            R.drawable.d9,
            R.drawable.d10,
    };

    /**
     * Valid only for divisions 1 to 10. Any other value is outside the array and throws.
     */
    public static int getDivResIdForDivision(int divisionNum) {
        return divIds[divisionNum - 1];
    }

    /**
     * FirestoreDraftMasterDao.formToList decodes the packed form into match results, and only the
     * first five fill the five slots. 1 shows L, 2 shows a disabled D, 3 shows a selected W, and
     * any other value shows a disabled dash. If the list is shorter than five, the remaining slots
     * keep their layout text.
     */
    public static void showForm(int form, ViewGroup formContainer) {
        int matchIds[] = new int[]{R.id.match0, R.id.match1, R.id.match2, R.id.match3, R.id.match4};
        int index = 0;
        for (int matchResult : FirestoreDraftMasterDao.formToList(form)) {
            if (index < 5) {
                TextView matchTextView = formContainer.findViewById(matchIds[index]);
                switch (matchResult) {
                    case 1:
                        matchTextView.setText("L");
                        break;
                    case 2:
                        matchTextView.setText("D");
                        matchTextView.setEnabled(false);
                        break;
                    case 3:
                        matchTextView.setText("W");
                        matchTextView.setSelected(true);
                        break;
                    default:
                        matchTextView.setText("-");
                        matchTextView.setEnabled(false);
                        break;
                }
            }
            index++;
        }
    }

    /**
     * Streams 150 rectangles per second for 3.5 s. They start from a line just above the top edge
     * that reaches 50 px past each side, fly in any direction and fade out within 2 s.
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


}
