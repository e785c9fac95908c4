/*
 * init ignores its arguments and returns without calling the callback; getCurrentDate returns the
 * device clock's current time as a new Date.
 */
package com.solvenix.dogefut21.utils;

import android.content.Context;

import java.util.Date;

public class TrueTimeHelper {

    public static void init(Context context, OnTimeInitialized onTimeInitialized) {
    }

    public static Date getCurrentDate() {
        return new Date();
    }


    public interface OnTimeInitialized {
        void onInitialized(Date trueTime);
    }

}
