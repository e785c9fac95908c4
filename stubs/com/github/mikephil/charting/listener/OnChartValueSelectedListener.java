// Small replacement for MPAndroidChart, which no registry serves: only the members TradeFragment
// calls, with a PieChart that draws its entries as slices.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Told when a tap selects a slice, or selects nothing.
 */
public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
