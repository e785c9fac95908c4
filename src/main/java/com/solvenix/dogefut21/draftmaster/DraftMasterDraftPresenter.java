/*
 * Runs one timed draft-master match. It gives the draft fragment a drawer built from the shared
 * game info and shows a pre-match dialog comparing both players. After a five-second countdown it
 * starts a two-minute game timer. The elapsed seconds in `time` are shared by the timer callbacks
 * and by the finish and exit paths, and both of those paths send the squad with that time through
 * the Firebase DAO. The `finished` flag lets only the first of timer expiry, a summary request, a
 * stop or a confirmed back press send a squad. The dialog shows the formation that createFragment
 * stores, so createFragment is expected to run first.
 */
package com.solvenix.dogefut21.draftmaster;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.SquadShieldType;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.squadbuilder.DraftFragment;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.DialogUtils;
import com.solvenix.dogefut21.utils.StringUtils;

import java.util.ArrayList;

public class DraftMasterDraftPresenter implements StackablePresenter, DraftFragment.DraftFragmentInterface {

    /**
     * Match length in seconds (120). It is multiplied by 1000 for the timer and is also the value
     * `time` holds once the timer ends.
     */
    public static final int GAME_DURATION = 60 * 2;
    /**
     * Length in seconds of the countdown shown in the pre-match dialog.
     */
    private static final int COUNTER_BEFORE_START = 5;
    private DraftFragment fragment;
    private DraftFragment.DraftInfo draftInfo = new DraftFragment.DraftInfo();
    private DraftMasterGameInfo draftMasterGameInfo;
    private AppManager appManager;
    private MainActivity mainActivity;
    /**
     * Set by the first finish or exit path. It stops the squad from being sent twice and decides
     * whether back press asks for confirmation.
     */
    private boolean finished = false;
    private CountDownTimer countDownTimer;
    /**
     * Assigned only by showConfirmationDialog, so that onStop can close an exit prompt that is
     * still open.
     */
    private AlertDialog currentAlertDialog = null;
    /**
     * Seconds elapsed since the game timer started. It stays 0 until the first tick and is sent
     * along with the squad.
     */
    private int time = 0;

    public DraftMasterDraftPresenter(MainActivity mainActivity, DraftMasterGameInfo draftMasterGameInfo) {
        this.draftMasterGameInfo = draftMasterGameInfo;
        this.mainActivity = mainActivity;
        this.appManager = mainActivity.getAppManager();
    }

    public void runCounter() {
        // Ticks every 200 ms over 120 000 ms. The remaining milliseconds are rounded to whole
        // seconds, so 119 600 ms shows 2:00-worth (120) with time 0, while 119 400 ms shows 119
        // with time 1.
        countDownTimer = new CountDownTimer(GAME_DURATION * 1000, 200) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = Math.round(millisUntilFinished / 1000f);
                time = GAME_DURATION - seconds;
                // The fragment is null before createFragment and after exitMatch, so the timer
                // text is skipped then.
                if (fragment != null) {
                    fragment.setTimerText(StringUtils.secondsToCounterTxt(seconds));
                }
            }

            @Override
            public void onFinish() {
                // The last tick can leave `time` a second short, so it is pinned to the full
                // duration before the squad is sent.
                time = GAME_DURATION;
                if (fragment != null) {
                    // Time-out ends the draft through the same guarded path as the summary button,
                    // so a squad already sent is not sent again.
                    onDraftFinish(fragment.getSquadBuilder());
                    fragment.setTimerText("");
                }
            }
        }.start();
    }

    @Override
    public AppManager getAppManager() {
        return appManager;
    }

    @Override
    public void submitScore(int score) {
        mainActivity.submitScore(mainActivity.getString(R.string.leaderboard_best_draft), score);
    }

    @Override
    public DraftFragment.DraftInfo getDraftInfo() {
        return this.draftInfo;
    }

    @Override
    public DraftMasterDrawer getDraftDrawer(String formation) {
        // A new drawer is made on each call, wrapping the precomputed OneDraftDrawer from the game
        // info and the card DAO used to look its ids up.
        DraftMasterDrawer draftDrawer = new DraftMasterDrawer(this.draftMasterGameInfo.oneDraftDrawer, this.appManager.getCardDao());
        draftDrawer.draw();
        return draftDrawer;
    }

    @Override
    public void onDraftStarted() {
        // Both player panels in this layout share child ids, so one helper fills either panel.
        View dialogView = LayoutInflater.from(mainActivity).inflate(R.layout.dialog_draft_master, null);

        AlertDialog alertDialog = new AlertDialog.Builder(mainActivity)
                .create();

        ViewGroup myInfo = dialogView.findViewById(R.id.my_info);

        TextView formationName = dialogView.findViewById(R.id.formation_name);
        formationName.setText(draftInfo.draftFormation);
        showPlayerInfo(myInfo,
                this.draftMasterGameInfo.myName,
                this.draftMasterGameInfo.myRating,
                this.draftMasterGameInfo.myBadgeId,
                this.draftMasterGameInfo.myForm);
        showPlayerInfo(dialogView.findViewById(R.id.opponent_info),
                this.draftMasterGameInfo.opponentName,
                this.draftMasterGameInfo.opponentRating,
                this.draftMasterGameInfo.opponentBadgeId,
                this.draftMasterGameInfo.opponentForm);

        alertDialog.setView(dialogView);
        FiveDragonsFragment.setStdDialogAnimation(alertDialog);
        // Not cancelable, so the dialog closes only when the countdown finishes.
        alertDialog.setCancelable(false);
        alertDialog.show();
        TextView textView = dialogView.findViewById(R.id.seconds);
        runCounterBeforeStart(alertDialog, textView);

    }

    /**
     * Fills a panel's name, rating, badge image and five-result form strip. The form strip is
     * drawn with the menu fragment's static showForm.
     */
    private void showPlayerInfo(ViewGroup layout, String name, int rating, int avatarId, int form) {
        TextView nameTextView = layout.findViewById(R.id.name);
        nameTextView.setText(name);
        ((TextView) layout.findViewById(R.id.rating_info)).setText(String.valueOf(rating));
        ImageView avatarView = (ImageView) layout.findViewById(R.id.avatar);

        ViewGroup formLayout = layout.findViewById(R.id.form_layout);
        DraftMasterMenuFragment.showForm(form, formLayout);
        avatarView.setImageDrawable(new ActivityUtils(mainActivity).getPngBadge(avatarId));
    }

    public void runCounterBeforeStart(AlertDialog alertDialog, TextView textView) {
        // Counts 5000 ms in 200 ms ticks, rounding to whole seconds (4600 ms shows 5). On finish
        // it starts the game timer and then dismisses the dialog.
        new CountDownTimer(COUNTER_BEFORE_START * 1000, 200) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = Math.round(millisUntilFinished / 1000f);
                textView.setText(String.valueOf(seconds));
            }

            @Override
            public void onFinish() {
                runCounter();
                textView.setText("GO");
                alertDialog.dismiss();
            }
        }.start();
    }

    @Override
    public void gotoDraftSummary(SquadBuilder squadBuilder) {
        onDraftFinish(squadBuilder);
    }

    /**
     * The `finished` check makes this a one-time transition. It builds a copy of the squad with
     * the draft and bench-penalty flags and the same manager, sends the squad with the elapsed
     * time, and then moves to the score screen.
     */
    private void onDraftFinish(SquadBuilder squadBuilder) {
        if (finished == false) {
            finished = true;

            SquadBuilder saveSquadBuilder = new SquadBuilder(squadBuilder.getFormation(), true);
            saveSquadBuilder.setForDraft(true);
            saveSquadBuilder.setWithBenchPenalty(true);
            saveSquadBuilder.setManager(squadBuilder.getManager());

            // Copies each non-empty card from slots 0 through 22 into the copy, keeping its slot
            // number.
            for (int i = 0; i < 23; i++) {
                SBCard sbCard = squadBuilder.getCardAt(i);
                if (sbCard != null) {
                    saveSquadBuilder.putCard(i, sbCard);
                }
            }
            mainActivity.firebaseDraftMasterDao.sendSquad(squadBuilder, time);
            mainActivity.gotoPresenter(new DraftMasterScorePresenter(mainActivity, draftMasterGameInfo, squadBuilder, time));
        }

    }

    @Override
    public Fragment createFragment() {
        // Rebuilds draftInfo each time, so the fragment starts with an empty, editable squad with
        // bench penalty. The squad uses the match formation and a freshly drawn drawer.
        draftInfo = new DraftFragment.DraftInfo();
        draftInfo.readOnlyDraft = false;
        draftInfo.newDraft = false;
        draftInfo.withBenchPenalty = true;
        draftInfo.draftSquad = new ArrayList<>();
        draftInfo.draftDrawer = getDraftDrawer(draftMasterGameInfo.formation);
        draftInfo.draftFormation = draftMasterGameInfo.formation;
        draftInfo.draftDrawer.draw();
        // Kept so the timers can update the fragment's text and read its squad.
        this.fragment = DraftFragment.newInstance(this);
        return fragment;
    }

    @Override
    public void onStop(SquadBuilder squadBuilder) {
        // Closes an exit prompt left open, so it cannot fire after the presenter is stopped.
        if (currentAlertDialog != null) {
            currentAlertDialog.dismiss();
        }
        exitMatch(squadBuilder);
    }

    @Override
    public SquadShieldType getSquadShieldType() {
        return SquadShieldType.DRAFT;
    }

    /**
     * Cancels the game timer first, so no later tick or finish can reach onDraftFinish. If the
     * match was still running, it sends the given squad (when not null) and leaves the game. It
     * always drops the fragment reference.
     */
    public void exitMatch(SquadBuilder squadBuilder) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (finished == false) {
            finished = true;
            if (squadBuilder != null) {
                mainActivity.firebaseDraftMasterDao.sendSquad(squadBuilder, time);
            }
            mainActivity.firebaseDraftMasterDao.leaveGame();
        }
        fragment = null;
    }

    private void showConfirmationDialog() {
        currentAlertDialog = DialogUtils.showDecisionDialog(mainActivity, mainActivity.getString(R.string.exit), mainActivity.getString(R.string.draftmaster_exit_match),
                mainActivity.getString(R.string.yes), false,
                () -> {

                    // On a confirmed exit, a new squad carrying only the current formation and the
                    // draft flags is sent, not the cards placed so far.
                    SquadBuilder squadBuilder = new SquadBuilder(fragment.getSquadBuilder().getFormation(), true);
                    squadBuilder.setForDraft(true);
                    squadBuilder.setWithBenchPenalty(true);

                    exitMatch(squadBuilder);
                    mainActivity.goBack();
                }, () -> {
                });
    }

    @Override
    public boolean onBackPressed() {
        // While the match runs, back press is consumed and asks for confirmation. Once it has
        // finished, false lets the default back handling go on.
        if (finished == false) {
            showConfirmationDialog();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean canReturnToThisPresenter() {
        // Once left, this presenter is not returned to.
        return false;
    }

    @Override
    public void saveCurrentDraft(SquadBuilder squadBuilder) {

    }

    @Override
    public void saveCurrentDraftManagerId(int managerId) {

    }

    @Override
    public boolean canShowCaptains() {
        return false;
    }

    @Override
    public void closeDraft() {
    }

    @Override
    public void setCurrentDraftFormation(String currentDraftFormation) {

    }
}
