/*
 * Uses the tab strip without a ViewPager. init stores the listener, adds the titles and marks
 * position 0 through the same onTabScrolled call the strip itself uses. Each click on a different
 * tab moves the selection the same way and then reports the new position. init must run first,
 * since it is what sets the listener.
 */
package com.solvenix.dogefut21.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * Tab row without a pager: tapping a title selects it and tells the listener, which swaps the
 * content itself.
 */
public class SlidingHeaderLinearLayout extends SlidingTabLinearLayout {
    private OnPageChangeListener onPageChangeListener;

    public SlidingHeaderLinearLayout(Context context) {
        super(context);
    }

    public SlidingHeaderLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the titles with the first one selected; the listener is not called for it.
     */
    public void init(List<String> titles, OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
        addTabs(titles);
        onTabScrolled(0, 0f);
    }

    @Override
    protected void onTabClicked(int position) {
        // A tap on the tab that is already selected is ignored, so the listener hears only real
        // changes.
        if (position == getSelectedPosition()) {
            return;
        }
        // The selection moves before the listener is called, so the listener sees the new tab
        // already selected.
        onTabScrolled(position, 0f);
        // Without a listener, the tabs still change selection but nothing is reported.
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position);
        }
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
