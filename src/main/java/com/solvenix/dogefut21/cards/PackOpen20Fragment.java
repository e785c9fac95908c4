/*
 * Runs a pack-opening sequence for one card. In normal mode, a tap swings two doors open. A
 * ten-second ValueAnimator then drives a tunnel fly-through: pillars, lights, badge, position and
 * flag all scale and fade from one shared time value, and particle effects are picked from the
 * card's type. Cards rated 83 or more end in a walkout with confetti, smoke, optional fire,
 * fireworks and a staged reveal of the card; lower cards just scale in. When the host reports
 * onlyShowCard, the tunnel is hidden and the walkout starts right after layout.
 * setActivityInterface must be called before initFragment, because every path reads the host.
 */
package com.solvenix.dogefut21.cards;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.OnOneOffClickListener;
import com.solvenix.dogefut21.draw.PackInfo;
import com.solvenix.dogefut21.framework.OnAnimationEndListener;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.plattysoft.leonids.ParticleSystem;
import com.plattysoft.leonids.modifiers.AlphaModifier;
import com.plattysoft.leonids.modifiers.ScaleModifier;

import java.util.Arrays;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

/**
 * Reports to PackOpenPresenter through getCanBeBackPressed whether back may be pressed; this is
 * false while an opening or walkout animation is running.
 */
public class PackOpen20Fragment extends FiveDragonsFragment implements PackOpenPresenter.BackPressedController {

    public static final int CARD_LIMIT = 200000;
    /**
     * Set in startAnimation when overall is at least 83. It chooses the walkout branch in the
     * frame update and in the skip handler.
     */
    private boolean showWalkout;
    private TextView overallLeft;
    private View pillar;
    private View pillar2;
    private View pillar3;
    private View pillar4;
    private View pillar5;
    private ImageView lightLeft;
    private ImageView lightRight;
    private View leftDoor;
    private View rightDoor;
    private View endTunnel;
    private View pitchView;
    private ImageView lowerBanner;
    private ImageView leftBanner;
    private ImageView rightBanner;
    private TextView overallRight;
    /**
     * Built by prepareWalkoutAnimator and started by startAnimationWalkout, so prepareWalkoutViews
     * must run before any walkout starts.
     */
    private AnimatorSet walkoutAnimator;
    /**
     * Created only when a walkout is scheduled and null otherwise, which is why the skip handler
     * and onStop check it before clearing posts.
     */
    private Handler handler;
    /**
     * Makes showPack run once per prepareToShowPack, however many taps arrive.
     */
    private boolean showPackClicked;
    private Card card;
    private Button skipButton;
    private PackInfo packInfo;
    private Pack pack;
    /**
     * The two smoke systems are kept so that cancelDust can stop them on the final tap or in
     * onStop.
     */
    private ParticleSystem particleToCancel;
    private ParticleSystem particleToCancel2;
    /**
     * Read from pitchView at the start of startAnimation; getPillarEndBottom and pitchMove scale
     * by them.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * These three particle drawables come from setSparksResources and must be set before any
     * particle system is built.
     */
    private int smokeDrawableId;
    private int sparkIdBottom;
    private int grainIdSide;

    private PackOpenInterface activityInterface;
    private WalkoutCard20 walkoutCard20;
    private ActivityUtils activityUtils;
    private TextView lowerBannerTextView;

    private boolean showKonfetti = true;
    private ImageView firework1;
    private ImageView firework2;
    private ImageView firework3;

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_pack_open20, container, false);
    }

    /**
     * Binds views, then splits on onlyShowCard: either it goes straight to the walkout, or it
     * dresses the doors and waits for a tap that runs startAnimation.
     */
    @Override
    protected void initFragment() {
        // The same manager instance is captured by the tap listener below, so decreaseTimeToBonus
        // acts on the instance checked here.
        BonusRewardManager bonusRewardManager = new BonusRewardManager((MainActivity) activity);
        bonusRewardManager.checkForBonus();

        pack = activityInterface.getCase();
        skipButton = (Button) mainView.findViewById(R.id.skip);
        skipButton.setVisibility(View.GONE);

        activityUtils = new ActivityUtils(activity);
        lowerBannerTextView = (TextView) mainView.findViewById(R.id.lower_banner_text);

        lightLeft = (ImageView) mainView.findViewById(R.id.light_left);
        lightRight = (ImageView) mainView.findViewById(R.id.light_right);
        leftDoor = mainView.findViewById(R.id.left_door_image_view);
        rightDoor = mainView.findViewById(R.id.right_door_image_view);
        pillar = mainView.findViewById(R.id.pillar);
        pillar2 = mainView.findViewById(R.id.pillar2);
        pillar3 = mainView.findViewById(R.id.pillar3);
        pillar4 = mainView.findViewById(R.id.pillar4);
        pillar5 = mainView.findViewById(R.id.pillar5);

        ImageView doorFrameTop = (ImageView) mainView.findViewById(R.id.door_frame_top);
        View doorFrameBottom = mainView.findViewById(R.id.door_frame_bottom);
        endTunnel = mainView.findViewById(R.id.walkout_cover_tunnel_end);
        pitchView = mainView.findViewById(R.id.pitch);
        lowerBanner = (ImageView) mainView.findViewById(R.id.lower_banner);
        leftBanner = (ImageView) mainView.findViewById(R.id.banner_left);
        rightBanner = (ImageView) mainView.findViewById(R.id.banner_right);
        overallLeft = (TextView) mainView.findViewById(R.id.overall_left);
        overallRight = (TextView) mainView.findViewById(R.id.overall_right);
        firework1 = (ImageView) mainView.findViewById(R.id.firework1);
        firework2 = (ImageView) mainView.findViewById(R.id.firework2);
        firework3 = (ImageView) mainView.findViewById(R.id.firework3);

        this.pack = activityInterface.getCase();

        // In show-only mode the tunnel geometry (pillars, doors, frames, tunnel end) is hidden,
        // because only the walkout plays.
        if (activityInterface.onlyShowCard()) {
            pillar.setVisibility(View.GONE);
            pillar2.setVisibility(View.GONE);
            pillar3.setVisibility(View.GONE);
            pillar4.setVisibility(View.GONE);
            pillar5.setVisibility(View.GONE);
            leftDoor.setVisibility(View.GONE);
            rightDoor.setVisibility(View.GONE);
            doorFrameBottom.setVisibility(View.GONE);
            doorFrameTop.setVisibility(View.GONE);
            endTunnel.setVisibility(View.GONE);
        } else {
            activityUtils = new ActivityUtils(activity);
            Bitmap bitmap = activityUtils.getPngBitmapFromAsset("packs", activityInterface.getCase().fileName);


            // Splits the pack art into two halves for the two door panels. With an odd width such
            // as 301 px, both halves are 150 px wide and the last column is dropped.
            Bitmap pack_left_bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth() / 2, bitmap.getHeight());
            Bitmap pack_right_bitmap = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2, 0, bitmap.getWidth() / 2, bitmap.getHeight());

            ImageView packLeft = (ImageView) mainView.findViewById(R.id.pack_left);
            ImageView packRight = (ImageView) mainView.findViewById(R.id.pack_right);

            packLeft.setImageBitmap(pack_left_bitmap);
            packRight.setImageBitmap(pack_right_bitmap);

            // Rotating the doors around the Y axis needs a long camera distance, or the near edge
            // grows too much and can clip.
            setCameraDistanceForView(leftDoor);
            setCameraDistanceForView(rightDoor);

            int leftDoorDrawable;
            int rightDoorDrawable;

            // Door skin follows the pack: bronze and silver codes first, then plus packs, then the
            // default pair.
            if ("bronze".equals(pack.code)) {
                leftDoorDrawable = R.drawable.left_door_bronze;
                rightDoorDrawable = R.drawable.right_door_bronze;
            } else if ("silver".equals(pack.code)) {
                leftDoorDrawable = R.drawable.left_door_silver;
                rightDoorDrawable = R.drawable.right_door_silver;
            } else if (pack.isPlusPack()) {
                leftDoorDrawable = R.drawable.left_door_black;
                rightDoorDrawable = R.drawable.right_door_black;
            } else {
                leftDoorDrawable = R.drawable.left_door;
                rightDoorDrawable = R.drawable.right_door;
            }
            leftDoor.setBackgroundResource(leftDoorDrawable);
            rightDoor.setBackgroundResource(rightDoorDrawable);
        }

        // The card is known here only in show-only mode; in normal mode it comes from generatePack
        // after the tap.
        if (activityInterface.onlyShowCard()) {
            this.card = activityInterface.getCardToShow();
            setSparksResources();
            setupCardBanners();
            // Start is deferred through initOnGlobalLayout because the animations read view widths
            // and heights for pivots, pitch size and banner travel.
            initOnGlobalLayout(() -> {
                startShowCardAnimation();
            });
        } else {
            initOnGlobalLayout(() -> {
                mainView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // canClick lets only the first tap start the opening; later taps do
                        // nothing until prepareToShowPack installs a new listener.
                        if (canClick) {
                            canClick = false;
                            bonusRewardManager.decreaseTimeToBonus();
                            startAnimation();
                        }
                    }
                });
            });
        }
    }

    /**
     * Copies the grain, spark and smoke drawables for the current card into fields used by every
     * particle system, so card must be set first.
     */
    private void setSparksResources() {
        CardType cardType = card.cardType;
        grainIdSide = card.getGrainId();
        sparkIdBottom = card.getSparkId();
        smokeDrawableId = cardType.getSmokeId();
    }

    /**
     * Show-only entry: prepares the reveal views, blocks back, and starts the walkout without
     * doors or tunnel.
     */
    private void startShowCardAnimation() {
        prepareWalkoutViews();
        canBeBackPressed = false;
        startAnimationWalkout();
    }

    /**
     * Package-visible flag reset by the first tap of the normal flow.
     */
    boolean canClick = true;
    /**
     * Starts true so back works before the opening; set false while animating and true again in
     * prepareToShowPack and showPack.
     */
    private boolean canBeBackPressed = true;

    /**
     * Generates the pack, sets up the best card's views, opens the doors over 1000 ms and then
     * runs the 10-second tunnel animator. Walkout or direct reveal is decided from the card's
     * overall.
     */
    final void startAnimation() {
        packInfo = activityInterface.generatePack(pack);
        this.card = packInfo.getBestCard();
        setSparksResources();
        setupCardBanners();
        // Must come before walkoutCard20 is read below for the flag, club badge and position.
        prepareWalkoutViews();
        canBeBackPressed = false;

        screenWidth = pitchView.getWidth();
        screenHeight = pitchView.getHeight();

        ImageView doorFrameTop = (ImageView) mainView.findViewById(R.id.door_frame_top);
        View doorFrameBottom = mainView.findViewById(R.id.door_frame_bottom);

        float lightLeftY = lightLeft.getY();

        // lightTravel is the distance from the beam's top to the pitch bottom. gradient is the
        // beam's height/width slope, used to move the beam along its own diagonal.
        final float lightTravel = pitchView.getHeight() - lightLeftY;
        final float gradient = (float) lightLeft.getHeight() / lightLeft.getWidth();

        final AnimatorSet openAnim = new AnimatorSet();

        // The left door hinges on its left edge and the right door on its right edge, so the
        // rotations of 90 and -90 swing both away from the middle until they are edge-on.
        leftDoor.setPivotX(0);
        leftDoor.setPivotY(leftDoor.getHeight() / 2f);


        ObjectAnimator leftDoorAnim = ObjectAnimator.ofFloat(leftDoor, "rotationY", 0, 90);
        rightDoor.setPivotY(leftDoor.getHeight() / 2f);
        rightDoor.setPivotX(rightDoor.getWidth());

        ObjectAnimator rightDoorAnim = ObjectAnimator.ofFloat(rightDoor, "rotationY", 0, -90);

        AnimatorSet leftRightDoorAnim = new AnimatorSet();
        leftRightDoorAnim.playTogether(leftDoorAnim, rightDoorAnim);
        // Accelerating over 1000 ms so the doors start slow and finish fast.
        leftRightDoorAnim.setInterpolator(new AccelerateInterpolator());
        leftRightDoorAnim.setDuration(1000);

        ImageView flag = (ImageView) mainView.findViewById(R.id.flag);
        flag.setImageBitmap(walkoutCard20.bigFlagBitmap);

        ImageView flagLight = (ImageView) mainView.findViewById(R.id.flag_light);
        ImageView walkoutLights = (ImageView) mainView.findViewById(R.id.walkout_lights);
        ImageView positionLight = (ImageView) mainView.findViewById(R.id.position_light);
        ImageView clubLight = (ImageView) mainView.findViewById(R.id.badge_light);

        TextView positionTunnel = (TextView) mainView.findViewById(R.id.positionTunnel);
        positionTunnel.setText(walkoutCard20.position);

        final View emitterContainerView = mainView.findViewById(R.id.emiter_container);

        ImageView badgeEmitter = (ImageView) mainView.findViewById(R.id.badge);

        badgeEmitter.setImageBitmap(walkoutCard20.clubBitmap);

        ViewGroup notWalkoutCardView = (ViewGroup) mainView.findViewById(R.id.no_walkout_card);

        // Pushing the beams down by a full screen hides them during the door swing; the first
        // tunnel frame replaces these translations.
        lightLeft.setTranslationY(screenHeight);
        lightRight.setTranslationY(screenHeight);
        lightLeft.setVisibility(View.VISIBLE);
        lightRight.setVisibility(View.VISIBLE);

        // Overall 83 is the walkout threshold. Below it the card appears directly, and the tunnel
        // stops at time 2.4.
        showWalkout = card.overall >= 83;
        final boolean rareCard = card.cardType.isRare();
        int leftLightBeamResource;
        int rightLightBeamResource;
        // Beam colour follows the card's rating band: bronze, silver, or the default gold-style
        // art.
        if (card.isBronzeOvr()) {
            leftLightBeamResource = R.drawable.left_light_new_bronze;
            rightLightBeamResource = R.drawable.right_light_new_bronze;
        } else if (card.isSilverOvr()) {
            leftLightBeamResource = R.drawable.left_light_new_silver;
            rightLightBeamResource = R.drawable.right_light_new_silver;
        } else {
            leftLightBeamResource = R.drawable.left_light_new;
            rightLightBeamResource = R.drawable.right_light_new;
        }
        lightLeft.setImageResource(leftLightBeamResource);
        lightRight.setImageResource(rightLightBeamResource);

        // For non-walkout cards, the card view is built now and faded and scaled in by
        // notWalkoutCardMove.
        if (!showWalkout) {
            CardUtils.createAndAddCardView(activity, notWalkoutCardView, card, activityInterface.hasTrueName(card.playerId), null);
        }

        View leftLightEmitter = mainView.findViewById(R.id.light_left_emitter);
        View rightLightEmitter = mainView.findViewById(R.id.light_right_emitter);


        // Walkout starts 9000 ms after this call, that is, 1000 ms of doors plus about 8 s of
        // tunnel (time near 8). isInActiveState stops it if the fragment is no longer active.
        if (showWalkout) {
            handler = new Handler();

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isInActiveState()) {
                        skipButton.setVisibility(View.GONE);
                        startAnimationWalkout();
                    }
                }
            }, 9000);
        }


        // Runs from 0 to 1 over 10 000 ms. Each update multiplies the fraction by 10, so every
        // move helper works on a time from 0 to 10.
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);

        // Skip clears the pending walkout post so the walkout cannot start twice.
        // ValueAnimator.end jumps to the final value; for a non-walkout card that frame has time
        // 10, which reaches the 2.4 branch and prepares the pack screen.
        skipButton.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onOneClick(View v) {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                valueAnimator.end();
                skipButton.setVisibility(View.GONE);
                if (showWalkout) {
                    startAnimationWalkout();
                }
            }
        });

        valueAnimator.setDuration(10000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            // Kept per listener to throttle rare-card emission to one burst per 0.015 time units.
            float lastEmittingTime = 0;

            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                float time = animation.getAnimatedFraction() * 10;

                final float translationFrac = animation.getAnimatedFraction();
                float translationAlpha;
                // Beam offset shrinks linearly to zero over the first quarter. At fraction 0.1,
                // (0.25 - 0.1) * 4 = 0.6, so the beam sits at 60% of lightTravel below its layout
                // position. From fraction 0.25 on it rests in place.
                if (translationFrac > 0.25f) {
                    translationAlpha = 0;
                } else {
                    translationAlpha = (0.25f - translationFrac) * 4;
                }
                final float translationY = lightTravel * translationAlpha;
                final float translationX = -lightTravel / gradient * translationAlpha;
                float pillarEndBottom = getPillarEndBottom(time) + screenHeight / 2;

                float currentY = translationY;
                float currentX = translationX;
                // During a walkout the beam top may not rise above the pillar-end line. When it
                // would, Y is clamped to that line and X is recomputed from the slope so the beam
                // stays on its diagonal.
                if (showWalkout) {
                    if (lightLeftY + currentY < pillarEndBottom) {
                        currentY = pillarEndBottom - lightLeftY;
                        currentX = -currentY / gradient;
                    }
                }

                // The beams sit 3 px off the emitters, mirrored on the right side so both beams
                // converge.
                lightLeft.setTranslationY(currentY - 3);
                lightLeft.setTranslationX(currentX + 3);

                lightRight.setTranslationY(currentY - 3);
                lightRight.setTranslationX(-currentX - 3);

                // Spark emitters follow the beams until time 6.3 for a walkout or 2.4 otherwise.
                // Each frame in that window builds two new 30-particle systems, angled 137 and 48
                // degrees.
                if ((showWalkout && time < 6.3f)
                        || (!showWalkout && time < 2.4f)) {
                    leftLightEmitter.setTranslationY(currentY);
                    leftLightEmitter.setTranslationX(currentX);

                    rightLightEmitter.setTranslationY(currentY);
                    rightLightEmitter.setTranslationX(-currentX);

                    showSparklesGravityForLight(leftLightEmitter, 200, 300, 90 + 47);
                    showSparklesGravityForLight(rightLightEmitter, 200, 300, 90 - 42);
                }

                // Badge, position and flag share attributeMove's curve but are offset by 2 time
                // units each, so they pass the camera one after another.
                if (showWalkout) {
                    attributeMove(time, badgeEmitter);
                    attributeMove(time + 2, positionTunnel);
                    attributeMove(time + 4, flag);
                } else {
                    notWalkoutCardMove(time, notWalkoutCardView);
                }

                // Without a walkout, the tunnel stops after time 2. Past 2.4 the animator is
                // cancelled, and the canBeBackPressed check makes prepareToShowPack run only once
                // even if another frame slips in.
                if (!showWalkout && time > 2) {
                    if (time > 2.4f) {
                        skipButton.setVisibility(View.GONE);
                        if (!canBeBackPressed)
                            prepareToShowPack();
                        animation.cancel();

                    }
                    return;
                }

                // Rare cards throw side sparks during the first 1.5 units. Particle life shrinks
                // as time passes: at time 0.5, (1.5 - 0.5) * 1000 = 1000 ms.
                if (rareCard && time < 1.5 && (time - lastEmittingTime) > 0.015f) {
                    pillarsMove(time + 6, emitterContainerView, false);

                    emit((int) ((1.5f - time) * 1000));
                    lastEmittingTime = time;
                }

                // The pitch stays still until time 3.5, once the beams have settled.
                if (time > 3.5f) {
                    pitchMove(time, pitchView);
                }

                lightMove(time, clubLight);
                lightMove(time + 2, positionLight);
                lightMove(time + 4, flagLight);

                if (showWalkout) {
                    lightMove(time + 6, walkoutLights);
                }

                endTunnelMove(time, endTunnel);

                // Five pillars offset by 2 units each give a steady stream toward the camera. Only
                // the nearest, pillar5, uses the fast curve, whose slowdown starts later.
                pillarsMove(time, pillar5, true);
                pillarsMove(time + 2, pillar4, false);
                pillarsMove(time + 4, pillar3, false);
                pillarsMove(time + 6, pillar2, false);
                pillarsMove(time + 8, pillar, false);

                // Door frames slide out vertically by their own height per time unit, so they
                // leave the screen within the first unit.
                doorFrameTop.setTranslationY(-doorFrameTop.getHeight() * time);
                doorFrameBottom.setTranslationY(doorFrameBottom.getHeight() * time);
            }
        });

        // The tunnel and the optional skip button begin only after the doors finish opening.
        openAnim.addListener(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                valueAnimator.start();

                if (activityInterface.showSkipButton()) {
                    skipButton.setVisibility(View.VISIBLE);
                }
            }
        });

        openAnim.playSequentially(leftRightDoorAnim);
        openAnim.start();
    }

    private void setupCardBanners() {
        setupCardBannersWithConfig(leftBanner, rightBanner, lowerBanner, overallLeft, overallRight, lowerBannerTextView, card.cardType);
    }

    /**
     * Static so other screens can style banners the same way. Color.parseColor throws
     * IllegalArgumentException if the card type's colour string cannot be parsed.
     */
    public static void setupCardBannersWithConfig(ImageView leftBanner, ImageView rightBanner, ImageView lowerBanner, TextView overallLeft, TextView overallRight, TextView lowerBannerTextView, CardType cardType) {
        int textColor = Color.parseColor(cardType.getTextColorBanner());
        overallLeft.setTextColor(textColor);
        overallRight.setTextColor(textColor);
        lowerBannerTextView.setTextColor(textColor);

        leftBanner.setImageResource(cardType.getBannerId());
        rightBanner.setImageResource(cardType.getBannerId());
        lowerBanner.setImageResource(cardType.getLowerBannerId());
    }

    /**
     * Builds the walkout card data, fills the flags, badges, overall texts and card view, then
     * builds the reveal animator. Both startAnimation and startShowCardAnimation call this before
     * the walkout.
     */
    private void prepareWalkoutViews() {
        walkoutCard20 = getWalkoutCard(card, activityUtils, activityInterface.hasTrueName(card.playerId));

        setupLowerBannerText(card.cardType, lowerBannerTextView);

        ((ImageView) mainView.findViewById(R.id.flag_left)).setImageBitmap(walkoutCard20.bigFlagBitmap);
        ((ImageView) mainView.findViewById(R.id.flag_right)).setImageBitmap(walkoutCard20.bigFlagBitmap);

        ((ImageView) mainView.findViewById(R.id.badge_left)).setImageBitmap(walkoutCard20.clubBitmap);
        ((ImageView) mainView.findViewById(R.id.badge_right)).setImageBitmap(walkoutCard20.clubBitmap);

        overallLeft.setText(String.valueOf(walkoutCard20.overall));
        overallRight.setText(String.valueOf(walkoutCard20.overall));

        CardUtils.initCardView(activity, (ViewGroup) mainView.findViewById(R.id.pack_opener_card), card, activityInterface.hasTrueName(card.playerId), null);

        // Built last because getAlphaAnimator sets each target's alpha to 0. That hides the reveal
        // views until walkoutAnimator runs.
        prepareWalkoutAnimator();
    }

    /**
     * A null banner text becomes an empty string, so text from a previous card is cleared rather
     * than kept.
     */
    public static void setupLowerBannerText(CardType cardType, TextView lowerBannerTextView) {
        String bannerText = cardType.getBannerText();
        if (bannerText != null)
            lowerBannerTextView.setText(bannerText);
        else
            lowerBannerTextView.setText("");
    }

    /**
     * Three steps of 1000 ms each, 3000 ms in total: fade in the face, then fade in the rating,
     * name, attributes, both overalls, badges and flags together, then slide the lower-banner text
     * up by 90% of the banner's height.
     */
    private void prepareWalkoutAnimator() {
        boolean hasBigFace = card.cardType.hasBigFace();

        // Card types with a big face reveal the face2 view; all others reveal face.
        ObjectAnimator faceAlpha = getAlphaAnimator(hasBigFace ? R.id.face2 : R.id.face);
        faceAlpha.setDuration(1000);

        ObjectAnimator ratingAlpha = getAlphaAnimator(R.id.rating);
        ObjectAnimator nameAlpha = getAlphaAnimator(R.id.name);
        ObjectAnimator attAlpha = getAlphaAnimator(R.id.att_container);
        ObjectAnimator ovrLeftAlpha = getAlphaAnimator(R.id.overall_left);
        ObjectAnimator badgeLeftAlpha = getAlphaAnimator(R.id.badge_left);
        ObjectAnimator flagLeftAlpha = getAlphaAnimator(R.id.flag_left);
        ObjectAnimator ovrRightAlpha = getAlphaAnimator(R.id.overall_right);
        ObjectAnimator badgeRightAlpha = getAlphaAnimator(R.id.badge_right);
        ObjectAnimator flagRightAlpha = getAlphaAnimator(R.id.flag_right);

        AnimatorSet faeSet = new AnimatorSet();
        faeSet.setDuration(1000);
        faeSet.playTogether(nameAlpha, ratingAlpha, attAlpha, ovrLeftAlpha, badgeLeftAlpha, flagLeftAlpha, ovrRightAlpha, badgeRightAlpha, flagRightAlpha);

        ObjectAnimator lowerBannerTextAnimator = ObjectAnimator.ofFloat(lowerBannerTextView,
                "translationY", 0, (-mainView.findViewById(R.id.lower_banner).getHeight() * 0.9f));
        lowerBannerTextAnimator.setDuration(1000);

        walkoutAnimator = new AnimatorSet();
        walkoutAnimator.playSequentially(faceAlpha, faeSet, lowerBannerTextAnimator);
    }

    /**
     * Has a side effect: the view's alpha is zeroed at once, not when the animator starts.
     */
    private ObjectAnimator getAlphaAnimator(int id) {
        View view = mainView.findViewById(id);
        view.setAlpha(0f);
        return ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
    }

    /**
     * The tunnel end scales like a pillar. Between time 4 and 8 its alpha falls linearly (time 6
     * gives (8 - 6) / 4 = 0.5), and after 8 it is hidden.
     */
    private void endTunnelMove(float time, View endTunnel) {
        pillarsMove(time, endTunnel, false);
        if (time > 8.0f) {
            endTunnel.setVisibility(View.GONE);
        } else if (time > 4.0f) {
            endTunnel.setAlpha((8.0f - time) / 4.0f);
        }
    }

    private void lightMove(float time, View light) {
        attributeMove(time, light);
    }

    /**
     * Alpha rises from 0 to 1 between time 1 and 2; time is then held at 2. Scale uses time + 4,
     * so it grows from 2 / (5 - 2) = 0.67 at time 0 to 2 / (5 - 3) = 1 at time 2. The card ends at
     * its natural size.
     */
    private void notWalkoutCardMove(float time, View v) {
        if (time > 2.0f) {
            v.setAlpha(1f);
            time = 2.0f;
        } else if (time > 1.0f) {
            v.setAlpha(time - 1.0f);
        }

        float scale = getScale(time + 4, false);
        v.setScaleX(scale);
        v.setScaleY(scale);
    }

    /**
     * Badge, position and lights are hidden from time 7 on. Before that they scale with getScale
     * and fade with getAlpha's 5-to-7 window.
     */
    private void attributeMove(float time, View attributeView) {
        if (time >= 7.0f) {
            attributeView.setVisibility(View.GONE);
        } else {
            float scale = getScale(time, false);
            float alpha = getAlpha(time);
            attributeView.setScaleX(scale);
            attributeView.setScaleY(scale);
            attributeView.setAlpha(alpha);
        }
    }

    /**
     * Scales the pitch like a pillar and shifts it up when its scaled half-height would pass the
     * pillar-end line. After time 8 the pitch scale is frozen at its time-6 value of 2 / (5 - 3) =
     * 1.
     */
    private void pitchMove(float time, View pitchView) {
        float realScale = getScale(time, true);
        float bottom = screenWidth * 0.245f * realScale;
        float pitchTime = time;
        if (time > 8f) {
            pitchTime = 6f;
        } else {
            pitchTime = time - 2f;
        }
        float pitchScale = getScale(pitchTime, false);
        float bottomDelta = screenHeight * 0.5f * pitchScale;
        float y = bottom - bottomDelta;
        // Only negative offsets are applied, so the pitch is pulled up and never pushed down.
        pitchView.setTranslationY((y < 0) ? y : 0);

        pillarsMove(pitchTime, pitchView, false);
    }

    /**
     * Bottom of the tunnel opening in pixels below screen centre, 0.245 of the screen width times
     * the fast scale. At time 0, scale 0.4 gives 0.098 times the width; the caller adds half the
     * screen height.
     */
    private float getPillarEndBottom(float time) {
        float scale = getScale(time, true);
        float bottom = screenWidth * 0.245f * scale;
        return bottom;
    }

    /**
     * One left and one right burst of grain particles with the given lifetime in ms.
     */
    private void emit(int emitTime) {
        showSparklesGravity(mainView.findViewById(R.id.emiter), 30, emitTime, true);
        showSparklesGravity(mainView.findViewById(R.id.emiter2), 30, emitTime, false);
    }


    /**
     * Scales a view by the shared perspective curve and hides it from time 11 on, before the curve
     * grows too large.
     */
    private void pillarsMove(float time, View view, boolean fast) {
        if (time >= 11.0f) {
            view.setVisibility(View.GONE);
        } else {
            float scale = getScale(time, fast);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }

    /**
     * Alpha is 0 before time 5, rises to 1 at 5.5 (5.25 gives 0.5), falls linearly back to 0 at 7
     * (5.5 gives 14/3 - 11/3 = 1), and stays 0 after.
     */
    private float getAlpha(float time) {
        float alpha = 0;
        if (time < 5.0f) {
            alpha = 0.0f;
        } else if (time < 5.5f) {
            alpha = time * 2.0f - 10.0f;
        } else if (time < 7.0f) {
            alpha = 14.0f / 3 + (-time * 2.0f / 3);
        } else {
            alpha = 0.0f;
        }
        return alpha;
    }

    private float getPumpkinScale(float time) {
        float pillarTime = ((time) / 2);
        float divider = (5.0f - pillarTime);

        float scale = 1 / divider * 2;
        if (scale > 1) {
            return scale + (scale - 1) * 3;
        }
        return scale;
    }

    /**
     * Perspective curve 2 / (5 - t/2): t=0 gives 0.4 and t=8 gives 2. Past the threshold (8, or
     * 8.5 when fast) time advances at half speed, so the denominator stays positive. At t=10 the
     * normal curve uses 9 and gives 4, where the raw formula would divide by zero.
     */
    private float getScale(float time, boolean fast) {
        float threshold = fast ? 8.50f : 8.00f;
        float pillarTime = (time > threshold) ? (threshold + (time - threshold) * 0.5f) : time;
        return 1 / (5.0f - pillarTime / 2) * 2;
    }

    /**
     * Side sparks: up to 300 grain particles fired 15 degrees either side of 315 (right) or 225
     * (left). Downward acceleration and a 400 ms fade-out apply, and rotation is mirrored between
     * the two sides.
     */
    private void showSparklesGravity(View emitterView, int emiterSpeed, long timeToLive, boolean right) {

        int angle;
        int minRotation;
        int maxRotation;
        if (right) {
            angle = 270 + 45;
            minRotation = 50;
            maxRotation = 60;
        } else {
            angle = 270 - 45;
            minRotation = -60;
            maxRotation = -50;
        }

        ParticleSystem particles = new ParticleSystem(activity, 300, grainIdSide, timeToLive)
                .setAcceleration(0.00003f * 10, 90)
                .setInitialRotationRange(minRotation, maxRotation);
        particles.setSpeedModuleAndAngleRange(0.05f * 10, 0.06f * 10, angle - 15, angle + 15)
                .setFadeOut(400, new LinearInterpolator())
                .emitWithGravity(emitterView, Gravity.BOTTOM, 180, emiterSpeed);

    }

    /**
     * Beam sparks: up to 30 spark particles within 10 degrees of the given angle, with light
     * gravity and a 200 ms fade.
     */
    private void showSparklesGravityForLight(View emitterView, int emiterSpeed, int timeToLive, int angle) {

        new ParticleSystem(activity, 30, sparkIdBottom, timeToLive)
                .setAcceleration(0.000013f * 10, 90)
                .setSpeedModuleAndAngleRange(0.02f * 10, 0.025f * 10, angle - 10, angle + 10)
                .setFadeOut(200, new LinearInterpolator())
                .emit(emitterView, 30, emiterSpeed);

    }

    /**
     * Walkout: confetti, optional fire, two mirrored smoke streams and fireworks start at once.
     * The 3000 ms card reveal then runs and, when it ends, enables the final tap.
     */
    private void startAnimationWalkout() {
        final KonfettiView konfetti = (KonfettiView) mainView.findViewById(R.id.viewKonfetti);

        if (showKonfetti) {
            // Gold-tinted circles stream at 100 per second for 2500 ms from a strip just above the
            // view that extends 50 px past each side.
            konfetti.build()
                    .addColors(Color.parseColor("#eede88"))
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 5f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(2000L)
                    .addShapes(Shape.CIRCLE)
                    .addSizes(new Size(12, 5f))
                    .setPosition(-50f, konfetti.getWidth() + 50f, -50f, -50f)
                    .stream(100, 2500L);
        }

        // Fire appears only above 86 overall or for the BECKS type. Overall 88 and higher uses the
        // fire2 drawable; 87 uses the card's grain drawable.
        if (card.overall > 86 || card.cardType == CardType.BECKS) {
            int emitter1;
            int emitter2;

            if (card.overall >= 88) {
                emitter1 = emitter2 = R.drawable.fire2;
            } else {
                emitter1 = emitter2 = grainIdSide;
            }

            ParticleSystem fireStarter1 = new ParticleSystem(activity, 100, emitter1, 1000, R.id.fire_container);
            fireStarter1.setScaleRange(0.7f, 1.3f);
            fireStarter1.setSpeedModuleAndAngleRange(0.2f, 0.27f, 260, 280);
            fireStarter1.setRotationSpeedRange(-20, 20);
            fireStarter1.setAcceleration(0.000013f * 10, 90);
            fireStarter1.setFadeOut(200, new AccelerateInterpolator());
            fireStarter1.emit(mainView.findViewById(R.id.fire_starter), 200, 3000);

            ParticleSystem fireStarter2 = new ParticleSystem(activity, 100, emitter2, 1000, R.id.fire_container);
            fireStarter2.setScaleRange(0.7f, 1.3f);
            fireStarter2.setSpeedModuleAndAngleRange(0.2f, 0.27f, 260, 280);
            fireStarter2.setRotationSpeedRange(-20, 20);
            fireStarter2.setAcceleration(0.000013f * 10, 90);
            fireStarter2.setFadeOut(200, new AccelerateInterpolator());
            fireStarter2.emit(mainView.findViewById(R.id.fire_starter2), 200, 3000);
        }


        // The smoke streams drift in mirrored directions, 4 particles per second for 5000 ms. They
        // are stored so cancelDust can stop them.
        View smokeView1 = mainView.findViewById(R.id.smoke_starter);
        View smokeView2 = mainView.findViewById(R.id.smoke_starter2);
        if (smokeView1 != null) {
            particleToCancel = new ParticleSystem(activity, 20, smokeDrawableId, 15000);
            particleToCancel.setSpeedByComponentsRange(0.025f, 0.04f, -0.01f, -0.02f)
                    .setAcceleration(0.00001f, 90 - 60)
                    .setInitialRotationRange(0, 360)
                    .addModifier(new AlphaModifier(255, 0, (long) 2000, 6000))
                    .addModifier(new ScaleModifier(0.5f, 2f, (long) 0, (long) 1000))
                    .emit(smokeView1, 4, 5000);
        }
        if (smokeView2 != null) {
            particleToCancel2 = new ParticleSystem(activity, 20, smokeDrawableId, 15000);
            particleToCancel2.setSpeedByComponentsRange(-0.025f, -0.04f, -0.01f, -0.02f)
                    .setAcceleration(-0.00001f, -90 + 60)
                    .setInitialRotationRange(0, 360)
                    .addModifier(new AlphaModifier(255, 0, (long) 2000, 6000))
                    .addModifier(new ScaleModifier(0.5f, 2f, (long) 0, (long) 1000))
                    .emit(smokeView2, 4, 5000);
        }

        // Cards of 86 or more fire three fireworks at 1000, 1500 and 2000 ms; others fire only
        // firework3 at 1500 ms. Each post checks isInActiveState before starting.
        if (card.overall >= 86) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isInActiveState()) {
                        startFirework(firework1);
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isInActiveState()) {
                        startFirework(firework2);
                    }
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isInActiveState()) {
                        startFirework(firework3);
                    }
                }
            }, 2000);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isInActiveState()) {
                        startFirework(firework3);
                    }
                }
            }, 1500);
        }

        walkoutAnimator.start();
        walkoutAnimator.addListener(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                prepareToShowPack();
            }
        });
    }

    /**
     * Plays the view's frame animation once; a view with no drawable is left alone.
     */
    private void startFirework(ImageView imageView) {
        AnimationDrawable frameAnimation =
                (AnimationDrawable) imageView.getDrawable();
        if (frameAnimation != null) {
            frameAnimation.setOneShot(true);
            frameAnimation.start();
        }
    }

    private void showWalkout() {
    }

    public void setActivityInterface(PackOpenInterface activityInterface) {
        this.activityInterface = activityInterface;
    }

    /**
     * Static helper that gathers display data for the walkout from a card: localized position,
     * short name, stats, flag and club art.
     */
    public static WalkoutCard20 getWalkoutCard(Card card, ActivityUtils activityUtils, boolean hasTrueName) {
        WalkoutCard20 walkoutCard = new WalkoutCard20();
        walkoutCard.position = activityUtils.getLocatedPosition(card.position);
        walkoutCard.name = card.getShortName(hasTrueName);
        walkoutCard.clubCode = card.club != null ? card.club.code : null;
        walkoutCard.overall = card.overall;
        // Card.attributes indices map as 0 pac, 1 dri, 2 sho, 3 def, 4 pas, 5 phy.
        walkoutCard.pac = card.vals.get(Card.attributes.get(0));
        walkoutCard.def = card.vals.get(Card.attributes.get(3));
        walkoutCard.dri = card.vals.get(Card.attributes.get(1));
        walkoutCard.phy = card.vals.get(Card.attributes.get(5));
        walkoutCard.pas = card.vals.get(Card.attributes.get(4));
        walkoutCard.sho = card.vals.get(Card.attributes.get(2));
        walkoutCard.cardType = card.cardType;
        walkoutCard.smallFlagDrawable = activityUtils.getPngFlagNationId(card.nationId);
        // The large flag comes from the flagsbig assets when present; otherwise it falls back to
        // the regular flags asset.
        walkoutCard.bigFlagBitmap = activityUtils.getPngBitmapFromAssetOrNull("flagsbig", card.getFlagFileName());
        if (walkoutCard.bigFlagBitmap == null) {
            walkoutCard.bigFlagBitmap = activityUtils.getPngBitmapFromAsset("flags", card.getFlagFileName());
        }
        walkoutCard.bigFlagDrawable = new BitmapDrawable(walkoutCard.bigFlagBitmap);

        // A club badge loads only when the card has a club with png art. Otherwise clubBitmap is
        // null and clubDrawable stays unset.
        walkoutCard.clubBitmap = (card.club != null && card.club.png) ? activityUtils.getPngBadgeBitmapFromAsset(card.clubId) : null;
        if (walkoutCard.clubBitmap != null) {
            walkoutCard.clubDrawable = new BitmapDrawable(walkoutCard.clubBitmap);
        }
        return walkoutCard;
    }

    /**
     * Re-enables back and swaps the main view's tap handler. Show-only mode goes back on tap;
     * normal mode stops the smoke and opens the pack screen.
     */
    private void prepareToShowPack() {
        canBeBackPressed = true;
        if (activityInterface.onlyShowCard()) {
            mainView.setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onOneClick(View v) {
                    activityInterface.goBack();
                }
            });
        } else {
            showPackClicked = false;
            mainView.setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onOneClick(View v) {
                    cancelDust();
                    showPack();
                }
            });

        }
    }

    /**
     * Stops both smoke systems. Either may be null if no walkout ran, and exceptions from stopping
     * are swallowed so teardown goes on.
     */
    private void cancelDust() {
        for (ParticleSystem particleSystem : Arrays.asList(particleToCancel, particleToCancel2)) {
            if (particleSystem != null) {
                try {
                    particleSystem.stopEmitting();
                    particleSystem.cancel();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * The showPackClicked guard stops a second tap from reporting achievements or navigating
     * twice.
     */
    private void showPack() {
        if (showPackClicked) {
            return;
        }
        showPackClicked = true;
        canBeBackPressed = true;
        activityInterface.checkPackAchievements(packInfo);
        activityInterface.gotoShowPack(packInfo);
    }

    @Override
    public boolean getCanBeBackPressed() {
        return canBeBackPressed;
    }

    /**
     * The camera distance scales with screen density; on a density-2 screen it is 8000 * 2 =
     * 16000.
     */
    private void setCameraDistanceForView(View view) {
        int distance = 8000;
        float scale = activity.getResources().getDisplayMetrics().density * distance;
        view.setCameraDistance(scale);
    }

    /**
     * Clears the pending walkout post and stops the smoke, so neither runs after the fragment
     * leaves the screen.
     */
    @Override
    public void onStop() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        cancelDust();
        super.onStop();
    }
}
