/*
 * Gives the sliding tab strip its indicator colour from the app resources, falling back to white
 * when there are no Resources. The position is ignored, so every tab gets the same colour.
 */
package com.solvenix.dogefut21.trading;

import android.content.res.Resources;
import android.graphics.Color;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.view.SlidingTabLayout;

public class TabColorizer implements SlidingTabLayout.TabColorizer {
    private Resources resources;

    public TabColorizer(Resources resources) {
        this.resources = resources;
    }

    @Override
    public int getIndicatorColor(int position) {
        return resources !=  null ? resources.getColor(R.color.sliding_tab_indicator_color) : Color.WHITE;
    }
}
