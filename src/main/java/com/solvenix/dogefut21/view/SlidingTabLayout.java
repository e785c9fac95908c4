/*
 * Wraps a SlidingTabLinearLayout in a horizontal scroll view. The pager and the colorizer are
 * handed to the strip, and this class also listens to the same pager so that it can scroll each
 * newly selected tab towards the centre.
 */
package com.solvenix.dogefut21.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.viewpager.widget.ViewPager;

/**
 * Scrolling row of tab titles for a ViewPager, for more tabs than fit the width; the selected tab
 * is kept in view.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Gives the colour of the bar under the tab at a position.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    private final SlidingTabLinearLayout tabStrip;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // fillViewport stretches the strip to the full width when the tabs are fewer than fit, so
        // a short row fills the bar.
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new SlidingTabLinearLayout(context);
        // WRAP_CONTENT width lets the strip grow wider than the screen, which is what lets the row
        // scroll.
        addView(tabStrip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.setCustomTabColorizer(tabColorizer);
    }

    public void setViewPager(ViewPager viewPager) {
        tabStrip.setViewPager(viewPager);
        // This listener is added alongside anything the strip adds, and each call adds another
        // one.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                scrollToTab(position);
            }
        });
    }

    private void scrollToTab(int position) {
        View tab = tabStrip.getChildAt(position);
        // A position with no tab gets a null child, and the row does not scroll.
        if (tab != null) {
            // Scrolls so the tab sits in the middle: a 300 px tab at left 900 in a 1080 px row
            // gives 900 - 390, which is 510; smoothScrollTo keeps the result within the scroll
            // range.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }
}
