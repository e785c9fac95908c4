// Small replacement for MPAndroidChart, which no registry serves: only the members TradeFragment
// calls, with a PieChart that draws its entries as slices.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * A pie: each entry is a slice whose angle is its share of the total, drawn clockwise from the top
 * in the data set's colours, with its label in the middle of the slice and a hole in the centre.
 * A tap on a slice selects its entry; a tap in the hole or outside the pie selects nothing.
 */
public class PieChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private PieData data;
    private OnChartValueSelectedListener listener;
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    /** Hole and transparent ring radii, in percent of the pie's radius. */
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    /**
     * Stored and never read, as are the centre text offsets: this stub draws no centre text,
     * unlike MPAndroidChart's PieChart.
     */
    private boolean drawCenterText = true;
    /**
     * Stored only: MPAndroidChart turns the pie with a drag when this is on, but this stub never
     * rotates.
     */
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private float centerTextOffsetX;
    private float centerTextOffsetY;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSizeDp = 13f;
    /** Part of the pie drawn, 0 to 1, while animateY runs. */
    private float phase = 1f;
    private Integer highlighted;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    public void setDrawHoleEnabled(boolean drawHole) {
        this.drawHole = drawHole;
    }

    public void setHoleColor(int holeColor) {
        this.holeColor = holeColor;
    }

    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    public void setDrawCenterText(boolean drawCenterText) {
        this.drawCenterText = drawCenterText;
    }

    public void setRotationEnabled(boolean rotationEnabled) {
        this.rotationEnabled = rotationEnabled;
    }

    public void setHighlightPerTapEnabled(boolean highlightPerTap) {
        this.highlightPerTap = highlightPerTap;
    }

    public void setCenterTextOffset(float x, float y) {
        this.centerTextOffsetX = x;
        this.centerTextOffsetY = y;
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
    }

    /**
     * In dp.
     */
    public void setEntryLabelTextSize(float sizeDp) {
        this.entryLabelTextSizeDp = sizeDp;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setData(PieData data) {
        this.data = data;
        this.highlighted = null;
    }

    /**
     * Null clears the selection.
     */
    public void highlightValues(Highlight[] highlights) {
        // Only the first highlight is kept, so at most one slice moves out; MPAndroidChart can
        // highlight several.
        highlighted = highlights == null || highlights.length == 0 ? null : highlights[0].getIndex();
        invalidate();
    }

    /**
     * Grows the pie from nothing to whole over the duration.
     */
    public void animateY(int durationMillis, final Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = easing.getInterpolation((Float) animation.getAnimatedValue());
                invalidate();
            }
        });
        phase = 0f;
        animator.start();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float total(List<PieEntry> entries) {
        float total = 0f;
        for (PieEntry entry : entries) {
            total += entry.getY();
        }
        return total;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f - dp(data.getDataSet().getSelectionShift());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data, this stub draws nothing, where MPAndroidChart writes its no-data text.
        if (data == null) {
            return;
        }
        PieDataSet dataSet = data.getDataSet();
        List<PieEntry> entries = dataSet.getEntries();
        float total = total(entries);
        if (total <= 0f) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = radius();
        float shift = dp(dataSet.getSelectionShift());
        float gapDegrees = (float) Math.toDegrees(dp(dataSet.getSliceSpace()) / Math.max(radius, 1f));

        float start = -90f;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = 360f * entry.getY() / total * phase;
            float middle = (float) Math.toRadians(start + sweep / 2f);
            float offset = highlighted != null && highlighted == i ? shift : 0f;
            float ox = cx + (float) Math.cos(middle) * offset;
            float oy = cy + (float) Math.sin(middle) * offset;
            oval.set(ox - radius, oy - radius, ox + radius, oy + radius);
            paint.setColor(dataSet.getColor(i));
            canvas.drawArc(oval, start + gapDegrees / 2f, Math.max(0f, sweep - gapDegrees), true, paint);

            float labelRadius = radius * (drawHole ? (1f + holeRadius / 100f) / 2f : 0.6f);
            float lx = ox + (float) Math.cos(middle) * labelRadius;
            float ly = oy + (float) Math.sin(middle) * labelRadius;
            if (entry.getLabel() != null) {
                textPaint.setColor(entryLabelColor);
                textPaint.setTextSize(dp(entryLabelTextSizeDp));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(entry.getLabel(), lx, ly, textPaint);
            }
            if (data.getValueFormatter() != null) {
                float value = usePercentValues ? entry.getY() / total * 100f : entry.getY();
                String text = data.getValueFormatter().getFormattedValue(value, entry, 0,
                        new ViewPortHandler(getWidth(), getHeight()));
                if (text != null && !text.isEmpty()) {
                    textPaint.setColor(data.getValueTextColor());
                    textPaint.setTextSize(dp(data.getValueTextSize()));
                    canvas.drawText(text, lx, ly + textPaint.getTextSize(), textPaint);
                }
            }
            start += sweep;
        }

        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setAlpha(255);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
    }

    /**
     * Index of the slice at the point, or -1 for the hole and outside the pie.
     */
    private int indexAt(float x, float y) {
        List<PieEntry> entries = data.getDataSet().getEntries();
        float total = total(entries);
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        double distance = Math.sqrt(dx * dx + dy * dy);
        float radius = radius();
        if (total <= 0f || distance > radius || (drawHole && distance < radius * holeRadius / 100f)) {
            return -1;
        }
        // Clockwise from the top, as the slices are drawn.
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 90d + 360d) % 360d;
        float start = 0f;
        for (int i = 0; i < entries.size(); i++) {
            start += 360f * entries.get(i).getY() / total;
            if (angle < start) {
                return i;
            }
        }
        return entries.size() - 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || !highlightPerTap) {
            return super.onTouchEvent(event);
        }
        // Any ACTION_UP selects, even one that ends a drag, where MPAndroidChart reacts only to
        // taps; the event is always consumed.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = indexAt(event.getX(), event.getY());
            if (index < 0) {
                highlighted = null;
                invalidate();
                if (listener != null) {
                    listener.onNothingSelected();
                }
            } else {
                // A second tap on the selected slice keeps it selected and reports it again,
                // whereas MPAndroidChart clears the selection then.
                highlighted = index;
                invalidate();
                if (listener != null) {
                    listener.onValueSelected(data.getDataSet().getEntries().get(index), new Highlight(index));
                }
            }
        }
        return true;
    }
}
