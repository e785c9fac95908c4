/*
 * Mirrors the two getString forms of an Android context and adds a lookup of nation names by
 * resource name; implementations supply the actual texts.
 */
package com.solvenix.dogefut21.sbc;

/**
 * Texts for the challenge catalogue, so the catalogue can be built without an activity.
 */
public interface StringsProvider {
    String getString(int resId);

    String getString(int resId, Object... formatArgs);

    /**
     * A nation's name is the name of its string resource; this gives the translated text.
     */
    String getNation(String nationName);
}
