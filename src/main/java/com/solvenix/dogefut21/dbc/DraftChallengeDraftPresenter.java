/*
 * Runs one draft challenge on the shared draft screen: it builds a DraftFragment whose drawer is
 * filled from the challenge's packed player array, then answers the fragment's callbacks. When the
 * draft ends or the user presses back, showConfirmationDialog compares the squad score with the
 * challenge's required overall. Reaching it records the challenge as completed for the level,
 * grants the reward and swaps to a reward screen; falling short offers to leave. The finished flag
 * is shared by these paths, so the outcome is applied once and back presses stop being intercepted
 * afterwards.
 */
package com.solvenix.dogefut21.dbc;

import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.SquadShieldType;
import com.solvenix.dogefut21.dbc.db.LevelLogoDao;
import com.solvenix.dogefut21.draftmaster.DraftMasterDrawer;
import com.solvenix.dogefut21.draftmaster.OneDraftDrawer;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.seasonsobjectives.SimpleRewardPresenter;
import com.solvenix.dogefut21.seasonsobjectives.rewarditems.RewardItem;
import com.solvenix.dogefut21.squadbuilder.DraftFragment;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;
import com.solvenix.dogefut21.utils.DialogUtils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;

public class DraftChallengeDraftPresenter implements StackablePresenter, DraftFragment.DraftFragmentInterface {
    private MainActivity mainActivity;
    private AppManager appManager;
    private DraftChallenge draftChallenge;
    private DraftFragment.DraftInfo draftInfo = new DraftFragment.DraftInfo();
    private DraftFragment fragment;
    /**
     * Set once the challenge is won or abandoned; after that onBackPressed lets the press through
     * and no further dialog is opened.
     */
    private boolean finished = false;
    /**
     * Last dialog shown, kept so onStop can dismiss it.
     */
    private AlertDialog currentAlertDialog = null;
    /**
     * Level index of the challenge, written together with the challenge number when it is
     * completed.
     */
    private int level;

    public DraftChallengeDraftPresenter(MainActivity mainActivity, int level, DraftChallenge draftChallenge) {
        this.draftChallenge = draftChallenge;
        this.mainActivity = mainActivity;
        this.appManager = mainActivity.getAppManager();
        this.level = level;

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
    public void saveCurrentDraft(SquadBuilder builder) {
    }

    @Override
    public void saveCurrentDraftManagerId(int draftManagerId) {
        // Clears the requirement text that onDraftStarted put on the fragment.
        fragment.setChallengeText("");
    }

    @Override
    public DraftFragment.DraftInfo getDraftInfo() {
        return draftInfo;
    }

    /**
     * Unpacks a flat array: indices 0 to 4 are managers, 5 to 9 captains, and from 10 on come 23
     * rows of 5 values, so the array needs at least 125 entries. Row i, option j sits at i*5+10+j;
     * for example row 2, option 3 reads index 23.
     */
    public static OneDraftDrawer getOneDraftFromArray(int[] a) {
        OneDraftDrawer oneDraftDrawer = new OneDraftDrawer();
        oneDraftDrawer.managers = new int[5];
        for (int i = 0; i < 5; i++) {
            oneDraftDrawer.managers[i] = a[i];
        }
        oneDraftDrawer.captains = new int[5];
        for (int i = 0; i < 5; i++) {
            oneDraftDrawer.captains[i] = a[i + 5];
        }
        oneDraftDrawer.cards = (int[][]) Array.newInstance(int.class, 23, 5);
        for (int i = 0; i < 23; i++) {
            for (int j = 0; j < 5; j++) {
                oneDraftDrawer.cards[i][j] = a[i * 5 + 10 + j];
            }
        }
        return oneDraftDrawer;
    }

    @Override
    public DraftMasterDrawer getDraftDrawer(String draftFormation) {
        // The formation argument is not used here; the drawer is built from the challenge's fixed
        // players.
        DraftMasterDrawer draftDrawer1 = new DraftMasterDrawer(getOneDraftFromArray(draftChallenge.players), appManager.getCardDao());
        draftDrawer1.draw();

        return draftDrawer1;
    }

    @Override
    public void onDraftStarted() {
        fragment.setChallengeText(mainActivity.getString(R.string.draft_challenge_needed, draftChallenge.overall));
    }

    @Override
    public void gotoDraftSummary(SquadBuilder squadBuilder) {
        onDraftFinish(squadBuilder);
    }

    @Override
    public Fragment createFragment() {
        // A fresh DraftInfo on each call, neither read-only nor a new draft, starting with an
        // empty squad.
        draftInfo = new DraftFragment.DraftInfo();
        draftInfo.readOnlyDraft = false;
        draftInfo.newDraft = false;
        draftInfo.draftSquad = new ArrayList<>();
        Log.i("smok", "Formation: " + draftChallenge.formation);
        draftInfo.draftDrawer = getDraftDrawer(draftChallenge.formation);
        draftInfo.draftFormation = draftChallenge.formation;
        draftInfo.draftDrawer.draw();
        // The fragment is kept because later callbacks read its squad builder and set its text.
        fragment = DraftFragment.newInstance(this);

        return fragment;
    }

    @Override
    public SquadShieldType getSquadShieldType() {
        return SquadShieldType.DRAFT;
    }

    @Override
    public boolean onBackPressed() {
        // While the challenge is open the press is consumed (true) and the outcome dialog is shown
        // instead; once finished, false lets normal back navigation proceed.
        if (!finished) {
            showConfirmationDialog();
            return true;
        } else
            return false;
    }

    private void showConfirmationDialog() {
        if (finished)
            return;

        // The win test is inclusive: with overall 85, a score of 85 wins and 84 shows the exit
        // prompt.
        if (fragment.getSquadBuilder().getScore() >= draftChallenge.overall) {
            currentAlertDialog = DialogUtils.showDialogInfo(mainActivity,
                    mainActivity.getString(R.string.draft_challenge_win_title), mainActivity.getString(R.string.draft_challenge_win_desc), () -> {
                        // Re-checking finished inside the callback keeps a second confirmation
                        // from inserting the reward twice.
                        if (!finished) {
                            finished = true;

                            // Completion is keyed by the challenge number (its list index) and
                            // this level; DraftChallengesPresenter.getDrafts reads the same keys
                            // to mark challenges finished.
                            new LevelLogoDao(mainActivity).insertLogoCompleted(draftChallenge.number, level);

                            draftChallenge.rewardItem.insertReward(mainActivity);

                            // This presenter is replaced by the reward screen rather than kept
                            // beneath it, matching canReturnToThisPresenter returning false.
                            mainActivity.replacePresenter(new SimpleRewardPresenter(mainActivity, Arrays.asList(new RewardItem[]{draftChallenge.rewardItem}),
                                    mainActivity.getString(R.string.draftmaster_congratulations),
                                    mainActivity.getString(R.string.draft_challenge_completed),
                                    mainActivity.getString(R.string.reward_bottom_text_one_reward)));
                        }
                    });
        } else {
            // Confirming abandons the challenge and goes back; the other choice does nothing and
            // leaves the draft open.
            currentAlertDialog = DialogUtils.showDecisionDialog(mainActivity,
                    mainActivity.getString(R.string.not_this_time), mainActivity.getString(R.string.draft_challenge_exit, draftChallenge.overall),
                    mainActivity.getString(R.string.yes),
                    false,
                    () -> {
                        finished = true;
                        mainActivity.goBack();
                    },

                    () -> {
                    }
            );
        }
    }

    @Override
    public void onStop(SquadBuilder squadBuilder) {
        // Dismisses the last dialog shown when the screen stops; the reference itself is kept.
        if (currentAlertDialog != null) {
            currentAlertDialog.dismiss();
        }
    }

    /**
     * Finishing the draft leads to the same outcome dialog as the back button.
     */
    private void onDraftFinish(SquadBuilder squadBuilder) {
        if (!finished) {
            showConfirmationDialog();
        }
    }

    @Override
    public void setCurrentDraftFormation(String draftFormation) {
    }

    @Override
    public boolean canShowCaptains() {
        // Captains are not offered in challenges.
        return false;
    }

    @Override
    public void closeDraft() {

    }

    @Override
    public boolean canReturnToThisPresenter() {
        return false;
    }
}
