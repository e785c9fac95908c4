/*
 * Slides a results grid and a filter-choice grid side by side inside one layout, so that tapping a
 * filter button opens a grid of choices and picking one applies it. addFilter routes each filter
 * view's taps to onFilterClick, which decides from the filter's state and the loaded choices
 * whether to close, refill and reopen, or just reopen. fillGrid builds the choice adapter, and its
 * item click sets the value, refreshes and closes. inAnimation blocks taps while a slide runs, and
 * gridExpanded and filterGridState record what is showing and whose choices are loaded.
 */
package com.solvenix.dogefut21.mycards;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.GridView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.framework.OnAnimationEndListener;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public class GridFilterAnimator {
    private View gridsLayout;
    private GridView filterGridView;
    private GridView gridView;
    /**
     * True from the start of any slide until finishAnimatorListener fires; onFilterClick ignores
     * taps while it is set.
     */
    private boolean inAnimation;

    /**
     * Set at the start of animateGrid, not at its end, so it already holds the target state during
     * the slide.
     */
    private boolean gridExpanded;

    /**
     * Which filter's choices the filter grid holds; EMPTY makes the next filter tap rebuild the
     * adapter.
     */
    private FilterGridState filterGridState = FilterGridState.EMPTY;
    private Runnable gridRefresher;
    private Runnable afterOnClickFilter;
    private Activity activity;

    /**
     * Only this listener clears inAnimation; a slide started with any other listener leaves it set
     * until a later slide using this one ends.
     */
    private Animator.AnimatorListener finishAnimatorListener = new OnAnimationEndListener() {
        @Override
        public void onAnimationEnd(Animator animation) {
            inAnimation = false;
        }
    };


    public GridFilterAnimator(Activity activity, View gridsLayout, Runnable gridRefresher, Runnable afterOnClickFilter) {
        this.activity = activity;
        gridView = gridsLayout.findViewById(R.id.gridview);
        filterGridView = gridsLayout.findViewById(R.id.grid_view_filter);
        this.gridsLayout = gridsLayout;
        this.gridRefresher = gridRefresher;
        this.afterOnClickFilter = afterOnClickFilter;
    }

    /**
     * Reads the layout width, so it only moves the filter grid off-screen once the layout has been
     * measured; with width 0 no offset is applied.
     */
    public void initGridAnimator() {
        // Start with the filter grid placed just off the right edge
        filterGridView.setTranslationX(gridsLayout.getWidth());
    }


    public GridView getGridView() {
        return gridView;
    }

    /**
     * A tap on a filter with no value opens or closes the choice grid, refilling it first when it
     * holds another filter's choices; a tap on a filter with a value clears it, refreshes the
     * results and closes the grid.
     */
    private <T> void onFilterClick(GridFilter<T> gridFilter, ProgressItemsProvider<T> progressItemsProvider) {
        Log.i("smok", "onFilterClick");
        if (inAnimation) {
            return;
        }

        if (gridFilter.filterState == FilterState.EMPTY) {
            if (gridExpanded) {
                if (filterGridState==gridFilter.getFilterGridType()) {
                    animateGrid(false);
                } else {
                    // Switching filters while open: slide back first, then refill and reopen; this
                    // listener does not clear inAnimation, so taps stay blocked until the reopen
                    // finishes.
                    animateGrid(false, new OnAnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            fillGrid(gridFilter, progressItemsProvider);
                            animateGridWhenReady(true);
                        }
                    });
                }
            } else {
                if (filterGridState==gridFilter.getFilterGridType()) {
                    // The same choices are already loaded, so the adapter is reused without
                    // refilling.
                    animateGrid(true);
                } else {
                    fillGrid(gridFilter, progressItemsProvider);
                    animateGridWhenReady(true);
                }

            }

        } else {
            // Clearing leaves filterGridState unchanged, so reopening this filter later reuses its
            // loaded choices.
            gridFilter.filterState = FilterState.EMPTY;
            gridFilter.clearFilter();
            gridRefresher.run();

            if (gridExpanded) {
                animateGrid(false);
            }
        }

    }

    private void animateGridWhenReady(boolean expand) {

        // Waits for the next layout pass so the new adapter's items are laid out before sliding;
        // the listener removes itself so it runs once.
        filterGridView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                filterGridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Log.i("smok", "start2");
                animateGrid(expand);

            }
        });

    }

    private void animateGrid(boolean expand) {
        animateGrid(expand, finishAnimatorListener);
    }

    /**
     * Example with width 1080: expanding moves gridView from 0 to -1080 and filterGridView from
     * 1080 to 0, sliding both left together; collapsing runs the reverse. Both last 500 ms and
     * ease in and out.
     */
    private void animateGrid(boolean expand, Animator.AnimatorListener listener) {
        gridExpanded = expand;
        inAnimation = true;
        int width = gridsLayout.getWidth();
        int from = -width;
        int to = 0;
        if (expand) {
            from = 0;
            to = -width;
        }
        ObjectAnimator resultsAnimator = ObjectAnimator.ofFloat(gridView, "translationX", from, to);
        ObjectAnimator buttonAnimator = ObjectAnimator.ofFloat(filterGridView, "translationX", from + width, to + width);

        AnimatorSet animation = new AnimatorSet();
        resultsAnimator.setDuration(500);
        buttonAnimator.setDuration(500);

        if (expand) {
            animation.playTogether(resultsAnimator, buttonAnimator);
        } else {
            animation.playTogether(buttonAnimator, resultsAnimator);
        }

        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.addListener(listener);

        animation.start();
    }

    /**
     * Records which filter is loaded, gives the choice grid one more column than the standard
     * count, and installs an adapter over the provider's items.
     */
    private void fillGrid(final GridFilter gridFilter, ProgressItemsProvider progressItemsProvider) {
        filterGridState = gridFilter.getFilterGridType();

        ActivityUtils activityUtils = new ActivityUtils(activity);

        int widthInPixels = gridsLayout.getWidth();
        int widthdDp = (int) activityUtils.convertPxToDp(activity, widthInPixels);
        Log.i("smok", "width (dp): " + widthdDp);

        int numColumns = activityUtils.getStdNumColumns() + 1;
        filterGridView.setNumColumns(numColumns);

        List<ProgressItem> progressItemList = progressItemsProvider.getItems();
        ProgressAdapter progressFilterAdapter = new ProgressAdapter(activity, progressItemList, filterGridView, gridFilter);
        filterGridView.setAdapter(progressFilterAdapter);

        // The value is set before the refresh so the results use it; the filter is then marked
        // CHOSEN and the grid slides away.
        filterGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                ProgressItem item = (ProgressItem) parent.getItemAtPosition(position);

                gridFilter.setFilterValue(item.value);
                gridRefresher.run();
                gridFilter.filterState = FilterState.CHOSEN;

                animateGrid(false);
            }
        });
    }

    public void clearFilterGridState() {
        filterGridState = FilterGridState.EMPTY;
    }

    /**
     * Acts only while expanded; resetting filterGridState makes the next filter tap rebuild its
     * choices.
     */
    public void hideFiltersGrid() {
        if (gridExpanded) {
            animateGrid(false, finishAnimatorListener);
            filterGridState = FilterGridState.EMPTY;
        }
    }

    /**
     * afterOnClickFilter runs on every tap, even when onFilterClick then ignores the tap because a
     * slide is running.
     */
    public <T> void addFilter(final GridFilter<T> gridFilter, final ProgressItemsProvider<T> progressItemsProvider) {
        gridFilter.filterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                afterOnClickFilter.run();

                onFilterClick(gridFilter, progressItemsProvider);
            }
        });
    }

    /**
     * Supplies a filter's choices; fillGrid calls it each time the choice grid is rebuilt.
     */
    public interface ProgressItemsProvider<T> {
        List<ProgressItem<T>> getItems();
    }
}
