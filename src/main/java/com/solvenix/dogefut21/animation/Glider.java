package com.solvenix.dogefut21.animation;

import android.animation.ValueAnimator;

public class Glider {
    /**
     * Sets a quint ease-out evaluator on the given animator.
     * @return the same animator
     * @param oderation duration passed to the easing function
     * @param valueAnimator Animator to wrap in this glider.
     */
    public static ValueAnimator glide( float oderation, ValueAnimator valueAnimator ) {
        // Changes and returns the same animator, so calls can be chained. Only its evaluator is
        // replaced.
        valueAnimator.setEvaluator( new QuintEaseOut( oderation ));
        return valueAnimator;
    }
}
