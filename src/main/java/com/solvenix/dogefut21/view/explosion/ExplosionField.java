/*
 * Breaks a view into a 16 × 16 grid of square particles drawn on a full-window overlay.
 * attach2Window adds the overlay and removes it when the owner detaches. explode snapshots the
 * target, samples one pixel per cell for colours, hides the target and runs an animator whose
 * progress drives onDraw. Each frame moves every particle along its own random velocity while all
 * of them shrink and fade together.
 */
package com.solvenix.dogefut21.view.explosion;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import java.util.Random;

/**
 * Transparent layer over the whole window that breaks a view into coloured particles flying apart.
 * It stays attached while the owner view is attached, and leaves with it.
 */
public class ExplosionField extends View {
    private static final long DURATION = 1000;
    /**
     * Cells per side, giving GRID × GRID = 256 particles per explosion.
     */
    private static final int GRID = 16;

    private final Paint paint = new Paint();
    private final Random random = new Random();
    private final int[] location = new int[2];
    /**
     * Null until the first explode; onDraw checks it before drawing.
     */
    private float[][] particles;
    private int[] colors;
    /**
     * Animated value from 0 to 1, shared by all particles, so they shrink and fade in step.
     */
    private float progress;

    public ExplosionField(Context context) {
        super(context);
    }

    /**
     * Adds a field over the activity's content; it is removed when the owner view leaves the
     * window.
     */
    public static ExplosionField attach2Window(Activity activity, View owner) {
        final ViewGroup rootView = activity.findViewById(android.R.id.content);
        final ExplosionField explosionField = new ExplosionField(activity);
        // Added as the last child at full size, so it draws above the content and particles can
        // fly past the target's bounds.
        rootView.addView(explosionField, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        owner.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                rootView.removeView(explosionField);
            }
        });
        return explosionField;
    }

    /**
     * Hides the view and plays its explosion; the listener hears the end of the animation.
     */
    public void explode(View view, Animator.AnimatorListener listener) {
        // Clamped to 1 because Bitmap.createBitmap throws for a zero width or height, as with a
        // view not yet laid out.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        int[] fieldLocation = new int[2];
        getLocationOnScreen(fieldLocation);
        view.getLocationOnScreen(location);
        // Converts the view's screen position into the field's coordinates, since the field need
        // not start at the screen's corner.
        float left = location[0] - fieldLocation[0];
        float top = location[1] - fieldLocation[1];

        // Each particle: start x, start y, speed x, speed y; its colour is the pixel it came from.
        particles = new float[GRID * GRID][];
        colors = new int[GRID * GRID];
        float size = Math.max(width, height);
        for (int i = 0; i < GRID; i++) {
            for (int j = 0; j < GRID; j++) {
                // Samples each cell's centre: for a 160 × 80 view, cell (0, 0) reads pixel (5, 2),
                // because 0.5 × 160 / 16 = 5 and 2.5 truncates to 2; indices stay below width and
                // height.
                int px = (int) ((i + 0.5f) * width / GRID);
                int py = (int) ((j + 0.5f) * height / GRID);
                particles[i * GRID + j] = new float[]{left + px, top + py,
                        (random.nextFloat() - 0.5f) * size * 2, (random.nextFloat() - 0.5f) * size * 2};
                colors[i * GRID + j] = bitmap.getPixel(px, py);
            }
        }
        // The colours are already copied, so the bitmap is freed at once.
        bitmap.recycle();
        // INVISIBLE rather than GONE keeps the view's space, so its neighbours don't shift.
        view.setVisibility(View.INVISIBLE);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (particles == null) {
            return;
        }
        // Shrinks from 14 px at progress 0 to 2 px at 1.
        float particleSize = 12 * (1f - progress) + 2;
        for (int i = 0; i < particles.length; i++) {
            float[] particle = particles[i];
            paint.setColor(colors[i]);
            // Must follow setColor, which would replace it with the pixel's own alpha; fading to 0
            // makes particles vanish by the end.
            paint.setAlpha((int) (255 * (1f - progress)));
            float x = particle[0] + particle[2] * progress;
            float y = particle[1] + particle[3] * progress;
            canvas.drawRect(x, y, x + particleSize, y + particleSize, paint);
        }
    }
}
