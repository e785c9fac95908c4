/*
 * A single method that turns one event into the number of points it adds to an objective.
 */
package com.solvenix.dogefut21.seasonsobjectives.events;

/**
 * Says how far one event moves an objective on; 0 when the event does not count for it.
 */
public interface EventChecker {
    int getPoints(SeasonObjectiveEvent seasonObjectiveEvent);
}
