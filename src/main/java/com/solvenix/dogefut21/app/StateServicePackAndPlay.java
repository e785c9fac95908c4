/*
 * Stores the Pack and Play form as one integer preference under "form", which readState loads and
 * plain accessors expose.
 */
package com.solvenix.dogefut21.app;

import android.content.Context;

import com.solvenix.dogefut21.framework.SharedPrefBase;

/**
 * Keeps the Pack and Play form, the digits of the latest results.
 */
public class StateServicePackAndPlay extends SharedPrefBase {
    private IntPreferenceValue form;

    public StateServicePackAndPlay(Context context) {
        super(context);
        form = new IntPreferenceValue("form", 0);
    }

    @Override
    public void readState() {
        // The only value in this class, read straight from the shared preferences.
        form.readValue(this.getSharedPreferences());
    }

    public int getForm() {
        return form.getValue();
    }

    public void setForm(int value) {
        form.setValue(value);
    }
}
