/*
 * Adds fixed padding around every RecyclerView item: a horizontal offset on both sides and a
 * vertical offset below each item. The same vertical offset is added above the first item only,
 * unless withoutTopMargin is set. The result is a list where the gap between items and the top
 * edge both equal one vertical offset.
 */
package com.solvenix.dogefut21.packs;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    private int verticalItemOffset;
    private int horizontalItemOffset;
    private boolean withoutTopMargin = false;

    /**
     * Uses the same pixel value for vertical and horizontal offsets.
     */
    public ItemOffsetDecoration(int verticalItemOffset) {
        this.verticalItemOffset = verticalItemOffset;
        this.horizontalItemOffset = verticalItemOffset;
    }

    public ItemOffsetDecoration(int verticalItemOffset, int horizontalItemOffset) {
        this.verticalItemOffset = verticalItemOffset;
        this.horizontalItemOffset = horizontalItemOffset;
    }

    public void setWithoutTopMargin(boolean withoutTopMargin) {
        this.withoutTopMargin = withoutTopMargin;
    }

    /**
     * Reads a dimension resource and converts it to whole pixels before delegating to the
     * single-value constructor.
     */
    public ItemOffsetDecoration(Context context, int itemOffsetId) {
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Example with offset 8: the first item gets top 8 and bottom 8, later items get top 0 and
        // bottom 8, so every gap is 8. With withoutTopMargin set, the first item's top is 0 too.
        int top = parent.getChildAdapterPosition(view) == 0 && !withoutTopMargin ? verticalItemOffset : 0;
        outRect.set(horizontalItemOffset, top, horizontalItemOffset, verticalItemOffset);
    }
}
