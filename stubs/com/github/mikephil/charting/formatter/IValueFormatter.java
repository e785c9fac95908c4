// Small replacement for MPAndroidChart, which no registry serves: only the members TradeFragment
// calls, with a PieChart that draws its entries as slices.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Turns a slice's value into the text written on it.
 */
public interface IValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
