// Small replacement for MPAndroidChart, which no registry serves: only the members TradeFragment
// calls, with a PieChart that draws its entries as slices.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * The slices of a pie and how they look. Colours are used in turn, slice by slice.
 */
public class PieDataSet {
    private List<PieEntry> entries;
    private String label;
    private float sliceSpace;
    /**
     * Starts at 0, not at MPAndroidChart's 18 dp, so a tap shifts no slice unless a value is set.
     */
    private float selectionShift;
    private int[] colors = {0xFF888888};

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    /**
     * Gap between slices, in dp.
     */
    public void setSliceSpace(float sliceSpace) {
        this.sliceSpace = sliceSpace;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    /**
     * How far a tapped slice moves out, in dp.
     */
    public void setSelectionShift(float selectionShift) {
        this.selectionShift = selectionShift;
    }

    public float getSelectionShift() {
        return selectionShift;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }
}
