/*
 * Animates a horizontal strip of bitmaps on a SurfaceView. start picks the final scroll offset,
 * and a ValueAnimator eases from 0 to it and redraws the strip on every frame. The listener is
 * told when the reel stops. Each frame locks the surface's own canvas, draws and posts it.
 */
package com.solvenix.dogefut21.drop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.DecelerateInterpolator;

import java.util.Map;
import java.util.Random;

/**
 * The case reel: the item images scroll by from right to left, slow down and stop with the image
 * at DrawGenerator.WIN_POSITION under the centre marker.
 */
public class DropView extends SurfaceView {
    /**
     * Length of the spin in milliseconds.
     */
    private static final long DRAW_DURATION = 6000;

    private final Paint markerPaint = new Paint();
    private OnFinishDrawListener onFinishDrawListener;

    public DropView(Context context) {
        super(context);
        init();
    }

    public DropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        markerPaint.setColor(Color.YELLOW);
        markerPaint.setStrokeWidth(6);
    }

    public void setOnFinishDrawListener(OnFinishDrawListener onFinishDrawListener) {
        this.onFinishDrawListener = onFinishDrawListener;
    }

    /**
     * images holds a bitmap for every index in imageIndexes, all of the same width. The stop
     * point lands at a random spot inside the winning image, never on its edges.
     */
    public void start(final Map<Integer, Bitmap> images, final int[] imageIndexes, Random random) {
        // The width is taken from any one bitmap; an empty map makes next() throw.
        final int imageWidth = images.values().iterator().next().getWidth();
        // Example: width 200 and nextFloat 0.5 give 200 * (0.1 + 0.4) = 100, the middle of the
        // image.
        float stopInside = imageWidth * (0.1f + 0.8f * random.nextFloat());
        // The offset at which the marker sits stopInside pixels into the winning image. With width
        // 200, a view 1000 wide and stopInside 100, the winner's left edge ends at 400 and the
        // marker at 500. The view must already be laid out for getWidth to count.
        final float endOffset = DrawGenerator.WIN_POSITION * imageWidth + stopInside - getWidth() / 2f;

        ValueAnimator animator = ValueAnimator.ofFloat(0f, endOffset);
        animator.setDuration(DRAW_DURATION);
        // Factor 2 makes the slowdown steeper than the default, so the reel crawls over the last
        // images.
        animator.setInterpolator(new DecelerateInterpolator(2f));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                drawReel(images, imageIndexes, imageWidth, (float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onFinishDrawListener != null) {
                    onFinishDrawListener.onFinishDraw();
                }
            }
        });
        animator.start();
    }

    private void drawReel(Map<Integer, Bitmap> images, int[] imageIndexes, int imageWidth, float offset) {
        SurfaceHolder holder = getHolder();
        Canvas canvas = holder.lockCanvas();
        // The surface is not ready or is already gone, so this frame is skipped.
        if (canvas == null) {
            return;
        }
        try {
            // Clears the previous frame so moved images leave no trail.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            // First image that reaches the left edge: offset 450 and width 200 give index 2, drawn
            // from x = -50.
            int first = Math.max(0, (int) (offset / imageWidth));
            for (int i = first; i < imageIndexes.length; i++) {
                float left = i * imageWidth - offset;
                // Images lie in order, so once one starts past the right edge, none after it can
                // show.
                if (left > getWidth()) {
                    break;
                }
                Bitmap bitmap = images.get(imageIndexes[i]);
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, left, 0, null);
                }
            }
            // Drawn last so the marker stays on top of the images.
            canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight(), markerPaint);
        } finally {
            // Posted in finally so the canvas lock is always released, even when drawing throws.
            holder.unlockCanvasAndPost(canvas);
        }
    }

    public interface OnFinishDrawListener {
        void onFinishDraw();
    }
}
