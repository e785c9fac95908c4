/*
 * Draws a pack image and animates it bursting apart. init stores where the image goes and a copy
 * of it and draws it whole; explode then sets the burst point and runs a one-second ValueAnimator
 * whose progress drives onDraw. Each frame splits the copy into a grid of tiles, pushes each tile
 * away from the burst point in proportion to progress and fades them all together. init must come
 * before explode, because the burst point is computed from the position init stores.
 */
package com.solvenix.dogefut21.oldschool;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * Draws the closed pack at a given spot and bursts it: the image splits into tiles that fly out
 * from the burst point and fade away.
 */
public class ExplodeView16 extends View {
    /**
     * Four tiles per side give 16 tiles.
     */
    private static final int TILES = 4;
    private static final long EXPLODE_DURATION = 1000;

    private final Paint paint = new Paint();
    private Bitmap bitmap;
    private int left;
    private int top;
    private int burstX;
    private int burstY;
    private float progress;

    public ExplodeView16(Context context) {
        super(context);
    }

    /**
     * Keeps its own copy of the image, so the caller may recycle the one passed in.
     */
    public void init(int x, int y, Bitmap packBitmap) {
        this.left = x;
        this.top = y;
        // An immutable ARGB_8888 copy owned by this view.
        this.bitmap = packBitmap.copy(Bitmap.Config.ARGB_8888, false);
        this.progress = 0;
        invalidate();
    }

    /**
     * The burst point is relative to the pack image's top left corner.
     */
    public void explode(int x, int y) {
        // Converted to view coordinates so onDraw can measure from tile centres.
        burstX = left + x;
        burstY = top + y;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(EXPLODE_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before init or once the animation ends; before explode, progress is 0
        // and the pack appears whole.
        if (bitmap == null || progress >= 1f) {
            return;
        }
        // Integer division drops leftover pixels: an image 203 px wide gives 50 px tiles, and its
        // last 3 columns are not drawn.
        int tileWidth = bitmap.getWidth() / TILES;
        int tileHeight = bitmap.getHeight() / TILES;
        // Alpha falls from 255 to 0 as progress goes from 0 to 1.
        paint.setAlpha((int) (255 * (1f - progress)));
        // At the end, tiles have travelled as far as the view's longer side.
        float distance = progress * Math.max(getWidth(), getHeight());
        for (int i = 0; i < TILES; i++) {
            for (int j = 0; j < TILES; j++) {
                int tileLeft = left + i * tileWidth;
                int tileTop = top + j * tileHeight;
                float dx = tileLeft + tileWidth / 2f - burstX;
                float dy = tileTop + tileHeight / 2f - burstY;
                // At least 1, so a tile centred on the burst point gives no division by zero; a
                // tile 30,40 away gets length 50.
                float length = (float) Math.max(1, Math.sqrt(dx * dx + dy * dy));
                // With that tile, progress 0.5 and an 800 px view, distance is 400, so the offset
                // is 240,320.
                int offsetX = (int) (dx / length * distance);
                int offsetY = (int) (dy / length * distance);
                Rect src = new Rect(i * tileWidth, j * tileHeight, (i + 1) * tileWidth, (j + 1) * tileHeight);
                Rect dst = new Rect(tileLeft + offsetX, tileTop + offsetY,
                        tileLeft + offsetX + tileWidth, tileTop + offsetY + tileHeight);
                canvas.drawBitmap(bitmap, src, dst, paint);
            }
        }
    }
}
