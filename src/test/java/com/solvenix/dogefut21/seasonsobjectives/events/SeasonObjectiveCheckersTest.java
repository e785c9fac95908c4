/*
 * Checks season objective checkers and SeasonObjectiveHelper rules against single events. A match
 * event is made by passing a built squad, a match type and a simulated result to
 * SeasonObjectiveEvent.matchEvent; other events are made from their event type alone or with a
 * value. Each test compares the points returned with counts traced from the squad and the score.
 * Goal events carry only the scorer's card id, so the nation and position counts below come from
 * matching those ids against the squad.
 */
package com.solvenix.dogefut21.seasonsobjectives.events;

import static org.junit.Assert.assertEquals;

import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.gamemodel.SBCardImpl;
import com.solvenix.dogefut21.simulation.engine.MatchEvent;
import com.solvenix.dogefut21.simulation.engine.MatchEventType;
import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.simulation.engine.OneMatchMinute;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class SeasonObjectiveCheckersTest {

    private static SBCard card(int cardId, int nationId, int leagueId, String position, int overall) {
        // All cards are RARE_GOLD of club 1; only id, nation, league, position and rating vary.
        return new SBCardImpl(cardId, 0, 0, nationId, leagueId, overall, position, 1, "P", CardType.RARE_GOLD, "C", "L");
    }

    /**
     * Eleven players: leagueCount of them from league 3 (Serie A) and nation 27, the rest from
     * league 1 and nation 14; card ids are 1 to 11.
     */
    private static SquadBuilder squad(int leagueCount) {
        SquadBuilder squadBuilder = new SquadBuilder(null, false);
        for (int i = 0; i < 11; i++) {
            boolean italian = i < leagueCount;
            // Slots 0 to 3 are CB and 4 to 10 ST; with leagueCount 2, cards 1 and 2 are nation 27
            // and league 3, and cards 3 to 11 are nation 14 and league 1.
            squadBuilder.putCard(i, card(i + 1, italian ? 27 : 14, italian ? 3 : 1, i < 4 ? "CB" : "ST", 80));
        }
        return squadBuilder;
    }

    /**
     * A result with the given score; the player's goals are scored by the given card ids, and one
     * opponent goal by card 1 that must not count.
     */
    private static MatchSimulationResult result(int goals1, int goals2, int... scorerCardIds) {
        MatchSimulationResult result = new MatchSimulationResult();
        result.goals1 = goals1;
        result.goals2 = goals2;
        OneMatchMinute minute = new OneMatchMinute();
        minute.minute = 10;
        minute.matchEvents = new ArrayList<>();
        // Each scorer id becomes a first-team goal, all inside one match minute, minute 10.
        for (int cardId : scorerCardIds) {
            minute.matchEvents.add(goal(cardId, true));
        }
        minute.matchEvents.add(goal(1, false));
        result.list = Arrays.asList(minute);
        return result;
    }

    private static MatchEvent goal(int cardId, boolean forFirstTeam) {
        MatchEvent event = new MatchEvent(MatchEventType.GOAL);
        event.forFirstTeam = forFirstTeam;
        // The scorer card has nation and league 0, so any nation or position check must go through
        // the squad card with the same id.
        event.player = card(cardId, 0, 0, "ST", 80);
        return event;
    }

    private static int points(EventChecker checker, SquadBuilder squadBuilder, MatchType matchType, MatchSimulationResult result) {
        return checker.getPoints(SeasonObjectiveEvent.matchEvent(squadBuilder, matchType, result));
    }

    @Test
    public void leagueSquadWinNeedsAWinInTheModeWithEnoughPlayers() {
        // A win in a friendly with at least 7 league 3 players: squad(7) has exactly seven, so a
        // 2–1 win gives 1 point.
        EventChecker checker = new SquadEventChecker(new LeagueSquadWinChecker(3, 7, MatchType.FRIENDLY));
        assertEquals(1, points(checker, squad(7), MatchType.FRIENDLY, result(2, 1)));
        assertEquals("a draw", 0, points(checker, squad(7), MatchType.FRIENDLY, result(1, 1)));
        assertEquals("six players", 0, points(checker, squad(6), MatchType.FRIENDLY, result(2, 1)));
        assertEquals("another mode", 0, points(checker, squad(7), MatchType.TOURNAMENT, result(2, 1)));
        // An SBC_FINISHED event has no match, so the checker gives 0.
        assertEquals("not a match", 0, checker.getPoints(new SeasonObjectiveEvent(SeasonObjectiveEvent.EventType.SBC_FINISHED)));
    }

    @Test
    public void playCheckersCountLossesWinCheckersDoNot() {
        MatchSimulationResult loss = result(0, 2);
        // Five nation 27 players are enough even in a 0–2 loss; with four the checker gives 0.
        assertEquals(1, points(new SquadEventChecker(new NationSquadPlayChecker(27, 5, MatchType.FRIENDLY)), squad(5), MatchType.FRIENDLY, loss));
        assertEquals(0, points(new SquadEventChecker(new NationSquadPlayChecker(27, 5, MatchType.FRIENDLY)), squad(4), MatchType.FRIENDLY, loss));
        // One nation 27 player counts for the play checker in the loss, while the win checker
        // gives 0 for the same squad.
        assertEquals(1, points(new SquadEventChecker(new OneNationPlayCheckiner(MatchType.FRIENDLY, 27)), squad(1), MatchType.FRIENDLY, loss));
        assertEquals(0, points(new SquadEventChecker(new OneNationWinCheckiner(MatchType.FRIENDLY, 27)), squad(1), MatchType.FRIENDLY, loss));
        // One league 3 player and a 1–0 win give 1; with no league 3 player it gives 0.
        assertEquals(1, points(new SquadEventChecker(new OneLeagueWinCheckiner(MatchType.FRIENDLY, 3)), squad(1), MatchType.FRIENDLY, result(1, 0)));
        assertEquals(0, points(new SquadEventChecker(new OneLeagueWinCheckiner(MatchType.FRIENDLY, 3)), squad(0), MatchType.FRIENDLY, result(1, 0)));
    }

    @Test
    public void modeCheckersCountGoalsOrMatchesOfTheirModesOnly() {
        EventChecker goals = new GoalsWithModeEventChecker(Arrays.asList(MatchType.DRAFT_OFFLINE, MatchType.DRAFT_ONLINE));
        EventChecker plays = new PlayWithModeEventChecker(Arrays.asList(MatchType.FRIENDLY));
        // The goal checker gives the team's score goals1 (3) in a listed mode, even in a 3–4 loss,
        // since no first-team scorer events exist here; FRIENDLY is not listed, so it gives 0.
        assertEquals(3, points(goals, squad(0), MatchType.DRAFT_ONLINE, result(3, 4)));
        assertEquals(0, points(goals, squad(0), MatchType.FRIENDLY, result(3, 4)));
        // The play checker counts one match in a listed mode whatever the score, and 0 in a mode
        // not listed.
        assertEquals(1, points(plays, squad(0), MatchType.FRIENDLY, result(0, 4)));
        assertEquals(0, points(plays, squad(0), MatchType.UCL_ONLINE, result(0, 4)));
        // A method reference is wrapped the same way as the checker classes: 2 goals in
        // DRAFT_OFFLINE count 2, the same score in DRAFT_ONLINE counts 0.
        assertEquals(2, points(new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInDraftOffline), squad(0), MatchType.DRAFT_OFFLINE, result(2, 0)));
        assertEquals(0, points(new SquadEventChecker(SeasonObjectiveHelper::getCountIfScoredInDraftOffline), squad(0), MatchType.DRAFT_ONLINE, result(2, 0)));
    }

    @Test
    public void goalRulesCountTheTeamsGoalsByItsScorers() {
        SquadBuilder squadBuilder = squad(2);
        // Cards 1 and 2 are Italian centre backs, 5 an English striker.
        MatchSimulationResult result = result(4, 1, 1, 2, 5, 5);
        SeasonObjectiveEvent event = SeasonObjectiveEvent.matchEvent(squadBuilder, MatchType.FRIENDLY, result);
        // Only card 5's two goals are by a nation 14 player, and the opponent's goal by card 1 is
        // ignored, so the count is 2; isFrenchGoal finds no scorer of its nation.
        assertEquals(2, SeasonObjectiveHelper.isEnglandGoal(event));
        assertEquals(0, SeasonObjectiveHelper.isFrenchGoal(event));
        // Card 5 is the only striker among the scorers, which gives two striker goals.
        assertEquals(2, SeasonObjectiveHelper.isStGoalObjective(event));
        assertEquals(1, SeasonObjectiveHelper.iscucurella2Objective(event));
        assertEquals(0, SeasonObjectiveHelper.iscucurella3Objective(event));
        assertEquals(1, SeasonObjectiveHelper.isMbabu4Objective(event));
        assertEquals(1, SeasonObjectiveHelper.isRousulion2Objective(event));
        assertEquals(0, SeasonObjectiveHelper.isRousulion4Objective(event));
        assertEquals("a friendly only", 0, SeasonObjectiveHelper.isRousulion2Objective(
                SeasonObjectiveEvent.matchEvent(squadBuilder, MatchType.TOURNAMENT, result)));

        // Card 5 now sits in slots 4 and 10, and its two goal events still give 2, not 4.
        squadBuilder.putCard(10, squadBuilder.getCardAt(4));
        assertEquals("a card placed twice scores once", 2, SeasonObjectiveHelper.isEnglandGoal(event));
    }

    @Test
    public void otherEventsCountForTheirOwnRulesOnly() {
        SeasonObjectiveEvent llama = new SeasonObjectiveEvent(SeasonObjectiveEvent.EventType.LLAMA_OPENED);
        SeasonObjectiveEvent pack = new SeasonObjectiveEvent(SeasonObjectiveEvent.EventType.PACK_OPENED);
        // LLAMA_OPENED and PACK_OPENED both count for isLlamaOrCaseEvent, but isPackOpenEvent
        // gives 0 for the llama event.
        assertEquals(1, SeasonObjectiveHelper.isLlamaOrCaseEvent(llama));
        assertEquals(1, SeasonObjectiveHelper.isLlamaOrCaseEvent(pack));
        assertEquals(0, SeasonObjectiveHelper.isPackOpenEvent(llama));
        // A pack event has no match, so a goal rule gives 0.
        assertEquals(0, SeasonObjectiveHelper.isEnglandGoal(pack));
        // valueEvent carries a number: a value of 10 passes isFutQuizEvent10 and 9 does not.
        assertEquals(1, SeasonObjectiveHelper.isFutQuizEvent10(SeasonObjectiveEvent.valueEvent(SeasonObjectiveEvent.EventType.FUT_QUIZ, 10)));
        assertEquals(0, SeasonObjectiveHelper.isFutQuizEvent10(SeasonObjectiveEvent.valueEvent(SeasonObjectiveEvent.EventType.FUT_QUIZ, 9)));
        assertEquals(1, SeasonObjectiveHelper.isDraftMasterObjective(new SeasonObjectiveEvent(SeasonObjectiveEvent.EventType.DRAFT_WON)));
    }
}
