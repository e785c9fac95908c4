/*
 * Guards views against repeated taps; the flag is shared by every view this listener is set on, so
 * one click on any of them blocks the rest.
 */
package com.solvenix.dogefut21.app;

import android.view.View;

/**
 * Passes on only the first click; later clicks are dropped until reset() re-arms it.
 */
public abstract class OnOneOffClickListener implements View.OnClickListener {
    private boolean clicked;

    public abstract void onOneClick(View v);

    @Override
    public final void onClick(View v) {
        if (clicked) {
            return;
        }
        // Set before the callback runs, so even a click triggered from inside onOneClick is
        // dropped.
        clicked = true;
        onOneClick(v);
    }

    public void reset() {
        clicked = false;
    }
}
