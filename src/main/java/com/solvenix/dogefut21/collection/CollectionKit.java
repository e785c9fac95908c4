/*
 * Pairs a club kit with the number of owned copies, for the kits grid.
 */
package com.solvenix.dogefut21.collection;

import com.solvenix.dogefut21.gamemodel.ClubKit;

public class CollectionKit {
    public ClubKit clubKit;
    public int count;
}
