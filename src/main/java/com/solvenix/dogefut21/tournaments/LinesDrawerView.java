/*
 * Custom view that strokes a list of CardLine segments, setting the paint colour from each segment
 * just before drawing it. Callers hand over the list with setLinks, and the view reads it again on
 * every draw.
 */
package com.solvenix.dogefut21.tournaments;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solvenix.dogefut21.squadbuilder.CardLine;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the links of a knock-out ladder, each segment in its own colour.
 */
public class LinesDrawerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<CardLine> links = new ArrayList<>();

    public LinesDrawerView(Context context) {
        super(context);
        init();
    }

    public LinesDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        // Three density-independent pixels, so the stroke keeps the same thickness on every screen
        // density.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setLinks(List<CardLine> links) {
        // Keeps the caller's list itself and does not invalidate, so new links appear only on the
        // next redraw.
        this.links = links;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (CardLine line : links) {
            paint.setColor(line.color);
            canvas.drawLine(line.x1, line.y1, line.x2, line.y2, paint);
        }
    }
}
