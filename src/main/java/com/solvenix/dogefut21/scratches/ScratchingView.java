/*
 * Shows a grid of equal square boxes, each covered by the same picture, which the user rubs away
 * with a finger. Touches build a smoothed Path that onDraw shows live. On lift the Path is drawn
 * into the offscreen mBitmap with an erasing paint, so the scratches stay. setBitmap must supply
 * the picture and grid size before layout, because onSizeChanged derives box size and margins from
 * the column count and then builds mBitmap. Listeners report the first box hit and each finger
 * lift, and getScratchedRatio measures how much of a box is cleared.
 */
package com.solvenix.dogefut21.scratches;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solvenix.dogefut21.R;

public class ScratchingView extends View {

    private OnFirstTouchListener onFirstTouchListener;

    /**
     * Receives the horizontal box index as row and the vertical index as col; returning true
     * detaches the listener so it reports only one box, while false keeps it reporting on later
     * touches.
     */
    public interface OnFirstTouchListener{
        boolean onFirstTouch(int row, int col);
    }

    public void setOnFirstTouchListener(OnFirstTouchListener onFirstTouchListener) {
        this.onFirstTouchListener = onFirstTouchListener;
    }


    private OnWaitForMouseUpListener onWaitForMouseUpListener;

    public interface OnWaitForMouseUpListener{
        void onMouseUp();
    }

    public void setOnWaitForMouseUpListener(OnWaitForMouseUpListener onWaitForMouseUpListener) {
        this.onWaitForMouseUpListener = onWaitForMouseUpListener;
    }





    /**
     * Box width divided by this gives the gap between boxes.
     */
    static final float MARGIN_RATIO = 8.0f;


    /**
     * Holds the covered boxes with committed scratches; resetBitmap replaces it wholesale.
     */
    private Bitmap mBitmap;

    private Bitmap mScratchedTestBitmap;
    private Canvas mScratchedTestCanvas;
    private Canvas mCanvas;
    private Path mPath;
    private Paint mBitmapPaint;
    private Paint mPaint;

    int margin;
    int marginLeft;
    int marginTop;
    int boxWidth;
    private Bitmap backgroudBitmap;
    private int rows;
    private int columns;

    /**
     * Indexed [horizontal][vertical] and fixed at 3 by 3, so resetBitmap indexes past it when rows
     * or columns exceed three.
     */
    private boolean[][] disabledBitmaps = new boolean[3][3];

    private Context context;

    public ScratchingView(Context context) {
        this(context, null);
    }

    /**
     * resetView redraws every remaining box fresh, wiping all scratches so far, and reads mBitmap,
     * so the view must already be sized.
     */
    public void disableBitmap(int row, int col) {
        disabledBitmaps[row][col] = true;

        resetView();
        invalidate();
    }

    public ScratchingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mPath = new Path();
        mBitmapPaint = new Paint(Paint.DITHER_FLAG);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A fully transparent colour under SRC_OUT yields alpha 0 wherever the stroke lands, so
        // the path clears pixels instead of painting them.
        mPaint.setColor(0x00000000);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        mPaint.setStrokeWidth(getResources().getDimension(R.dimen.scratch_stroke_width));
    }

    public int height;
    public int width;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Bitmap.createBitmap rejects a zero width or height, so no geometry or bitmap is built
        // then.
        if (w == 0 || h == 0) {
            return;
        }

        // boxes form a square grid fitted to the shorter side, with margins between them
        if (h >= w) {
            // Columns boxes plus columns+1 gaps of boxWidth/8 fit the shorter side; e.g. w=1080,
            // h=1920, columns=3 gives 1080/3.5, truncated to 308.
            boxWidth = (int) (w / ((columns + (columns + 1) / (double) MARGIN_RATIO)));
        } else {
            boxWidth = (int) (h / ((columns + (columns + 1) / (double) MARGIN_RATIO)));
        }

        // E.g. 308/8 truncates to 38; the grid is centred on the longer side, so marginTop = 38 +
        // 840/2 = 458.
        margin = (int) (boxWidth / MARGIN_RATIO);
        if (h >= w) {
            marginLeft = margin;
            marginTop = margin + (h - w) / 2;
        } else {
            marginLeft = margin + (w - h) / 2;
            marginTop = margin;
        }

        Log.i("smok", "Width: " + w);
        Log.i("smok", "Height: " + h);
        Log.i("smok", "Box width: " + boxWidth);
        Log.i("smok", "Margin: " + margin);
        Log.i("smok", "Margin left: " + marginLeft);
        Log.i("smok", "Margin top: " + marginTop);

        resetBitmap(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The committed bitmap first, then the unfinished stroke over it, so rubbing shows before
        // the finger lifts.
        canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
        canvas.drawPath(mPath, mPaint);
    }

    private float mX, mY;
    private static final float TOUCH_TOLERANCE = 4;

    private void touchStart(float x, float y) {
        mPath.reset();
        mPath.moveTo(x, y);

        mX = x;
        mY = y;

        checkForOnFirstTouchListener((int) x, (int) y);
    }

    /**
     * Runs on every down and move; edges are inclusive and only the first box hit counts, while
     * gaps and points outside the grid do nothing.
     */
    private void checkForOnFirstTouchListener(int x, int y) {
        if (onFirstTouchListener != null){

            for (int i = 0; i < columns ; i++){
                for (int j = 0; j < rows; j++){
                    int l = getLeftBox(j);
                    int r = getRightBox(j);
                    int t = getTopBox(i);
                    int b = getBottomBox(i);

                    if (x >= l && x <= r && y >= t && y <= b){
                        if (onFirstTouchListener.onFirstTouch(j, i)){
                            onFirstTouchListener = null;
                        }
                        return;
                    }
                }
            }


        }
    }

    private void touchMove(float x, float y) {
        checkForOnFirstTouchListener((int) x, (int) y);
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            // Curves to the midpoint of the last accepted point and this one to smooth the stroke;
            // e.g. from (100,100) a move to (102,103) is skipped and mX, mY stay put, so slow
            // drags accumulate until an axis reaches 4 px.
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
        }
    }

    private void touchUp() {
        Log.i("smok", "mouse up");
        if (onWaitForMouseUpListener != null){
            onWaitForMouseUpListener.onMouseUp();
        }
        // quadTo stops at midpoints, so this finishes the stroke at the last accepted point.
        mPath.lineTo(mX, mY);
        // commit the path to our offscreen
        mCanvas.drawPath(mPath, mPaint);
        // kill this so we don't double draw
        mPath.reset();
    }


    private MyTouchListener myTouchListener = null;

    public void setMyTouchListener(MyTouchListener myTouchListener) {
        this.myTouchListener = myTouchListener;
    }

    public interface MyTouchListener {
        void onTouch();
    }


    boolean paintingDisabled = false;
    public void setPaintingDisabled(boolean paintingDisabled) {
        this.paintingDisabled = paintingDisabled;
    }

    boolean inPainting = false;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false declines the gesture, so its later events do not arrive here.
        if (paintingDisabled){
            return false;
        }

        float x = event.getX();
        float y = event.getY();

        if (myTouchListener != null) {
            myTouchListener.onTouch();
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                inPainting = true;
                touchStart(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                inPainting = true;
                touchMove(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                inPainting = false;
                touchUp();
                invalidate();
                break;
        }
        return true;
    }

    public boolean isPainting() {
        return inPainting;
    }

    /**
     * Renders the whole view, unfinished stroke included, and samples every step-th pixel of one
     * box, counting those not fully opaque; top picks the box horizontally and left vertically.
     * E.g. box 300, step 10: 900 samples, 450 non-opaque give 50.0.
     */
    public float getScratchedRatio(int top, int left, int step) {
        mScratchedTestBitmap = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        mScratchedTestCanvas = new Canvas(mScratchedTestBitmap);
        draw(mScratchedTestCanvas);

        int l = getLeftBox(top);
        int r = getRightBox(top);
        int t = getTopBox(left);
        int b = getBottomBox(left);
        int empty = 0;
        for (int i = l; i < r; i = i + step) {
            for (int j = t; j < b; j = j + step) {
                int pixel = mScratchedTestBitmap.getPixel(i, j);
                if (Color.alpha(pixel) != 255) {
                    empty++;
                }
            }
        }

        // With step larger than the box, all is 0 and the float division gives NaN or Infinity
        // rather than throwing.
        int rrC = (r - l) / step;
        int bbC = (b - t) / step;
        int all = rrC * bbC;
        float ratio = (empty / (float) (all)) * 100f;
        return ratio;
    }

    public void resetView() {
        resetBitmap(mBitmap.getWidth(), mBitmap.getHeight());
    }

    /**
     * Only stores the values; nothing is recomputed or drawn until the next onSizeChanged or
     * resetView.
     */
    public void setBitmap(Bitmap backgroudBitmap, int rows, int columns) {
        this.backgroudBitmap = backgroudBitmap;

        this.rows = rows;
        this.columns = columns;
    }

    /**
     * In these loops i runs to columns and sets the vertical position, and j runs to rows and sets
     * the horizontal position.
     */
    private void resetBitmap(int w, int h) {
        int backgroundColor = ContextCompat.getColor(getContext(), R.color.std_dark_background);

        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mBitmap.eraseColor(backgroundColor);
        mCanvas = new Canvas(mBitmap);

        if (backgroudBitmap != null) {

            Rect src = new Rect(0, 0, backgroudBitmap.getWidth(), backgroudBitmap.getHeight());

            for (int i = 0; i < columns; i++) {
                for (int j = 0; j < rows; j++) {
                    int l = getLeftBox(j);
                    int r = getRightBox(j);
                    int t = getTopBox(i);
                    int b = getBottomBox(i);

                    Rect rect = new Rect(l, t, r, b);
                    if (!disabledBitmaps[j][i]) {
                        mCanvas.drawBitmap(backgroudBitmap, src, rect, mBitmapPaint);
                    }
                }
            }
        }

    }

    /**
     * E.g. marginLeft 38, margin 38, box 308: box 1 starts at 38+38+308=384.
     */
    public int getLeftBox(int j) {
        return marginLeft + margin * j + j * boxWidth;
    }

    public int getRightBox(int j) {
        return getLeftBox(j) + (boxWidth);
    }

    public int getTopBox(int i) {
        return marginTop + margin * i + i * boxWidth;
    }

    public int getBottomBox(int i) {
        return getTopBox(i) + (boxWidth);
    }

}
