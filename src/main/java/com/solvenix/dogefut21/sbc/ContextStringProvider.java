/*
 * Resolves string resources through an Android Context, including lookup of nation names by
 * resource name.
 */
package com.solvenix.dogefut21.sbc;

import android.content.Context;

/**
 * StringsProvider reading the app's string resources.
 */
public class ContextStringProvider implements StringsProvider {
    private final Context context;

    public ContextStringProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getString(int resId) {
        return context.getString(resId);
    }

    @Override
    public String getString(int resId, Object... formatArgs) {
        // The varargs are passed on as the format arguments of the resource string.
        return context.getString(resId, formatArgs);
    }

    /**
     * An unknown name is returned as it is.
     */
    @Override
    public String getNation(String nationName) {
        // getIdentifier looks up a string resource with this exact name in the app's package and
        // returns 0 when there is none.
        int resId = context.getResources().getIdentifier(nationName, "string", context.getPackageName());
        return resId != 0 ? context.getString(resId) : nationName;
    }
}
