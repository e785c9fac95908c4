/*
 * Compares two collection kits with their clubKit fields' compareTo, so sorting follows whatever
 * order clubKit defines.
 */
package com.solvenix.dogefut21.collection;

import java.util.Comparator;

public class CollectionCardKitComparator implements Comparator<CollectionKit> {

    /**
     * Orders book entries by their kit's natural ordering.
     */
    @Override
    public int compare(CollectionKit kit1, CollectionKit kit2) {
        return kit1.clubKit.compareTo(kit2.clubKit);
    }
}
