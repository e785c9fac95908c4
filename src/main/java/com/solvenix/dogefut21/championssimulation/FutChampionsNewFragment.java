/*
 * Shows the state of a thirty-match champions run and lets the player continue, view rewards and
 * leaderboards, or finish. All data comes from the host interface passed to newInstance.
 * initFragment reads it once, fills the views, wires the buttons and animates a progress bar
 * toward the next reward tier. Finishing goes through showAskDialog, which either shows the reward
 * for the current wins or warns about an early finish. Both paths end in the interface's
 * finishChampions, which is given this instance's ticket.
 */
package com.solvenix.dogefut21.championssimulation;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.OnOneOffClickListener;
import com.solvenix.dogefut21.app.OnSingleClickListener;
import com.solvenix.dogefut21.draftmaster.DraftMasterMenuFragment;
import com.solvenix.dogefut21.match.PrizeGenerator;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.DialogUtils;

import java.util.UUID;

public class FutChampionsNewFragment extends FiveDragonsFragment {
    /**
     * Set only in newInstance; every read of wins, losses, form and goals and every navigation
     * step in this fragment goes through it.
     */
    private FutChampionsFragmentInterface activityInterface;
    private boolean finished = false;
    public static final int HOW_MANY_MATCHES = 30;
    /**
     * Created once per fragment instance, so repeated finish attempts from the same screen send
     * the same ticket.
     */
    private String ticket = UUID.randomUUID().toString();

    public static FutChampionsNewFragment newInstance(FutChampionsFragmentInterface activityInterface) {
        FutChampionsNewFragment futChampionsNewFragment = new FutChampionsNewFragment();
        futChampionsNewFragment.activityInterface = activityInterface;
        return futChampionsNewFragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup viewGroup) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_new_champions_layout, viewGroup, false);
    }

    /**
     * Reads wins and losses once; the click listeners below capture these values and do not read
     * them again.
     */
    @Override
    protected void initFragment() {
        int wins = activityInterface.getFutChampionsWins();
        int loses = activityInterface.getFutChampionsLoses();

        TextView upperName = (TextView) mainView.findViewById(R.id.upper_name);

        int played = wins + loses;
        // The bot label is shown only once at least one match has been played in a bot run.
        if(played > 0 && activityInterface.isWithBot()) {
            upperName.setText(activity.getString(R.string.fut_champions) + " (" + activity.getString(R.string.bot) + ") ");
        } else {
            upperName.setText(R.string.fut_champions);
        }

        final View goToSquadButton = mainView.findViewById(R.id.goto_fut_squad);
        final View finishChampionsButton = mainView.findViewById(R.id.finish_fut);
        final View rewardsButton = mainView.findViewById(R.id.rewards);
        final View top100TodayButton = mainView.findViewById(R.id.top_100_today);
        final View top100YesterdayButton = mainView.findViewById(R.id.top_100_yesterday);
        final TextView matchesLeft = (TextView) mainView.findViewById(R.id.matches_left);
        final TextView total = (TextView) mainView.findViewById(R.id.total);
        final View winsLossesContainer = mainView.findViewById(R.id.wins_losses);
        final View nextRankContainer = mainView.findViewById(R.id.next_rank_container);

        final View championsLigoView = mainView.findViewById(R.id.champions_logo);
        final View championsLockedView = mainView.findViewById(R.id.champions_locked);

        ViewGroup formLayout = (ViewGroup) mainView.findViewById(R.id.form_container);

        int form = activityInterface.getForm();

        // A locked run hides the wins, losses, next-rank info and finish button, and shows the
        // logo with the locked overlay instead.
        if(activityInterface.isChampionsLocked()) {
            winsLossesContainer.setVisibility(View.INVISIBLE);
            nextRankContainer.setVisibility(View.INVISIBLE);
            finishChampionsButton.setVisibility(View.GONE);
            championsLigoView.setVisibility(View.VISIBLE);
            championsLockedView.setVisibility(View.VISIBLE);
        }

        TextView timeLeft = (TextView) mainView.findViewById(R.id.time_left);
        timeLeft.setText(activityInterface.getTimeLeft());

        DraftMasterMenuFragment.showForm(form, formLayout);

        // With 30 matches, 12 wins and 5 losses this shows 13.
        matchesLeft.setText(String.valueOf(HOW_MANY_MATCHES - wins - loses));

        int goalsScored = activityInterface.getGoalsScored();
        int goalsConceded = activityInterface.getGoalsConceded();

        total.setText(activity.getResources().getQuantityString(R.plurals.many_wins, wins, wins)
                + " (" + goalsScored + ":" + goalsConceded +")");

        rewardsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.gotoRewardList();
            }
        });
        top100TodayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.showFutChampionLeaderboards(true);
            }
        });
        top100YesterdayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.showFutChampionLeaderboards(false);
            }
        });
        goToSquadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the counts captured at init, so the squad builder is refused once all 30
                // matches are in.
                if(wins + loses < HOW_MANY_MATCHES) {
                    activityInterface.gotoFutChampionSquadBuilder();
                } else {
                    Toast.makeText(activity.getApplicationContext(), R.string.you_have_played, Toast.LENGTH_SHORT).show();
                }
            }
        });
        PrizeGenerator.Reward reward1 = PrizeGenerator.getRewardForFutChampionsMatches(activity, wins, activityInterface.isWithBot());

        // dif counts the extra wins needed to reach a reward with a different name. With 7 wins
        // and a new name first at 10 wins, i=8 and i=9 match and raise dif to 3, then i=10 sets
        // reward2. If no name changes up to 30 wins, reward2 stays null.
        int dif = 1;
        PrizeGenerator.Reward reward2 = null;
        for(int i = wins + 1; i <= HOW_MANY_MATCHES; i++) {
            PrizeGenerator.Reward reward = PrizeGenerator.getRewardForFutChampionsMatches(activity, i, activityInterface.isWithBot());
            if(!reward.name.equals(reward1.name)) {
                reward2 = reward;
                break;
            }
            dif++;
        }
        TextView currentDiv = (TextView) mainView.findViewById(R.id.current_div);
        ImageView prize1 = (ImageView) mainView.findViewById(R.id.reward1);
        // Fewer than five played matches show the unranked image and text instead of the current
        // reward.
        if(played >= 5) {
            prize1.setImageDrawable(reward1.drawable);
        } else {
            prize1.setImageDrawable(new ActivityUtils(activity).getPngPrize("unranked"));
            currentDiv.setText(R.string.unranked);
        }
        ImageView prize2 = (ImageView) mainView.findViewById(R.id.reward2);
        TextView nextRankDif = (TextView) mainView.findViewById(R.id.next_rank_in);
        TextView nextRankDif2 = (TextView) mainView.findViewById(R.id.next_rank_in2);
        if(reward2 != null) {
            // Ranked players see the wins still needed; with fewer than five played, the other
            // line shows the matches left to get ranked, e.g. 2 played gives 3.
            if(played >= 5) {
                nextRankDif2.setText(activity.getResources().getQuantityString(R.plurals.many_wins, dif, dif));
            } else {
                Resources resources = activity.getResources();
                nextRankDif.setText(resources.getQuantityString(R.plurals.get_ranked_in, 5 - played, 5 - played));
                nextRankDif2.setText("");
            }
            prize2.setImageDrawable(reward2.drawable);
        } else {
            // With no further tier, both next-rank lines are hidden and the current reward is
            // shown as the next one too.
            nextRankDif2.setVisibility(View.GONE);
            nextRankDif.setVisibility(View.GONE);
            prize2.setImageDrawable(reward1.drawable);
        }

        // Stays 100 when there is no next tier or the two tiers share the same fromWins, which
        // also avoids dividing by zero.
        int percentageProgress = 100;
        if(reward2 != null) {
            int progressMax = reward2.fromWins - reward1.fromWins;
            // With fromWins 5 and 10 and dif 3, progressMax is 5, progress is 2 and the bar fills
            // to 40; integer division truncates.
            int progress = progressMax - dif;
            if (progressMax != 0) {
                percentageProgress = progress * 100 / progressMax;
            }
            Log.i("smok", "progressMax:" + progressMax);
            Log.i("smok", "progress:" + progress);
            Log.i("smok", "progressValue:" + percentageProgress);
        }

        finishChampionsButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showAskDialog();
            }
        });

        final ProgressBar progressBar = (ProgressBar) mainView.findViewById(R.id.progress_bar);
        // The bar starts empty and the callback passed to initOnGlobalLayout animates it to the
        // computed value over one second after a half-second delay.
        progressBar.setProgress(0);
        final int progressValue = percentageProgress;
        initOnGlobalLayout(() -> {
            // Start animation
            ObjectAnimator animation;
            animation = ObjectAnimator.ofInt(progressBar, "progress", 0, progressValue);
            animation.setDuration(1000);
            animation.setStartDelay(500);
            animation.start();
        });
    }

    /**
     * Rereads wins and losses from the interface, so the choice uses the current counts rather
     * than those from initFragment.
     */
    private void showAskDialog() {
        int wins = activityInterface.getFutChampionsWins();
        int loses = activityInterface.getFutChampionsLoses();
        boolean withBot = activityInterface.isWithBot();
        // After five played matches the reward dialog is shown. Before that a warning is shown,
        // and confirming it finishes the run with no dialog to pass along, while cancelling does
        // nothing.
        if((loses + wins) >= 5) {
            showRewardDialog(wins, withBot);
        } else {
            DialogUtils.showDecisionDialog(activity, activity.getString(R.string.finish),
                    activity.getString(R.string.fut_champions_play_at_least), activity.getString(R.string.finish), false,
                    () -> finishChampions(null), () -> {});
        }
    }

    /**
     * alertDialog is null when the finish comes from the early-finish warning.
     */
    private void finishChampions(AlertDialog alertDialog) {
        activityInterface.finishChampions(ticket, alertDialog);
    }

    /**
     * Shows the reward for the given win count with finish and cancel buttons.
     */
    public void showRewardDialog(int wins, boolean withBot) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View dialogView = layoutInflater.inflate(R.layout.dialog_champions_rank, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setView(dialogView);

        PrizeGenerator.Reward reward = PrizeGenerator.getRewardForFutChampionsMatches(activity, wins, withBot);
        ImageView cover = (ImageView) dialogView.findViewById(R.id.cover);
        cover.setImageDrawable(reward.drawable);

        TextView name = (TextView) dialogView.findViewById(R.id.name);
        name.setText(reward.name);

        final View okButton = dialogView.findViewById(R.id.ok_button);

        TextView okText = (TextView) dialogView.findViewById(R.id.ok_button_text);
        okText.setText(R.string.finish);

        final View buttons = dialogView.findViewById(R.id.buttons);
        final View progress = dialogView.findViewById(R.id.progress);
        // OnOneOffClickListener guards the finish request. The buttons are swapped for a progress
        // view, and the dialog is handed to the interface instead of being dismissed here.
        okButton.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onOneClick(View v) {
                buttons.setVisibility(View.GONE);
                progress.setVisibility(View.VISIBLE);
                finishChampions(alertDialog);
            }
        });
        View cancelButton = dialogView.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling only closes the dialog; the run stays open.
                alertDialog.dismiss();
            }
        });
        setStdDialogAnimation(alertDialog);
        alertDialog.show();
    }

    /**
     * Host contract that supplies the run's counts, form, lock state and remaining time, and
     * handles navigation and the finish request.
     */
    public interface FutChampionsFragmentInterface {
        int getGoalsScored();

        int getGoalsConceded();

        int getFutChampionsWins();

        int getFutChampionsLoses();

        void gotoFutChampionSquadBuilder();

        void gotoRewardList();

        /**
         * true opens today's top 100 and false yesterday's, matching the two buttons.
         */
        void showFutChampionLeaderboards(boolean today);

        boolean isChampionsLocked();

        /**
         * Packed form value, drawn by DraftMasterMenuFragment.showForm.
         */
        int getForm();

        /**
         * Receives this fragment's ticket and the reward dialog, which may be null.
         */
        void finishChampions(String ticket, AlertDialog alertDialog);

        boolean isWithBot();

        String getTimeLeft();
    }

}
