/*
 * Orders clubs by rarity through CollectionUtils.compareInts, and breaks ties with a
 * case-sensitive alphabetical comparison of shortName, so "ARS" comes before "BAR".
 */
package com.solvenix.dogefut21.app;

import com.solvenix.dogefut21.gamemodel.Club;
import com.solvenix.dogefut21.utils.CollectionUtils;

import java.util.Comparator;

public class ClubComparator implements Comparator<Club> {

    public int compare(Club c1, Club c2) {
        int ret = CollectionUtils.compareInts(c1.rarity, c2.rarity);
        if(ret == 0) {
            ret = c1.shortName.compareTo(c2.shortName);
        }
        return ret;
    }
}
