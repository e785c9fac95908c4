/*
 * Builds animators for views: fades, a decelerating slide, number counters written into a
 * TextView, progress rings that count alongside their text, star ratings, a pulse, a card flip, a
 * blinking alpha animation and a shrink-and-shake. Each counter uses the same pattern: a
 * ValueAnimator runs from 0 to the target, and its update listener rewrites the text on every
 * frame. The ring methods play that counter together with an ObjectAnimator on the bar's progress,
 * with the same end value and duration, so the text and the ring finish at the same moment. The
 * class keeps no state between calls, and every call makes new animators for the views it is
 * given.
 */
package com.solvenix.dogefut21.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvenix.dogefut21.squadbuilder.SquadBuilderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builders for the animators the screens share. Only createTadaAnimatorSetAndStart starts what it
 * builds; every other animator is returned unstarted.
 */
public class AnimatiorHelper {
    /**
     * Set on the whole tada set, this overrides each child's own duration, so all three tracks run
     * in step for one second.
     */
    private static final long TADA_DURATION = 1000;
    /**
     * Length of one fade from full alpha to 0.3; with reverse repeat, a full dim-and-back cycle
     * takes 800 ms.
     */
    private static final long BLINK_DURATION = 400;

    /**
     * Always starts from alpha 0, whatever the view's current alpha, so a view that is already
     * visible jumps to transparent when this starts.
     */
    public static Animator getFadeInAnimator(View view, long duration) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(duration);
    }

    /**
     * Visibility is not changed, so the view ends at alpha 0 but stays in the layout.
     */
    public static Animator getFadeOutAnimator(View view, long duration) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).setDuration(duration);
    }

    /**
     * All the fades share one duration and start together, one per view, in argument order.
     */
    public static AnimatorSet getFadeInTogetherAnimator(long duration, View... views) {
        List<Animator> animators = new ArrayList<>();
        for (View view : views) {
            animators.add(getFadeInAnimator(view, duration));
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        return animatorSet;
    }

    /**
     * Moves the view from translation from to translation to, slowing down towards the end.
     */
    public static Animator getTranslationXDecelerateAnimator(View view, long duration, float from, float to) {
        // from and to are offsets from the view's laid-out position, not absolute coordinates.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, from, to);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        return animator;
    }

    /**
     * Counts the text up from 0 to value.
     */
    public static ValueAnimator getIntTextValueAnimator(int value, final TextView textView, long duration) {
        // ofInt yields whole numbers, so the text never shows fractions; a negative value counts
        // down from 0.
        ValueAnimator animator = ValueAnimator.ofInt(0, value);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is a boxed Integer, so the text is its plain digits, with no
                // grouping separators.
                textView.setText(String.valueOf(animation.getAnimatedValue()));
            }
        });
        return animator;
    }

    /**
     * Fills the ring from 0 to value while the text counts up with it. The bar's max sets how full
     * the ring gets.
     */
    public static Animator getCircleProgressAnimatorSet(ProgressBar progressBar, int value, TextView textView, long duration) {
        // With Locale.US, "%d" prints plain ASCII digits whatever the device's locale.
        return getCircleProgressAnimatorSet(progressBar, value, textView, duration, "%d");
    }

    /**
     * As getCircleProgressAnimatorSet, with the text as a percentage, e.g. "75%".
     */
    public static Animator getCircleProgressAnimatorSetForCollection(ProgressBar progressBar, int percent, TextView textView, long duration) {
        // "%%" prints a literal percent sign; percent also drives the bar, so a bar with max 100
        // is full at 100.
        return getCircleProgressAnimatorSet(progressBar, percent, textView, duration, "%d%%");
    }

    /**
     * As getCircleProgressAnimatorSet for a time in seconds, shown as minutes and seconds: 75
     * gives "1:15".
     */
    public static Animator getCircleProgressForTimeAnimatorSet(ProgressBar progressBar, int seconds, final TextView textView, long duration) {
        // The same counter as in the private overload, but each frame splits the seconds: 605
        // gives 605 / 60 = 10 and 605 % 60 = 5, padded by %02d to "10:05".
        ValueAnimator textAnimator = ValueAnimator.ofInt(0, seconds);
        textAnimator.setDuration(duration);
        textAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                textView.setText(String.format(Locale.US, "%d:%02d", value / 60, value % 60));
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        // The bar's progress is set through its setProgress by property name, so the bar's max
        // should be in seconds for the ring to fill in step with the text.
        animatorSet.playTogether(ObjectAnimator.ofInt(progressBar, "progress", 0, seconds).setDuration(duration), textAnimator);
        return animatorSet;
    }

    /**
     * format receives exactly one int argument on each frame, so it must hold exactly one integer
     * conversion.
     */
    private static Animator getCircleProgressAnimatorSet(ProgressBar progressBar, int value, final TextView textView, long duration, final String format) {
        ValueAnimator textAnimator = ValueAnimator.ofInt(0, value);
        textAnimator.setDuration(duration);
        textAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                textView.setText(String.format(Locale.US, format, (int) animation.getAnimatedValue()));
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        // The bar and the counter share duration and end value, so the ring and the number reach
        // value together.
        animatorSet.playTogether(ObjectAnimator.ofInt(progressBar, "progress", 0, value).setDuration(duration), textAnimator);
        return animatorSet;
    }

    /**
     * Lights the stars as the rating counts up from 0, with the squad builder's thresholds.
     */
    public static Animator getStarsAnimator(int rating, long duration, final ImageView... stars) {
        ValueAnimator animator = ValueAnimator.ofInt(0, rating);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame refreshes every star against the current count, not only the star
                // that was just reached.
                int value = (int) animation.getAnimatedValue();
                for (int i = 0; i < stars.length; i++) {
                    // Star numbers are 1-based: the first ImageView is star 1.
                    SquadBuilderHelper.updateStarImageView(stars[i], i + 1, value);
                }
            }
        });
        return animator;
    }

    /**
     * Grows the view by a tenth. Callers set the repeat count and mode.
     */
    public static ObjectAnimator getPulseAnimator(View view, long duration) {
        // Both axes scale together around the view's pivot, so the view grows evenly without
        // changing its layout size.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f));
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Turns the view edge-on in the first half of duration and back in the second. onTurned runs
     * when the view is edge-on, so what it changes shows as the view turns back.
     */
    public static Animator getFlipCardAnimator(View view, long duration, Animator.AnimatorListener onTurned) {
        // Rotating about the vertical axis to 90 degrees leaves the view edge-on and unseen at the
        // end of this half.
        ObjectAnimator turnAway = ObjectAnimator.ofFloat(view, View.ROTATION_Y, 0f, 90f);
        turnAway.setDuration(duration / 2);
        // The listener is added only to the first half, so its onAnimationEnd fires exactly when
        // the view is edge-on, before the second half starts.
        turnAway.addListener(onTurned);
        // The second half starts from -90, not 90, so the view comes back from the opposite edge
        // and ends facing forward, not mirrored.
        ObjectAnimator turnBack = ObjectAnimator.ofFloat(view, View.ROTATION_Y, -90f, 0f);
        // The second half takes the remainder, so an odd total keeps its length: 301 ms gives 150
        // ms plus 151 ms.
        turnBack.setDuration(duration - duration / 2);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(turnAway, turnBack);
        return animatorSet;
    }

    /**
     * Fades the view in and out until the caller clears the animation.
     */
    public static Animation createBlinkAnimation() {
        // This is a view Animation for startAnimation, not an Animator; alpha only dims to 0.3, so
        // the view never disappears completely.
        Animation animation = new AlphaAnimation(1f, 0.3f);
        animation.setDuration(BLINK_DURATION);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        return animation;
    }

    /**
     * Shrinks the view, then swells and shakes it and brings it back to normal size.
     */
    public static AnimatorSet createTadaAnimatorSetAndStart(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Ten keyframes over 1000 ms give nine steps of about 111 ms: scale dips to 0.9 for two
        // steps, then holds 1.1 while the rotation swings between -3 and 3 degrees, and finally
        // both return to rest.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 0.9f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 0.9f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1f),
                ObjectAnimator.ofFloat(view, View.ROTATION, 0f, -3f, -3f, 3f, -3f, 3f, -3f, 3f, -3f, 0f));
        animatorSet.setDuration(TADA_DURATION);
        // The set is returned already started, so the caller can still cancel it or add listeners.
        animatorSet.start();
        return animatorSet;
    }
}
