/*
 * Turns ClubKit's own compareTo into a Comparator, passing every comparison straight through to
 * it.
 */
package com.solvenix.dogefut21.app;

import com.solvenix.dogefut21.gamemodel.ClubKit;

import java.util.Comparator;

public class ClubKitComparator implements Comparator<ClubKit> {

    public int compare(ClubKit kit1, ClubKit kit2) {
        int ret = kit1.compareTo(kit2);
        return ret;
    }
}
