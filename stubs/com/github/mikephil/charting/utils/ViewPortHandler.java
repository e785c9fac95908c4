// Small replacement for MPAndroidChart, which no registry serves: only the members TradeFragment
// calls, with a PieChart that draws its entries as slices.
package com.github.mikephil.charting.utils;

/**
 * The chart's drawing area, handed to value formatters.
 */
public class ViewPortHandler {
    private final float width;
    private final float height;

    public ViewPortHandler(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getChartWidth() {
        return width;
    }

    public float getChartHeight() {
        return height;
    }
}
