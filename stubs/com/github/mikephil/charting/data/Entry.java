// Small replacement for MPAndroidChart, which no registry serves: only the members TradeFragment
// calls, with a PieChart that draws its entries as slices.
package com.github.mikephil.charting.data;

/**
 * One value of a chart, with any object attached to it.
 */
public class Entry {
    /**
     * No x value is kept, unlike MPAndroidChart's Entry.
     */
    private float y;
    private Object data;

    public Entry(float y, Object data) {
        this.y = y;
        this.data = data;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }
}
