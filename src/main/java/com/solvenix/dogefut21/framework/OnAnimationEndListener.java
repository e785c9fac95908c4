/*
 * Animator listener whose start, cancel and repeat callbacks do nothing, so subclasses only write
 * onAnimationEnd.
 */
package com.solvenix.dogefut21.framework;

import android.animation.Animator;

/**
 * Animator listener for callers that only need the end of an animation.
 */
public abstract class OnAnimationEndListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public abstract void onAnimationEnd(Animator animation);

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
