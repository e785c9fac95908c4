/*
 * Plays the walkout reveal for one card supplied by the interface. initFragment must run first: it
 * looks up every view, reads the card and configures the banners, hiding them and disabling
 * confetti for ratings under 83. startShowCardAnimation then fills the flags, badges, overalls and
 * card view, and builds a three-stage fade-and-slide animation. Alongside it, confetti, fire
 * particles and fireworks start, chosen by rating and card type. Delayed callbacks and the end
 * listener act only while the fragment reports an active state, and onFinish is sent to the
 * interface when the walkout ends.
 */
package com.solvenix.dogefut21.packandplay;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.cards.PackOpen20Fragment;
import com.solvenix.dogefut21.cards.PackOpenNewInterface;
import com.solvenix.dogefut21.cards.WalkoutCard20;
import com.solvenix.dogefut21.framework.OnAnimationEndListener;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.plattysoft.leonids.ParticleSystem;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class PackAnPlayPackOpenViewer {

    private Activity activity;
    private FiveDragonsFragment fragment;

    private PackOpenNewInterface activityInterface;
    private ViewGroup mainView;


    private AnimatorSet walkoutAnimator;
    private ImageView leftBanner;
    private ImageView rightBanner;
    private ImageView lowerBanner;
    private ImageView flagLeft;
    private ImageView flagRight;
    private ImageView badgeLeft;
    private ImageView badgeRight;
    private TextView lowerBannerTextView;
    private View bannerOutlineView;
    private View pitchView;
    private TextView overallLeft;
    private TextView overallRight;

    private ImageView firework1;
    private ImageView firework2;
    private ImageView firework3;

    private WalkoutCard20 walkoutCard20;
    private ActivityUtils activityUtils;


    /**
     * setupCardBanners clears this for cards under 83, and startAnimationWalkout reads it to
     * decide whether to stream confetti.
     */
    private boolean showKonfetti = true;

    /**
     * The default particle image; startAnimationWalkout swaps in fire2 for cards rated 88 or more.
     */
    private int sparkIdFire = R.drawable.spark;

    private Card card;

    public PackAnPlayPackOpenViewer(Activity activity, FiveDragonsFragment fragment, PackOpenNewInterface activityInterface, ViewGroup mainView) {
        this.activity = activity;
        this.fragment = fragment;
        this.activityInterface = activityInterface;
        this.mainView = mainView;
    }


    /**
     * Must run before startShowCardAnimation, because the views and the card are only looked up
     * here.
     */
    public void initFragment() {
        activityUtils = new ActivityUtils(activity);

        lowerBannerTextView = (TextView) mainView.findViewById(R.id.lower_banner_text);

        bannerOutlineView = (View) mainView.findViewById(R.id.banner_outline);
        pitchView = (View) mainView.findViewById(R.id.pitch);
        lowerBanner = (ImageView) mainView.findViewById(R.id.lower_banner);
        leftBanner = (ImageView) mainView.findViewById(R.id.banner_left);
        rightBanner = (ImageView) mainView.findViewById(R.id.banner_right);
        overallLeft = (TextView) mainView.findViewById(R.id.overall_left);
        overallRight = (TextView) mainView.findViewById(R.id.overall_right);

        firework1 = (ImageView) mainView.findViewById(R.id.firework1);
        firework2 = (ImageView) mainView.findViewById(R.id.firework2);
        firework3 = (ImageView) mainView.findViewById(R.id.firework3);

        badgeLeft = (ImageView) mainView.findViewById(R.id.badge_left);
        flagLeft = (ImageView) mainView.findViewById(R.id.flag_left);
        flagRight = (ImageView) mainView.findViewById(R.id.flag_right);
        badgeRight = (ImageView) mainView.findViewById(R.id.badge_right);

        // The card is read once here; every later step depends on its overall and cardType.
        card = activityInterface.getCardToShow();

        setupCardBanners();
    }

    public void startShowCardAnimation() {
        prepareWalkoutViews();
        startAnimationWalkout();
    }

    private void setupCardBanners() {
        PackOpen20Fragment.setupCardBannersWithConfig(leftBanner, rightBanner, lowerBanner, overallLeft, overallRight,
                lowerBannerTextView, card.cardType);

        // Example: a card rated 82 hides all banners, badges, flags, the outline and the
        // fireworks, and disables confetti, while 83 keeps them. The card colour image below is
        // set in both cases.
        if (card.overall < 83) {
            showKonfetti = false;
            leftBanner.setVisibility(View.GONE);
            rightBanner.setVisibility(View.GONE);
            overallLeft.setVisibility(View.GONE);
            overallRight.setVisibility(View.GONE);
            lowerBanner.setVisibility(View.GONE);
            lowerBannerTextView.setVisibility(View.GONE);
            badgeLeft.setVisibility(View.GONE);
            badgeRight.setVisibility(View.GONE);
            flagLeft.setVisibility(View.GONE);
            flagRight.setVisibility(View.GONE);
            bannerOutlineView.setVisibility(View.GONE);

            firework1.setVisibility(View.GONE);
            firework2.setVisibility(View.GONE);
            firework3.setVisibility(View.GONE);
        }
        ImageView cardColorImageView = (ImageView) mainView.findViewById(R.id.card_color);

        CardType.setCardImage(cardColorImageView, card.cardType);
    }


    /**
     * The walkout card supplies the flag and club bitmaps and the overall shown on both sides of
     * the banner.
     */
    private void prepareWalkoutViews() {
        walkoutCard20 = PackOpen20Fragment.getWalkoutCard(card, activityUtils, activityInterface.hasTrueName(card.playerId));

        PackOpen20Fragment.setupLowerBannerText(card.cardType, lowerBannerTextView);

        flagLeft.setImageBitmap(walkoutCard20.bigFlagBitmap);
        flagRight.setImageBitmap(walkoutCard20.bigFlagBitmap);
        badgeLeft.setImageBitmap(walkoutCard20.clubBitmap);
        badgeRight.setImageBitmap(walkoutCard20.clubBitmap);
        overallLeft.setText(String.valueOf(walkoutCard20.overall));
        overallRight.setText(String.valueOf(walkoutCard20.overall));
        CardUtils.initCardView(activity, (ViewGroup) mainView.findViewById(R.id.pack_opener_card), card, activityInterface.hasTrueName(card.playerId), null);


        // Building the animator zeroes the alpha of the face, rating, name, attributes, overalls,
        // badges and flags at once, so they stay invisible until the walkout plays.
        prepareWalkoutAnimator();
    }


    /**
     * Three stages run one after another: the face fades in over 1 s, then nine card-data views
     * fade in together over 1 s, then the lower banner text slides down over 1 s. The total is
     * about 3 s. The face id depends on whether the card type uses the big face.
     */
    private void prepareWalkoutAnimator() {
        ObjectAnimator starAnim = getAlphaAnimator(card.cardType.hasBigFace() ? R.id.face2 : R.id.face);
        starAnim.setDuration(1000);

        ObjectAnimator ratingAnim = getAlphaAnimator(R.id.rating);
        ObjectAnimator nameAnim = getAlphaAnimator(R.id.name);
        ObjectAnimator attContainerAnimator = getAlphaAnimator(R.id.att_container);
        ObjectAnimator overallLeftAnimator = getAlphaAnimator(R.id.overall_left);
        ObjectAnimator badgeLeftAnimator = getAlphaAnimator(R.id.badge_left);
        ObjectAnimator flagLeftAnimator = getAlphaAnimator(R.id.flag_left);
        ObjectAnimator overallRightAnimator = getAlphaAnimator(R.id.overall_right);
        ObjectAnimator badgeRightAnimator = getAlphaAnimator(R.id.badge_right);
        ObjectAnimator flagRightAnimator = getAlphaAnimator(R.id.flag_right);

        AnimatorSet cardDataSet = new AnimatorSet();
        // An AnimatorSet duration is applied to each child, so all nine fades take 1000 ms
        // regardless of their own defaults.
        cardDataSet.setDuration(1000);


        cardDataSet.playTogether(nameAnim, ratingAnim,
                attContainerAnimator, overallLeftAnimator, badgeLeftAnimator, flagLeftAnimator,
                overallRightAnimator, badgeRightAnimator, flagRightAnimator);

        // The slide distance is 0.75 of the lower banner's height at the moment this runs. For
        // example, a 120 px banner moves the text 90 px, and a banner not yet laid out reports 0,
        // so the text would not move.
        Animator lowerBannerTextAnimator = ObjectAnimator.ofFloat(lowerBannerTextView, "translationY", 0, mainView.findViewById(R.id.lower_banner).getHeight() * 0.75f);
        lowerBannerTextAnimator.setDuration(1000);

        walkoutAnimator = new AnimatorSet();
        walkoutAnimator.playSequentially(starAnim, cardDataSet, lowerBannerTextAnimator);
    }

    /**
     * Sets the view fully transparent right away and returns a 0 to 1 fade. The caller sets the
     * duration directly or through a set.
     */
    private ObjectAnimator getAlphaAnimator(int viewId) {
        View targetView = mainView.findViewById(viewId);
        targetView.setAlpha(0);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(targetView, "alpha", 0, 1);
        return alphaAnim;
    }


    private void startAnimationWalkout() {
        KonfettiView konfettiView = (KonfettiView) mainView.findViewById(R.id.viewKonfetti);

        if (showKonfetti) {
            // Streams small gold circles from a line running 50 px beyond each side of the view
            // just above its top edge. Particles scatter in all directions, fade out and live 2 s,
            // with emission lasting 2.5 s.
            konfettiView.build()
                    .addColors(Color.parseColor("#eede88"))
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 5f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(2000L)
                    .addShapes(Shape.CIRCLE)
                    .addSizes(new Size(12, 5f))
                    .setPosition(-50f, konfettiView.getWidth() + 50f, -50f, -50f)
                    .stream(100, 2500L);
        }

        // Fire particles appear for ratings above 86 or for the four listed types at any rating.
        // Examples: a POTM card at 86 uses spark, an 87 uses spark, and an 88 switches to fire2.
        if (card.overall > 86 ||  card.cardType == CardType.POTM
                || card.cardType == CardType.POTMM
                || card.cardType == CardType.POTML
                || card.cardType == CardType.SBCP) {
            int sparkIdFire2 = sparkIdFire;
            if (card.overall >= 88) {
                sparkIdFire2 = R.drawable.fire2;
            }
            // The two particle systems are configured identically and differ only in their emitter
            // view. Each emits 200 particles per second for 3 s into fire_container.
            ParticleSystem particleSystem1 = new ParticleSystem(activity, 100, sparkIdFire2, 1000, R.id.fire_container);
            particleSystem1.setScaleRange(0.7f, 1.3f);
            particleSystem1.setSpeedModuleAndAngleRange(0.2f, 0.27f, 260, 280);
            particleSystem1.setRotationSpeedRange(-20f, 20f);
            particleSystem1.setAcceleration(0.00013f, 90);
            particleSystem1.setFadeOut(200, new AccelerateInterpolator());
            particleSystem1.emit(mainView.findViewById(R.id.fire_starter), 200, 3000);

            ParticleSystem particleSystem2 = new ParticleSystem(activity, 100, sparkIdFire2, 1000, R.id.fire_container);
            particleSystem2.setScaleRange(0.7f, 1.3f);
            particleSystem2.setSpeedModuleAndAngleRange(0.2f, 0.27f, 260, 280);
            particleSystem2.setRotationSpeedRange(-20f, 20f);
            particleSystem2.setAcceleration(0.00013f, 90);
            particleSystem2.setFadeOut(200, new AccelerateInterpolator());
            particleSystem2.emit(mainView.findViewById(R.id.fire_starter2), 200, 3000);
        }



        // Cards rated 86 or more get three fireworks at 1 s, 1.5 s and 2 s. Lower cards get only
        // firework3 at 1.5 s, which is hidden anyway for cards under 83.
        if (card.overall >= 86) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The check stops a callback that fires after the fragment has left its active
                    // state from touching its views.
                    if (fragment.isInActiveState()) {
                        startFirework(firework1);
                    }
                }
            }, 1000);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (fragment.isInActiveState()) {
                        startFirework(firework2);
                    }
                }
            }, 1500);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (fragment.isInActiveState()) {
                        startFirework(firework3);
                    }
                }
            }, 2000);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (fragment.isInActiveState()) {
                        startFirework(firework3);
                    }
                }
            }, 1500);
        }


        // The end listener is attached right after start. Because the set plays over later frames,
        // it is in place before the walkout ends.
        walkoutAnimator.start();

        // Signals the interface that the reveal is done, but only if the fragment is still active
        // when the last stage ends.
        walkoutAnimator.addListener(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (fragment.isInActiveState()) {
                    activityInterface.onFinish();
                }
            }
        });


    }

    /**
     * The firework image must hold an AnimationDrawable. A missing drawable is skipped, and
     * one-shot mode plays the frames once instead of looping.
     */
    private void startFirework(ImageView image) {
        AnimationDrawable frameAnimation = (AnimationDrawable) image.getDrawable();
        if (frameAnimation != null) {
            frameAnimation.setOneShot(true);
            frameAnimation.start();
        }
    }

    public void onStop() {

    }
}
