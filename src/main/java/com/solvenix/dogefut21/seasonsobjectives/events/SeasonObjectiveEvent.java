/*
 * Fixed once built: the constructor sets only the type, the three static factories fill in the
 * extra fields before returning, and there are no setters. Fields a factory leaves unset stay
 * null, or 0 for value, so readers must check getEventType before using them.
 */
package com.solvenix.dogefut21.seasonsobjectives.events;

import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

/**
 * Something the player did that season objectives may count. Only the fields of its type are
 * set: a match has its squad, mode and result; a finished challenge its squad; value carries
 * the number an event brings (wins in a tournament, quiz points, pack-and-play points).
 */
public class SeasonObjectiveEvent {

    /**
     * Each type is produced by an EventManager method, and the counters in SeasonObjectiveHelper
     * compare events against these constants.
     */
    public enum EventType {
        MATCH,
        SBC_FINISHED,
        PACK_OPENED,
        LLAMA_OPENED,
        TRADE_FINISHED,
        BUY_FINISHED,
        TOURNAMENT_FINISHED,
        DRAFT_WON,
        PACK_AND_PLAY,
        SCRATCH_WON,
        FUT_QUIZ,
        MEMORY_PLAYED
    }

    private final EventType eventType;
    private SquadBuilder squadBuilder;
    private MatchType matchType;
    private MatchSimulationResult matchSimulationResult;
    /**
     * This is 0 for every event not made by valueEvent, so a value test such as the quiz rule's
     * "at least 10" cannot pass for those events.
     */
    private int value;

    public SeasonObjectiveEvent(EventType eventType) {
        this.eventType = eventType;
    }

    /**
     * The only factory that sets matchType and matchSimulationResult.
     */
    public static SeasonObjectiveEvent matchEvent(SquadBuilder squadBuilder, MatchType matchType, MatchSimulationResult matchSimulationResult) {
        SeasonObjectiveEvent event = new SeasonObjectiveEvent(EventType.MATCH);
        event.squadBuilder = squadBuilder;
        event.matchType = matchType;
        event.matchSimulationResult = matchSimulationResult;
        return event;
    }

    /**
     * Sets only the squad; the mode and the result stay null.
     */
    public static SeasonObjectiveEvent sbcFinishedEvent(SquadBuilder squadBuilder) {
        SeasonObjectiveEvent event = new SeasonObjectiveEvent(EventType.SBC_FINISHED);
        event.squadBuilder = squadBuilder;
        return event;
    }

    /**
     * Accepts any event type; EventManager uses it for tournaments, pack-and-play and the quiz.
     */
    public static SeasonObjectiveEvent valueEvent(EventType eventType, int value) {
        SeasonObjectiveEvent event = new SeasonObjectiveEvent(eventType);
        event.value = value;
        return event;
    }

    public EventType getEventType() {
        return eventType;
    }

    public SquadBuilder getSquadBuilder() {
        return squadBuilder;
    }

    public MatchType getMatchType() {
        return matchType;
    }

    public MatchSimulationResult getMatchSimulationResult() {
        return matchSimulationResult;
    }

    public int getValue() {
        return value;
    }
}
