/*
 * The event type is checked before the mode, so non-match events, whose mode stays null, give 0
 * without the list being consulted.
 */
package com.solvenix.dogefut21.seasonsobjectives.events;

import java.util.List;

/**
 * One point for each match played in one of the given modes, whatever the result.
 */
public class PlayWithModeEventChecker implements EventChecker {
    private final List<MatchType> matchTypes;

    public PlayWithModeEventChecker(List<MatchType> matchTypes) {
        this.matchTypes = matchTypes;
    }

    @Override
    public int getPoints(SeasonObjectiveEvent seasonObjectiveEvent) {
        // An empty matchTypes list makes this always return 0.
        return seasonObjectiveEvent.getEventType() == SeasonObjectiveEvent.EventType.MATCH
                && matchTypes.contains(seasonObjectiveEvent.getMatchType()) ? 1 : 0;
    }
}
