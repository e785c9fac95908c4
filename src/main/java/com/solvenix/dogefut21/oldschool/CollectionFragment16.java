/*
 * Shows a pack image centred in the explode panel and, on the first tap, turns it into a revealed
 * card. After layout, createAndAddExplodeView sizes the pack, the card container and the tap label
 * from the panel's measured size. The first touch asks activityInterface for a generated card and
 * fills the container behind the pack. It then triggers the explosion and a staggered landing
 * animation of the card's parts. explodeClicked keeps a pack from opening twice, and animated
 * keeps landing animations from overlapping.
 */
package com.solvenix.dogefut21.oldschool;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.animation.Glider;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.CardFiller;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.cards.PackOpenInterface;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.view.BoundsResizer;
import com.solvenix.dogefut21.view.ViewBounds;

public class CollectionFragment16 extends FiveDragonsFragment {

    /**
     * Supplies the card through generatePack16 on the first tap, so it must be set by newInstance
     * or setActivityInterface before then; it is held only in this field, not in the fragment
     * arguments.
     */
    private PackOpenInterface activityInterface;
    private ViewGroup cardContainer;
    private TextView tapHereView;
    private RelativeLayout explodePanel;
    private CardFiller cardFiller;
    /**
     * True while the landing animation runs; cleared on end or cancel, so a call made meanwhile
     * returns at once.
     */
    private boolean animated;
    private ExplodeView16 explodeView;
    /**
     * Set on the first ACTION_DOWN so each pack built by createAndAddExplodeView opens at most
     * once.
     */
    private boolean explodeClicked;
    private PackViewFactory16 viewFactory;

    @Override
    protected void initFragment() {
    }

    public void setActivityInterface(PackOpenInterface activityInterface) {
        this.activityInterface = activityInterface;
    }

    public static CollectionFragment16 newInstance(PackOpenInterface activityInterface) {
        CollectionFragment16 collectionFragment = new CollectionFragment16();
        collectionFragment.activityInterface = activityInterface;
        return collectionFragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.collection_layout16, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        explodePanel = (RelativeLayout) mainView.findViewById(R.id.explode_panel);


        viewFactory = new PackViewFactory16(this);

        // Posted so it runs after layout, when the panel's getWidth and getHeight are real sizes;
        // every size in createAndAddExplodeView is derived from them.
        explodePanel.post(new Runnable() {
            @Override
            public void run() {
                startOver();
            }
        });
    }

    /**
     * Each call adds a new set of views to the panel and resets explodeClicked.
     */
    public void startOver() {

        createAndAddExplodeView();
    }

    public void createAndAddExplodeView() {
        explodeView = new ExplodeView16(getContext());

        Log.i("smok", "" + explodePanel.getHeight());
        Log.i("smok", "" + explodePanel.getWidth());
        int width = explodePanel.getWidth();
        int height = explodePanel.getHeight();
        ActivityUtils activityUtils = new ActivityUtils(getActivity());

        // Decodes the pack art sampled toward its 472 by 728 design size before scaling.
        Bitmap bitmap = ActivityUtils
                .decodeSampledBitmapFromResource(getResources(),
                        R.drawable.collection_start316, 472, 728);

        // The pack must fit within 80% of the panel, e.g. a 1000 by 2000 panel gives a 800 by 1600
        // target box for BoundsResizer.
        float percent = 0.8f;
        int scaledHeight = (int) (height * percent);
        int scaledWidth = (int) (width * percent);

        BoundsResizer sizeIncreaser = new BoundsResizer(472, 728, scaledWidth, scaledHeight);

        Bitmap resizedbitmap = activityUtils.getResizedBitmap(bitmap, sizeIncreaser.scale(472), sizeIncreaser.scale(728));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        explodeView.setLayoutParams(layoutParams);
        int packWidth = resizedbitmap.getWidth();
        int packHeight = resizedbitmap.getHeight();
        // Centres the pack, e.g. width 1000 and packWidth 600 give x = 200.
        int x = (width - packWidth) / 2;
        int y = (height - packHeight) / 2;

        explodeView.init(x, y, resizedbitmap);

        bitmap.recycle();
        resizedbitmap.recycle();


        // Places the label 70% of the way down the pack, with text 10% of the pack height, e.g. y
        // 100 and packHeight 1000 give a top margin of 900 and a 100 px text size.
        float topMargin = 0.7f;
        float descH = 0.1f;
        tapHereView = viewFactory.createTapHereView(y + (int) (topMargin * packHeight), (int) (descH * packHeight));


        // card width to height ratio
        ViewBounds cardContainerBounds = new ViewBounds(0, 0, (int) (scaledHeight * percent * 0.7133333f), (int) (scaledHeight * percent));
        // The card is 0.8 of scaledHeight tall, so 64% of panel height, e.g. height 2000 gives
        // 1600, then a card 1280 tall and 913 wide; zero x and y keep it centred by the factory
        // rule.
        cardContainer = viewFactory.newRelativeLayoutForCardContainer(cardContainerBounds);

        // Adding order sets drawing order: card container at the back, the pack over it, the label
        // on top.
        explodePanel.addView(cardContainer);
        explodePanel.addView(explodeView);
        explodePanel.addView(tapHereView);
        explodeClicked = false;

        explodeView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {

                // Only ACTION_DOWN opens the pack. The listener is removed and the flag set so
                // later touches do nothing; false is returned either way, so the event is never
                // consumed.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (explodeClicked) {
                        return false;
                    }
                    explodeView.setOnTouchListener(null);
                    explodeClicked = true;

                    MainActivity activity = (MainActivity) getActivity();

                    tapHereView.setVisibility(View.INVISIBLE);

                    InventoryCard inventoryCard = activityInterface.generatePack16();
                    // The card background and contents are filled into the container before the
                    // explosion, so the card is ready when the pack opens.
                    CardType.setCardBackgroundImage(cardContainer, inventoryCard.card.cardType);
                    cardFiller = new CardFiller(cardContainer, CollectionFragment16.this.activity);
                    cardFiller.fillCardContainer(inventoryCard.card, true, null);
                    cardFiller.setAlphaForCardViews();
                    // Posted so the explosion and landing start after the container has handled
                    // the new child views.
                    cardContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            explodeView.explode(0, 0);
                            landingAnimation();
                        }
                    });
                }
                return false;
            }
        });

    }

    /**
     * Each card part scales from 3x to 1x while fading in over 800 ms. Position, flag and club
     * start at 2000 ms, the photo at 3000, the name at 4000, and attributes and overall at 4200,
     * so the whole set ends about 5000 ms after start.
     */
    public void landingAnimation() {
        if (animated) {
            return;
        }
        animated = true;
        int animationDuration = 800;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                getAnimatorSet(animationDuration, cardFiller.getPositionView(), 2000),
                getAnimatorSet(animationDuration, cardFiller.getFlagView(), 2000),
                getAnimatorSet(animationDuration, cardFiller.getClubView(), 2000),
                getAnimatorSet(animationDuration, cardFiller.getPhotoView(), 3000),

                getAnimatorSet(animationDuration, cardFiller.getPlayerNameView(), 4000),
                getAnimatorSet(animationDuration, cardFiller.getAttContainer(), 4200),
                getAnimatorSet(animationDuration, cardFiller.getOverallView(), 4200)
        );
        animatorSet.addListener(new AnimatorSet.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A fragment that is no longer added skips the view removal on normal end.
                if (!isAdded()) {
                    return;
                }
                // Drops the exploded pack and clears animated so another landing can run.
                mainView.removeView(explodeView);
                animated=false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mainView.removeView(explodeView);
                animated=false;
            }
        });
        animatorSet.start();
    }

    private int getRedColor() {
        return Color.parseColor("#FF0000");
    }

    private int getStdColor() {
        return getResources().getColor(android.R.color.primary_text_light);
    }

    /**
     * The set's duration is the caller's 800 ms, and its start delay is the stagger offset given
     * by landingAnimation.
     */
    private AnimatorSet getAnimatorSet(int animationDuration, View positionView, int delayPlus) {
        AnimatorSet animatorSetScaleXY = new AnimatorSet();
        animatorSetScaleXY.playTogether(
                Glider.glide(animationDuration, ObjectAnimator.ofFloat(positionView, "scaleX", 3.0f, 1.0f)),
                Glider.glide(animationDuration, ObjectAnimator.ofFloat(positionView, "scaleY", 3.0f, 1.0f)),
                ObjectAnimator.ofFloat(positionView, "alpha", 0, 1));
        animatorSetScaleXY.setDuration(animationDuration);
        animatorSetScaleXY.setStartDelay(delayPlus);

        animatorSetScaleXY.setInterpolator(new AccelerateInterpolator());
        return animatorSetScaleXY;
    }

    /**
     * Moves the view by marginTop, upward when isHigh and downward otherwise, while rotating it to
     * -120 degrees over 500 ms.
     */
    private void animateCard(View cardView, boolean isHigh, int marginTop) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(cardView, "translationY", 0, isHigh ? -marginTop : marginTop),
                ObjectAnimator.ofFloat(cardView, "rotation", 0f, -120f));
        animatorSet.setDuration(500);
        animatorSet.addListener(new AnimatorSet.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animatorSet.start();
    }

}
