/*
 * Draws a ring split into six arc buttons: three on the upper half and three on the lower half,
 * with the halves pulled slightly apart vertically. Geometry is recomputed on every draw from the
 * view's size, and the touch mapping reuses it. Touch positions are mapped to an arc by their
 * distance from a half's centre and their angle. ACTION_DOWN highlights the arc. The click that
 * View raises after the touch ends runs that arc's listener, using the last touch point. Arcs
 * without a registered listener ignore touches. runClickListener fires an arc without any touch.
 */
package com.solvenix.dogefut21.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.solvenix.dogefut21.R;

public class MyCircleView extends View {
    private Paint paint = null;
    private Paint accentPaint = null;
    private Paint clickedPaint = null;
    private RectF rect;
    private RectF rect2;
    private RectF rect3;
    private RectF rect4;
    /**
     * -1 means no arc is highlighted. Otherwise it holds the arc index, 0 to 5.
     */
    private int clickedButtonNum = -1;
    /**
     * Half of the slices go on each half-ring. Indexes 0 to 2 are the upper half and 3 to 5 the
     * lower half.
     */
    private static int SLICES = 6;
    private OnClickListener[] onClickListeners = new OnClickListener[SLICES];

    private float strokeWidth;
    /**
     * Holds the coordinates of the last DOWN or UP event. The parameterless onClick uses them
     * because View's click gives no position.
     */
    private PointF lastClick = new PointF(0, 0);

    private float radius;

    public MyCircleView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public MyCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);

    }

    public MyCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);

    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        setOnClickListener(v -> onClick());
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#f0000000"));
        paint.setStyle(Paint.Style.STROKE);

        clickedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clickedPaint.setColor(ResourcesCompat.getColor(getResources(), R.color.ColorPrimary, null));
        clickedPaint.setStyle(Paint.Style.STROKE);

        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentPaint.setColor(ResourcesCompat.getColor(getResources(), R.color.ColorAccent, null));
        accentPaint.setStyle(Paint.Style.STROKE);

        rect = new RectF();
        rect2 = new RectF();
        rect3 = new RectF();
        rect4 = new RectF();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();
        int width = getWidth();

        float h = width;
        // The stroke is one sixth of the width, and the radius runs to the middle of the stroke.
        // For example, width 600 gives stroke 100 and radius 300 - 50 = 250.
        float l = this.strokeWidth = (int) (h / 6.0f);

        this.radius = width / 2 - l / 2.0f;

        float heightCircle = (float) (radius * 2 * Math.PI);

        // vertical shift that separates the upper and the lower half-rings
        float heightDiff = heightCircle * 2.0f / 360.0f / 2.0f;

        // These values centre a width-sized square vertically in a taller view and move the upper
        // half up and the lower half down by heightDiff. For example, height 800 and width 600
        // give h2 of about 95.64 and h3 of about 104.36.
        float h2 = (height - width) / 2 - heightDiff;
        float h3 = (height - width) / 2 + heightDiff;

        float strokeAccentWdith = l / 20.0f;
        float accentHalf = strokeAccentWdith / 2.0f;

        // rect and rect2 are inset by half the stroke so the thick ring stays inside the width.
        // rect3 and rect4 carry a thin accent line at the outer edge. Its width is one twentieth
        // of the stroke, for example 5 for a stroke of 100.
        rect.set(l / 2, l / 2 + h2, h - l / 2, h - l / 2 + h2);
        rect2.set(l / 2, l / 2 + h3, h - l / 2, h - l / 2 + h3);

        rect3.set(accentHalf, accentHalf + h2, h - accentHalf, h2 + (h - accentHalf));
        rect4.set(accentHalf, accentHalf + h3, h - accentHalf, h3 + (h - accentHalf));

        clickedPaint.setStrokeWidth(strokeWidth);
        accentPaint.setStrokeWidth(strokeAccentWdith);

        paint.setStrokeWidth(strokeWidth);

        // Each step is 2 degrees larger than the sweep, which leaves gaps between the arcs.
        // Negative angles run counter-clockwise from 3 o'clock. Upper arcs 0, 1 and 2 therefore go
        // from the right side over the top to the left side.
        float angle = -60.666668f;
        float sweep = -58.666668f;

        for (int i = 0; i < SLICES / 2; i++) {
            boolean clicked = i == clickedButtonNum;
            canvas.drawArc(rect, i * angle, sweep, false, clicked ? clickedPaint : paint);
            if (clicked) {
                canvas.drawArc(rect3, i * angle, sweep, false, accentPaint);

            }
        }

        for (int i = 0; i < SLICES / 2; i++) {
            boolean clicked = SLICES / 2 + i == clickedButtonNum;
            // Starting at -180, which is 9 o'clock, lower arcs 3, 4 and 5 run from the left side
            // down through the bottom to the right side.
            canvas.drawArc(rect2, i * angle - 180.0f, sweep, false, clicked ? clickedPaint : paint);
            if (clicked) {
                canvas.drawArc(rect4, i * angle - 180.0f, sweep, false, accentPaint);

            }

        }
    }

    public int adjustAlpha(@ColorInt int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }


    public void onClick() {
        onClick(lastClick.x, lastClick.y, false);
    }

    private void onClick(float x, float y, boolean fadeOut) {

        // A touch at or above the upper centre is tested against the upper half, and a touch at or
        // below the lower centre against the lower half. Touches in the thin band between the two
        // centres are ignored. Only a distance strictly inside radius ± half the stroke counts as
        // being on the ring.
        if (y <= rect.centerY()) {
            double distance = calculateDistance(x, y, rect.centerX(), rect.centerY());

            Log.i("smok", "distance: " + distance);
            Log.i("smok", "radius: " + radius);

            if (distance > radius - strokeWidth / 2 && distance < radius + strokeWidth / 2) {
                double angle = calculateAngle(x, y, rect.centerX(), rect.centerY());
                // The angle is truncated to whole degrees and divided by 60. For example, 135.7
                // becomes 135, then 2.25, then arc 2. The range check rejects an angle of exactly
                // 180, which would give 3 in the upper half.
                int chosenNum = (int) ((int) angle / (360.0 / SLICES));
                Log.i("smok", "chosen num: " + chosenNum);
                if (chosenNum >= 0 && chosenNum <= SLICES / 2 - 1) {
                    onClick(chosenNum, fadeOut);
                }
            }
        } else if (y >= rect2.centerY()) {

            double distance = calculateDistance(x, y, rect2.centerX(), rect2.centerY());

            Log.i("smok", "distance: " + distance);
            Log.i("smok", "radius: " + radius);

            if (distance > radius - strokeWidth / 2 && distance < radius + strokeWidth / 2) {
                double angle = calculateAngle(x, y, rect2.centerX(), rect2.centerY());
                int chosenNum = (int) ((int) angle / (360.0 / SLICES));


                Log.i("smok", "chosen num: " + chosenNum);

                // Angles below the centre fall between 180 and 359.x, so this yields 3 to 5. The
                // check keeps the lower half to those arcs.
                if (chosenNum >= SLICES / 2 && chosenNum <= SLICES - 1) {
                    onClick(chosenNum, fadeOut);
                }
            }
        }
    }

    /**
     * On touch down (fadeOut) the arc is only highlighted. On a click the listener runs and the
     * highlight is cleared. Arcs with no listener are neither highlighted nor redrawn.
     */
    private void onClick(int chosenNum, boolean fadeOut) {
        Log.i("smok", "Click: " + chosenNum);
        if (onClickListeners[chosenNum] != null) {
            if (fadeOut) {
                clickedButtonNum = chosenNum;
            } else {
                onClickListeners[chosenNum].onClick(this);
                clickedButtonNum = -1;
            }
            invalidate();
        }
    }

    public static double calculateAngle(double x1, double y1, double x2, double y2) {
        // The angle is measured counter-clockwise from 3 o'clock, with y pointing down. For
        // example, a point straight above the centre gives atan2(0, d) = 0, plus 90, so 90
        // degrees, which is arc 1. A point straight below gives 270 degrees, which is arc 4.
        double angle = Math.toDegrees(Math.atan2(x2 - x1, y2 - y1));

        // Keep angle between 0 and 360
        return (angle + 90 + 360) % 360;
    }

    public double calculateDistance(double x1, double y1, double x2, double y2) {
        return Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    }

    private void onActionDown(float x, float y) {
        onClick(x, y, true);
    }


    private void onActionUp(float x, float y) {
        // Lifting the finger clears the highlight wherever it ends. The listener itself runs
        // later, through onClick.
        clickedButtonNum = -1;
        invalidate();
    }


    public void setOnClickArcListener(int buttonNum, OnClickListener onClickListener) {
        // buttonNum must be 0 to 5, matching the arc indexes. A null listener disables the arc.
        onClickListeners[buttonNum] = onClickListener;
    }

    public boolean isOnClickListenerEnabled(int buttonNum) {
        return onClickListeners[buttonNum] != null;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        handleTouch(motionEvent);
        // super.onTouchEvent still runs, so View's own click handling calls onClick() after the
        // touch ends, using lastClick.
        return super.onTouchEvent(motionEvent);
    }

    private void handleTouch(MotionEvent motionEvent) {

        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastClick.x = motionEvent.getX();
            lastClick.y = motionEvent.getY();
            onActionDown((motionEvent.getX()), (motionEvent.getY()));
        } else if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
            lastClick.x = motionEvent.getX();
            lastClick.y = motionEvent.getY();
            onActionUp((motionEvent.getX()), (motionEvent.getY()));
        }
    }


    /**
     * Fires an arc's listener without a touch. Arcs with no listener are skipped.
     */
    public void runClickListener(int partNum) {
        if (isOnClickListenerEnabled(partNum)) {
            onClick(partNum, false);
        }
    }

}
