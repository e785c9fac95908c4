/*
 * Each constructor ends with a call to setFont, so any setup placed there applies whether the view
 * is created in code or inflated from XML.
 */
package com.solvenix.dogefut21.ucl;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class WCTextView extends AppCompatTextView {
    public WCTextView(Context context) {
        super(context);
        setFont();
    }

    public WCTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public WCTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont();
    }

    private void setFont() {
    }
}
