// Small replacement for MPAndroidChart, which no registry serves: only the members TradeFragment
// calls, with a PieChart that draws its entries as slices.
package com.github.mikephil.charting.animation;

/**
 * Easing curves for chart animations.
 */
public class Easing {

    public enum EasingOption {
        /**
         * The only curve here, while MPAndroidChart's EasingOption offers many.
         */
        EaseInOutQuad;

        /**
         * Eased progress for linear progress t in [0, 1].
         */
        public float getInterpolation(float t) {
            return t < 0.5f ? 2f * t * t : 1f - (float) Math.pow(-2f * t + 2f, 2) / 2f;
        }
    }
}
