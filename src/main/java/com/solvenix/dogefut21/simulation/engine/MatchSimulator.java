/*
 * Simulates a football match as a seeded random process over fixed per-minute chances. A public
 * simulate call first resets the per-match sets through start(). It then drives playMinute once
 * per minute, and playMinute asks goal, booking, sendOff and injury for events that addEvent files
 * by minute. The sent-off and booked sets are shared across those calls: sendings-off lower a
 * side's share of goals through firstTeamShare and keep players from further events. Every draw
 * comes from the one seeded Random, so reordering or adding any draw changes every match played
 * from a given seed.
 */
package com.solvenix.dogefut21.simulation.engine;

import android.util.Log;

import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.tournaments.Score;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Plays a match minute by minute between two squads. Each minute either side may score, with the
 * stronger overall (less three per player sent off) taking the larger share of the chances, and
 * players may be booked, sent off or injured. The same seed and squads give the same match.
 */
public class MatchSimulator {

    /**
     * Slots 0 to 10 can all be booked, sent off or injured. Goal scorers and penalty takers come
     * only from slots below GOALKEEPER_INDEX.
     */
    private static final int SQUAD_SIZE = 11;
    private static final int GOALKEEPER_INDEX = 10;
    private static final int FULL_TIME = 90;
    private static final int EXTRA_TIME_END = 120;
    /**
     * Chance per minute that either side scores when both are equal: about 2.7 goals a match.
     */
    private static final double GOAL_CHANCE = 0.03;
    /**
     * The booking, red card and injury chances are rolled separately for each side every minute.
     * At 0.02 a side expects about 1.8 yellows in 90 minutes.
     */
    private static final double YELLOW_CHANCE = 0.02;
    private static final double RED_CHANCE = 0.002;
    private static final double INJURY_CHANCE = 0.003;
    /**
     * Each player sent off takes this much from his side's overall before the share is worked out:
     * with 88 against 80, one red for the first side makes it 85 against 80.
     */
    private static final int SENT_OFF_PENALTY = 3;
    private static final double SHARE_EXPONENT = 8;

    private final SimulatorSquad squad1;
    private final SimulatorSquad squad2;
    private final Random random;
    private final String name1;
    private final String name2;

    /**
     * These sets hold slot indexes, and start() replaces them at the beginning of each match. A
     * second match on the same simulator keeps drawing from the same Random, so it differs from
     * the first.
     */
    private Set<Integer> sentOff1;
    private Set<Integer> sentOff2;
    private Set<Integer> booked1;
    private Set<Integer> booked2;

    public MatchSimulator(SimulatorSquad squad1, SimulatorSquad squad2, long seed, String name1, String name2) {
        this.squad1 = squad1;
        this.squad2 = squad2;
        this.random = new Random(seed);
        this.name1 = name1;
        this.name2 = name2;
    }

    /**
     * Without allowDraw a level match goes to extra time, and one still level after 120 minutes
     * is settled by a goal in its last minute for the side the chances favour.
     */
    public MatchSimulationResult simulate(boolean allowDraw) {
        MatchSimulationResult result = start();
        for (int minute = 1; minute <= FULL_TIME; minute++) {
            playMinute(result, minute, null, true);
        }
        // A level score only goes to extra time when draws are not allowed, and a match that is
        // not level after 90 minutes ends there.
        if (!allowDraw && result.goals1 == result.goals2) {
            for (int minute = FULL_TIME + 1; minute <= EXTRA_TIME_END; minute++) {
                playMinute(result, minute, null, true);
            }
            if (result.goals1 == result.goals2) {
                // The deciding goal draws its side from the same share as any other goal, so the
                // stronger side usually wins. It is filed at minute 120 and joins that minute's
                // events if any happened then.
                boolean first = random.nextDouble() < firstTeamShare();
                addEvent(result, EXTRA_TIME_END, goal(first));
            }
        }
        Log.i("smok", "simulated " + name1 + " " + result.goals1 + ":" + result.goals2 + " " + name2);
        return result;
    }

    /**
     * Plays 90 minutes that end in the given score: the goals fall in distinct random minutes,
     * bookings and injuries come as in any match.
     */
    public MatchSimulationResult simulate(Score score) {
        MatchSimulationResult result = start();
        // Each goal is kept as its side (true for the first side), shuffled so that the order of
        // the sides' goals is random. The sorted minutes then give the i-th goal of the shuffled
        // list the i-th earliest minute.
        List<Boolean> goals = new ArrayList<>();
        for (int i = 0; i < score.goals1; i++) {
            goals.add(true);
        }
        for (int i = 0; i < score.goals2; i++) {
            goals.add(false);
        }
        Collections.shuffle(goals, random);
        List<Integer> minutes = new ArrayList<>();
        // Draws minutes until there is one distinct minute per goal, so the score must leave room
        // in 90 minutes. For a 2:1 score, drawn minutes 57, 12 and 57 again give minutes 12 and 57
        // and then need one more.
        while (minutes.size() < goals.size()) {
            int minute = random.nextInt(FULL_TIME) + 1;
            if (!minutes.contains(minute)) {
                minutes.add(minute);
            }
        }
        Collections.sort(minutes);
        for (int minute = 1; minute <= FULL_TIME; minute++) {
            // A goal minute yields its fixed goal. With chanceGoals false, no other minute can
            // produce one, so the final score is exactly the given score.
            int goalIndex = minutes.indexOf(minute);
            playMinute(result, minute, goalIndex >= 0 ? goals.get(goalIndex) : null, false);
        }
        return result;
    }

    private MatchSimulationResult start() {
        sentOff1 = new HashSet<>();
        sentOff2 = new HashSet<>();
        booked1 = new HashSet<>();
        booked2 = new HashSet<>();
        MatchSimulationResult result = new MatchSimulationResult();
        result.list = new ArrayList<>();
        return result;
    }

    /**
     * With chanceGoals the chances decide whether a side scores this minute; otherwise fixedGoal
     * gives its one goal (true for the first side), or null none.
     */
    private void playMinute(MatchSimulationResult result, int minute, Boolean fixedGoal, boolean chanceGoals) {
        // At most one goal falls in a minute. The goal's side is decided before any card in that
        // same minute, so a red card only counts against goals from the next minute on.
        if (fixedGoal != null) {
            addEvent(result, minute, goal(fixedGoal));
        } else if (chanceGoals && random.nextDouble() < GOAL_CHANCE) {
            addEvent(result, minute, goal(random.nextDouble() < firstTeamShare()));
        }
        // The first side always rolls before the second in each minute, and the random draws
        // happen in this fixed order.
        for (int side = 0; side < 2; side++) {
            boolean first = side == 0;
            if (random.nextDouble() < YELLOW_CHANCE) {
                booking(result, minute, first);
            }
            if (random.nextDouble() < RED_CHANCE) {
                sendOff(result, minute, first);
            }
            if (random.nextDouble() < INJURY_CHANCE) {
                injury(result, minute, first);
            }
        }
    }

    /**
     * The first side's share of the chances: one half when level, more the higher its overall
     * against the other's, overall1^8 / (overall1^8 + overall2^8) (about 68% for 88 against 80,
     * 87% for 190 against 150), so the weaker side still gets chances.
     */
    private double firstTeamShare() {
        // Taking the maximum with 1 keeps both values positive, so the division below never
        // divides by zero however many players are sent off.
        int overall1 = Math.max(1, squad1.getOverall() - SENT_OFF_PENALTY * sentOff1.size());
        int overall2 = Math.max(1, squad2.getOverall() - SENT_OFF_PENALTY * sentOff2.size());
        return 1.0 / (1.0 + Math.pow((double) overall2 / overall1, SHARE_EXPONENT));
    }

    private MatchEvent goal(boolean first) {
        MatchEvent event = new MatchEvent(MatchEventType.GOAL);
        event.forFirstTeam = first;
        // The share is recorded as a whole percentage for the first side, using the sendings-off
        // at the moment of the goal; 0.682 gives 68.
        event.chanceForFirst = (int) Math.round(firstTeamShare() * 100);
        // The scorer comes from the scoring side's players still on the pitch. When none remains
        // the goal still counts and has no player.
        int index = scorerIndex(first ? squad1 : squad2, random, first ? sentOff1 : sentOff2);
        event.player = index >= 0 ? (first ? squad1 : squad2).getCardAtIndex(index) : null;
        return event;
    }

    private void booking(MatchSimulationResult result, int minute, boolean first) {
        Set<Integer> booked = first ? booked1 : booked2;
        int index = randomPlayer(first);
        if (index < 0) {
            return;
        }
        MatchEvent event = new MatchEvent(MatchEventType.YELLOW_CARD);
        event.forFirstTeam = first;
        event.player = (first ? squad1 : squad2).getCardAtIndex(index);
        // Set.add returning false means the slot was already booked this match.
        if (!booked.add(index)) {
            // A second yellow sends the player off.
            event.secondYellowCard = true;
            (first ? sentOff1 : sentOff2).add(index);
        }
        addEvent(result, minute, event);
    }

    private void sendOff(MatchSimulationResult result, int minute, boolean first) {
        int index = randomPlayer(first);
        if (index < 0) {
            return;
        }
        MatchEvent event = new MatchEvent(MatchEventType.RED_CARD);
        event.forFirstTeam = first;
        event.player = (first ? squad1 : squad2).getCardAtIndex(index);
        (first ? sentOff1 : sentOff2).add(index);
        addEvent(result, minute, event);
    }

    private void injury(MatchSimulationResult result, int minute, boolean first) {
        int index = randomPlayer(first);
        if (index < 0) {
            return;
        }
        MatchEvent event = new MatchEvent(MatchEventType.INJURY);
        event.forFirstTeam = first;
        event.player = (first ? squad1 : squad2).getCardAtIndex(index);
        // An injury lasts 1 to 6 matches, drawn evenly. It leaves the player on the pitch and in
        // the pool for later events.
        event.injuryMatches = random.nextInt(6) + 1;
        addEvent(result, minute, event);
    }

    /**
     * A player still on the pitch with a card in his slot, or -1 when there is none.
     */
    private int randomPlayer(boolean first) {
        SimulatorSquad squad = first ? squad1 : squad2;
        Set<Integer> sentOff = first ? sentOff1 : sentOff2;
        List<Integer> onPitch = new ArrayList<>();
        // The goalkeeper's slot is included here, so he can be booked, sent off or injured.
        for (int i = 0; i < SQUAD_SIZE; i++) {
            if (!sentOff.contains(i) && squad.getCardAtIndex(i) != null) {
                onPitch.add(i);
            }
        }
        return onPitch.isEmpty() ? -1 : onPitch.get(random.nextInt(onPitch.size()));
    }

    private static void addEvent(MatchSimulationResult result, int minute, MatchEvent event) {
        // Events are grouped by comparing with the last minute only, so they must be added in
        // nondecreasing minute order, as both simulate methods do. Otherwise the same minute would
        // appear twice in the list.
        OneMatchMinute last = result.list.isEmpty() ? null : result.list.get(result.list.size() - 1);
        if (last == null || last.minute != minute) {
            last = new OneMatchMinute();
            last.minute = minute;
            last.matchEvents = new ArrayList<>();
            result.list.add(last);
        }
        last.matchEvents.add(event);
        if (event.matchEventType == MatchEventType.GOAL) {
            if (event.forFirstTeam) {
                result.goals1++;
            } else {
                result.goals2++;
            }
        }
    }

    /**
     * A likely scorer: outfield players weighted by their shooting, forwards three times and
     * midfielders twice as likely as defenders. Null when no outfield slot holds a card.
     */
    public static SBCard getScorer(SimulatorSquad squad, Random random) {
        int index = scorerIndex(squad, random, Collections.<Integer>emptySet());
        return index >= 0 ? squad.getCardAtIndex(index) : null;
    }

    private static int scorerIndex(SimulatorSquad squad, Random random, Set<Integer> sentOff) {
        // Only the slots below the goalkeeper's are weighed. A slot whose position is GK weighs 0
        // and can never score, while a shooting of 0 still counts as 1.
        int[] weights = new int[GOALKEEPER_INDEX];
        int sum = 0;
        for (int i = 0; i < GOALKEEPER_INDEX; i++) {
            if (!sentOff.contains(i) && squad.getCardAtIndex(i) != null) {
                weights[i] = Math.max(1, squad.getSho(i)) * positionWeight(squad.getFormationPosAtIndex(i));
                sum += weights[i];
            }
        }
        if (sum == 0) {
            return -1;
        }
        // The draw is walked through the weights cumulatively. With an ST of shooting 80 (240), a
        // CM of 70 (140) and a CB of 40 (40), the sum is 420, and a draw of 300 passes the ST (60
        // left) and lands on the CM.
        int draw = random.nextInt(sum);
        for (int i = 0; i < GOALKEEPER_INDEX; i++) {
            draw -= weights[i];
            if (draw < 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A null or unlisted position, defenders included, weighs 1.
     */
    private static int positionWeight(String position) {
        if (position == null) {
            return 1;
        }
        switch (position) {
            case "ST":
            case "CF":
            case "LW":
            case "RW":
            case "LF":
            case "RF":
                return 3;
            case "CAM":
            case "CM":
            case "CDM":
            case "LM":
            case "RM":
                return 2;
            case "GK":
                return 0;
            default:
                return 1;
        }
    }

    /**
     * The taker of the index-th penalty: outfield players from the best shooter down, starting
     * again from the best after the last.
     */
    public static SBCard getScorerForPenalty(final SimulatorSquad squad, int index) {
        List<Integer> takers = new ArrayList<>();
        for (int i = 0; i < GOALKEEPER_INDEX; i++) {
            if (squad.getCardAtIndex(i) != null) {
                takers.add(i);
            }
        }
        if (takers.isEmpty()) {
            return null;
        }
        // Players are sorted by shooting from highest to lowest, and equal shooting is ordered by
        // lower slot first, so the order does not depend on the sort.
        Collections.sort(takers, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                int c = Integer.compare(squad.getSho(b), squad.getSho(a));
                return c != 0 ? c : Integer.compare(a, b);
            }
        });
        // The index wraps around the takers: with 7 takers, the ninth penalty (index 8) goes to 8
        // % 7 = 1, the second-best shooter. The list takes every outfield card, including sent-off
        // players.
        return squad.getCardAtIndex(takers.get(index % takers.size()));
    }
}
