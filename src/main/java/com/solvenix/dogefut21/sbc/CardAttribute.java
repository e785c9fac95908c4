/*
 * Reads one id from a card and counts cards per id. The nation and league spread rules build on
 * it.
 */
package com.solvenix.dogefut21.sbc;

import com.solvenix.dogefut21.gamemodel.SBCard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The club, league or nation of a card, for the rules on how a squad is spread over them.
 */
enum CardAttribute {
    CLUB {
        @Override
        int of(SBCard card) {
            return card.getClubId();
        }
    },
    LEAGUE {
        @Override
        int of(SBCard card) {
            return card.getLeagueId();
        }
    },
    NATION {
        @Override
        int of(SBCard card) {
            return card.getNationId();
        }
    };

    /**
     * Each constant returns the matching id getter of the card.
     */
    abstract int of(SBCard card);

    /**
     * Number of cards per club, league or nation id.
     */
    Map<Integer, Integer> countBy(List<SBCard> cards) {
        Map<Integer, Integer> counts = new HashMap<>();
        for (SBCard card : cards) {
            // A missing key means the id has not been seen yet. For example, cards from clubs 5, 5
            // and 9 give {5:2, 9:1}.
            Integer count = counts.get(of(card));
            counts.put(of(card), count == null ? 1 : count + 1);
        }
        return counts;
    }

    int count(List<SBCard> cards, int id) {
        // Rebuilds the whole map on each call.
        Integer count = countBy(cards).get(id);
        // An id with no cards gives 0 instead of null.
        return count == null ? 0 : count;
    }

    int maxSame(List<SBCard> cards) {
        // An empty list gives 0.
        int max = 0;
        for (int count : countBy(cards).values()) {
            max = Math.max(max, count);
        }
        return max;
    }
}
