/*
 * Gives goals1 of the match result as points when the event is a match in one of the listed modes,
 * and 0 otherwise.
 */
package com.solvenix.dogefut21.seasonsobjectives.events;

import java.util.List;

/**
 * The goals the player's team scores in a match of one of the given modes.
 */
public class GoalsWithModeEventChecker implements EventChecker {
    private final List<MatchType> matchTypes;

    public GoalsWithModeEventChecker(List<MatchType> matchTypes) {
        this.matchTypes = matchTypes;
    }

    @Override
    public int getPoints(SeasonObjectiveEvent seasonObjectiveEvent) {
        // The type is tested first, and only matchEvent sets a result, so getMatchSimulationResult
        // is read only on match events.
        if (seasonObjectiveEvent.getEventType() == SeasonObjectiveEvent.EventType.MATCH && matchTypes.contains(seasonObjectiveEvent.getMatchType())) {
            return seasonObjectiveEvent.getMatchSimulationResult().goals1;
        }
        return 0;
    }
}
