/*
 * RelativeLayout that measures itself as a square whose side comes from the width it is offered.
 * Both dimensions are forced to EXACTLY so the children are laid out inside that square.
 */
package com.solvenix.dogefut21.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout  extends RelativeLayout {
    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(final int widthMeasureSpec,
                             final int heightMeasureSpec) {
        // Set a square layout.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // The height is read from the width spec, not the height spec, so a 300 by 500 offer gives
        // 300 by 300, and a 500 by 300 offer gives 500 by 500, taller than offered.
        int heightSize = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
    }
}
