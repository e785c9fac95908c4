/*
 * Runs a cup match as a loop driven by the screen. nextChance decides who shoots and enables the
 * zone buttons. onZoneChosen records the player's zone and reports it to activityInterface.
 * opponentShoot and opponentSave deliver the other side's zone. resolveIfReady scores the chance
 * as soon as both zones are known and, after a delay, calls nextChance again. activityInterface
 * supplies the cards, the minutes, the turn order and the draw rule, and it receives each choice
 * and the final result. An aborted mark is written when play starts and removed when the result is
 * reported.
 */
package com.solvenix.dogefut21.ucl.simulation;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.match.MatchSimulation;
import com.solvenix.dogefut21.ucl.Goal;
import com.solvenix.dogefut21.ucl.ScoresSerializerImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * A cup match played as six chances, each at its own minute, the sides taking turns to shoot.
 * The shooter picks one of the goal's five zones and the goalkeeper one to dive to: a different
 * zone is a goal. A knock-out match still level after the six chances goes to penalties, five
 * each and then one each until a round separates the sides. The opponent's choices come from the
 * presenter (the bot or the other player).
 */
public class WCSimulationMatchFragment extends FiveDragonsFragment implements SimulationMatchView {

    /**
     * Chances 0 to 5 are regular; from chanceId 6 on, each chance is a penalty kick.
     */
    private static final int CHANCES = 6;
    private static final int ZONES = 5;
    private static final int PENALTY_ROUNDS = 5;
    /**
     * This is the pause, in milliseconds, between a chance being resolved and the next one
     * starting.
     */
    private static final int NEXT_CHANCE_DELAY = 1500;
    /**
     * Button i stands for zone i + 1, so the zones run from 1 to 5.
     */
    private static final int[] ZONE_BUTTONS = {R.id.zone_1, R.id.zone_2, R.id.zone_3, R.id.zone_4, R.id.zone_5};

    private SimulationMatchFragmentInterface activityInterface;
    /**
     * The Handler carries the delayed nextChance calls, and onStop clears them.
     */
    private final Handler handler = new Handler();
    private final Random random = new Random();

    private TextView scoreView;
    private TextView minuteView;
    private TextView infoView;
    private TextView shooterView;
    private ImageView goalkeeperView;
    private Button continueButton;

    /**
     * chanceId is the index of the current chance. Below CHANCES it is a regular chance; from
     * CHANCES on, it is penalty kick number chanceId - CHANCES.
     */
    private int chanceId;
    private boolean myShoot;
    /**
     * myValue stays null until the player picks a zone for the current chance, so only the first
     * tap counts.
     */
    private Integer myValue;
    /**
     * The opponent's zones are keyed by chance, so a zone that arrives before the player has
     * picked waits here until that chance is resolved.
     */
    private final Map<Integer, Integer> opponentValues = new HashMap<>();
    private int myScore;
    private int opponentScore;
    /**
     * Penalty goals are counted apart from the score and are reported only as the additional
     * score.
     */
    private int myPenalties;
    private int opponentPenalties;
    /**
     * This list holds regular-chance goals only; penalty goals are never added to it.
     */
    private final List<Goal> goals = new ArrayList<>();
    private Card shooter;
    /**
     * Once finished is set, taps, arriving zones and pending chances all do nothing.
     */
    private boolean finished;

    public static WCSimulationMatchFragment newInstance(SimulationMatchFragmentInterface activityInterface) {
        WCSimulationMatchFragment fragment = new WCSimulationMatchFragment();
        // The interface is kept in a field, not in the arguments.
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.wc_simulation_match, container, false);
    }

    @Override
    protected void initFragment() {
        scoreView = mainView.findViewById(R.id.wc_score);
        minuteView = mainView.findViewById(R.id.wc_minute);
        infoView = mainView.findViewById(R.id.wc_info);
        shooterView = mainView.findViewById(R.id.wc_shooter);
        goalkeeperView = mainView.findViewById(R.id.wc_goalkeeper);
        continueButton = mainView.findViewById(R.id.wc_continue);

        MatchSimulation matchSimulation = activityInterface.getMatchSimulation();
        ((TextView) mainView.findViewById(R.id.wc_my_name)).setText(matchSimulation.myTeam.teamName);
        ((TextView) mainView.findViewById(R.id.wc_opponent_name)).setText(matchSimulation.opponentTeam.teamName);
        ((ImageView) mainView.findViewById(R.id.wc_my_kit)).setImageDrawable(activityInterface.getMyKitDrawable());
        ((ImageView) mainView.findViewById(R.id.wc_opponent_kit)).setImageDrawable(activityInterface.getOpponentKitDrawable());

        for (int i = 0; i < ZONE_BUTTONS.length; i++) {
            final int zone = i + 1;
            mainView.findViewById(ZONE_BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onZoneChosen(zone);
                }
            });
        }
        continueButton.setVisibility(View.GONE);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
        // The zones stay disabled until the first nextChance, so no pick can be made before the
        // match starts.
        setZonesEnabled(false);
        showScore();

        // startMatch runs only when the interface calls the Runnable back.
        activityInterface.prepareToStart(this, new Runnable() {
            @Override
            public void run() {
                startMatch();
            }
        });
    }

    /**
     * From here until the result is added, leaving the app loses the match.
     */
    private void startMatch() {
        // The callback may come after the fragment has been removed.
        if (!isAdded()) {
            return;
        }
        // The mark is written before the first chance, and finishMatch removes it.
        new ScoresSerializerImpl(activity).setAborted();
        chanceId = 0;
        nextChance();
    }

    private boolean isPenalties() {
        return chanceId >= CHANCES;
    }

    private void nextChance() {
        if (!isAdded() || finished) {
            return;
        }
        // This is checked before every chance, penalties included, and gives the player a 3:0 win.
        if (activityInterface.isOpponentLeft()) {
            // The other player left an online match, which he loses 0:3.
            finishMatch(3, 0, 0, 0);
            return;
        }
        // After six chances the match ends on the score when draws are allowed or the sides
        // differ. In a knock-out match standing 2:2, play instead goes on to penalty kick 0.
        if (chanceId == CHANCES && (activityInterface.isAllowDraw() || myScore != opponentScore)) {
            finishMatch(myScore, opponentScore, 0, 0);
            return;
        }
        if (isPenalties()) {
            // For example, chanceId 9 gives kick 3 in round 1, which is the second kick of the
            // second round.
            int kick = chanceId - CHANCES;
            int round = kick / 2;
            // This is checked only at the start of a round and only from round 5 on. So all five
            // rounds are always taken, even once the result is settled. After that the shoot-out
            // ends at the first level round boundary where the counts differ; for example, 4:3 at
            // kick 10 ends it.
            if (kick % 2 == 0 && round >= PENALTY_ROUNDS && myPenalties != opponentPenalties) {
                finishMatch(myScore, opponentScore, myPenalties, opponentPenalties);
                return;
            }
            // Even kicks go to the side that isFirstShootMy names and odd kicks to the other side,
            // so both sides shoot once in every round.
            myShoot = (kick % 2 == 0) == activityInterface.isFirstShootMy();
            shooter = activityInterface.getPossibleScorerCardForPenalty(myShoot, round);
            minuteView.setText(R.string.wc_penalties);
        } else {
            // Regular chances alternate the same way: even chances go to the first shooter.
            myShoot = (chanceId % 2 == 0) == activityInterface.isFirstShootMy();
            shooter = activityInterface.getPossibleScorerCard(myShoot);
            minuteView.setText(activityInterface.getNextMinute(chanceId) + "'");
        }
        // The goalkeeper belongs to the side that is not shooting.
        Card goalkeeper = activityInterface.getGoalkeeperCard(!myShoot);
        shooterView.setText(getString(R.string.wc_shooter_against_keeper, cardName(shooter), cardName(goalkeeper)));
        infoView.setText(myShoot ? R.string.wc_choose_shot : R.string.wc_choose_save);
        goalkeeperView.setVisibility(View.INVISIBLE);
        // Clearing the pick lets onZoneChosen accept exactly one tap for this chance.
        myValue = null;
        setZonesEnabled(true);
    }

    private static String cardName(Card card) {
        return card != null ? card.name : "";
    }

    private void onZoneChosen(int zone) {
        // A second tap, or a tap after the end, is ignored.
        if (myValue != null || finished) {
            return;
        }
        setZonesEnabled(false);
        myValue = zone;
        if (myShoot) {
            activityInterface.afterMyShoot(chanceId, zone);
        } else {
            activityInterface.afterMySave(chanceId, zone);
        }
        // ZONES is passed as goalkeeperBar.
        activityInterface.onStartNextChance(chanceId, ZONES, myShoot);
        // If the opponent's zone has already arrived, the chance is resolved right away.
        resolveIfReady();
    }

    @Override
    public void opponentShoot(int chance, int rand) {
        opponentValues.put(chance, rand);
        resolveIfReady();
    }

    @Override
    public void opponentSave(int chance, int rand) {
        opponentValues.put(chance, rand);
        resolveIfReady();
    }

    @Override
    public void onProgress(String progressInfo) {
        if (infoView != null) {
            infoView.setText(progressInfo);
        }
    }

    /**
     * Once both choices of the current chance are known: a goal when the zones differ.
     */
    private void resolveIfReady() {
        // Resolved chances stay in the map; only the entry for the current chanceId is read.
        Integer opponentValue = opponentValues.get(chanceId);
        if (myValue == null || opponentValue == null || finished || !isAdded()) {
            return;
        }
        // shot is the shooting side's zone and save is the goalkeeper's. For example, a shot at 2
        // against a save at 4 is a goal, while 3 against 3 is saved.
        int shot = myShoot ? myValue : opponentValue;
        int save = myShoot ? opponentValue : myValue;
        boolean goal = shot != save;

        // The pose follows the saved zone, with some random variation; a flip mirrors the image
        // through scaleX = -1.
        GoalkeeperPose pose = GoalkeeperPose.getSavePose(save, random);
        goalkeeperView.setImageResource(pose.goalResId);
        goalkeeperView.setScaleX(pose.flip ? -1 : 1);
        goalkeeperView.setVisibility(View.VISIBLE);

        if (goal) {
            if (isPenalties()) {
                if (myShoot) {
                    myPenalties++;
                } else {
                    opponentPenalties++;
                }
            } else {
                if (myShoot) {
                    myScore++;
                } else {
                    opponentScore++;
                }
                // The goal is stored with the same minute shown for the chance, and with shooter
                // id 0 when there is no card.
                goals.add(new Goal(activityInterface.getNextMinute(chanceId), myShoot, shooter != null ? shooter.id : 0));
            }
        }
        infoView.setText(goal ? R.string.wc_goal : R.string.wc_saved);
        showScore();
        // The counter moves on before the delay, so the next nextChance and the next lookup of the
        // opponent's zone use the following chance.
        chanceId++;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                nextChance();
            }
        }, NEXT_CHANCE_DELAY);
    }

    private void showScore() {
        String score = myScore + ":" + opponentScore;
        // During penalties the score reads, for example, "1:1 (4:3)".
        if (isPenalties()) {
            score += " (" + myPenalties + ":" + opponentPenalties + ")";
        }
        scoreView.setText(score);
    }

    /**
     * The result is added once; the aborted mark goes first, so the match is not counted lost.
     */
    private void finishMatch(int myGoals, int opponentGoals, int myAdditional, int opponentAdditional) {
        // finished is set first, so nothing queued can start another chance.
        finished = true;
        setZonesEnabled(false);
        new ScoresSerializerImpl(activity).removeAborted();
        activityInterface.onFinishMatch(myGoals, opponentGoals, goals, myAdditional, opponentAdditional);
        // Goals decide the winner first and penalties only on equal goals. A match the opponent
        // left counts as 3:0, which is a win.
        if (myGoals > opponentGoals || (myGoals == opponentGoals && myAdditional > opponentAdditional)) {
            infoView.setText(R.string.you_win);
        } else if (myGoals == opponentGoals && myAdditional == opponentAdditional) {
            infoView.setText(R.string.draw);
        } else {
            infoView.setText(R.string.not_this_time);
        }
        continueButton.setVisibility(View.VISIBLE);
    }

    private void setZonesEnabled(boolean enabled) {
        for (int id : ZONE_BUTTONS) {
            mainView.findViewById(id).setEnabled(enabled);
        }
    }

    @Override
    public void onStop() {
        // Pending nextChance calls are removed, so no chance starts after the screen has stopped.
        handler.removeCallbacksAndMessages(null);
        activityInterface.onStop();
        super.onStop();
    }

    public interface SimulationMatchFragmentInterface {
        /**
         * Runs onMatchStats once the match can start: at once against the bot, online once the
         * opponent is connected.
         */
        void prepareToStart(Fragment fragment, Runnable onMatchStats);

        void onStop();

        MatchSimulation getMatchSimulation();

        void onFinishMatch(int myScore, int opponentScore, List<Goal> list, int additionalMyScore, int additionalOpponentScore);

        Card getPossibleScorerCard(boolean isMyCard);

        Card getPossibleScorerCardForPenalty(boolean isMyCard, int index);

        Card getGoalkeeperCard(boolean isMyCard);

        SBCard cardToSBCard(Card card);

        boolean isAllowDraw();

        void onStartNextChance(int chance, int goalkeeperBar, boolean playerShoot);

        boolean isFirstShootMy();

        void afterMyShoot(int chance, int rand);

        void afterMySave(int orderRound, int rand);

        boolean isOpponentLeft();

        boolean isBotMatch();

        Drawable getMyKitDrawable();

        Drawable getOpponentKitDrawable();

        int getNextMinute(int chance);
    }
}
