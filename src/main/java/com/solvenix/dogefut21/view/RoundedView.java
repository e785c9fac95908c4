/*
 * Gives its children a transparent box with rounded corners and a density-scaled border. One
 * GradientDrawable is used as the background, and setBorderColor restrokes that same drawable.
 */
package com.solvenix.dogefut21.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container drawn as a rounded box with a border whose colour can be changed.
 */
public class RoundedView extends FrameLayout {
    private static final int CORNER_RADIUS_DP = 8;
    private static final int BORDER_WIDTH_DP = 2;

    /**
     * Kept as a field so setBorderColor changes the same drawable the view draws.
     */
    private final GradientDrawable background = new GradientDrawable();
    private final int borderWidth;

    public RoundedView(Context context) {
        this(context, null);
    }

    public RoundedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 2 dp at density 2.75 gives 5.5
        // + 0.5, which is 6 px.
        borderWidth = (int) (BORDER_WIDTH_DP * density + 0.5f);
        background.setCornerRadius(CORNER_RADIUS_DP * density);
        // A transparent fill shows whatever lies behind, so only the border is visible.
        background.setColor(Color.TRANSPARENT);
        background.setStroke(borderWidth, Color.WHITE);
        setBackground(background);
    }

    public void setBorderColor(int color) {
        // The stroke width stays the same; only the colour changes, and invalidate redraws the
        // view with it.
        background.setStroke(borderWidth, color);
        invalidate();
    }
}
