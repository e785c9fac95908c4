/*
 * Creates draft drawers from a seed and formation, and formation drawers from a seed.
 */
package com.solvenix.dogefut21.squadbuilder;

import com.solvenix.dogefut21.gamemodel.SBFormation;

public interface DraftDrawersFactory {
    DraftDrawer createDrawDrawer(int seed, SBFormation f);
    FormationDrawer createFormationDrawer(int seed);
}
