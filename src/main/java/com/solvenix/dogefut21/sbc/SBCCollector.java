/*
 * A single callback through which a builder hands over each challenge it makes, together with the
 * map the challenge should be filed in.
 */
package com.solvenix.dogefut21.sbc;

import java.util.Map;

/**
 * Receives every challenge an SBCBuilder builds. A null map means a top-level challenge.
 * addExactPlayers asks for the usual 11-player requirement to be appended.
 */
public interface SBCCollector {
    void addSBC(SBCBuilder sbcBuilder, Map<String, SquadBuilderChallange> map, SquadBuilderChallange challange, boolean addExactPlayers);
}
