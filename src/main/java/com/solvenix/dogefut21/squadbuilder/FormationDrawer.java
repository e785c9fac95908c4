/*
 * Hands out a list of formations for a squad-builder round.
 */
package com.solvenix.dogefut21.squadbuilder;

import com.solvenix.dogefut21.gamemodel.SBFormation;

import java.util.List;

public interface FormationDrawer {
    List<SBFormation> drawFormations();
}
