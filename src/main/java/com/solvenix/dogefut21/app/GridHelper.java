/*
 * Sets a container's height from a grid's column width at a fixed ratio. The float ratio is
 * widened to double, so 200 px columns give 218 px at 1.09f but 259 px at 1.3f, because 1.3f is
 * slightly below 1.3 before truncation. The container's existing LayoutParams object is changed in
 * place.
 */
package com.solvenix.dogefut21.app;

import android.view.ViewGroup;
import android.widget.GridView;

public class GridHelper {

    public static void setSBCardRatioForView(ViewGroup container, GridView gridView) {
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.height = (int)(gridView.getColumnWidth() * (double) 1.09f);
    }

    public static void setSBCardSellRatioForView(ViewGroup container, GridView gridView) {
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.height = (int)(gridView.getColumnWidth() * (double) 1.3f);
    }
}
