/*
 * Builds a synthetic card pool and a 4-3-3 formation, runs DraftDrawerImpl with a fixed seed and
 * converts the result through OneDraftDrawer.fromDraftDrawer. It then checks the managers, the
 * captains and the 23 rows of card ids. Every card gets its own playerId, so a player offered
 * twice shows up as a repeated id. cardsById is filled as a side effect of cards(), which every
 * draft call runs, so lookups always see the pool of the latest draw.
 */
package com.solvenix.dogefut21.draftmaster;

import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.SBFormation;
import com.solvenix.dogefut21.gamemodel.SBPosition;
import com.solvenix.dogefut21.squadbuilder.DraftDrawerImpl;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OneDraftDrawerTest {

    private static final List<String> ALL_POSITIONS = Arrays.asList("GK", "RWB", "RB", "CB", "LB", "LWB", "CDM", "RM", "CM",
            "LM", "CAM", "RF", "CF", "LF", "RW", "ST", "LW");
    /**
     * These are eleven slots in the order of the first eleven draft rows; the test reads
     * FORMATION.get(row) to find the slot for each row.
     */
    private static final List<String> FORMATION = Arrays.asList("GK", "LB", "CB", "CB", "RB", "CM", "CM", "CM", "LW", "ST", "RW");

    /**
     * Filled by cards(). The ids are the same on every call, so building a second pool only
     * overwrites existing entries.
     */
    private final Map<Integer, Card> cardsById = new HashMap<>();

    /**
     * Four players for every position and every overall from 73 to 99, plus an icon.
     */
    private List<Card> cards() {
        List<Card> cards = new ArrayList<>();
        int id = 1;
        for (String position : ALL_POSITIONS) {
            for (int overall = 73; overall <= 99; overall++) {
                for (int i = 0; i < 5; i++) {
                    Card card = new Card();
                    card.id = id;
                    card.playerId = id;
                    card.position = position;
                    card.overall = overall;
                    // For each position and overall, indexes 0 to 3 are RARE_GOLD and index 4 is
                    // LEGEND. That gives 17 × 27 × 5 = 2295 cards in all, with ids 1 to 2295.
                    card.cardType = i == 4 ? CardType.LEGEND : CardType.RARE_GOLD;
                    cards.add(card);
                    cardsById.put(id, card);
                    id++;
                }
            }
        }
        return cards;
    }

    private static SBFormation formation() {
        SBFormation formation = new SBFormation();
        formation.name = "4-3-3";
        formation.positionsNames = FORMATION;
        formation.positions = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            // Slot ids run from 1 to 11, and every slot is given an empty list as its third
            // argument.
            formation.positions.add(new SBPosition(i + 1, FORMATION.get(i), new ArrayList<Integer>()));
        }
        return formation;
    }

    private OneDraftDrawer draft(int seed) {
        // The last argument is null. draw() runs before the conversion, so the drawer holds a
        // finished draft when fromDraftDrawer reads it.
        DraftDrawerImpl drawer = new DraftDrawerImpl(seed, cards(), formation(), null);
        drawer.draw();
        return OneDraftDrawer.fromDraftDrawer(drawer);
    }

    @Test
    public void theSameSeedGivesEveryPlayerTheSameDraft() {
        OneDraftDrawer first = draft(1234);
        OneDraftDrawer second = draft(1234);
        assertArrayEquals(first.managers, second.managers);
        assertArrayEquals(first.captains, second.captains);
        for (int i = 0; i < 23; i++) {
            assertArrayEquals(first.cards[i], second.cards[i]);
        }
        // A seed one apart must change at least one card id, which shows that the result really
        // depends on the seed.
        assertFalse(Arrays.deepEquals(first.cards, draft(1235).cards));
    }

    @Test
    public void noPlayerIsOfferedTwice() {
        OneDraftDrawer draft = draft(77);
        Set<Integer> players = new HashSet<>();
        for (int id : draft.captains) {
            // Set.add returns false on a repeat, so any player offered twice, whether among the
            // captains or in the rows, fails here.
            assertTrue(players.add(cardsById.get(id).playerId));
        }
        for (int[] row : draft.cards) {
            for (int id : row) {
                assertTrue(players.add(cardsById.get(id).playerId));
            }
        }
        // 5 captains plus 23 rows of 5 cards gives 120 distinct players.
        assertEquals(5 + 23 * 5, players.size());
        assertEquals(5, new HashSet<>(Arrays.asList(box(draft.managers))).size());
    }

    @Test
    public void drawsFollowTheSlotsAndTheOverallBands() {
        OneDraftDrawer draft = draft(2021);
        for (int id : draft.captains) {
            Card captain = cardsById.get(id);
            // Captains are drawn only from overall 82 and up, and never from the LEGEND cards.
            assertTrue(captain.overall >= 82);
            assertFalse(captain.cardType.isLegend());
        }
        for (int row = 0; row < 23; row++) {
            for (int id : draft.cards[row]) {
                Card card = cardsById.get(id);
                assertTrue(card.overall > 72);
                String position = card.position;
                // Rows 0 to 10 follow the formation slots, row 11 is a spare keeper, rows 12–13
                // are defenders, rows 14–15 midfielders and rows 16–17 forwards. Rows 18 to 22 are
                // checked only by overall.
                if (row < 11) {
                    String slot = FORMATION.get(row);
                    // A card fits a slot if it plays that exact position or one of SquadBuilder's
                    // alternates for the slot. On failure the message names the row and the
                    // position.
                    assertTrue(row + ": " + position, slot.equals(position) || SquadBuilder.getAlternatePositions(slot).contains(position));
                } else if (row == 11) {
                    assertEquals("GK", position);
                } else if (row <= 13) {
                    assertTrue(row + ": " + position, SquadBuilder.isDefender(position));
                } else if (row <= 15) {
                    assertTrue(row + ": " + position, SquadBuilder.isMidfielder(position));
                } else if (row <= 17) {
                    // Wingers may be drawn at LM or RM, their alternates.
                    assertTrue(row + ": " + position, SquadBuilder.isForward(position) || SquadBuilder.isWinger(position));
                }
            }
        }
    }

    /**
     * Copies the int values into Integer objects, so that Arrays.asList yields one element per
     * value instead of one element holding the whole array.
     */
    private static Integer[] box(int[] values) {
        Integer[] boxed = new Integer[values.length];
        for (int i = 0; i < values.length; i++) {
            boxed[i] = values[i];
        }
        return boxed;
    }
}
