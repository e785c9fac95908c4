/*
 * Plays back a precomputed match result as a timed on-screen sequence. initFragment binds the
 * views and asks the host interface to prepare; its callback onMatchStarts loads the
 * MatchSimulation and queues showDraw. showDraw shows the opponent formation, replaces it at 4 s
 * with a side-by-side rating and chemistry summary, and at 7 s starts the minute ticker. The
 * ticker walks the result's per-minute list alongside a minute counter, adds a row to goalsView
 * for each event and updates the score, may pause for an extra-time banner, and finally reports
 * the outcome through the interface. All pending steps sit on three Handlers, which onStop clears.
 */
package com.solvenix.dogefut21.simulation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.SquadShieldType;
import com.solvenix.dogefut21.formation.FormationHelper;
import com.solvenix.dogefut21.framework.OnAnimationEndListener;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.match.MatchSimulation;
import com.solvenix.dogefut21.match.TeamSquad;
import com.solvenix.dogefut21.simulation.engine.MatchEvent;
import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.simulation.engine.OneMatchMinute;
import com.solvenix.dogefut21.squadbuilder.DrawView;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.Iterator;

public class SimulationMatchFragment extends FiveDragonsFragment {
    /**
     * Base delay in milliseconds between two simulated minutes.
     */
    private static final int MINUTE_DURATION = 100;

    /**
     * Extra delay added per event shown in a minute, so a minute with two events waits 100 + 2 *
     * 300 = 700 ms before the next tick.
     */
    private static final int MATCH_EVENT_DURATION = 300;

    private TextView smallInfo;
    private ImageView myImageView;
    private ImageView opponentImageView;
    private TextView opponentNameView;
    private MatchSimulation matchSimulation;
    private ViewGroup goalsView;
    private View waitingView;
    private TextView loseTextView;
    private View teamNameViewLayout;
    private ViewGroup opponentSquadView;
    private ViewGroup mainFormationView;

    private DrawView drawView;
    private ViewGroup chancesView;

    private View matchScoreView;
    private TextView scoreTextView;

    /**
     * Playback state shared by the ticking runnable, showEvent and the add* helpers, which stamp
     * rows with the current minute; simulateMatch resets all three counters to zero.
     */
    private int minute = 0;
    private int myScore = 0;
    private int opponentScore = 0;
    private TextView minuteView;

    /**
     * handler1 drives the minute ticks and the resume after the extra-time banner, handler2 holds
     * the 4 s summary step and handler3 the 7 s kick-off; they are fields so onStop can cancel
     * them.
     */
    private Handler handler1;
    private Handler handler2;
    private Handler handler3;

    private SimulationMatchFragmentInterface activityInterface;


    /**
     * The interface is stored in a plain field, so it must be supplied here; initFragment uses it
     * right away.
     */
    public static SimulationMatchFragment newInstance(SimulationMatchFragmentInterface activityInterface) {
        SimulationMatchFragment fragment = new SimulationMatchFragment();
        fragment.activityInterface = activityInterface;

        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.match_simulation_layout, container, false);
    }

    /**
     * Views are bound before prepareToStart because the callback may run synchronously, as the
     * presenter's does, and onMatchStarts touches waitingView.
     */
    @Override
    public void initFragment() {
        smallInfo = mainView.findViewById(R.id.small_info);
        waitingView = mainView.findViewById(R.id.waiting_layout);
        goalsView = mainView.findViewById(R.id.goals_view);
        loseTextView = mainView.findViewById(R.id.lose_textview);
        myImageView = mainView.findViewById(R.id.my_avatar);
        opponentImageView = mainView.findViewById(R.id.second_avatar);
        matchScoreView = mainView.findViewById(R.id.match_score_view);
        opponentNameView = mainView.findViewById(R.id.team_name_view);
        teamNameViewLayout = mainView.findViewById(R.id.team_name_view_layout);
        minuteView = mainView.findViewById(R.id.minute_view);
        mainFormationView = mainView.findViewById(R.id.main);
        drawView = mainView.findViewById(R.id.links_view);
        opponentSquadView = mainView.findViewById(R.id.opponent_squad);
        scoreTextView = mainView.findViewById(R.id.score_view);

        activityInterface.prepareToStart(this, this::onMatchStarts);
    }

    /**
     * Does nothing unless isInActiveState holds, in which case the waiting view stays visible.
     * showDraw is handed to initOnGlobalLayout instead of being called directly.
     */
    public void onMatchStarts() {
        Log.d("smok", "onMatchStarts");
        if (isInActiveState()) {
            Log.d("smok", "onMatchStarts ok");
            matchSimulation = activityInterface.getMatchSimulation();

            waitingView.setVisibility(View.GONE);
            initOnGlobalLayout(() -> showDraw());
        }
    }

    /**
     * Starts the pre-match timeline. Both delays are counted from this call, so the summary stays
     * up for 3 s before the match starts.
     */
    public void showDraw() {
        glideAvatar(matchSimulation.myTeam, myImageView);
        glideAvatar(matchSimulation.opponentTeam, opponentImageView);

        loseTextView.setVisibility(View.GONE);
        opponentNameView.setText(activity.getString(R.string.opponent_team, matchSimulation.opponentTeam.teamName));
        showSquad(matchSimulation.opponentTeam);

        handler2 = new Handler();
        // At 4 s the opponent squad and team name are cleared and the two-team summary is inflated
        // into the formation area.
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {

                opponentSquadView.removeAllViews();
                teamNameViewLayout.setVisibility(View.GONE);


                // Inflating with a null parent means the layout params declared on the XML root
                // are not applied before addView.
                chancesView = (ViewGroup) inflater.inflate(R.layout.match_simulation_chances_layout, null);
                mainFormationView.addView(chancesView);

                ViewGroup summaryDraft1 = chancesView.findViewById(R.id.summary_part_1);
                showDraftStats(matchSimulation.myTeam, summaryDraft1);
                ViewGroup summaryDraft2 = chancesView.findViewById(R.id.summary_part_2);
                showDraftStats(matchSimulation.opponentTeam, summaryDraft2);

                ((TextView) summaryDraft1.findViewById(R.id.name)).setText(matchSimulation.myTeam.teamName);
                ((TextView) summaryDraft2.findViewById(R.id.name)).setText(matchSimulation.opponentTeam.teamName);

                glideAvatar(matchSimulation.myTeam, (ImageView) summaryDraft1.findViewById(R.id.avatar));
                glideAvatar(matchSimulation.opponentTeam, (ImageView) summaryDraft2.findViewById(R.id.avatar));

                // The kit image is optional in the summary layout, so each kit view is
                // null-checked.
                ImageView myKitIdView = summaryDraft1.findViewById(R.id.kit);
                if (myKitIdView != null) {
                    myKitIdView.setImageDrawable(activityInterface.getMyKitDrawable());
                }

                ImageView opponentKitIdView = summaryDraft2.findViewById(R.id.kit);
                if (opponentKitIdView != null) {
                    opponentKitIdView.setImageDrawable(activityInterface.getOpponentKitDrawable(matchSimulation.opponentTeam));
                }
            }


        }, 4000);

        handler3 = new Handler();
        // At 7 s the summary is removed and the stored result is fetched and played back.
        handler3.postDelayed(new Runnable() {
            @Override
            public void run() {
                mainFormationView.removeView(chancesView);
                matchScoreView.setVisibility(View.VISIBLE);
                MatchSimulationResult matchSimulationResult = activityInterface.getScore();
                simulateMatch(matchSimulationResult);
            }
        }, 7000);
    }

    /**
     * A negative badgeId encodes a nation: for example, -12 shows the flag for nation 12. Zero or
     * positive values show a club badge.
     */
    private void glideAvatar(TeamSquad squad, ImageView imageView) {
        ActivityUtils activityUtils = new ActivityUtils(activity);
        if (squad.badgeId < 0) {
            imageView.setImageDrawable(activityUtils.getPngFlagNationId(-squad.badgeId));
        } else {
            imageView.setImageDrawable(activityUtils.getPngBadge(squad.badgeId));
        }
    }

    /**
     * The displayed score is rating plus chemistry, and the ring shows half of it. For example,
     * rating 80 and chemistry 90 give score 170 and ring progress 85. The five star views each get
     * their index and the rating. Any text or progress view missing from the layout is skipped.
     */
    private void showDraftStats(TeamSquad team, ViewGroup summary) {
        int teamRating = team.squadBuilder.getTeamRating();
        int teamChemistry = team.squadBuilder.getTeamChemistry();
        TextView chemistryText = summary.findViewById(R.id.chemistry);
        if (chemistryText != null) {
            chemistryText.setText(String.valueOf(teamChemistry));
        }
        TextView ratingText = summary.findViewById(R.id.rating);
        if (ratingText != null) {
            ratingText.setText(String.valueOf(teamRating));
        }
        TextView scoreText = summary.findViewById(R.id.score);
        if (scoreText != null) {
            scoreText.setText(String.valueOf(teamChemistry + teamRating));
        }

        ProgressBar chemistryProgressBar = summary.findViewById(R.id.chemistryProgressBar);
        ProgressBar ratingProgressBar = summary.findViewById(R.id.scoreCircle);

        if (chemistryProgressBar != null) {
            chemistryProgressBar.setProgress(teamChemistry);
        }
        if (ratingProgressBar != null) {
            ratingProgressBar.setProgress((teamChemistry + teamRating) / 2);
        }

        FormationHelper.updateStarImageView(summary.findViewById(R.id.ratingStars1), 1, teamRating);
        FormationHelper.updateStarImageView(summary.findViewById(R.id.ratingStars2), 2, teamRating);
        FormationHelper.updateStarImageView(summary.findViewById(R.id.ratingStars3), 3, teamRating);
        FormationHelper.updateStarImageView(summary.findViewById(R.id.ratingStars4), 4, teamRating);
        FormationHelper.updateStarImageView(summary.findViewById(R.id.ratingStars5), 5, teamRating);
    }

    /**
     * Resets the counters so that a replay starts from 0:0 at minute 0. The first tick fires after
     * MINUTE_DURATION.
     */
    private void simulateMatch(MatchSimulationResult matchResult) {
        matchScoreView.setVisibility(View.VISIBLE);
        teamNameViewLayout.setVisibility(View.GONE);
        minute = 0;
        myScore = 0;
        opponentScore = 0;

        Iterator<OneMatchMinute> iterator = matchResult.list.iterator();

        handler1 = new Handler();
        handler1.postDelayed(getOneMinuteRunnable(iterator, matchResult), MINUTE_DURATION);
    }

    /**
     * Returns a single runnable that reschedules itself each minute. It keeps a cursor to the next
     * unplayed OneMatchMinute, preloaded by the instance initializer. The cursor advances only
     * when an entry's minute equals the tick's minute. The list therefore needs ascending,
     * distinct minutes within the played range.
     */
    private Runnable getOneMinuteRunnable(Iterator<OneMatchMinute> iterator, MatchSimulationResult matchResult) {
        return new Runnable() {

            OneMatchMinute oneMatchMinute = null;

            {
                if (iterator.hasNext()) {
                    oneMatchMinute = iterator.next();

                }
            }

            @Override
            public void run() {
                boolean extraTime = matchResult.hasExtraTime();
                minute++;
                minuteView.setText(minute + "'");
                int eventCount = 0;

                // Example: an entry for minute 23 with two events shows both at tick 23, sets
                // eventCount to 2 and moves the cursor on.
                if (oneMatchMinute != null && oneMatchMinute.minute == minute) {
                    eventCount = oneMatchMinute.matchEvents.size();
                    for (MatchEvent matchEvent : oneMatchMinute.matchEvents) {
                        showEvent(matchEvent);
                    }

                    if (iterator.hasNext()) {
                        oneMatchMinute = iterator.next();
                    } else {
                        oneMatchMinute = null;
                    }
                }

                // Before 90 the ticker just reposts itself. At 90 without extra time, the match
                // finishes. With extra time, tick 90 hands over to the banner animation, which
                // reposts. Ticks 91 to 119 continue, and tick 120 finishes. The eventCount delay
                // of the final tick is never waited.
                if (minute < 90) {
                    handler1.postDelayed(this, MINUTE_DURATION + eventCount * MATCH_EVENT_DURATION);
                } else if (extraTime) {
                    if (minute == 90) {
                        extraTimeAnimation(handler1, this);
                    } else if (minute < 120) {
                        handler1.postDelayed(this, MINUTE_DURATION + eventCount * MATCH_EVENT_DURATION);
                    } else {
                        finishMatch(matchResult);
                    }
                } else {
                    finishMatch(matchResult);
                }
            }
        };
    }

    /**
     * Builds a white, centred banner whose text size is one twelfth of the formation area's
     * height. It scales from 0.45 to 1 and fades in over 1 s, then fades out over 0.7 s. The
     * listener sits on the inner set, so ticking resumes 100 ms after the fade-in ends while the
     * fade-out still runs. The isAdded check stops a detached fragment from reposting.
     */
    private void extraTimeAnimation(Handler handler1, Runnable runnable) {
        TextView extraTime = new TextView(activity);
        extraTime.setTypeface(ResourcesCompat.getFont(activity, R.font.din_medium));
        extraTime.setGravity(Gravity.CENTER);
        extraTime.setText(R.string.extra_time);
        extraTime.setAllCaps(true);
        extraTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainFormationView.getHeight() / 12);
        extraTime.setAlpha(0);
        extraTime.setTextColor(Color.WHITE);
        mainFormationView.addView(extraTime);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(extraTime, "scaleX", 0.45f, 1f),
                ObjectAnimator.ofFloat(extraTime, "scaleY", 0.45f, 1f),
                ObjectAnimator.ofFloat(extraTime, "alpha", 0f, 1f)
        );
        animatorSet.setDuration(1000);

        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.playSequentially(
                animatorSet,
                ObjectAnimator.ofFloat(extraTime, "alpha", 1f, 0f).setDuration(700)
        );
        animatorSet.addListener(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (isAdded()) {
                    handler1.postDelayed(runnable, 100);
                }
            }
        });
        animatorSet2.start();
    }

    /**
     * The event's player is assigned to exactly one side, based on forFirstTeam; the other side
     * stays null and is skipped. A yellow card flagged secondYellowCard shows the combined
     * yellow-red icon.
     */
    private void showEvent(MatchEvent matchEvent) {
        SBCard eventPlayer1 = matchEvent.forFirstTeam ? matchEvent.player : null;
        SBCard eventPlayer2 = matchEvent.forFirstTeam ? null : matchEvent.player;

        switch (matchEvent.matchEventType) {
            case GOAL:
                if (eventPlayer1 != null) {
                    addGoal(eventPlayer1, true);
                    myScore++;
                }
                if (eventPlayer2 != null) {
                    addGoal(eventPlayer2, false);
                    opponentScore++;
                }
                // The score text is built from the local counters, so it reflects only goal events
                // shown so far.
                scoreTextView.setText(myScore + ":" + opponentScore);
                break;
            case YELLOW_CARD:
                if (eventPlayer1 != null) {
                    if (matchEvent.secondYellowCard) {
                        addYellowRedCard(eventPlayer1, true);
                    } else {
                        addYellowCard(eventPlayer1, true);
                    }
                }
                if (eventPlayer2 != null) {
                    if (matchEvent.secondYellowCard) {
                        addYellowRedCard(eventPlayer2, false);
                    } else {
                        addYellowCard(eventPlayer2, false);
                    }
                }

                break;
            case RED_CARD:
                if (eventPlayer1 != null) {
                    addRedCard(eventPlayer1, true);
                }
                if (eventPlayer2 != null) {
                    addRedCard(eventPlayer2, false);
                }
                break;
            case INJURY:
                if (eventPlayer1 != null) {
                    addInjury(eventPlayer1, true);
                }
                if (eventPlayer2 != null) {
                    addInjury(eventPlayer2, false);
                }
                break;
        }
    }

    /**
     * The verdict uses goals1 and goals2 from the result rather than the counted goal events. The
     * interface is then told that playback ended.
     */
    private void finishMatch(MatchSimulationResult matchResult) {
        int myGoals = matchResult.goals1;
        int opponentGoals = matchResult.goals2;
        if (myGoals > opponentGoals) {
            smallInfo.setText(R.string.you_win);
        } else if (myGoals == opponentGoals) {
            smallInfo.setText(R.string.draw);
        } else {
            smallInfo.setText(R.string.not_this_time);
        }

        activityInterface.onFinishMatch();
    }


    /**
     * Each add* helper differs only in icon and stamps the row with the current minute field.
     */
    private void addGoal(SBCard player, boolean forFirstTeam) {
        addEvent(player, forFirstTeam, R.drawable.ball, minute, goalsView, inflater);
    }

    private void addRedCard(SBCard player, boolean forFirstTeam) {
        addEvent(player, forFirstTeam, R.drawable.red_card, minute, goalsView, inflater);
    }

    private void addYellowCard(SBCard player, boolean forFirstTeam) {
        addEvent(player, forFirstTeam, R.drawable.yellow_card, minute, goalsView, inflater);
    }

    private void addYellowRedCard(SBCard player, boolean forFirstTeam) {
        addEvent(player, forFirstTeam, R.drawable.redyellow, minute, goalsView, inflater);
    }

    private void addInjury(SBCard player, boolean forFirstTeam) {
        addEvent(player, forFirstTeam, R.drawable.injury, minute, goalsView, inflater);
    }

    /**
     * Static, so the minute and inflater are passed in. Every size is derived from goalsView's
     * height. For example, a height of 900 px gives 50 px rows, 34 px names, 33 px minute text and
     * 26 px overall text. Only the acting team's side of the row is filled. Marquee scrolling
     * needs the name views selected. The row is added transparent and fades in over 300 ms.
     */
    public static void addEvent(SBCard player, boolean forFirstTeam, int resIcon, int minute, ViewGroup goalsView, LayoutInflater inflater) {
        LinearLayout goalLayout = (LinearLayout) inflater.inflate(R.layout.match_event_one_row, goalsView, false);
        int height = goalsView.getHeight() / 18;
        goalLayout.setLayoutParams(new LinearLayout.LayoutParams(goalsView.getWidth(), height));
        TextView name1 = goalLayout.findViewById(R.id.name1);
        TextView name2 = goalLayout.findViewById(R.id.name2);
        TextView minuteView = goalLayout.findViewById(R.id.minute);
        TextView overall1View = goalLayout.findViewById(R.id.overall1);
        TextView overall2View = goalLayout.findViewById(R.id.overall2);
        View goal1Image = goalLayout.findViewById(R.id.goal1);
        View goal2Image = goalLayout.findViewById(R.id.goal2);

        int overallTextSize = goalsView.getHeight() / 34;

        name1.setTextSize(TypedValue.COMPLEX_UNIT_PX, goalsView.getHeight() / 26);
        name2.setTextSize(TypedValue.COMPLEX_UNIT_PX, goalsView.getHeight() / 26);
        minuteView.setTextSize(TypedValue.COMPLEX_UNIT_PX, goalsView.getHeight() / 27);
        minuteView.setText(minute + "'");
        name1.setSelected(true);
        name2.setSelected(true);
        name1.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        name2.setEllipsize(TextUtils.TruncateAt.MARQUEE);

        ImageView card1Image = goalLayout.findViewById(R.id.card1);
        ImageView card2Image = goalLayout.findViewById(R.id.card2);

        View row1Person1Background = goalLayout.findViewById(R.id.square1);
        View row1Person2Background = goalLayout.findViewById(R.id.square2);

        // Event icons take 0.8 and player squares 0.9 of the row height.
        ActivityUtils.setWidthAndHeight(height, 0.8f, goal1Image, goal2Image);
        ActivityUtils.setWidthAndHeight(height, 0.9f, row1Person1Background, row1Person2Background);

        int overallColor = CardUtils.getColorForSBPosition(player.getCardType());
        if (forFirstTeam) {
            name1.setText(player.getPlayerName());
            goal1Image.setBackgroundResource(resIcon);
            overall1View.setText(String.valueOf(player.getOverall()));
            overall1View.setTextSize(TypedValue.COMPLEX_UNIT_PX, overallTextSize);
            overall1View.setTextColor(overallColor);
            CardType.setSBCardImage(card1Image, player.getCardType());
        } else {
            name2.setText(player.getPlayerName());
            goal2Image.setBackgroundResource(resIcon);
            overall2View.setText(String.valueOf(player.getOverall()));
            overall2View.setTextSize(TypedValue.COMPLEX_UNIT_PX, overallTextSize);
            overall2View.setTextColor(overallColor);
            CardType.setSBCardImage(card2Image, player.getCardType());
        }

        goalLayout.setAlpha(0);
        goalsView.addView(goalLayout);

        ObjectAnimator goalAnim = ObjectAnimator.ofFloat(goalLayout, "alpha", 0f, 1f);
        goalAnim.setDuration(300);
        goalAnim.start();
    }


    /**
     * Builds a FormationHelper over the formation area for this team's formation, with a no-op
     * click listener. It then fades opponentSquadView in over 2 s.
     */
    public void showSquad(TeamSquad par) {
        FormationHelper formationHelper = new FormationHelper(activity, mainFormationView, par.squadBuilder.getFormation().name, SquadShieldType.MY_SQUAD, false, par.squadBuilder, i -> {}, null);
        opponentSquadView.setAlpha(0);
        formationHelper.startAnimation();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(opponentSquadView, "alpha", 0f, 1f);
        alpha.setDuration(2000);
        alpha.start();
    }

    /**
     * Clearing each handler drops every pending step, so stopping mid-sequence halts the summary,
     * kick-off, ticks and extra-time resume before the interface is notified.
     */
    @Override
    public void onStop() {
        if (handler1 != null) {
            handler1.removeCallbacksAndMessages(null);
        }
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        if (handler3 != null) {
            handler3.removeCallbacksAndMessages(null);
        }
        activityInterface.onStop();
        super.onStop();
    }

    /**
     * Call order used by the fragment: prepareToStart first, which must eventually run
     * startRunnable; getMatchSimulation from that callback; kit drawables at 4 s; getScore at 7 s;
     * onFinishMatch at the end; onStop whenever the fragment stops.
     */
    public interface SimulationMatchFragmentInterface {

        MatchSimulationResult getScore();

        MatchSimulation getMatchSimulation();

        void onFinishMatch();

        void onStop();

        void prepareToStart(Fragment fragment, Runnable startRunnable);

        Drawable getMyKitDrawable();

        Drawable getOpponentKitDrawable(TeamSquad opponentTeam);
    }
}
