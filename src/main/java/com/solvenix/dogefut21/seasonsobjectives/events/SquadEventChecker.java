/*
 * Turns a season objective event into points for a squad objective. The SquadChecker passed in at
 * construction does the scoring. This class only filters the events and unpacks the match's squad
 * builder, match type and simulation result for it.
 */
package com.solvenix.dogefut21.seasonsobjectives.events;

import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

/**
 * Counts matches only: hands the squad, mode and result of a match to its SquadChecker; any other
 * event gives 0.
 */
public class SquadEventChecker implements EventChecker {

    public interface SquadChecker {
        int getPoints(SquadBuilder squadBuilder, MatchType matchType, MatchSimulationResult matchSimulationResult);
    }

    private final SquadChecker squadChecker;

    public SquadEventChecker(SquadChecker squadChecker) {
        this.squadChecker = squadChecker;
    }

    @Override
    public int getPoints(SeasonObjectiveEvent seasonObjectiveEvent) {
        // Any event other than a match returns 0 before the checker is called, so a SquadChecker
        // only ever receives match events and need not test the type itself.
        if (seasonObjectiveEvent.getEventType() != SeasonObjectiveEvent.EventType.MATCH) {
            return 0;
        }
        return squadChecker.getPoints(seasonObjectiveEvent.getSquadBuilder(), seasonObjectiveEvent.getMatchType(),
                seasonObjectiveEvent.getMatchSimulationResult());
    }
}
