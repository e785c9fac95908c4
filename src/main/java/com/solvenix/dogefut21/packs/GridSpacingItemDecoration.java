/*
 * Gives each cell of a RecyclerView grid insets so that gaps between columns, and between rows,
 * come out equal. The offsets are derived from the item's adapter position and the
 * GridLayoutManager's span count. Any other layout manager is treated as a single column.
 * Instances are made through Builder, whose fields default to 0 spacing and no edge.
 */
package com.solvenix.dogefut21.packs;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid RecyclerView. With includeEdge the outer edges get the
 * same spacing as the gaps between cells.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final boolean includeEdge;

    private GridSpacingItemDecoration(Builder builder) {
        this.spacing = builder.spacing;
        this.includeEdge = builder.includeEdge;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The one-column default keeps the arithmetic valid for non-grid managers.
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        // Assumes every item spans exactly one column.
        int column = position % spanCount;

        if (includeEdge) {
            // Example with spacing 30 and 3 columns: column 0 gets left 30 and right 10, column 1
            // gets 20 and 20, column 2 gets 10 and 30. One cell's right plus the next cell's left
            // always adds up to spacing, even with integer rounding.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets a top inset. Every row gets a bottom inset, which also forms
            // the gap between rows.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Example with spacing 30 and 3 columns: column 0 gets left 0 and right 20, column 1
            // gets 10 and 10, column 2 gets 20 and 0. Adjacent insets again add up to 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Every row except the first gets a top inset equal to the row gap, and the outer top
            // stays zero.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

    public static class Builder {
        private int spacing;
        private boolean includeEdge;

        public Builder spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Builder includeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public GridSpacingItemDecoration build() {
            return new GridSpacingItemDecoration(this);
        }
    }
}
