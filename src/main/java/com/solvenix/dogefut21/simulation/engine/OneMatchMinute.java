/*
 * Built by MatchSimulator.addEvent, which creates one per minute that has events.
 */
package com.solvenix.dogefut21.simulation.engine;

import java.util.List;

/**
 * The events of one minute of a match, in the order they happened.
 */
public class OneMatchMinute {

    public int minute;
    public List<MatchEvent> matchEvents;
}
