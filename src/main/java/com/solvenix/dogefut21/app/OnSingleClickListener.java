package com.solvenix.dogefut21.app;

import android.os.SystemClock;
import android.view.View;

/**
 * Drops any click that comes within 600 ms of the previous one.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL=600;
    private long mLastClickTime;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long currentClickTime= SystemClock.uptimeMillis();
        long elapsedTime=currentClickTime-mLastClickTime;
        // Updated even for dropped clicks, so steady fast tapping keeps being ignored.
        mLastClickTime=currentClickTime;

        // To ignore multiple clicks, the difference between two clicks
        // must be greater than MIN_CLICK_INTERVAL
        if(elapsedTime<=MIN_CLICK_INTERVAL) return;

        onSingleClick(v);
    }
}
