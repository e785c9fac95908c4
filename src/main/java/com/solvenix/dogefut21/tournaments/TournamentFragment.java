/*
 * Draws a 16-team knockout bracket: team badges in slots, connector lines coloured by each match's
 * winner, score labels, and either a next-match panel or a rewards button. initFragment waits for
 * layout, then showDraw reads the tournament from the host interface. When isCompleted() is true
 * it draws straight from the stored data. Otherwise it draws a grey skeleton and asks the host to
 * retrieve players through a callback. That callback fills first-round slots one by one, then,
 * once scores arrive, recalculates and redraws. Lines are gathered as CardLine segments for
 * drawView, and onPause stops the repeating particle bursts and the pending retrieval.
 */
package com.solvenix.dogefut21.tournaments;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.res.ResourcesCompat;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.squadbuilder.CardLine;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.List;

public class TournamentFragment extends FiveDragonsFragment {
    /**
     * Colour for links not on a winner's path; WINCOLOR marks the winning path and links already
     * reached.
     */
    private static final int COLOR = Color.GRAY;
    private static final int WINCOLOR = Color.BLUE;
    /**
     * Set only by newInstance, and every method that needs tournament data or navigation goes
     * through it.
     */
    private TournamentFragmentInterface activityInterface;
    private LinesDrawerView drawView;
    private View rewardTextView;
    private View playButton;
    private ProgressBar progressBar;

    /**
     * Created by showParticle; onPause treats a non-null handler as a sign that bursts were
     * started and must be stopped.
     */
    private Handler particleHandler;

    /**
     * View ids of the 16 first-round slots, indexed by the same position used by
     * getFirstRoundPlayer and onAddPlayer.
     */
    int[] teams = new int[]{
            R.id.club_1,
            R.id.club_2,
            R.id.club_3,
            R.id.club_4,
            R.id.club_5,
            R.id.club_6,
            R.id.club_7,
            R.id.club_8,
            R.id.club_9,
            R.id.club_10,
            R.id.club_11,
            R.id.club_12,
            R.id.club_13,
            R.id.club_14,
            R.id.club_15,
            R.id.club_16,
    };

    /**
     * Quarter-final slots, filled only once the current round is above 0.
     */
    int[] teams2 = new int[]{
            R.id.dark_club_17,
            R.id.dark_club_18,
            R.id.dark_club_19,
            R.id.dark_club_20,
            R.id.dark_club_21,
            R.id.dark_club_22,
            R.id.dark_club_23,
            R.id.dark_club_24
    };
    /**
     * Semi-final slots, filled once the round is above 1; these four views are also the anchors
     * for the winner particle bursts.
     */
    int[] teams3 = new int[]{

            R.id.dark_club_25,
            R.id.dark_club_26,
            R.id.dark_club_27,
            R.id.dark_club_28,
    };
    /**
     * Final slots, filled once the round is above 2.
     */
    int[] teams4 = new int[]{
            R.id.dark_club_29,
            R.id.dark_club_30,
    };
    private ImageView nextOpponentBadge;
    private ImageView myBadge;
    private Group nextOpponentGroup;
    /**
     * Kept so onPause can cancel retrieval and stop callbacks after the screen is paused.
     */
    private FirebaseTournamentDao.RetrievePlayersTask retrievePlayersTask;
    private ViewGroup ladderView;
    /**
     * Each burst tick adds four systems here, and onPause cancels every one collected.
     */
    private List<ParticleSystem> particleSystems = new ArrayList<>();

    /**
     * The interface is assigned directly, so a fragment built through any other path has no host
     * to talk to.
     */
    public static TournamentFragment newInstance(TournamentFragmentInterface fragmentInterface) {
        TournamentFragment squadFragment = new TournamentFragment();
        squadFragment.activityInterface = fragmentInterface;
        return squadFragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.tournament_layout, container, false);
    }

    @Override
    protected void initFragment() {
        rewardTextView = mainView.findViewById(R.id.reward_text_view);
        drawView = mainView.findViewById(R.id.links_view);
        playButton = mainView.findViewById(R.id.ok_button);
        progressBar = mainView.findViewById(R.id.progress_bar);
        myBadge = mainView.findViewById(R.id.my_badge);
        nextOpponentBadge = mainView.findViewById(R.id.next_opponent);
        nextOpponentGroup = mainView.findViewById(R.id.next_opponent_group);
        ladderView = mainView.findViewById(R.id.ladder);

        playButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // showLines and showScore read getX/getY of dot views, which are only meaningful after
        // layout, so drawing is deferred to the layout callback.
        initOnGlobalLayout(() -> {
            showDraw();
        });
    }

    private void showDraw() {
        Tournament tournament = activityInterface.getCurrentTournament();
        // With no tournament nothing is drawn and the progress bar set in initFragment stays
        // visible.
        if (tournament == null) {
            return;
        }
        if (tournament.isCompleted()) {
            // A null next opponent means there is no further match to play, so the rewards button
            // is offered instead, with particles only if our team won.
            ChampionPlayer nextOpponent = tournament.getNextOpponent();
            if (nextOpponent != null) {
                initShowNextOpponent(activityInterface.getMyTeam(), nextOpponent);
            } else {
                if (tournament.isOurTeamWinner()) {
                    showParticle();
                }
                initReceiveRewards();
            }
            // The stored round decides how many levels of lines, scores and badges are shown.
            int currentRound = tournament.getCurrentRound();
            showLines(tournament.getScoresHolder(), currentRound);
            showPlayersLogos(tournament);
        } else {
            // Captured before retrieval starts and used unchanged inside onAddScores for the
            // redraw.
            int round = tournament.getCurrentRound();

            playButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            // Round 0 draws every link grey with no score labels, giving the empty bracket while
            // data loads.
            showLines(tournament.getScoresHolder(), 0);

            retrievePlayersTask = activityInterface.retrievePlayers(new FirebaseTournamentDao.RetrievePlayersCallBack() {

                @Override
                public void onAddPlayer(int i, ChampionPlayer player) {
                    // isAdded guards against callbacks arriving after the fragment is detached,
                    // when its views and activity can no longer be used.
                    if (isAdded()) {
                        TournamentFragment.this.addPlayer(i, player);
                    }
                }

                @Override
                public void onAddScores(List<Score> scores) {
                    if (isAdded()) {
                        // The host computes results from the fetched scores; the tournament's
                        // scores holder is read back afterwards and drawn with the captured round.
                        activityInterface.calcTournament(scores);
                        showPlayersLogos(tournament);
                        ScoresHolder scoresHolder = tournament.getScoresHolder();
                        showLines(scoresHolder, round);
                        showPlayersLogos(tournament);

                        // Here the next opponent comes from the host rather than the tournament
                        // object, after calcTournament has run.
                        ChampionPlayer nextOpponent = activityInterface.getNextOpponent();
                        if (nextOpponent != null) {
                            TournamentFragment.this.initShowNextOpponent(activityInterface.getMyTeam(), nextOpponent);
                        } else {
                            if (tournament.isOurTeamWinner()) {
                                showParticle();
                            }
                            initReceiveRewards();
                        }
                    }
                }
            });
        }
    }

    /**
     * Reuses the play button as the claim-rewards button, hiding the next-match panel and showing
     * the reward text.
     */
    private void initReceiveRewards() {
        playButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        nextOpponentGroup.setVisibility(View.GONE);
        rewardTextView.setVisibility(View.VISIBLE);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.receiveRewards();
            }
        });
    }

    /**
     * Posts a runnable that fires four bursts at once and then reposts itself every 2000 ms, so
     * bursts repeat until onPause removes the callbacks.
     */
    private void showParticle() {
        particleHandler = new Handler();
        particleHandler.post(new Runnable() {
            @Override
            public void run() {
                particleSystems.add(showParticle(R.id.dark_club_25));
                particleSystems.add(showParticle(R.id.dark_club_26));
                particleSystems.add(showParticle(R.id.dark_club_27));
                particleSystems.add(showParticle(R.id.dark_club_28));

                particleHandler.postDelayed(this, 2000);
            }
        });
    }

    private ParticleSystem showParticle(int viewId) {
        // Up to 100 star particles, each living 2000 ms; the returned system is kept so it can be
        // cancelled.
        ParticleSystem particleSystem = new ParticleSystem(activity, 100, R.drawable.star_yellow, 2000);
        particleSystem.setScaleRange(0.7f, 1.3f);
        particleSystem.setSpeedRange(0.1f, 0.25f);
        // Slight constant acceleration at an angle of 90 degrees; particles fade over their last
        // 200 ms.
        particleSystem.setAcceleration(0.0001f, 90);
        particleSystem.setRotationSpeedRange(90, 180);
        particleSystem.setFadeOut(200, new AccelerateInterpolator());
        // Emits 100 particles once from the given view's position.
        particleSystem.oneShot(mainView.findViewById(viewId), 100);
        return particleSystem;
    }

    /**
     * Shows both badges side by side and wires the play button to start the match.
     */
    private void initShowNextOpponent(ChampionPlayer myTeam, ChampionPlayer nextOpponent) {
        playButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        nextOpponentGroup.setVisibility(View.VISIBLE);
        rewardTextView.setVisibility(View.GONE);
        myBadge.setImageDrawable(myTeam.logo);
        nextOpponentBadge.setImageDrawable(nextOpponent.logo);

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked on every click, so a user can retry after the toast
                // without reopening the screen.
                boolean networkAvailable = new ActivityUtils(activity).isNetworkAvailable();

                if(!networkAvailable) {
                    Toast.makeText(activity ,R.string.network_error, Toast.LENGTH_SHORT).show();
                } else {
                    activityInterface.gotoSimulation();
                }
            }
        });
    }

    /**
     * Badge levels appear by round: round 0 shows 16, round 1 adds 8, round 2 adds 4, round 3 adds
     * 2; for example round 2 fills 16 + 8 + 4 = 28 slots.
     */
    private void showPlayersLogos(Tournament tournament) {
        int currentRound = tournament.getCurrentRound();
        for (int i = 0; i < 16; i++) {
            ChampionPlayer firstRoundPlayer = tournament.getFirstRoundPlayer(i);
            putTeamImage(teams[i], firstRoundPlayer);
        }
        if (currentRound > 0) {
            for (int i = 0; i < 8; i++) {
                ChampionPlayer quarterFinalPlayerAt = tournament.getQuarterFinalPlayerAt(i);
                putTeamImage(teams2[i], quarterFinalPlayerAt);
            }
        }
        if (currentRound > 1) {
            for (int i = 0; i < 4; i++) {
                ChampionPlayer semiFinalPlayerAt = tournament.getSemiFinalPlayerAt(i);
                putTeamImage(teams3[i], semiFinalPlayerAt);
            }
        }
        if (currentRound > 2) {
            for (int i = 0; i < 2; i++) {
                ChampionPlayer finalPlayer = tournament.getFinalPlayerAt(i);
                putTeamImage(teams4[i], finalPlayer);
            }
        }
    }

    /**
     * i indexes teams, so it must be 0 to 15.
     */
    private void addPlayer(int i, ChampionPlayer player) {
        putTeamImage(teams[i], player);
    }

    /**
     * A known team replaces the slot's contents with its logo; a null team gets an indeterminate
     * horizontal progress bar as a placeholder.
     */
    private void putTeamImage(int clubId, ChampionPlayer team) {
        RelativeLayout relativeLayout = mainView.findViewById(clubId);
        if (team != null) {
            ImageView image = new ImageView(activity);
            image.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            image.setImageDrawable(team.logo);
            // Other clubs are drawn at half opacity so the user's own team stands out.
            if (!team.myTeam) {
                image.setAlpha(0.5f);
            }
            relativeLayout.removeAllViews();
            relativeLayout.addView(image);
        } else {
            ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setIndeterminate(true);
            progressBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

            relativeLayout.addView(progressBar);
        }
    }

    /**
     * Rebuilds every bracket segment and score label for the given round; thresholds are round > 0
     * for first-round results, > 1 for quarter-finals, > 2 for semi-finals and > 3 for the final.
     */
    private void showLines(ScoresHolder scoresHolder, int currentRound) {
        int d[][] = new int[][]{
                {R.id.start_dot_1, R.id.start_dot_2, R.id.dot_1},
                {R.id.start_dot_3, R.id.start_dot_4, R.id.dot_2},
                {R.id.start_dot_5, R.id.start_dot_6, R.id.dot_3},
                {R.id.start_dot_7, R.id.start_dot_8, R.id.dot_4},
                {R.id.start_dot_9, R.id.start_dot_10, R.id.dot_5},
                {R.id.start_dot_11, R.id.start_dot_12, R.id.dot_6},
                {R.id.start_dot_13, R.id.start_dot_14, R.id.dot_7},
                {R.id.start_dot_15, R.id.start_dot_16, R.id.dot_8},
        };

        // each link: start dot, end dot, round from which it is highlighted
        int links[][] = new int[][]{
                {R.id.dot_1, R.id.dot_9, 1},
                {R.id.dot_2, R.id.dot_10, 1},
                {R.id.dot_3, R.id.dot_11, 1},
                {R.id.dot_4, R.id.dot_12, 1},
                {R.id.dot_5, R.id.dot_13, 1},
                {R.id.dot_6, R.id.dot_14, 1},
                {R.id.dot_7, R.id.dot_15, 1},
                {R.id.dot_8, R.id.dot_16, 1},
                {R.id.dot_21, R.id.dot_23, 3},
                {R.id.dot_22, R.id.dot_24, 3},
        };

        // Quarter-final rows: two start dots, the dot their joined line runs to, and a fourth dot
        // whose y bounds the score label.
        int d2[][] = new int[][]{
                {R.id.dot_9,  R.id.dot_10,  R.id.dot_17, R.id.dot_1},
                {R.id.dot_11, R.id.dot_12,  R.id.dot_18, R.id.dot_3},
                {R.id.dot_13, R.id.dot_14,  R.id.dot_19, R.id.dot_5},
                {R.id.dot_15, R.id.dot_16,  R.id.dot_20, R.id.dot_7},
        };
        // Semi-final rows in the same shape: two start dots, the meeting dot, and the dot bounding
        // the score label.
        int d3[][] = new int[][]{
                {R.id.dot_17, R.id.dot_18, R.id.dot_21, R.id.dot_9},
                {R.id.dot_19, R.id.dot_20, R.id.dot_22, R.id.dot_13},
        };


        ArrayList<CardLine> lineList = new ArrayList<>();

        for (int i = 0; i < 8; i++) {
            int[] ds = d[i];
            View v1 = mainView.findViewById(ds[0]);
            View v2 = mainView.findViewById(ds[1]);
            View v3 = mainView.findViewById(ds[2]);

            int winner = -1;
            boolean scoreReady = currentRound > 0;
            if (scoreReady) {
                // scores must hold at least eight entries in first-round order once the round is
                // above 0.
                Score score = scoresHolder.scores.get(i);
                winner = score.getWinnerIndex();
                // The label fills the rectangle from the first dot's x to the second dot's x, and
                // from the second dot's y to the meeting dot's y.
                showScore(score, (int) v1.getX(), (int) v2.getY(), (int) v2.getX(), (int) v3.getY());
            }
            // winner 0 colours the first branch, 1 the second, and -1 (no result yet) leaves both
            // grey.
            createLine2(v1, v3, lineList, winner == 0);
            createLine2(v2, v3, lineList, winner == 1);
        }
        for (int i = 0; i < links.length; i++) {
            int[] ds = links[i];

            View v1 = mainView.findViewById(ds[0]);
            View v2 = mainView.findViewById(ds[1]);
            // Each link turns blue once the current round reaches its threshold; at round 1, for
            // example, the eight dot_1 to dot_8 links light up but the last two wait for round 3.
            createLine(v1, v2, lineList, currentRound >= ds[2]);

        }

        for (int i = 0; i < 4; i++) {
            int[] ds = d2[i];
            View v1 = mainView.findViewById(ds[0]);
            View v2 = mainView.findViewById(ds[1]);
            View v3 = mainView.findViewById(ds[2]);
            View v4 = mainView.findViewById(ds[3]);
            boolean scoreReady = currentRound > 1;

            int winner = -1;
            if (scoreReady) {
                Score score = scoresHolder.scores2.get(i);
                winner = score.getWinnerIndex();
                showScore(score, (int) v1.getX(), (int) v2.getY(), (int) v2.getX(), (int) v4.getY());
            }
            // The pair is split at the horizontal midpoint into two segments, one per side, each
            // coloured by that side's win.
            createLine4(v1, v2, lineList, winner == 0, winner == 1);
            // A vertical drop from the pair's height down to the next dot, blue once quarter-final
            // results exist.
            createLine3((int) v1.getY(), v3, lineList, scoreReady);
        }

        for (int i = 0; i < 2; i++) {
            int[] ds = d3[i];
            View v1 = mainView.findViewById(ds[0]);
            View v2 = mainView.findViewById(ds[1]);
            View v3 = mainView.findViewById(ds[2]);
            View v4 = mainView.findViewById(ds[3]);
            int winner = -1;
            boolean scoreReady = currentRound > 2;
            if (scoreReady) {
                Score score = scoresHolder.scores3.get(i);
                winner = score.getWinnerIndex();
                showScore(score, (int) v1.getX(), (int) v2.getY(), (int) v2.getX(), (int) v4.getY());
            }
            createLine(v1, v3, lineList, winner == 0);
            createLine(v2, v3, lineList, winner == 1);
        }

        // The final's score label sits in the box spanned by dot_17, dot_18 and dot_20 once the
        // round is above 3.
        if(currentRound > 3) {
            View finalStart = mainView.findViewById(R.id.dot_17);
            View finalStart2 = mainView.findViewById(R.id.dot_18);
            View finalEnd = mainView.findViewById(R.id.dot_20);
            showScore(scoresHolder.finalScore,
                    (int) finalStart.getX(),
                    (int) finalStart2.getY(),
                    (int) finalStart2.getX(),
                    (int) finalEnd.getY());
        }

        // invalidate makes drawView redraw with the new segment list.
        drawView.setLinks(lineList);
        drawView.invalidate();
    }

    /**
     * Each call adds a new TextView to ladderView sized to the given box. With x1=100, x2=60,
     * y1=200, y2=260 it is 40 by 60 px, placed at margin (60, 200).
     */
    private void showScore(Score score, int x1, int y1, int x2, int y2) {
        TextView textView = new TextView(activity);
        int textHeight = Math.abs(y1 - y2);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Math.abs(x1-x2), textHeight);
        params.setMargins(Math.min(x1, x2), Math.min(y1, y2), 0,0);
        textView.setLayoutParams(params);

        String text = score.goals1 + ":" + score.goals2;
        // A level score adds the penalty result on a second line. The text is then set to a
        // smaller fraction of the screen height: at 1200 px, 30 px for a draw versus 40 px
        // otherwise, using integer division.
        if(score.goals1 == score.goals2) {
            textView.setText(text + "\n" + "(" + score.penalty1 + ":" + score.penalty2 +")");
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainView.getHeight() / 40);
        } else {
            textView.setText(text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainView.getHeight() / 30);
        }

        textView.setTypeface(ResourcesCompat.getFont(activity, R.font.din_medium));
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        // Marquee scrolling only runs on a selected TextView, so selecting it lets long text
        // scroll instead of being cut.
        textView.setSelected(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        ladderView.addView(textView);
    }

    /**
     * Builds an L-shaped path: down or up along v1's x to v2's height, then across to v2's x, both
     * parts in the same colour.
     */
    private void createLine2(View v1, View v2, List<CardLine> lines, boolean win) {
        int x1 = (int) v1.getX();
        int x2 = (int) v2.getX();
        int y1 = (int) v1.getY();
        int y2 = (int) v2.getY();

        CardLine cardLine = new CardLine();
        cardLine.x1 = x1;
        cardLine.y1 = y1;
        cardLine.x2 = x1;
        cardLine.y2 = y2;
        cardLine.color = win ? WINCOLOR : COLOR;
        lines.add(cardLine);

        cardLine = new CardLine();
        cardLine.x1 = x1;
        cardLine.y1 = y2;
        cardLine.x2 = x2;
        cardLine.y2 = y2;
        cardLine.color = win ? WINCOLOR : COLOR;
        lines.add(cardLine);
    }

    /**
     * A single vertical segment at v3's x from the given y to v3's y.
     */
    private void createLine3(int y1, View v3, List<CardLine> lines, boolean scoreReady) {
        int x1 = (int) v3.getX();
        int y2 = (int) v3.getY();

        CardLine cardLine = new CardLine();
        cardLine.x1 = x1;
        cardLine.y1 = y1;
        cardLine.x2 = x1;
        cardLine.y2 = y2;
        cardLine.color = scoreReady ? WINCOLOR : COLOR;
        lines.add(cardLine);
    }

    /**
     * One straight segment between the two views' positions.
     */
    private void createLine(View v1, View v2, List<CardLine> lines, boolean win) {
        int x1 = (int) v1.getX();
        int x2 = (int) v2.getX();
        int y1 = (int) v1.getY();
        int y2 = (int) v2.getY();

        CardLine cardLine = new CardLine();
        cardLine.x1 = x1;
        cardLine.y1 = y1;
        cardLine.x2 = x2;
        cardLine.y2 = y2;
        cardLine.color = win ? WINCOLOR : COLOR;
        lines.add(cardLine);
    }

    /**
     * The first segment runs from v1 to the midpoint x at v2's height, the second from the
     * midpoint at v1's height to v2. With x1=100 and x2=300 the split is at x=200.
     */
    private void createLine4(View v1, View v2, List<CardLine> lines, boolean win1, boolean win2) {
        int x1 = (int) v1.getX();
        int x2 = (int) v2.getX();
        int y1 = (int) v1.getY();
        int y2 = (int) v2.getY();
        int xM = (x2 - x1) / 2 + x1;

        CardLine cardLine = new CardLine();
        cardLine.x1 = x1;
        cardLine.y1 = y1;
        cardLine.x2 = xM;
        cardLine.y2 = y2;
        cardLine.color = win1 ? WINCOLOR : COLOR;
        lines.add(cardLine);

        cardLine = new CardLine();
        cardLine.x1 = xM;
        cardLine.y1 = y1;
        cardLine.x2 = x2;
        cardLine.y2 = y2;
        cardLine.color = win2 ? WINCOLOR : COLOR;
        lines.add(cardLine);
    }

    /**
     * Removing callbacks stops new bursts, and cancelling the collected systems stops those
     * already animating. Cancelling retrieval stops further player and score callbacks.
     */
    @Override
    public void onPause() {
        if(particleHandler != null) {
            particleHandler.removeCallbacksAndMessages(null);
            for (ParticleSystem particleSystem : particleSystems) {
                particleSystem.cancel();
            }
        }

        if(retrievePlayersTask != null) {
            retrievePlayersTask.cancelWork();
        }
        super.onPause();
    }

    /**
     * Host contract: supplies tournament data and our team, runs score calculation, starts
     * retrieval, and handles navigation to the match or rewards.
     */
    public interface TournamentFragmentInterface {
        Tournament getCurrentTournament();

        void gotoSimulation();

        void receiveRewards();

        void calcTournament(List<Score> scores);

        FirebaseTournamentDao.RetrievePlayersTask retrievePlayers(FirebaseTournamentDao.RetrievePlayersCallBack retrievePlayersCallBack);

        ChampionPlayer getMyTeam();

        ChampionPlayer getNextOpponent();
    }
}
