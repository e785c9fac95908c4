/*
 * Draws a horizontal row of bold, centred tab labels tied to a ViewPager, and paints a coloured
 * bar under the current tab. setViewPager reads the adapter's page titles, rebuilds the tabs
 * through addTabs and registers a page listener. Every scroll or selection then passes through
 * onTabScrolled, which stores the position and fraction that onDraw uses to place the bar. Clicks
 * go the other way and turn the pager. setDistributeEvenly must be called before setViewPager,
 * because each tab's layout params are fixed when the tab is created.
 */
package com.solvenix.dogefut21.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab titles for a ViewPager, with a bar under the selected tab that follows the pager
 * while it scrolls. Tapping a title turns the pager to that page.
 */
public class SlidingTabLinearLayout extends LinearLayout {
    /**
     * Sizes are in dp or sp and turned into pixels at runtime, so the bar and padding look the
     * same at any screen density.
     */
    private static final int INDICATOR_HEIGHT_DP = 3;
    private static final int TAB_PADDING_DP = 12;
    private static final int TAB_TEXT_SIZE_SP = 14;

    /**
     * Reused on every draw; only its colour is changed each time.
     */
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    /**
     * Optional; while null the bar is drawn white.
     */
    private SlidingTabLayout.TabColorizer tabColorizer;
    private boolean distributeEvenly;
    private ViewPager viewPager;
    /**
     * Tab the bar starts from, plus the fraction of the way toward the next tab (0 means fully on
     * this tab); written by onTabScrolled and read by onDraw.
     */
    private int selectedPosition;
    private float selectionOffset;

    public SlidingTabLinearLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default as a ViewGroup, so without this the bar would never
        // be painted.
        setWillNotDraw(false);
        indicatorHeight = dpToPx(INDICATOR_HEIGHT_DP);
    }

    public void setCustomTabColorizer(SlidingTabLayout.TabColorizer tabColorizer) {
        this.tabColorizer = tabColorizer;
        // Redraws so the bar takes the new colour at once.
        invalidate();
    }

    /**
     * When set, every tab gets the same share of the width.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        // Only tabs created after this call are affected; existing tabs keep their layout params
        // until setViewPager rebuilds them.
        this.distributeEvenly = distributeEvenly;
    }

    /**
     * Builds one tab per page of the pager's adapter, titled with the page title.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        List<CharSequence> titles = new ArrayList<>();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager with no adapter gives an empty list, so addTabs just clears the row.
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                titles.add(adapter.getPageTitle(i));
            }
        }
        addTabs(titles);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page at the left of the scroll and positionOffset is how far the
                // next page has come in; onDraw blends the bar between those two tabs.
                onTabScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Snaps the bar fully onto the chosen tab, dropping any offset left over from the
                // last scroll frame.
                onTabScrolled(position, 0f);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Places the bar on the pager's current page right away, before any scroll event arrives.
        onTabScrolled(viewPager.getCurrentItem(), 0f);
    }

    protected void addTabs(List<? extends CharSequence> titles) {
        // Clears old tabs first, so a second call replaces the row instead of appending to it.
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            // The loop variable keeps changing, so a final copy gives each click listener its own
            // index.
            final int position = i;
            TextView tabView = createTabView(titles.get(i));
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClicked(position);
                }
            });
            addView(tabView);
        }
    }

    protected void onTabClicked(int position) {
        // Clicks before setViewPager do nothing.
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * Moves the bar to the given tab, or between it and the next one while the pager scrolls.
     */
    protected void onTabScrolled(int position, float offset) {
        selectedPosition = position;
        selectionOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            // Exactly one tab ends up selected; every other tab is cleared, including the one
            // selected before.
            getChildAt(i).setSelected(i == position);
        }
        invalidate();
    }

    protected int getSelectedPosition() {
        return selectedPosition;
    }

    private TextView createTabView(CharSequence title) {
        TextView textView = new TextView(getContext());
        textView.setText(title);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_TEXT_SIZE_SP);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setAllCaps(true);
        int padding = dpToPx(TAB_PADDING_DP);
        textView.setPadding(padding, padding, padding, padding);
        // Zero width with weight 1 splits the row equally among the tabs; otherwise each tab is as
        // wide as its text plus padding.
        if (distributeEvenly) {
            textView.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        } else {
            textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        return textView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing to draw when there are no tabs or the position is past the last tab.
        if (getChildCount() == 0 || selectedPosition >= getChildCount()) {
            return;
        }
        View selectedTab = getChildAt(selectedPosition);
        int left = selectedTab.getLeft();
        int right = selectedTab.getRight();
        int color = getIndicatorColor(selectedPosition);
        // Blends toward the next tab. Example: tab 0 spans 0–100 and tab 1 spans 100–260; at
        // offset 0.25, left = 0.25 × 100 + 0.75 × 0 = 25 and right = 0.25 × 260 + 0.75 × 100 =
        // 140. On the last tab there is no next tab, so the bar stays put.
        if (selectionOffset > 0f && selectedPosition < getChildCount() - 1) {
            View nextTab = getChildAt(selectedPosition + 1);
            left = (int) (selectionOffset * nextTab.getLeft() + (1f - selectionOffset) * left);
            right = (int) (selectionOffset * nextTab.getRight() + (1f - selectionOffset) * right);
        }
        indicatorPaint.setColor(color);
        // The bar runs along the bottom edge and is indicatorHeight pixels tall.
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }

    private int getIndicatorColor(int position) {
        return tabColorizer != null ? tabColorizer.getIndicatorColor(position) : Color.WHITE;
    }

    private int dpToPx(int dp) {
        // Rounds to the nearest pixel: at density 2.75, 3 dp gives 3 × 2.75 + 0.5 = 8.75, which
        // truncates to 8.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
