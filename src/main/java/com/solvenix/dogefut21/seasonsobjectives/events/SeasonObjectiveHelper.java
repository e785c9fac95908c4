/*
 * Holds every counting rule as a static method that returns the points one event earns. The rules
 * that take a SeasonObjectiveEvent test the event type first, and the match rules then read the
 * squad and result that only a match event carries. Goal rules share goalsBy, which sums the
 * per-card goals from the match result for the pitch cards a CardCondition accepts, so the nation,
 * club and position variants differ only in the condition. The squad-and-mode methods look only at
 * the mode and result they are given. Most rules give 0 or 1, and goal rules give the goal count.
 */
package com.solvenix.dogefut21.seasonsobjectives.events;

import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.sbc.SquadCards;
import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import java.util.HashSet;
import java.util.Set;

/**
 * The season objectives' counting rules. Those taking an event are EventCheckers; those taking a
 * squad, mode and result count matches inside a SquadEventChecker. The number in a name is the
 * rule's threshold.
 */
public class SeasonObjectiveHelper {
    /**
     * These ids are compared with getNationId in goalsByNation; an id that no card has makes its
     * rule always give 0.
     */
    private static final int NATION_ENGLAND = 14;
    private static final int NATION_FRANCE = 18;
    private static final int NATION_IRELAND = 25;
    private static final int NATION_NETHERLANDS = 34;
    private static final int NATION_USA = 95;
    /**
     * These ids are compared with getClubId in goalsByClub.
     */
    private static final int CLUB_SOUTHAMPTON = 17;
    private static final int CLUB_PSG = 73;

    /**
     * A test on one card, which lets goalsBy serve every nation, club and position rule.
     */
    private interface CardCondition {
        boolean accepts(SBCard card);
    }

    /**
     * Goals of the pitch cards the condition accepts; a card placed twice is counted once.
     */
    private static int goalsBy(SquadBuilder squadBuilder, MatchSimulationResult matchSimulationResult, CardCondition condition) {
        // Holds the ids already counted. add returns false for a repeat, and && then skips the
        // goal lookup, so a card placed on two slots is counted once. For example, id 7 on two
        // slots with 2 goals adds 2, not 4.
        Set<Integer> cardIds = new HashSet<>();
        int goals = 0;
        for (SBCard card : SquadCards.getPitchCards(squadBuilder)) {
            // The condition runs first, so a card it rejects never enters the set.
            if (condition.accepts(card) && cardIds.add(card.getCardId())) {
                // Goals are looked up by card id rather than by slot, which is why the duplicate
                // check above is needed.
                goals += matchSimulationResult.howManyCardGoalsForFirstTeam(card.getCardId());
            }
        }
        return goals;
    }

    /**
     * Guards every rule that reads the squad or the result, since only matchEvent sets them.
     */
    private static boolean isMatch(SeasonObjectiveEvent event) {
        return event.getEventType() == SeasonObjectiveEvent.EventType.MATCH;
    }

    private static int goalsByNation(SeasonObjectiveEvent event, final int nationId) {
        if (!isMatch(event)) {
            return 0;
        }
        // nationId is declared final so the anonymous class can capture it.
        return goalsBy(event.getSquadBuilder(), event.getMatchSimulationResult(), new CardCondition() {
            @Override
            public boolean accepts(SBCard card) {
                return card.getNationId() == nationId;
            }
        });
    }

    private static int goalsByClub(SeasonObjectiveEvent event, final int clubId) {
        if (!isMatch(event)) {
            return 0;
        }
        return goalsBy(event.getSquadBuilder(), event.getMatchSimulationResult(), new CardCondition() {
            @Override
            public boolean accepts(SBCard card) {
                return card.getClubId() == clubId;
            }
        });
    }

    /**
     * Unlike the nation and club variants, the caller supplies the whole condition, so the shared
     * position conditions below can be reused.
     */
    private static int goalsByPosition(SeasonObjectiveEvent event, CardCondition positionCondition) {
        if (!isMatch(event)) {
            return 0;
        }
        return goalsBy(event.getSquadBuilder(), event.getMatchSimulationResult(), positionCondition);
    }

    /**
     * Shared conditions that delegate to SquadBuilder's position groups; each is built once and
     * used by several rules.
     */
    private static final CardCondition DEFENDER = new CardCondition() {
        @Override
        public boolean accepts(SBCard card) {
            return SquadBuilder.isDefender(card.getPosition());
        }
    };

    private static final CardCondition MIDFIELDER = new CardCondition() {
        @Override
        public boolean accepts(SBCard card) {
            return SquadBuilder.isMidfielder(card.getPosition());
        }
    };

    private static final CardCondition FORWARD = new CardCondition() {
        @Override
        public boolean accepts(SBCard card) {
            return SquadBuilder.isForward(card.getPosition());
        }
    };

    /**
     * Gives 1 when the event has the given type and 0 otherwise; adding two calls counts an event
     * that has either type.
     */
    private static int countIf(SeasonObjectiveEvent event, SeasonObjectiveEvent.EventType eventType) {
        return event.getEventType() == eventType ? 1 : 0;
    }

    // Match counters used inside SquadEventChecker.

    public static int getCountIfPlayedFriendlyMatch(SquadBuilder squadBuilder, MatchType matchType, MatchSimulationResult matchSimulationResult) {
        // The squad and the result are ignored; only the mode decides.
        return matchType == MatchType.FRIENDLY ? 1 : 0;
    }

    public static int getCountIfPlayedTournamentMatch(SquadBuilder squadBuilder, MatchType matchType, MatchSimulationResult matchSimulationResult) {
        return matchType == MatchType.TOURNAMENT ? 1 : 0;
    }

    public static int getCountIfScoredInFriendlyMatch(SquadBuilder squadBuilder, MatchType matchType, MatchSimulationResult matchSimulationResult) {
        // The points equal goals1, so a 3-1 friendly adds 3 and a 0-0 adds nothing.
        return matchType == MatchType.FRIENDLY ? matchSimulationResult.goals1 : 0;
    }

    public static int getCountIfScoredInChampionsMatch(SquadBuilder squadBuilder, MatchType matchType, MatchSimulationResult matchSimulationResult) {
        // Both offline and online matches count, with goals1 as the points.
        return matchType == MatchType.FUT_CHAMPIONS_OFFLINE || matchType == MatchType.FUT_CHAMPIONS_ONLINE ? matchSimulationResult.goals1 : 0;
    }

    public static int getCountIfScoredInDraftOffline(SquadBuilder squadBuilder, MatchType matchType, MatchSimulationResult matchSimulationResult) {
        // Only the offline draft mode counts; DRAFT_ONLINE has its own method below.
        return matchType == MatchType.DRAFT_OFFLINE ? matchSimulationResult.goals1 : 0;
    }

    public static int getCountIfScoredInDraftOnline(SquadBuilder squadBuilder, MatchType matchType, MatchSimulationResult matchSimulationResult) {
        return matchType == MatchType.DRAFT_ONLINE ? matchSimulationResult.goals1 : 0;
    }

    public static int isMatchWinFutChampionsOnline(SquadBuilder squadBuilder, MatchType matchType, MatchSimulationResult matchSimulationResult) {
        // Needs both the online mode and a win; a loss or an offline match gives 0.
        return matchType == MatchType.FUT_CHAMPIONS_ONLINE && matchSimulationResult.isWin() ? 1 : 0;
    }

    public static int isUCLMatch(SquadBuilder squadBuilder, MatchType matchType, MatchSimulationResult matchSimulationResult) {
        // Either mode counts, whatever the result.
        return matchType == MatchType.UCL_OFFLINE || matchType == MatchType.UCL_ONLINE ? 1 : 0;
    }

    /**
     * A friendly won with at least two silver players on the pitch.
     */
    public static int isWinFriendly2SilverInSquad(SquadBuilder squadBuilder, MatchType matchType, MatchSimulationResult matchSimulationResult) {
        // Returns before scanning the pitch when the mode or the result fails.
        if (matchType != MatchType.FRIENDLY || !matchSimulationResult.isWin()) {
            return 0;
        }
        int silver = 0;
        for (SBCard card : SquadCards.getPitchCards(squadBuilder)) {
            // Silver means an overall from 65 to 74, so cards rated 74 and 65 count and a card
            // rated 75 does not.
            if (SquadCards.isSilver(card)) {
                silver++;
            }
        }
        // Two or more silver cards give 1; further silver cards never give more.
        return silver >= 2 ? 1 : 0;
    }

    // Goals by nation, club or position, in any mode.

    public static int isEnglandGoal(SeasonObjectiveEvent event) {
        // The total goals of pitch cards whose nation id equals NATION_ENGLAND, in any mode;
        // non-match events give 0.
        return goalsByNation(event, NATION_ENGLAND);
    }

    public static int isFrenchGoal(SeasonObjectiveEvent event) {
        // The same count for NATION_FRANCE.
        return goalsByNation(event, NATION_FRANCE);
    }

    public static int isHollandGoal(SeasonObjectiveEvent event) {
        // The same count for NATION_NETHERLANDS.
        return goalsByNation(event, NATION_NETHERLANDS);
    }

    public static int isIrelandGoal(SeasonObjectiveEvent event) {
        // The same count for NATION_IRELAND.
        return goalsByNation(event, NATION_IRELAND);
    }

    public static int isUSAGoal(SeasonObjectiveEvent event) {
        // The same count for NATION_USA.
        return goalsByNation(event, NATION_USA);
    }

    public static int isSouthamptonObjective(SeasonObjectiveEvent event) {
        // Returns the goals of pitch cards whose club id is CLUB_SOUTHAMPTON, so one match can add
        // several points, not just 1.
        return goalsByClub(event, CLUB_SOUTHAMPTON);
    }

    public static int isPSGObjective(SeasonObjectiveEvent event) {
        // The same goal count for CLUB_PSG.
        return goalsByClub(event, CLUB_PSG);
    }

    public static int isCDMObjective(SeasonObjectiveEvent event) {
        return goalsByPosition(event, new CardCondition() {
            @Override
            public boolean accepts(SBCard card) {
                // The position string must match exactly; putting the literal first makes a null
                // position give false instead of throwing.
                return "CDM".equals(card.getPosition());
            }
        });
    }

    public static int isCmGoalObjective(SeasonObjectiveEvent event) {
        return goalsByPosition(event, new CardCondition() {
            @Override
            public boolean accepts(SBCard card) {
                // An exact string match, so only cards whose position is CM count.
                return "CM".equals(card.getPosition());
            }
        });
    }

    public static int isStGoalObjective(SeasonObjectiveEvent event) {
        return goalsByPosition(event, new CardCondition() {
            @Override
            public boolean accepts(SBCard card) {
                // An exact string match, so only cards whose position is ST count.
                return "ST".equals(card.getPosition());
            }
        });
    }

    public static int isMifielderGoalObjective(SeasonObjectiveEvent event) {
        // Uses the shared MIDFIELDER condition, so the positions counted are whatever
        // SquadBuilder.isMidfielder accepts.
        return goalsByPosition(event, MIDFIELDER);
    }

    public static int wingerGoalObjective(SeasonObjectiveEvent event) {
        return goalsByPosition(event, new CardCondition() {
            @Override
            public boolean accepts(SBCard card) {
                // The winger test comes from SquadBuilder.isWinger; this rule makes its own
                // condition instead of using a shared constant.
                return SquadBuilder.isWinger(card.getPosition());
            }
        });
    }

    // Results in any mode.

    /**
     * A match, in any mode, in which the team scores at least four goals.
     */
    public static int isMbabu4Objective(SeasonObjectiveEvent event) {
        // goals1 is the player's side, so 4-3 gives 1 and 3-0 gives 0. The type test must come
        // first, because only match events carry a result.
        return isMatch(event) && event.getMatchSimulationResult().goals1 >= 4 ? 1 : 0;
    }

    /**
     * A win by exactly one goal, in any mode.
     */
    public static int isGbamin1Objective(SeasonObjectiveEvent event) {
        // goals1 - goals2 must equal exactly 1: 2-1 and 1-0 give 1, while 3-1 and a draw give 0.
        return isMatch(event) && event.getMatchSimulationResult().goals1 - event.getMatchSimulationResult().goals2 == 1 ? 1 : 0;
    }

    // Friendlies: a win by a margin, or goals by one line of the team in one match.

    private static boolean isFriendly(SeasonObjectiveEvent event) {
        // The type is checked before the mode, since the mode and the result are both null on
        // other events.
        return isMatch(event) && event.getMatchType() == MatchType.FRIENDLY;
    }

    private static int friendlyWinBy(SeasonObjectiveEvent event, int margin) {
        // The margin is a minimum: with margin 2, both 3-1 and 4-0 give 1, and 2-1 gives 0.
        return isFriendly(event) && event.getMatchSimulationResult().goals1 - event.getMatchSimulationResult().goals2 >= margin ? 1 : 0;
    }

    private static int friendlyGoalsBy(SeasonObjectiveEvent event, CardCondition line, int goals) {
        // Compares one line's total goals with the threshold: with 2, two defenders scoring one
        // goal each give 1, and a single defender goal gives 0.
        return isFriendly(event) && goalsByPosition(event, line) >= goals ? 1 : 0;
    }

    public static int isRousulion2Objective(SeasonObjectiveEvent event) {
        // Both the margin-2 and the margin-4 rules use friendlyWinBy; only the margin differs.
        return friendlyWinBy(event, 2);
    }

    public static int isRousulion4Objective(SeasonObjectiveEvent event) {
        return friendlyWinBy(event, 4);
    }

    public static int iscucurella2Objective(SeasonObjectiveEvent event) {
        // Needs at least 2 defender goals in one friendly; the next rule needs 3.
        return friendlyGoalsBy(event, DEFENDER, 2);
    }

    public static int iscucurella3Objective(SeasonObjectiveEvent event) {
        return friendlyGoalsBy(event, DEFENDER, 3);
    }

    public static int isfofana2Objective(SeasonObjectiveEvent event) {
        // Needs at least 2 midfielder goals in one friendly.
        return friendlyGoalsBy(event, MIDFIELDER, 2);
    }

    public static int isfofana3Objective(SeasonObjectiveEvent event) {
        return friendlyGoalsBy(event, MIDFIELDER, 3);
    }

    public static int isranier2Objective(SeasonObjectiveEvent event) {
        // Needs at least 2 forward goals in one friendly; the next rule needs 3.
        return friendlyGoalsBy(event, FORWARD, 2);
    }

    public static int isranier3Objective(SeasonObjectiveEvent event) {
        return friendlyGoalsBy(event, FORWARD, 3);
    }

    // Events outside matches.

    public static int isSBCFinishEvent(SeasonObjectiveEvent event) {
        // The non-match counters each give 1 when the event has their type and 0 otherwise, so
        // repeated reports count one by one.
        return countIf(event, SeasonObjectiveEvent.EventType.SBC_FINISHED);
    }

    public static int isPackOpenEvent(SeasonObjectiveEvent event) {
        return countIf(event, SeasonObjectiveEvent.EventType.PACK_OPENED);
    }

    public static int isLlamaOrCaseEvent(SeasonObjectiveEvent event) {
        // Both PACK_OPENED and LLAMA_OPENED count; an event has only one type, so the sum is never
        // above 1.
        return countIf(event, SeasonObjectiveEvent.EventType.PACK_OPENED) + countIf(event, SeasonObjectiveEvent.EventType.LLAMA_OPENED);
    }

    public static int isTradeFinishedEvent(SeasonObjectiveEvent event) {
        return countIf(event, SeasonObjectiveEvent.EventType.TRADE_FINISHED);
    }

    public static int isBuyFinishEvent(SeasonObjectiveEvent event) {
        return countIf(event, SeasonObjectiveEvent.EventType.BUY_FINISHED);
    }

    public static int isScratchWinEvent(SeasonObjectiveEvent event) {
        return countIf(event, SeasonObjectiveEvent.EventType.SCRATCH_WON);
    }

    public static int isTournamentFinishedEvent(SeasonObjectiveEvent event) {
        // Counts the tournament once, whatever number of wins the event carries in value.
        return countIf(event, SeasonObjectiveEvent.EventType.TOURNAMENT_FINISHED);
    }

    public static int isPackAndPlayEvent(SeasonObjectiveEvent event) {
        // One point per pack-and-play event; the points held in value are not added.
        return countIf(event, SeasonObjectiveEvent.EventType.PACK_AND_PLAY);
    }

    public static int isMemoryPlayEvent(SeasonObjectiveEvent event) {
        return countIf(event, SeasonObjectiveEvent.EventType.MEMORY_PLAYED);
    }

    /**
     * A draft won, against the bot or online.
     */
    public static int isDraftMasterObjective(SeasonObjectiveEvent event) {
        // addDraftWinnerEvent sends DRAFT_WON for both kinds of win, so every reported draft win
        // counts here.
        return countIf(event, SeasonObjectiveEvent.EventType.DRAFT_WON);
    }

    /**
     * A quiz finished with at least ten points.
     */
    public static int isFutQuizEvent10(SeasonObjectiveEvent event) {
        // Needs a FUT_QUIZ event with value at least 10: 10 gives 1 and 9 gives 0. Other event
        // types fail the type test first.
        return event.getEventType() == SeasonObjectiveEvent.EventType.FUT_QUIZ && event.getValue() >= 10 ? 1 : 0;
    }
}
