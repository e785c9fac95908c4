/*
 * Works out one scale factor when constructed and applies it to any size, rounding to the nearest
 * pixel.
 */
package com.solvenix.dogefut21.view;

/**
 * Scales sizes of a source of the given size so that it fits into the target size with its aspect
 * ratio kept: the smaller of the two ratios is used, e.g. 472x728 into 400x1000 scales by 400/472.
 */
public class BoundsResizer {
    private final float ratio;

    public BoundsResizer(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        this.ratio = Math.min((float) targetWidth / sourceWidth, (float) targetHeight / sourceHeight);
    }

    public int scale(int size) {
        // With the ratio 400/472, a height of 728 gives 616.9, which rounds to 617.
        return Math.round(size * ratio);
    }
}
