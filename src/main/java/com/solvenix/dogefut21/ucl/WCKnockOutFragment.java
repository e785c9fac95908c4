/*
 * Draws the World Cup knockout bracket: sixteen starting slots, winner slots for each later round,
 * connecting lines and score labels, plus repeating star bursts when the player is champion.
 * initFragment looks up views and defers showDraw until global layout. It waits because both the
 * text sizing of slots and the line coordinates read laid-out sizes and positions. showDraw fills
 * team slots from the WorldCupManager and collects each round's results into a ScoresHolder. It
 * then hands that holder to showLines, which builds CardLine segments for the LinesDrawerView and
 * adds score labels to the ladder. showParticle reschedules itself on a Handler that onStop
 * clears.
 */
package com.solvenix.dogefut21.ucl;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.squadbuilder.CardLine;
import com.solvenix.dogefut21.tournaments.LinesDrawerView;
import com.solvenix.dogefut21.tournaments.Score;
import com.solvenix.dogefut21.tournaments.ScoresHolder;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.List;

public class WCKnockOutFragment extends FiveDragonsFragment {

    /**
     * Host callbacks; showDraw calls them without a null check, so newInstance must be given an
     * implementation.
     */
    public interface ActivityInterface {
        boolean amIChampion();
        WorldCupManager getWorldCupManager();
    }


    private ActivityInterface activityInterface;
    /**
     * Slot views for the sixteen round-of-sixteen entrants, indexed by bracket position 0 to 15 as
     * passed to addPlayer.
     */
    private static final int[] teams =  {R.id.club_1,R.id.club_2,R.id.club_3,R.id.club_4,R.id.club_5,R.id.club_6,R.id.club_7,R.id.club_8,
    R.id.club_9,R.id.club_10,R.id.club_11,R.id.club_12,R.id.club_13,R.id.club_14,R.id.club_15,R.id.club_16};

    /**
     * Winner slots of the eight round-of-sixteen matches, indexed by match position 0 to 7 through
     * addPlayer2.
     */
    private static final int[] teams2 =  {R.id.dark_club_17,R.id.dark_club_18,R.id.dark_club_19,R.id.dark_club_20,R.id.dark_club_21,R.id.dark_club_22,R.id.dark_club_23,R.id.dark_club_24};
    /**
     * Quarter-final winner slots, positions 0 to 3 through addPlayer3; showParticle also emits its
     * stars from these four views.
     */
    private static final int[] teams3 =  {R.id.dark_club_25,R.id.dark_club_26,R.id.dark_club_27,R.id.dark_club_28};
    /**
     * Semi-final winner slots, positions 0 and 1 through addPlayer4.
     */
    private static final int[] teams4 =  {R.id.dark_club_29,R.id.dark_club_30,};
    private LinesDrawerView drawView;
    /**
     * Line color for segments not on a winner's path; the createLine methods use winColor instead
     * when their winner flag is set.
     */
    private int color;
    private int winColor;
    private ViewGroup ladderView;
    /**
     * Every particle system started by the repeating runnable, kept so onStop can cancel them.
     */
    private List<ParticleSystem> particleSystems = new ArrayList<>();
    /**
     * Created only when showParticle runs; onStop reads null as no particles running.
     */
    private Handler particleHandler;

    public static Fragment newInstance(ActivityInterface activityInterface) {
        WCKnockOutFragment fragment = new WCKnockOutFragment();
        // The host callback is stored directly on the new instance, and showDraw relies on it
        // being set.
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.knockout_layout, container, false);
    }

    protected void initFragment() {
        WCGroupTabsFragment.setupNextMatch(mainView, (MainActivity) activity);
        drawView = (LinesDrawerView) mainView.findViewById(R.id.links_view);
        this.color = ResourcesCompat.getColor(getResources(), R.color.std_dark_gray, null);
        this.winColor = ResourcesCompat.getColor(getResources(), R.color.std_dark_gray, null);
        ladderView = (ViewGroup) mainView.findViewById(R.id.ladder);

        // Deferred until layout: putTeamImage sizes text from the slot height and showLines reads
        // view X/Y, and neither has real values before layout.
        initOnGlobalLayout(() -> showDraw() );
    }

    private void showDraw() {
        Log.i("smok", "show");

        ScoresHolder scoresHolder = new ScoresHolder();

        WorldCupManager worldCupManager = this.activityInterface.getWorldCupManager();
        // Once groups are done, slots show flags and every round is drawn at level 4; otherwise
        // slots show text labels and lines are drawn at level 0.
        if(worldCupManager.isGroupStageFinished()) {
            for (int i = 0; i < 16; i++) {
                boolean myTeam = worldCupManager.isMyTeamKnockoutStageAtPos(i);
                // Name stays null here, so putTeamImage shows the flag; if the drawable is also
                // null, the slot is left unchanged.
                String name = null;
                Drawable drawable = worldCupManager.getKnockoutTeamDrawableAtPos(i);
                addPlayer(i, drawable, myTeam, name);
            }

            // Entries are appended only for non-null matches, and showLines reads them by match
            // index guarded by the list size; a null match adds nothing and leaves its winner slot
            // untouched.
            scoresHolder.scores = new ArrayList<>();
            for (int i = 0; i < 8; i++) {
                Match score = worldCupManager.getOneEightScoreAtPos(i);
                Log.i("smok", "Score: " + score);
                if (score != null) {
                    scoresHolder.scores.add(new Score(score));
                    Team winnerTeam = score.getWinnerTeam();
                    // The winner's flag goes into the next-round slot at the same index, at full
                    // opacity for the player's nation and half opacity otherwise.
                    boolean isMe = worldCupManager.isMyNation(winnerTeam.nationId);
                    Drawable winnerDrawable = worldCupManager.getFlagOf(winnerTeam.nationId);
                    addPlayer2(i, winnerDrawable, isMe);
                }
            }

            scoresHolder.scores2 = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                Match score = worldCupManager.getQuarterScoreAtPos(i);
                if (score != null) {
                    scoresHolder.scores2.add(new Score(score));
                    Team winnerTeam = score.getWinnerTeam();
                    boolean isMe = worldCupManager.isMyNation(winnerTeam.nationId);
                    Drawable winnerDrawable = worldCupManager.getFlagOf(winnerTeam.nationId);
                    addPlayer3(i, winnerDrawable, isMe);
                }
            }
            scoresHolder.scores3 = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                Match score = worldCupManager.getSemiFinalScoreAtPos(i);
                if (score != null) {
                    scoresHolder.scores3.add(new Score(score));
                    Team winnerTeam = score.getWinnerTeam();
                    boolean isMe = worldCupManager.isMyNation(winnerTeam.nationId);
                    Drawable winnerDrawable = worldCupManager.getFlagOf(winnerTeam.nationId);
                    addPlayer4(i, winnerDrawable, isMe);
                }
            }
            // The final has no winner slot; only its score label is drawn, by showLines when level
            // is above 3.
            Match finalScore = worldCupManager.getFinalScore();
            if (finalScore != null) {
                scoresHolder.finalScore = new Score(finalScore);
            }
            showLines(scoresHolder, 4);
        } else {

            // Before the knockout stage is set, each slot gets the text from
            // getKnockoutTeamWithGroupAtPos instead of a flag.
            for (int i = 0; i < 16; i++) {
                Drawable drawable = null;
                String name = worldCupManager.getKnockoutTeamWithGroupAtPos(i);
                addPlayer(i, drawable, false, name);
            }

            // Level 0 leaves every line in the base color and skips all scores, so the score
            // lists, which this branch never assigns, are not read.
            showLines(scoresHolder, 0);
        }

        if(this.activityInterface.amIChampion()) {
            showParticle();
        }
    }

    private void addPlayer(int i, Drawable flagImage, boolean isMe, String textName) {
        putTeamImage(teams[i], flagImage, isMe, textName);
    }

    private void addPlayer2(int i, Drawable flagImage, boolean isMe) {
        putTeamImage(teams2[i], flagImage, isMe, null);
    }

    private void addPlayer3(int i, Drawable flagImage, boolean isMe) {
        putTeamImage(teams3[i], flagImage, isMe, null);
    }

    private void addPlayer4(int i, Drawable flagImage, boolean isMe) {
        putTeamImage(teams4[i], flagImage, isMe, null);
    }

    /**
     * With a flag, the slot's children are replaced by a stretched image. With only a name, a
     * centered white label is added whose text size is a third of the slot's pixel height, so a 90
     * px slot gets 30 px text. With neither, nothing changes.
     */
    private void putTeamImage(int teamId, Drawable flagImage, boolean isMe, String nameText) {
        RelativeLayout teamLayout = (RelativeLayout)mainView.findViewById(teamId);
        if(flagImage != null) {
            ImageView imageView = new ImageView(activity);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageDrawable(flagImage);
            if(!isMe) {
                imageView.setAlpha(0.5f);
            }
            teamLayout.removeAllViews();
            teamLayout.addView(imageView);
        } else if(nameText != null){
            TextView textView = new TextView(activity);
            textView.setTypeface(ResourcesCompat.getFont(activity, R.font.din_medium));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(layoutParams);
            textView.setText(nameText);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, teamLayout.getHeight() / 3);
            textView.setGravity(Gravity.CENTER);
            teamLayout.addView(textView);
        }
    }


    /**
     * The level sets which rounds are drawn as decided: above 0 the round of sixteen, above 1 the
     * quarters, above 2 the semis, above 3 the final score. Rows in links2 carry their own
     * threshold.
     */
    private void showLines(ScoresHolder scoresHolder, int level) {

        // Each row holds the two entrant dots of one round-of-sixteen match and the dot their
        // match leads to, for match positions 0 to 7.
        int links1[][] =
                {{R.id.start_dot_1, R.id.start_dot_2,R.id.dot_1},{R.id.start_dot_3, R.id.start_dot_4,R.id.dot_2},{R.id.start_dot_5, R.id.start_dot_6,R.id.dot_3},{R.id.start_dot_7, R.id.start_dot_8,R.id.dot_4},
                {R.id.start_dot_9, R.id.start_dot_10,R.id.dot_5},{R.id.start_dot_11, R.id.start_dot_12,R.id.dot_6},{R.id.start_dot_13, R.id.start_dot_14,R.id.dot_7},{R.id.start_dot_15, R.id.start_dot_16,R.id.dot_8}};


        // Each row holds two dots joined by one straight line and the minimum level at which that
        // line takes the winner color (1 or 3).
        int links2[][] =
                   {  {R.id.dot_1,R.id.dot_9,1}, {R.id.dot_2,R.id.dot_10,1}, {R.id.dot_3,R.id.dot_11,1}, {R.id.dot_4,R.id.dot_12,1}, {R.id.dot_5,R.id.dot_13,1},
                        {R.id.dot_6,R.id.dot_14,1}, {R.id.dot_7,R.id.dot_15,1}, {R.id.dot_8,R.id.dot_16,1}, {R.id.dot_21,R.id.dot_23,3},{R.id.dot_22,R.id.dot_24,3}};

        // Each quarter-final row holds the two dots it joins, the dot its vertical connector ends
        // at, and a dot whose Y bounds the score label.
        int links3[][] =
              {  {R.id.dot_9,R.id.dot_10, R.id.dot_17, R.id.dot_1}, {R.id.dot_11,R.id.dot_12, R.id.dot_18,R.id.dot_3}, {R.id.dot_13,R.id.dot_14 , R.id.dot_19, R.id.dot_5}, {R.id.dot_15,R.id.dot_16, R.id.dot_20, R.id.dot_7}, };

        // Each semi-final row holds the two dots it joins, the target dot both lines run to, and a
        // dot whose Y bounds the score label.
        int links4[][] =
                {  {R.id.dot_17,R.id.dot_18, R.id.dot_21, R.id.dot_9}, {R.id.dot_19, R.id.dot_20, R.id.dot_22 , R.id.dot_13}, };

        ArrayList<CardLine> links = new ArrayList<>();

        for(int i=0;i<8;i++)
        {
            int[] link = links1[i];

            View a1 = mainView.findViewById(link[0]);
            View a2 = mainView.findViewById(link[1]);
            View b1 = mainView.findViewById(link[2]);

            // -1 means no result, so neither path gets the winner color.
            int winnerIndex = -1;
            // The level check short-circuits first, so at level 0 the never-assigned scores list
            // is not touched.
            if(level > 0 && i < scoresHolder.scores.size()) {
                Score score = scoresHolder.scores.get(i);
                winnerIndex = score.getWinnerIndex();
                // The score label spans from a1's X to a2's X horizontally and from a2's Y to b1's
                // Y vertically.
                showScore(score, (int) a1.getX(), (int) a2.getY(), (int) a2.getX(), (int) b1.getY());
            }

            // Each entrant gets an L-shaped path to the match dot; winnerIndex 0 marks the first
            // entrant's path and 1 the second's.
            createLine2(a1, b1, links, winnerIndex == 0);
            createLine2(a2, b1, links, winnerIndex == 1);
        }

        for(int i=0;i<10;i++)
        {
            int[] link = links2[i];

            View a1 = mainView.findViewById(link[0]);
            View a2 = mainView.findViewById(link[1]);
            // A line takes the winner color once level reaches its row's threshold; with the
            // levels showDraw passes (0 or 4), that means all rows or none.
            createLine(a1, a2, links, level>=link[2]);
        }

        for(int i=0;i<4;i++) {
            int[] link = links3[i];

            View a1 = mainView.findViewById(link[0]);
            View a2 = mainView.findViewById(link[1]);
            View b1 = mainView.findViewById(link[2]);
            View b2 = mainView.findViewById(link[3]);

            // Quarter-final results need level above 1, and the short-circuit keeps scores2 from
            // being read otherwise.
            boolean createLink = level > 1;
            int winnerIndex = -1;
            if(createLink && i < scoresHolder.scores2.size()) {
                Score score = scoresHolder.scores2.get(i);
                winnerIndex = score.getWinnerIndex();
                showScore(score, (int) a1.getX(), (int) a2.getY(), (int) a2.getX(), (int) b2.getY());
            }

            // The a1–a2 span is split at its midpoint so each half can be colored by its own
            // side's result.
            createLine4(a1, a2, links, winnerIndex == 0, winnerIndex == 1);
            // Vertical connector at b1's X from a1's height to b1's height.
            createLine3((int) a1.getY(), b1, links, createLink);
        }

        for(int i=0;i<2;i++) {
            int[] link = links4[i];

            View a1 = mainView.findViewById(link[0]);
            View a2 = mainView.findViewById(link[1]);
            View b1 = mainView.findViewById(link[2]);
            View b2 = mainView.findViewById(link[3]);

            boolean createLink = level > 2;
            int winnerIndex = -1;
            if(createLink && i < scoresHolder.scores3.size()) {
                Score score = scoresHolder.scores3.get(i);
                winnerIndex = score.getWinnerIndex();
                showScore(score, (int) a1.getX(), (int) a2.getY(), (int) a2.getX(), (int) b2.getY());
            }
            createLine(a1, b1, links, winnerIndex == 0);
            createLine(a2, b1, links, winnerIndex == 1);
        }

        // The final score label fills the box between dot_17 and dot_18 horizontally and between
        // dot_18 and dot_20 vertically.
        if(level > 3 && scoresHolder.finalScore != null) {
            View a1 = mainView.findViewById(R.id.dot_17);
            View a2 = mainView.findViewById(R.id.dot_18);
            View b1 = mainView.findViewById(R.id.dot_20);
            showScore(scoresHolder.finalScore, (int) a1.getX(), (int) a2.getY(), (int) a2.getX(), (int) b1.getY());
        }

        // All segments are handed to the overlay view, and invalidate forces it to redraw them.
        this.drawView.setLinks(links);

        this.drawView.invalidate();
    }

    /**
     * Creates a label whose size and top-left margin make it fill the rectangle between two corner
     * points in either order: corners (200,50) and (100,150) give a 100 by 100 box at margin
     * (100,50). A level score with penalties 4:3 shows 1:1 with (4:3) on a second line, at view
     * height/40 instead of /30.
     */
    private void showScore(Score score, int x1, int y1, int x2, int y2) {
        TextView textView = new TextView(activity);
        textView.setTypeface(ResourcesCompat.getFont(activity, R.font.din_medium));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(Math.abs(x1 - x2),
                Math.abs(y1-y2));
        layoutParams.setMargins(Math.min(x1, x2), Math.min(y1, y2),0,0);
        textView.setLayoutParams(layoutParams);
        String scoreString = score.goals1+":"+score.goals2;
        if(score.goals1 != score.goals2) {
            textView.setText(scoreString);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainView.getHeight()/30);
        }
        else {
            textView.setText(scoreString + "\n(" + score.penalty1 + ":" + score.penalty2 + ")");
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainView.getHeight()/40);
        }
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        ladderView.addView(textView);
    }


    /**
     * Builds an L-shaped path of two segments in one color. The first is vertical at a1's X, from
     * a1's Y to b1's Y. The second is horizontal at b1's Y, across to b1's X.
     */
    private void createLine2(View a1, View b1, ArrayList<CardLine> links, boolean isWinner) {
        int x1 = (int)a1.getX();
        int x2 = (int) b1.getX();
        int y1 = (int) a1.getY();
        int y2 = (int)b1.getY();
        CardLine l1 = new CardLine();
        l1.x1 = x1;
        l1.y1 = y1;
        l1.x2 = x1;
        l1.y2 = y2;
        l1.color = isWinner ? winColor : color;
        links.add(l1);

        CardLine l3 = new CardLine();
        l3.x1 = x1;
        l3.y1 = y2;
        l3.x2 = x2;
        l3.y2 = y2;
        l3.color = isWinner ? winColor : color;
        links.add(l3);
    }
    /**
     * Single vertical segment at b1's X from the given Y to b1's Y.
     */
    private void createLine3(int y1, View b1, ArrayList<CardLine> links, boolean isWinner) {
        int x1 = (int)b1.getX();
        int y2 = (int)b1.getY();
        CardLine l1 = new CardLine();
        l1.x1 = x1;
        l1.y1 = y1;
        l1.x2 = x1;
        l1.y2 = y2;
        l1.color = isWinner ? winColor : color;
        links.add(l1);
    }

    /**
     * One straight segment between the positions of the two views.
     */
    private void createLine(View a1, View a2, ArrayList<CardLine> links, boolean isWinner) {
        int x1 = (int)a1.getX();
        int x2 = (int) a2.getX();
        int y1 = (int) a1.getY();
        int y2 = (int)a2.getY();
        CardLine l1 = new CardLine();
        l1.x1 = x1;
        l1.y1 = y1;
        l1.x2 = x2;
        l1.y2 = y2;
        l1.color = isWinner ? winColor : color;
        links.add(l1);
    }

    /**
     * Two segments meeting at the midpoint X of a1 and a2: x1=100 and x2=300 give extra=100 and
     * x3=200. Each segment runs from y1 to y2 and has its own winner color.
     */
    private void createLine4(View a1, View a2, ArrayList<CardLine> links, boolean isWinner1, boolean isWinner2) {
        int x1 = (int)a1.getX();
        int x2 = (int) a2.getX();
        int y1 = (int) a1.getY();
        int y2 = (int)a2.getY();
        int extra = (x2-x1)/2;
        int x3 = x1+extra;
        CardLine l1 = new CardLine();
        l1.x1 = x1;
        l1.y1 = y1;
        l1.x2 = x3;
        l1.y2 = y2;
        l1.color = isWinner1 ? winColor : color;
        links.add(l1);
        CardLine l2 = new CardLine();
        l2.x1 = x3;
        l2.y1 = y1;
        l2.x2 = x2;
        l2.y2 = y2;
        l2.color = isWinner2 ? winColor : color;
        links.add(l2);
    }

    /**
     * Fires four star bursts over the quarter-final winner slots at once and then every 2000 ms
     * until onStop removes the callbacks; each burst's ParticleSystem is added to particleSystems.
     */
    private void showParticle() {
        particleHandler = new Handler();

        Runnable particleRunnable=new Runnable() {
            @Override
            public void run() {

                particleSystems.add(showParticle(R.id.dark_club_25, R.drawable.star_yellow) );
                particleSystems.add(showParticle(R.id.dark_club_26, R.drawable.star_blue) );
                particleSystems.add( showParticle(R.id.dark_club_27,R.drawable.star_red) );
                particleSystems.add( showParticle(R.id.dark_club_28,R.drawable.star_white2) );



                particleHandler.postDelayed(this, 2000);
            }
        };
        particleHandler.post(particleRunnable);
    }

    private ParticleSystem showParticle(int starId, int starDrawable) {
        // Allows at most 100 particles, each living 2000 ms, drawn with the given star drawable.
        ParticleSystem particleSystem2 = new ParticleSystem(activity, 100, starDrawable, 2000);
        particleSystem2.setScaleRange(0.7f, 1.3f);
        particleSystem2.setSpeedRange(0.1f, 0.25f);
        particleSystem2.setAcceleration(0.0001f, 90);
        particleSystem2.setRotationSpeedRange(90, 180);
        particleSystem2.setFadeOut(200, new AccelerateInterpolator());
        // Emits 100 particles at once from the slot view.
        particleSystem2.oneShot(mainView.findViewById(starId), 100);
        return particleSystem2;
    }

    @Override
    public void onStop() {
        // Particles only start together with the handler, so a null handler means there is nothing
        // to cancel. Callbacks are removed first so no new burst is queued during cancelling.
        if(particleHandler != null) {
            particleHandler.removeCallbacksAndMessages(null);
            for(ParticleSystem particleSystem: this.particleSystems) {
                particleSystem.cancel();
            }
        }
        super.onStop();
    }
}
