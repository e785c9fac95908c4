package com.solvenix.dogefut21.sbc;

/**
 * Any eleven players, the FUT Champions squad rule next to its fitness and suspension rules.
 */
public class FutAnyPlayersRequirement extends AnyPlayersRequirement {
}
