/*
 * Draws a glowing line between each pair of views in a supplied list, in the colour that pair
 * carries. The caller hands over the list once with setViewLines, and every onDraw then walks it.
 * Each line runs from the horizontal centre of one view to that of the other, at the height of the
 * centre of each view's inner pos child. A blurred wide stroke is painted first and a sharp
 * narrower stroke on top, both sized from this view's width.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solvenix.dogefut21.R;

import java.util.List;

public class DrawView extends View {
    private Paint paint = new Paint();
    private Paint paintBlur = new Paint();

    private List<ViewLine> viewLines;

    public DrawView(Context context) {
        super(context);
        init();
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init();
    }

    public DrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Fixed 8-pixel starting strokes; onDraw replaces them with width-relative sizes once the view
     * has a non-zero width.
     */
    public void init() {
        paint.setColor(Color.RED);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(8f);
        paintBlur.setColor(Color.RED);
        paintBlur.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintBlur.setStrokeWidth(8f);
    }

    public void setViewLines(List<ViewLine> viewLines) {
        this.viewLines = viewLines;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Sizes scale with the view width; for a 1000-pixel-wide view the sharp stroke is 8, the
        // blurred stroke 10 and the blur radius 11. At width 0 the previous sizes are kept.
        if(getWidth() != 0) {
            paint.setStrokeWidth(getWidth() * 0.8f/100f);
            paintBlur.setStrokeWidth(getWidth() /100f);
            paintBlur.setMaskFilter(new BlurMaskFilter(getWidth() * 1.1f /100f, BlurMaskFilter.Blur.NORMAL));
        }
        if(viewLines != null) {
            for(ViewLine viewLine : viewLines) {
                paint.setColor(viewLine.color);
                paintBlur.setColor(viewLine.color);
                View view1 = viewLine.view1;
                View view2 = viewLine.view2;
                if(view1 != null && view2 != null) {
                    // Each paired view must contain a child with id pos; otherwise findViewById
                    // gives null and the getHeight calls below fail.
                    View pos1 = view1.findViewById(R.id.pos);
                    View pos2 = view2.findViewById(R.id.pos);
                    int x1 = (int) view1.getX() + view1.getWidth()/2;
                    int x2 = (int) view2.getX() +  view2.getWidth()/2;
                    // getY is relative to view1's parent; adding the on-screen offset of pos
                    // inside view1 plus half its height gives the vertical centre of pos in that
                    // parent's coordinates.
                    int y1 = (int) (view1.getY() + getAbsoluteY(pos1) - getAbsoluteY(view1) + pos1.getHeight()/2);
                    int y2 = (int) (view2.getY() + getAbsoluteY(pos2) - getAbsoluteY(view2) + pos2.getHeight()/2);
                    // The blurred stroke goes first so the sharp stroke is drawn over it, leaving
                    // only the soft edge visible.
                    canvas.drawLine(x1, y1, x2, y2, paintBlur);
                    canvas.drawLine(x1, y1, x2, y2, paint);
                }
            }
        }

    }

    /**
     * Returns the view's top edge in screen coordinates, so the difference of two calls gives one
     * view's vertical offset within another.
     */
    public static float getAbsoluteY(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        return location[1];
    }
}
