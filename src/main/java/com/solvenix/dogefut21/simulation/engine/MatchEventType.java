/*
 * Kinds of match event that simulation results are filtered by.
 */
package com.solvenix.dogefut21.simulation.engine;

public enum MatchEventType {
    GOAL, YELLOW_CARD, RED_CARD, INJURY
}
