/*
 * Supplies predictable text to the sbc tests, built only from the raw inputs, so expected names
 * can be written as plain strings.
 */
package com.solvenix.dogefut21.sbc;

import java.util.Arrays;

/**
 * Gives each text as its resource id followed by its arguments, and a nation's name as it is.
 */
class ResourceIdStrings implements StringsProvider {

    @Override
    public String getString(int resId) {
        return String.valueOf(resId);
    }

    @Override
    public String getString(int resId, Object... formatArgs) {
        // Arrays.toString brackets the arguments, so a resource id with argument 81 gives the id's
        // digits followed by "[81]", the form SBCBuilderTest expects.
        return resId + Arrays.toString(formatArgs);
    }

    @Override
    public String getNation(String nationName) {
        return nationName;
    }
}
