/*
 * Holds a simulated match's final score and its minute-by-minute events, and works out first-team
 * outcomes from them: goals per card, sent-off players, injuries and yellow-card bookings. Each
 * query walks list from the start, so list must be set before any method except isWin is called.
 * Goals are matched by card id, while discipline and injuries are reported by inventory id.
 */
package com.solvenix.dogefut21.simulation.engine;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchSimulationResult {

    public int goals1;
    public int goals2;
    public List<OneMatchMinute> list;

    public MatchSimulationResult() {
    }

    /**
     * Counts first-team goal events whose player has the given card id; a card with no goals gives
     * zero.
     */
    public int howManyCardGoalsForFirstTeam(int cardId) {
        int sum = 0;
        for (OneMatchMinute min : list) {
            for (MatchEvent event : min.matchEvents) {
                if (event.forFirstTeam && event.matchEventType == MatchEventType.GOAL && event.player.getCardId() == cardId) {
                    sum++;
                }
            }
        }
        return sum;
    }

    public List<Integer> getRedsInventoryIds() {
        List<Integer> ids = new ArrayList<>();

        for (OneMatchMinute min : list) {
            for (MatchEvent event : min.matchEvents) {
                if (event.forFirstTeam && event.matchEventType == MatchEventType.RED_CARD) {
                    ids.add(event.player.getInventoryId());
                }
            }
        }

        // Sent-off players are direct reds plus players booked twice, so a player with both kinds
        // of events appears once from each part.
        ids.addAll(getDoubleYellowsInventoryIds());

        return ids;
    }

    public Map<Integer, Integer> getInjuryMapIds() {
        Map<Integer, Integer> injuriesMap = new HashMap<>();
        for (OneMatchMinute min : list) {
            for (MatchEvent event : min.matchEvents) {
                if (event.forFirstTeam && event.matchEventType == MatchEventType.INJURY) {
                    // If one player has several injury events, the later event's match count
                    // replaces the earlier one.
                    injuriesMap.put(event.player.getInventoryId(), event.injuryMatches);
                }
            }
        }
        return injuriesMap;
    }

    public List<Integer> getDoubleYellowsInventoryIds() {
        List<Integer> ids = new ArrayList<>();
        List<Integer> yellows = new ArrayList<>();

        for (OneMatchMinute min : list) {
            for (MatchEvent event : min.matchEvents) {
                if (event.forFirstTeam && event.matchEventType == MatchEventType.YELLOW_CARD) {
                    int inventoryId = event.player.getInventoryId();

                    // A player is added again for each yellow after the first, e.g. yellows for
                    // ids 5, 5, 5 give [5, 5].
                    if (yellows.contains(inventoryId)) {
                        ids.add(inventoryId);
                    } else {
                        yellows.add(inventoryId);
                    }
                }
            }
        }

        return ids;
    }

    public List<Integer> getYellowsInventoryIds() {
        List<Integer> ids = new ArrayList<>();

        for (OneMatchMinute min : list) {
            for (MatchEvent event : min.matchEvents) {
                if (event.forFirstTeam && event.matchEventType == MatchEventType.YELLOW_CARD) {
                    Log.i("smok", "smok: " + event.player + event.matchEventType.toString());
                    int inventoryId = event.player.getInventoryId();

                    // Bookings toggle the player in and out, so the result keeps players with an
                    // odd yellow count, e.g. 5, 7, 5 gives [7].
                    if (ids.contains(inventoryId)) {
                        // Boxing the id makes remove match by value instead of treating the int as
                        // a list index.
                        ids.remove(new Integer(inventoryId));
                        Log.i("smok", "double red card: " + inventoryId);
                    } else {
                        Log.i("smok", "add: " + inventoryId);
                        ids.add(inventoryId);
                    }
                }
            }
        }

        return ids;
    }

    public boolean hasExtraTime() {
        for (OneMatchMinute min : list) {
            // Any minute numbered above 90 counts as extra time.
            if (min.minute > 90) {
                return true;
            }
        }
        return false;
    }

    public boolean isWin() {
        // Only a strict first-team lead is a win; a draw returns false.
        return goals1 > goals2;
    }
}
