/*
 * RelativeLayout that measures itself as a square sized to the smaller of the offered width and
 * height. Both dimensions are set EXACTLY to that value, so the square fits inside the space
 * offered.
 */
package com.solvenix.dogefut21.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout2  extends RelativeLayout {
    public SquareLayout2(Context context) {
        super(context);
    }

    public SquareLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(final int widthMeasureSpec,
                             final int heightMeasureSpec) {

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // For example, a 300 by 500 offer gives a 300 by 300 square, and a 500 by 300 offer also
        // gives 300 by 300.
        int min = Math.min(widthSize, heightSize);

        super.onMeasure(MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY));
    }
}
