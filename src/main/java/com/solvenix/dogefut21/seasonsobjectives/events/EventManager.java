/*
 * Each public method wraps one kind of player action in a SeasonObjectiveEvent and sends it
 * through addEvent to SeasonObjectivesService.checkObjectiveForEvent. Matches, finished challenges
 * and value events use the matching factory of SeasonObjectiveEvent; the other events carry only
 * their type. Only what the factory keeps reaches the checkers. A match keeps its squad, mode and
 * result, a finished challenge keeps its squad, and a tournament, pack-and-play or quiz keeps its
 * number as value.
 */
package com.solvenix.dogefut21.seasonsobjectives.events;

import android.app.Activity;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.cards.LLamaDraw;
import com.solvenix.dogefut21.draw.PackInfo;
import com.solvenix.dogefut21.sbc.SquadBuilderChallange;
import com.solvenix.dogefut21.seasonsobjectives.SeasonObjectivesService;
import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

/**
 * Where the game reports what the player did; each report is counted against the active
 * season's objectives.
 */
public class EventManager {

    public static void addMatchEvent(MainActivity mainActivity, SquadBuilder squadBuilder, MatchType matchType, MatchSimulationResult matchSimulationResult) {
        // Only the match event carries a MatchSimulationResult, and the goal and win rules read
        // it.
        addEvent(mainActivity, SeasonObjectiveEvent.matchEvent(squadBuilder, matchType, matchSimulationResult));
    }

    public static void addSBCFinishEvent(MainActivity mainActivity, SquadBuilderChallange squadBuilderChallange, SquadBuilder squadBuilder) {
        // The event keeps only the squad, so checkers see the pitch cards and not the challenge
        // itself.
        addEvent(mainActivity, SeasonObjectiveEvent.sbcFinishedEvent(squadBuilder));
    }

    public static void addPackOpenEvent(MainActivity mainActivity, PackInfo packInfo) {
        // Every pack opening makes the same event whatever packInfo holds.
        addEvent(mainActivity, new SeasonObjectiveEvent(SeasonObjectiveEvent.EventType.PACK_OPENED));
    }

    public static void addOpenLlamaEvent(MainActivity mainActivity, LLamaDraw lLamaDraw) {
        addEvent(mainActivity, new SeasonObjectiveEvent(SeasonObjectiveEvent.EventType.LLAMA_OPENED));
    }

    /**
     * Only a trade that went through counts.
     */
    public static void addTradeFinishedEvent(MainActivity mainActivity, boolean success) {
        // A failed trade produces no event at all, so no checker is consulted.
        if (success) {
            addEvent(mainActivity, new SeasonObjectiveEvent(SeasonObjectiveEvent.EventType.TRADE_FINISHED));
        }
    }

    public static void addBuyEvent(MainActivity mainActivity, Object boughtItem) {
        // The bought item is not put into the event, so every purchase counts alike.
        addEvent(mainActivity, new SeasonObjectiveEvent(SeasonObjectiveEvent.EventType.BUY_FINISHED));
    }

    public static void addTournamentFinishedEvent(MainActivity mainActivity, int wins) {
        // wins becomes the event's value, but the TOURNAMENT_FINISHED counter in
        // SeasonObjectiveHelper counts one per event whatever that value is.
        addEvent(mainActivity, SeasonObjectiveEvent.valueEvent(SeasonObjectiveEvent.EventType.TOURNAMENT_FINISHED, wins));
    }

    public static void addDraftWinnerEvent(MainActivity mainActivity, boolean withBot) {
        // A win against the bot and a win online both produce the same DRAFT_WON event.
        addEvent(mainActivity, new SeasonObjectiveEvent(SeasonObjectiveEvent.EventType.DRAFT_WON));
    }

    public static void addPackAndPlayEvent(MainActivity mainActivity, int points) {
        // points is stored as value; the pack-and-play counter adds one per event rather than
        // these points.
        addEvent(mainActivity, SeasonObjectiveEvent.valueEvent(SeasonObjectiveEvent.EventType.PACK_AND_PLAY, points));
    }

    /**
     * Takes a plain Activity, which addEvent accepts, so callers that hold no MainActivity can
     * still report a scratch win.
     */
    public static void addScratchWinEvent(Activity activity) {
        addEvent(activity, new SeasonObjectiveEvent(SeasonObjectiveEvent.EventType.SCRATCH_WON));
    }

    /**
     * For the quiz game: points are its score at the end.
     */
    public static void addFutQuizEvent(MainActivity mainActivity, int points) {
        // The score goes into value, where isFutQuizEvent10 compares it with 10.
        addEvent(mainActivity, SeasonObjectiveEvent.valueEvent(SeasonObjectiveEvent.EventType.FUT_QUIZ, points));
    }

    /**
     * For the memory game: one game played.
     */
    public static void addMemoryPlayEvent(MainActivity mainActivity) {
        addEvent(mainActivity, new SeasonObjectiveEvent(SeasonObjectiveEvent.EventType.MEMORY_PLAYED));
    }

    /**
     * The single way to the service: every report is handed to checkObjectiveForEvent by a direct
     * call.
     */
    private static void addEvent(Activity activity, SeasonObjectiveEvent event) {
        SeasonObjectivesService.checkObjectiveForEvent(activity, event);
    }
}
