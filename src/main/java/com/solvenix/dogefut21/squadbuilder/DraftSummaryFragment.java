/*
 * Shows the end-of-draft summary screen and plays it in as one chained animation. initFragment
 * asks the host interface for a DraftSummaryModel, fills up to three nation or league slots and
 * three card views, zeroes every counter and hides every area. It then builds an AnimatorSet that
 * fades the cards in one by one, counts up the forward, midfielder and defender circles, then
 * chemistry, rating with stars and the total score, and finally fades in the nation slots. The
 * chain starts once, after the first layout pass, and the bottom area only becomes visible when it
 * ends. Both buttons hand control back to the host through DraftSummaryFragmentInterface.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.League;
import com.solvenix.dogefut21.gamemodel.LeagueDao;
import com.solvenix.dogefut21.gamemodel.Nation;
import com.solvenix.dogefut21.gamemodel.NationDao;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.AnimatiorHelper;

public class DraftSummaryFragment extends FiveDragonsFragment {

    /**
     * Host callbacks and data source, set by newInstance; it must be in place before initFragment
     * runs, since every step there calls through it.
     */
    protected DraftSummaryFragmentInterface activityInterface;
    private ViewGroup cardViewLeft;
    private ViewGroup cardViewCenter;
    private ViewGroup cardViewRight;
    private View okButton;
    private View saveButton;
    private ImageView star1;
    private ImageView star2;
    private ImageView star3;
    private ImageView star4;
    private ImageView star5;
    private ActivityUtils activityUtils;

    public static DraftSummaryFragment newInstance(DraftSummaryFragmentInterface draftSummaryFragmentInterface) {
        DraftSummaryFragment fragment = new DraftSummaryFragment();
        fragment.activityInterface = draftSummaryFragmentInterface;
        return fragment;
    }

    /**
     * Outer animation chain built at the end of initFragment and started later from the global
     * layout listener.
     */
    private AnimatorSet animatorSetFinal;

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup parent) {
        return (ViewGroup) inflater.inflate(R.layout.dialog_draft_summary, parent, false);
    }

    @Override
    protected void initFragment() {
        // Bound to the hosting activity; initViews and initViewsLeague use it to resolve name
        // strings and flag drawables.
        activityUtils = new ActivityUtils(activity);
        okButton = mainView.findViewById(R.id.ok_button);
        saveButton = mainView.findViewById(R.id.save_button);
        // The buttons only delegate; what closing and saving do is decided by the host.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityInterface.onCloseSummary();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityInterface.onSaveDraft();
            }
        });


        star1 = (ImageView) mainView.findViewById(R.id.ratingStars1);
        star2 = (ImageView) mainView.findViewById(R.id.ratingStars2);
        star3 = (ImageView) mainView.findViewById(R.id.ratingStars3);
        star4 = (ImageView) mainView.findViewById(R.id.ratingStars4);
        star5 = (ImageView) mainView.findViewById(R.id.ratingStars5);

        ViewGroup topPlayersArea = (ViewGroup) mainView.findViewById(R.id.topPlayersArea);
        ViewGroup fmdArea = (ViewGroup) mainView.findViewById(R.id.fmdArea);
        ViewGroup nationsArea = (ViewGroup) mainView.findViewById(R.id.nationsArea);
        ViewGroup chemRatingScoreArea = (ViewGroup) mainView.findViewById(R.id.chemRatingScoreArea);
        final ViewGroup bottomArea = (ViewGroup) mainView.findViewById(R.id.bottomArea);

        // The host builds a new model on each call; in DraftSummaryPresenter that means walking
        // the whole squad.
        DraftSummaryModel draftSummaryModel = activityInterface.getDraftSummaryModel();

        NationDao nationDao = activityInterface.getNationDao();
        LeagueDao leagueDao = activityInterface.getLeagueDao();

        // An id of 0 marks an empty slot, which keeps its layout content. The center slot holds
        // the most common nation or league, then left, then right.
        if (draftSummaryModel.nationLeftId != 0) {
            initViews((ViewGroup) nationsArea.findViewById(R.id.nationLeft), draftSummaryModel.nationLeftCount, nationDao, draftSummaryModel.nationLeftId);
        }
        if (draftSummaryModel.nationRightId != 0) {
            initViews((ViewGroup) nationsArea.findViewById(R.id.nationRight), draftSummaryModel.nationRightCount, nationDao, draftSummaryModel.nationRightId);
        }
        if (draftSummaryModel.nationCenterId != 0) {
            initViews((ViewGroup) nationsArea.findViewById(R.id.nationCenter), draftSummaryModel.nationCenterCount, nationDao, draftSummaryModel.nationCenterId);
        }


        // League slots reuse the nation slot views and their counts. In the model built by
        // DraftSummaryPresenter each slot holds either a nation or a league id, never both, so
        // only one of the two calls fills a given slot.
        if (draftSummaryModel.leagueLeftId != 0) {
            initViewsLeague((ViewGroup) nationsArea.findViewById(R.id.nationLeft), draftSummaryModel.nationLeftCount, leagueDao, draftSummaryModel.leagueLeftId);
        }
        if (draftSummaryModel.leagueRightId != 0) {
            initViewsLeague((ViewGroup) nationsArea.findViewById(R.id.nationRight), draftSummaryModel.nationRightCount, leagueDao, draftSummaryModel.leagueRightId);
        }
        if (draftSummaryModel.leagueCenterId != 0) {
            initViewsLeague((ViewGroup) nationsArea.findViewById(R.id.nationCenter), draftSummaryModel.nationCenterCount, leagueDao, draftSummaryModel.leagueCenterId);
        }

        ProgressBar chemistryCircle = (ProgressBar) chemRatingScoreArea.findViewById(R.id.chemistryProgressBar);
        TextView chemistryText = ((TextView) chemRatingScoreArea.findViewById(R.id.chemistry));
        TextView ratingText = ((TextView) chemRatingScoreArea.findViewById(R.id.rating));
        TextView scoreText = ((TextView) chemRatingScoreArea.findViewById(R.id.score));
        ProgressBar scoreCircle = (ProgressBar) chemRatingScoreArea.findViewById(R.id.scoreCircle);

        ProgressBar forwardsCircle = (ProgressBar) mainView.findViewById(R.id.forwardsCircle);
        TextView forwards = ((TextView) mainView.findViewById(R.id.forwards));
        ProgressBar midfieldersCircle = (ProgressBar) mainView.findViewById(R.id.midfieldersCircle);
        TextView midfielders = ((TextView) mainView.findViewById(R.id.midfielders));
        ProgressBar defendersCircle = (ProgressBar) mainView.findViewById(R.id.defendersCircle);
        TextView defenders = ((TextView) mainView.findViewById(R.id.defenders));

        // The score circle is animated to rating + chemistry, so its max is raised to 400; e.g.
        // rating 85 and chemistry 100 fill 185 of 400. The other circles keep their layout max.
        scoreCircle.setMax(400);
        // Every circle and number starts at zero so the count-ups climb visibly to their final
        // values.
        chemistryCircle.setProgress(0);
        scoreCircle.setProgress(0);
        midfieldersCircle.setProgress(0);
        defendersCircle.setProgress(0);
        forwardsCircle.setProgress(0);

        chemistryText.setText("0");
        ratingText.setText("0");
        scoreText.setText("0");
        forwards.setText("0");
        midfielders.setText("0");
        defenders.setText("0");

        int chemistry = draftSummaryModel.chemistry;
        int rating = draftSummaryModel.rating;

        cardViewLeft = (ViewGroup) mainView.findViewById(R.id.cardLeft);
        cardViewCenter = (ViewGroup) mainView.findViewById(R.id.cardCenter);
        cardViewRight = (ViewGroup) mainView.findViewById(R.id.cardRight);

        // All areas start transparent and the bottom area invisible; each is revealed by its own
        // step of the chain.
        cardViewLeft.setAlpha(0.0f);
        cardViewCenter.setAlpha(0.0f);
        cardViewRight.setAlpha(0.0f);
        fmdArea.setAlpha(0.0f);
        nationsArea.setAlpha(0.0f);
        chemRatingScoreArea.setAlpha(0.0f);

        cardViewCenter.setAlpha(0.0f);
        cardViewLeft.setAlpha(0.0f);
        cardViewRight.setAlpha(0.0f);
        bottomArea.setVisibility(View.INVISIBLE);

        // Left, center and right show the best forward, midfielder and defender picked by the
        // presenter.
        activityInterface.initSBCardView(draftSummaryModel.cardLeft, cardViewLeft);
        activityInterface.initSBCardView(draftSummaryModel.cardCenter, cardViewCenter);
        activityInterface.initSBCardView(draftSummaryModel.cardRight, cardViewRight);

        int animationTime = 500;

        // Cards fade in one after another, left to right.
        AnimatorSet cards = new AnimatorSet();
        cards.playSequentially(
                AnimatiorHelper.getFadeInAnimator(cardViewLeft, animationTime),
                AnimatiorHelper.getFadeInAnimator(cardViewCenter, animationTime),
                AnimatiorHelper.getFadeInAnimator(cardViewRight, animationTime)
        );

        int fwRating = draftSummaryModel.strikerRating;
        int mdRating = draftSummaryModel.midfielderRating;
        int dfRating = draftSummaryModel.defenderRating;

        int circleAnimationTime = 2000;

        AnimatorSet fmdSet = new AnimatorSet();
        // The three line circles count up side by side over the same 2000 ms.
        fmdSet.playTogether(
                AnimatiorHelper.getCircleProgressAnimatorSet(forwardsCircle, fwRating, forwards, circleAnimationTime),
                AnimatiorHelper.getCircleProgressAnimatorSet(midfieldersCircle, mdRating, midfielders, circleAnimationTime),
                AnimatiorHelper.getCircleProgressAnimatorSet(defendersCircle, dfRating, defenders, circleAnimationTime)
        );

        AnimatorSet ratingAnimators = new AnimatorSet();
        // The rating number and the star row animate together; the interpolator is set on the
        // number count only.
        Animator ratingInt = AnimatiorHelper.getIntTextValueAnimator(rating, ratingText, circleAnimationTime);
        ratingInt.setInterpolator(new AccelerateDecelerateInterpolator());
        ratingAnimators.playTogether(
                ratingInt,
                AnimatiorHelper.getStarsAnimator(rating, circleAnimationTime, star1, star2, star3, star4, star5)
        );

        Animator chemistryAnimator = AnimatiorHelper.getCircleProgressAnimatorSet(chemistryCircle, chemistry, chemistryText, circleAnimationTime);
        // The total score target is the same sum as DraftSummaryModel.getOverallRating.
        Animator scoreAnimator = AnimatiorHelper.getCircleProgressAnimatorSet(scoreCircle, rating + chemistry, scoreText, circleAnimationTime);

        AnimatorSet scoreSet = new AnimatorSet();
        // Chemistry, then rating with stars, then the total, so the score only climbs after both
        // of its parts have been shown.
        scoreSet.playSequentially(
                chemistryAnimator,
                ratingAnimators,
                scoreAnimator
        );

        // Order: cards, line circles, chemistry/rating/score, nations, each area fading in just
        // before its counters run. The times passed add up to 3×500 + 500 + 2000 + 500 + 3×2000 +
        // 500 = 11000 ms.
        animatorSetFinal = new AnimatorSet();
        animatorSetFinal.playSequentially(
                cards,
                AnimatiorHelper.getFadeInAnimator(fmdArea, animationTime),
                fmdSet,
                AnimatiorHelper.getFadeInAnimator(chemRatingScoreArea, animationTime),
                scoreSet,
                AnimatiorHelper.getFadeInAnimator(nationsArea, animationTime)
        );

        animatorSetFinal.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Animator also calls onAnimationEnd after a cancel, so the bottom area appears
                // whether the chain finishes or is cancelled.
                bottomArea.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // Waiting for a global layout means the views are measured before animating. The listener
        // removes itself first because global layout fires again on later layout changes, which
        // would restart the chain.
        mainView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ActivityUtils.removeGlobalLayoutListener(mainView, this);
                animatorSetFinal.start();
            }
        });
    }

    /**
     * Fills one slot with a nation. The player count is always set; the name only when the nation
     * is found and its name maps to a nonzero string resource id; the flag by nation id when
     * found. An unknown nation leaves name and flag as laid out.
     */
    private void initViews(ViewGroup parent, int count, NationDao nationDao, int id) {
        Nation nation = nationDao.findById(id);

        TextView nationPlayers = ((TextView) parent.findViewById(R.id.nationPlayers));
        nationPlayers.setText(activity.getString(R.string.draft_players_count, count));

        if (nation != null) {
            int nameId = activityUtils.getStringResourceId(nation.name);
            if (nameId != 0) {
                TextView nationName = ((TextView) parent.findViewById(R.id.nationName));
                nationName.setText(nameId);
            }
            ((ImageView) parent.findViewById(R.id.nationFlag)).setImageDrawable(activityUtils.getPngFlagNationId(id));
        }
    }

    /**
     * League variant of initViews. The name is the stored text rather than a resource, the flag is
     * set only when league.png is true, and an unknown league blanks the name while still showing
     * the count.
     */
    private void initViewsLeague(ViewGroup parent, int count, LeagueDao leagueDao, int id) {
        League league = leagueDao.findById(id);

        TextView nationPlayers = ((TextView) parent.findViewById(R.id.nationPlayers));
        nationPlayers.setText(activity.getString(R.string.draft_players_count, count));

        if (league != null) {

                TextView nationName = ((TextView) parent.findViewById(R.id.nationName));
                nationName.setText(league.name);

            if (league.png) {
                ((ImageView) parent.findViewById(R.id.nationFlag)).setImageDrawable(activityUtils.getPngLeague(id));
            }
        } else {
            TextView nationName = ((TextView) parent.findViewById(R.id.nationName));
            nationName.setText("");
        }
    }

    /**
     * Steps a value from 0 to max and on each update makes the view with id bars[level] fully
     * opaque, so bars light up cumulatively and stay lit. bars needs max + 1 entries since level
     * reaches max; ids with no matching view are skipped.
     */
    private Animator getBarsAnimation(final ViewGroup viewGroup, final int[] bars, int max, int time) {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setObjectValues(0, max);
        valueAnimator.setDuration(time);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int level = (int) animation.getAnimatedValue();
                View bar = viewGroup.findViewById(bars[level]);
                if (bar != null) {
                    bar.setAlpha(1.0f);
                }
            }
        });
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        return valueAnimator;
    }

    /**
     * Everything the fragment needs from its host: the summary data, the two button actions, card
     * rendering and the DAOs used for slot names and flags.
     */
    public interface DraftSummaryFragmentInterface {
        DraftSummaryModel getDraftSummaryModel();

        void onCloseSummary();

        void onSaveDraft();

        void initSBCardView(Card card, ViewGroup viewGroup);

        NationDao getNationDao();

        LeagueDao getLeagueDao();
    }

    /**
     * Plain data carrier filled by the presenter. Ids of 0 mean an empty slot, and each slot's
     * count field holds the player count for whichever nation or league sits there.
     */
    public static class DraftSummaryModel {
        public int chemistry;
        public int rating;
        public int midfielderRating;
        public int defenderRating;
        public int strikerRating;
        public int nationCenterId;
        public int nationLeftId;
        public int nationRightId;
        public int leagueCenterId;
        public int leagueLeftId;
        public int leagueRightId;
        public int nationCenterCount;
        public int nationLeftCount;
        public int nationRightCount;
        public Card cardCenter;
        public Card cardLeft;
        public Card cardRight;
        public SquadBuilder squadBuilder;

        /**
         * Total shown in the score circle; e.g. chemistry 100 and rating 85 give 185.
         */
        public int getOverallRating() {
            return chemistry + rating;
        }
    }
}
