/*
 * Runs a timed pack-and-play squad-building round: the player fills an eleven-slot squad from a
 * given card list under a 90-second countdown that starts on the first onSquadStarted call. The
 * round ends once, through the finish button or when the timer expires. onSquadBuildingFinish then
 * copies the placed cards into a new SquadBuilder, submits its score to the leaderboard, stores it
 * with the elapsed time through the Firestore DAO and replaces this screen with the wait-for-AI
 * presenter. Pressing back before the end asks for confirmation; confirming records a loss and
 * leaves. Tapping an empty slot opens a card picker, whose result is written to the state service
 * under the PACK_AND_PLAY prefix.
 */
package com.solvenix.dogefut21.packandplay;

import android.os.CountDownTimer;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.mycards.FiveDragonsResultReceiver;
import com.solvenix.dogefut21.sbc.SquadBuilderChallange;
import com.solvenix.dogefut21.squadbuilder.SavedSquad;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;
import com.solvenix.dogefut21.squadbuilder.SquadBuilderFragment;
import com.solvenix.dogefut21.squadbuilder.SquadBuilderPresenter;
import com.solvenix.dogefut21.utils.DialogUtils;
import com.solvenix.dogefut21.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PackAndPlaySquadBuilderPresenter extends SquadBuilderPresenter implements SquadBuilderFragment.ActivityInterface {
    /**
     * Serves both as the challenge code and as the state-service key under which picked cards are
     * stored.
     */
    public static final String PACK_AND_PLAY_PREFIX = "PACK_AND_PLAY";
    private PackAndPlaySquadBuilderFragment fragment;
    private MainActivity mainActivity;
    private List<Card> cards;
    /**
     * Kept so onStop can dismiss the exit confirmation dialog if it is open.
     */
    private AlertDialog currentAlertDialog = null;
    private CountDownTimer countDownTimer;
    /**
     * Set by finishing, by timeout or by exitMatch; it stops a second submission, later timer
     * starts and the back-press dialog.
     */
    private boolean finished = false;
    /**
     * Ensures that only one countdown is created, however often onSquadStarted is called.
     */
    private boolean timerStared = false;

    /**
     * Round length in seconds; the CountDownTimer takes milliseconds, hence the multiplication by
     * 1000 below.
     */
    public static final int GAME_DURATION = 90;

    /**
     * Elapsed seconds, updated on each tick and sent to the DAO with the squad.
     */
    private int time = 0;

    private static SquadBuilderChallange getChallange() {
        SquadBuilderChallange squadBuilderChallange = new SquadBuilderChallange();
        squadBuilderChallange.code = getPrefix();
        return squadBuilderChallange;
    }

    public PackAndPlaySquadBuilderPresenter(MainActivity mainActivity, List<Card> cards) {
        super(mainActivity, getChallange());
        setUseCardId(true);
        this.mainActivity = mainActivity;
        this.cards = cards;
    }

    @Override
    public AppManager getAppManager() {
        return mainActivity.getAppManager();
    }

    @Override
    public SquadBuilderChallange getChallenge() {
        return getChallange();
    }

    @Override
    public Fragment createFragment() {
        // Kept so the timer callbacks and saveSquad can reach the fragment; exitMatch sets it back
        // to null.
        this.fragment = PackAndPlaySquadBuilderFragment.createInstance(this);
        return this.fragment;
    }

    public void runCounter() {
        timerStared = true;
        // Ticks every 200 ms over 90 000 ms.
        countDownTimer = new CountDownTimer(GAME_DURATION * 1000, 200) {

            @Override
            public void onTick(long l) {
                Log.i("smok", "on Tick");
                // Rounds the remaining milliseconds to whole seconds: with 44 600 ms left, sec is
                // 45 and time becomes 90 - 45 = 45.
                int sec = Math.round(l / 1000f);
                time = GAME_DURATION - sec;

                // Updates the text only while a fragment is attached and active; after exitMatch
                // it is null.
                if (fragment != null && fragment.isInActiveState()) {
                    fragment.setTimerText(StringUtils.secondsToCounterTxt(sec));
                }
            }

            @Override
            public void onFinish() {
                // A timeout counts as the full duration, even if the last tick recorded less.
                time = GAME_DURATION;

                if (fragment == null) {
                    return;
                }

                // Submits whatever cards are placed when time runs out, whether or not the squad
                // is complete.
                onSquadBuildingFinish(fragment.getSquadBuilder());

                fragment.setTimerText("");
            }
        }.start();

    }

    @Override
    public void onSquadStarted() {
        // Ignored once the round has ended, so no new timer starts and the button is not
        // re-checked.
        if (!finished) {
            if(!timerStared) {
                runCounter();
            }

            if (fragment != null) {
                fragment.checkFinishButton();
            }
        }
    }

    private void onSquadBuildingFinish(SquadBuilder squadBuilder) {
        if (!finished) {
            finished = true;

            // Copies the live squad into a separate builder with the same formation, so scoring
            // and storage do not use the fragment's object.
            SquadBuilder scoreSquadBuilder = new SquadBuilder(squadBuilder.getFormation(), true);

            // Walks all eleven slots; empty slots return null and stay empty in the copy.
            for (int i = 0; i < 11; i++) {
                SBCard card = squadBuilder.getCardAt(i);
                if (card != null) {
                    scoreSquadBuilder.putCard(i, card);
                }
            }

            mainActivity.submitScore(mainActivity.getString(R.string.leaderboard_packplay_best_score), scoreSquadBuilder.getScore());
            mainActivity.firestorePackAndPlayDao.setMySquad(scoreSquadBuilder, time);
            // Cancels the countdown so a manual finish is not followed by onFinish overwriting
            // time and clearing the timer text.
            finishCountDownTimer();
            mainActivity.replacePresenter(new PackAndPlayWaitForAIPresenter(mainActivity));
        }
    }

    @Override
    public void onStop(SquadBuilder squadBuilder) {
        if (currentAlertDialog != null) {
            currentAlertDialog.dismiss();
        }
    }

    /**
     * Stops the timer, marks the round finished so nothing is submitted later, and drops the
     * fragment so timer callbacks stop touching it.
     */
    public void exitMatch(SquadBuilder squadBuilder) {
        finishCountDownTimer();

        if (!finished) {
            finished = true;
        }

        fragment = null;
    }

    private void finishCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void showConfirmationDialog() {
        // On confirmation, records a loss through the DAO, ends the match and navigates back; the
        // negative action does nothing.
        currentAlertDialog = DialogUtils.showDecisionDialog(mainActivity, mainActivity.getString(R.string.exit),
                mainActivity.getString(R.string.draftmaster_exit_match),
                mainActivity.getString(R.string.yes), false, () -> {
                    SquadBuilder squadBuilder = new SquadBuilder(fragment.getSquadBuilder().getFormation(), true);
                    mainActivity.firestorePackAndPlayDao.addLose();
                    exitMatch(squadBuilder);
                    mainActivity.goBack();
                }, () -> {
                });
    }

    @Override
    public boolean isSBC() {
        return false;
    }

    @Override
    public boolean isFreeMode() {
        return false;
    }

    @Override
    public void restartSquad() {

    }

    @Override
    public void submitAndShowBestSquadLeaderboard(SquadBuilder squadBuilder) {

    }

    @Override
    public void restoreSavedSquad(SavedSquad savedSquad) {
    }

    private static String getPrefix() {
        return PACK_AND_PLAY_PREFIX;
    }

    @Override
    public void onEmptyCardClicked(SquadBuilder squadBuilder, int idx, String pos) {
        // The picker gets this presenter's card list and is filtered below by position and by the
        // players already in use.
        PackAndPlayCardsPresenter packAndPlayCardsPresenter = new PackAndPlayCardsPresenter(mainActivity, cards);
        // Copied into an ArrayList so pos can be inserted at index 0, whatever list type
        // getAlternatePositions returns.
        List<String> alternatePositions = new ArrayList<>(SquadBuilder.getAlternatePositions(pos));

        // With no alternates, a single-position filter is used; otherwise the list holds pos
        // first, then its alternates.
        if (alternatePositions.isEmpty()) {
            packAndPlayCardsPresenter.setPositionFilter(pos);
        } else {
            alternatePositions.add(0, pos);
            packAndPlayCardsPresenter.setPositionsFilter(alternatePositions);
        }

        // Excludes players already in the squad, so no player can be picked twice.
        packAndPlayCardsPresenter.setExcludedPlayerIds(squadBuilder.getPlayersIds());

        // Writes the picked card's id into slot idx under the prefix; a null result leaves the
        // slot unchanged.
        packAndPlayCardsPresenter.setForResult(new FiveDragonsResultReceiver<Card>() {
            @Override
            public void onResultReceive(Card card) {
                Log.i("smok", "Received: " + card);
                if (card != null) {
                    mainActivity.getStateService().setMySquadCard(getPrefix(), idx, card.id);
                }
            }
        });
        // gotoPresenter is used here, not replacePresenter, and canReturnToThisPresenter stays
        // true until the round ends, so the picker can come back to this screen.
        mainActivity.gotoPresenter(packAndPlayCardsPresenter);
    }

    @Override
    public void onFinishButtonClicked(SquadBuilder squadBuilder) {
        onSquadBuildingFinish(squadBuilder);
    }

    @Override
    public boolean onBackPressed() {
        // While the round runs, back is consumed and the exit dialog is shown; afterwards it
        // returns false, leaving back handling to the caller.
        if (!finished) {
            showConfirmationDialog();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isSlidingMenuVisible() {
        return false;
    }

    @Override
    public void saveSquad(SquadBuilder squadBuilder) {
        // Re-checks the finish button after each save; this relies on createFragment having set
        // fragment.
        super.saveSquad(squadBuilder);
        fragment.checkFinishButton();
    }

    @Override
    public boolean canReturnToThisPresenter() {
        // Once the round has ended, this screen cannot be returned to.
        return !finished;
    }

    @Override
    public void goBack() {

    }

    @Override
    public void takeScreenshot() {
    }
}
