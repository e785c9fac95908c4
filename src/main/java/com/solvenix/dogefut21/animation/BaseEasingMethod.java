/*
 * Adapts easing functions to Android property animation, so that a ValueAnimator can use a
 * subclass as its evaluator.
 */
package com.solvenix.dogefut21.animation;

import android.animation.TypeEvaluator;

/**
 * An evaluator driven by an easing function calculate(t, b, c, d): t is the elapsed time, b the
 * start value, c the change and d the duration. The animator's fraction is turned into t = fraction
 * times the duration given here.
 */
public abstract class BaseEasingMethod implements TypeEvaluator<Number> {
    protected float mDuration;

    public BaseEasingMethod(float duration) {
        mDuration = duration;
    }

    public abstract Float calculate(float t, float b, float c, float d);

    @Override
    public final Float evaluate(float fraction, Number startValue, Number endValue) {
        float b = startValue.floatValue();
        float c = endValue.floatValue() - b;
        // For example, with duration 1000, fraction 0.5 and values 10 to 30, calculate gets t 500,
        // b 10, c 20 and d 1000.
        return calculate(mDuration * fraction, b, c, mDuration);
    }
}
