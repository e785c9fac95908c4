/*
 * Plays ten rounds of pack opening for two players side by side, then hands off to the squad
 * builder. Each round runs as a chain of callbacks. startRound shows the pack image and, after 500
 * ms, animates the dim layer before startPacking builds one pack-open viewer per player and starts
 * both card animations. Each viewer reports its finish, and once both have finished the card grids
 * are built and slid in. After 3 s showStartRound begins the next round. State shared across the
 * chain is round, the two shown flags and the handler, whose pending posts onStop clears.
 */
package com.solvenix.dogefut21.packandplay;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.CardGridFiller;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.PackOpenNewInterface;
import com.solvenix.dogefut21.draw.PackInfo;
import com.solvenix.dogefut21.framework.OnAnimationEndListener;
import com.solvenix.dogefut21.utils.AnimatiorHelper;

import java.util.ArrayList;
import java.util.List;

public class PackAndPlayFragment extends FiveDragonsFragment {

    /**
     * Gives pack images, pack-open behaviour and drawn packs by player and round; it is set only
     * by getInstance.
     */
    private ActivityInterface activityInterface;
    /**
     * Viewer for player 0 inside screen1View; packCollectionViewer2 is player 1 inside
     * screen2View. Both are rebuilt in startPacking and stopped in showCards.
     */
    private PackAnPlayPackOpenViewer packCollectionViewer;
    private PackAnPlayPackOpenViewer packCollectionViewer2;

    /**
     * Carries the delayed steps of the round chain; onStop removes everything posted to it.
     */
    private Handler handler = new Handler();
    /**
     * Only the dim-layer animators made by fadeOut and fadeIn are stored here, and stopHandlers
     * cancels them.
     */
    private Animator currentAnimator;
    private ImageView packImageView;
    private ViewGroup screen1View, screen2View, walkout1View, walkout2View, cards1View, cards2View;
    private View dimLayout;
    private ViewGroup fragmentsView;
    private MainActivity mainActivity;
    private LayoutInflater inflater;
    public int seconds;
    /**
     * Records whether player 0's viewer has finished this round; shown2 does the same for player
     * 1. startPacking resets both.
     */
    private boolean shown = false;
    private boolean shown2 = false;
    /**
     * Index of the pack being played, used for both players' data. showCards increments it, so
     * showStartRound already sees the next round.
     */
    private int round = 0;

    private boolean shouldInterrupt = false;

    public PackAndPlayFragment() {
    }

    public static PackAndPlayFragment getInstance(ActivityInterface activityInterface) {
        PackAndPlayFragment packAndPlayFragment = new PackAndPlayFragment();
        packAndPlayFragment.activityInterface = activityInterface;
        return packAndPlayFragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        this.inflater = inflater;
        mainActivity = ((MainActivity) getActivity());
        return (ViewGroup) inflater.inflate(R.layout.fragment_pack_and_play, container, false);
    }

    @Override
    protected void initFragment() {
        packImageView = mainView.findViewById(R.id.pack_image);
        screen1View = mainView.findViewById(R.id.pp_screen1);
        screen2View = mainView.findViewById(R.id.pp_screen2);
        dimLayout = mainView.findViewById(R.id.dim_layout);
        fragmentsView = mainView.findViewById(R.id.fragments);

        // The first round waits for layout because translateXOutCards reads
        // fragmentsView.getWidth(). This first round skips the pack fade-in that showStartRound
        // performs.
        initOnGlobalLayout(() -> {
            startRound();
            mainActivity.keepScreenOn();
        });

        screen1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shouldInterrupt = true;
            }
        });
    }

    private void showStartRound() {
        // Each step in the chain returns early when the fragment is no longer active, so a late
        // animation or handler callback does not move the chain forward.
        if (!isInActiveState()) {
            return;
        }
        Log.i("smok", "showStartRound");
        // round was already incremented in showCards, so the values 1 to 9 start another round.
        // Together with the first round this gives ten rounds, 0 to 9.
        if (round < 10) {
            screen1View.removeAllViews();
            screen2View.removeAllViews();
            packImageView.setImageDrawable(activityInterface.getPackDrawable(round));
            packImageView.setVisibility(View.VISIBLE);
            fadeIn3(new OnAnimationEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    startRound();
                }
            });
        } else {
            activityInterface.gotoSquadBuilder();
        }
    }

    private void startRound() {
        if (!isInActiveState()) {
            return;
        }
        Log.i("smok", "startRound");

        // The image is set again here because initFragment calls startRound directly for round 0
        // without going through showStartRound.
        packImageView.setImageDrawable(activityInterface.getPackDrawable(round));
        packImageView.setVisibility(View.VISIBLE);
        // After 500 ms the dim layer is animated, and only when that ends do the packs open.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fadeOut(new OnAnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        startPacking();
                    }
                });
            }
        }, 500);
    }

    private void startPacking() {
        if (!isInActiveState()) {
            return;
        }
        Log.i("smok", "startPicking");
        packImageView.setVisibility(View.INVISIBLE);

        // Restores the alpha that fadeOut2 lowered at the end of the previous round.
        fragmentsView.setAlpha(1f);

        shown = false;
        shown2 = false;

        // The layout is inflated against screen1View for its layout params but is not attached,
        // then added explicitly.
        walkout1View = (ViewGroup) inflater.inflate(R.layout.layout_walkout_pp, screen1View, false);
        screen1View.addView(walkout1View);
        PackAndPlayFragment fragment = this;
        // Player index 0 and the current round pick this viewer's data. The lambda is the
        // OnFinishListener that marks player 0 as finished.
        packCollectionViewer = new PackAnPlayPackOpenViewer(activity,
                this, activityInterface.getPackOpenInterface(() -> fragment.onShowPack(), 0, round),
                screen1View);
        packCollectionViewer.initFragment();
        walkout2View = (ViewGroup) inflater.inflate(R.layout.layout_walkout_pp, screen2View, false);
        screen2View.addView(walkout2View);
        packCollectionViewer2 = new PackAnPlayPackOpenViewer(activity,
                this, activityInterface.getPackOpenInterface(() -> fragment.onShowPack2(), 1, round),
                screen2View);
        packCollectionViewer2.initFragment();

        // When the dim-layer animation ends, both viewers start their card animations at the same
        // moment.
        fadeIn(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                Log.i("smok", "onAnimationEnd fadeIn");
                packCollectionViewer.startShowCardAnimation();
                packCollectionViewer2.startShowCardAnimation();
            }
        });
    }

    /**
     * onShowPack and onShowPack2 together work as a two-way barrier, and whichever call comes
     * second starts the grids. If player 1 finishes first, shown2 becomes true and nothing
     * happens. When player 0 then finishes, both flags are true and the grids start.
     */
    private void onShowPack() {
        shown = true;
        if (shown2) {
            startAnimationForShowingCards();
        }
    }

    private void onShowPack2() {
        shown2 = true;
        if (shown) {
            startAnimationForShowingCards();
        }
    }

    /**
     * Builds and fills both card grids off screen before showCards swaps them in. round still
     * refers to the round that just finished.
     */
    private void startAnimationForShowingCards() {
        if (!isInActiveState()) {
            return;
        }
        Log.i("smok", "startAnimationForShowingCards");
        cards1View = (ViewGroup) inflater.inflate(R.layout.layout_card_grid_pp, screen1View, false);
        // Moves all eight card views right by the fragment width so they stay hidden until
        // gridElemAnimations sets their translations.
        translateXOutCards(cards1View);
        PackInfo pack = activityInterface.getPackInfo(0, round);
        CardGridFiller cardGridFiller = new CardGridFiller(activityInterface.getCardService(),
                cards1View, activity);
        cardGridFiller.fillCardsGrid(pack.cards, position -> {
        });

        cards2View = (ViewGroup) inflater.inflate(R.layout.layout_card_grid_pp, screen1View, false);
        translateXOutCards(cards2View);
        PackInfo pack2 = activityInterface.getPackInfo(1, round);
        CardGridFiller cardGridFiller2 = new CardGridFiller(activityInterface.getCardService(),
                cards2View, activity);
        cardGridFiller2.fillCardsGrid(pack2.cards, position -> {
        });
        showCards();
    }

    /**
     * Stops both viewers, then replaces each screen's walkout with its card grid.
     */
    private void showCards() {
        if (!isInActiveState()) {
            return;
        }
        Log.i("smok", "showCards");
        fragmentsView.setAlpha(1f);

        packCollectionViewer.onStop();
        packCollectionViewer2.onStop();

        screen1View.removeAllViews();
        screen2View.removeAllViews();
        screen1View.addView(cards1View);
        screen2View.addView(cards2View);

        // The increment comes after the getPackInfo calls in startAnimationForShowingCards, so
        // those calls read the finished round.
        round++;

        gridElemAnimations(cards1View);
        gridElemAnimations(cards2View);

        // The grids stay visible for 3000 ms. fragmentsView then fades out over 300 ms, and after
        // that the next round starts.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            fadeOut2(new OnAnimationEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    showStartRound();
                }
            });
            }
        }, 3000);
    }


    /**
     * Formats seconds as minutes and zero-padded seconds; for example, 125 gives 125 / 60 = 2 and
     * 125 % 60 = 5, so the result is "2:05".
     */
    private String secondsToCounterTxt() {
        return ((seconds / 60)) + ":" + ((seconds % 60) < 10 ? "0" : "") + (seconds % 60);
    }

    @Override
    public void onStop() {
        mainActivity.stopKeepingScreenOn();
        stopHandlers();
        super.onStop();
    }

    private void stopHandlers() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

    }

    /**
     * Runs the helper's fade-in animator on dimLayout over 500 ms and tracks it so it can be
     * cancelled.
     */
    private void fadeOut(OnAnimationEndListener onAnimationEndListener) {
        Animator fadeInAnimator = AnimatiorHelper.getFadeInAnimator(dimLayout, 500);
        this.currentAnimator = fadeInAnimator;
        fadeInAnimator.addListener(onAnimationEndListener);
        fadeInAnimator.start();
    }

    /**
     * Runs the helper's fade-out animator on dimLayout over 500 ms, tracked the same way as in
     * fadeOut.
     */
    private void fadeIn(OnAnimationEndListener onAnimationEndListener) {
        Animator fadeOutAnimator = AnimatiorHelper.getFadeOutAnimator(dimLayout, 500);
        this.currentAnimator = fadeOutAnimator;
        fadeOutAnimator.addListener(onAnimationEndListener);
        fadeOutAnimator.start();
    }

    private void swipeOut(OnAnimationEndListener onAnimationEndListener) {
        Animator swipeAnimator = AnimatiorHelper.getTranslationXDecelerateAnimator(fragmentsView, 1000,
                0, fragmentsView.getWidth());
        swipeAnimator.addListener(onAnimationEndListener);
        swipeAnimator.start();
    }

    private void swipeIn(OnAnimationEndListener onAnimationEndListener) {
        Animator swipeAnimator = AnimatiorHelper.getTranslationXDecelerateAnimator(fragmentsView, 1000,
                fragmentsView.getWidth(), 0);
        swipeAnimator.addListener(onAnimationEndListener);
        swipeAnimator.start();
    }

    private void fadeOut2(OnAnimationEndListener onAnimationEndListener) {
        Animator fadeOutAnimator = AnimatiorHelper.getFadeOutAnimator(fragmentsView, 300);
        fadeOutAnimator.addListener(onAnimationEndListener);
        fadeOutAnimator.start();
    }

    private void fadeIn2(OnAnimationEndListener onAnimationEndListener) {
        Animator fadeInAnimator = AnimatiorHelper.getFadeInAnimator(fragmentsView, 500);
        fadeInAnimator.addListener(onAnimationEndListener);
        fadeInAnimator.start();
    }

    private void fadeOut3(OnAnimationEndListener onAnimationEndListener) {
        Animator fadeOutAnimator = AnimatiorHelper.getFadeOutAnimator(packImageView, 500);
        fadeOutAnimator.addListener(onAnimationEndListener);
        fadeOutAnimator.start();
    }

    private void fadeIn3(OnAnimationEndListener onAnimationEndListener) {
        Animator fadeInAnimator = AnimatiorHelper.getFadeInAnimator(packImageView, 500);
        fadeInAnimator.addListener(onAnimationEndListener);
        fadeInAnimator.start();
    }


    /**
     * First group of four card ids in the grid layout; they slide in together. views2 holds the
     * second group, which slides in after them.
     */
    private static final int views[] = new int[]{
            R.id.card1,
            R.id.card2,
            R.id.card3,
            R.id.card4
    };

    private static final int views2[] = new int[]{
            R.id.card5,
            R.id.card6,
            R.id.card7,
            R.id.card8
    };

    private void translateXOutCards(ViewGroup cardsView) {
        int width = fragmentsView.getWidth();
        for (int viewRes : views) {
            View view = cardsView.findViewById(viewRes);
            view.setTranslationX(width);
        }

        for (int viewRes : views2) {
            View view = cardsView.findViewById(viewRes);
            view.setTranslationX(width);
        }
    }

    /**
     * Runs after the grid has been laid out, because getX is only meaningful once layout is done.
     * Every card starts at the x of the last card in views (card4) and slides left to its own
     * place. For example, if card4 is at x=600 and card1 at x=0, card1 starts at translation 600
     * and moves to 0. The second group also starts from card4's x. The two groups play one after
     * the other, 400 ms each.
     */
    private void gridElemAnimations(ViewGroup cardsView) {
        initOnGlobalLayout(cardsView, () -> {
        List<Animator> list = new ArrayList<>();
        int finalXpos = (int) cardsView.findViewById(views[views.length-1]).getX();
        for (int i = 0; i < views.length; i++) {
            View view = cardsView.findViewById(views[i]);
            list.add(AnimatiorHelper.getTranslationXDecelerateAnimator(view, 400,
                    finalXpos - (int)view.getX(), 0));
        }
        AnimatorSet animator1 = new AnimatorSet();
        animator1.playTogether(list);
            animator1.setDuration(400);

            list = new ArrayList<>();
            for (int i = 0; i < views2.length; i++) {
                View view = cardsView.findViewById(views2[i]);
                list.add(AnimatiorHelper.getTranslationXDecelerateAnimator(view, 400,
                        finalXpos - (int)view.getX(), 0));
            }
            AnimatorSet animator2 = new AnimatorSet();
            animator2.playTogether(list);
            animator2.setDuration(400);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(animator1, animator2);
            animatorSet.start();
        });
    }

    public interface ActivityInterface {
        /**
         * player is 0 or 1, matching the left and right screens.
         */
        PackOpenNewInterface getPackOpenInterface(PackAndPlayPresenter.OnFinishListener onFinishListener, int player, int pack);
        CardService getCardService();
        PackInfo getPackInfo(int player, int pack);
        Drawable getPackDrawable(int round);

        void gotoSquadBuilder();
    }

}
