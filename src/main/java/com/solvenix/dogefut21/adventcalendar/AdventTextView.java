/*
 * A text view subclass whose three constructors mirror AppCompatTextView's and each end by calling
 * setFont. Every creation path, whether from code or from layout attributes, therefore runs the
 * same setup.
 */
package com.solvenix.dogefut21.adventcalendar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AdventTextView extends AppCompatTextView {

    private static Typeface font;

    public AdventTextView(Context context) {
        super(context);

        setFont();
    }

    public AdventTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFont();
    }

    public AdventTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont();
    }

    private void setFont() {
    }

}
