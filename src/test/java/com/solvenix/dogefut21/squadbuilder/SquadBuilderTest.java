/*
 * Checks SquadBuilder's rating, chemistry, score, position and id lists on a hand-built 4-4-2
 * whose slots link in a chain. Cards come from one helper, so nation, league, club, position and
 * type can be varied per case. fullSquad gives the baseline, a one-nation, one-league, one-club
 * eleven with every player in position. Most tests start from it and swap single cards so that one
 * number moves at a time.
 */
package com.solvenix.dogefut21.squadbuilder;

import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.gamemodel.SBCardImpl;
import com.solvenix.dogefut21.gamemodel.SBFormation;
import com.solvenix.dogefut21.gamemodel.SBPosition;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SquadBuilderTest {

    /**
     * Index i here is builder slot i; fullSquad puts POSITIONS.get(i) in slot i, so every card
     * stands in its own position.
     */
    private static final List<String> POSITIONS = Arrays.asList("GK", "LB", "CB", "CB", "RB", "LM", "CM", "CM", "RM", "ST", "ST");

    /**
     * A 4-4-2 whose slots link as a chain: 1-2, 2-3, ... 10-11.
     */
    private static SBFormation formation() {
        SBFormation formation = new SBFormation();
        formation.name = "4-4-2";
        formation.positionsNames = POSITIONS;
        formation.positions = new ArrayList<>();
        // SBPosition ids run 1 to 11 and links name those ids, while putCard and the getters take
        // slots 0 to 10, so position id i is slot i - 1.
        for (int i = 1; i <= 11; i++) {
            List<Integer> links = new ArrayList<>();
            if (i > 1) {
                links.add(i - 1);
            }
            if (i < 11) {
                links.add(i + 1);
            }
            formation.positions.add(new SBPosition(i, POSITIONS.get(i - 1), links));
        }
        return formation;
    }

    private static SBCard card(int id, String position, int overall, int nation, int league, int club, CardType type) {
        // The inventory id is id + 1000: card 1 in slot 0 yields inventory id 1001.
        return new SBCardImpl(id, id + 1000, id, nation, league, overall, position, club, "P" + id, type, "C", "L");
    }

    private static SBCard card(int id, String position, int overall, int nation, int league, int club) {
        // Defaults to RARE_GOLD, so only the legend case passes a type.
        return card(id, position, overall, nation, league, club, CardType.RARE_GOLD);
    }

    /**
     * Eleven cards of one nation, league and club, each in its own position.
     */
    private static SquadBuilder fullSquad(boolean withBench, int overall) {
        SquadBuilder squad = new SquadBuilder(formation(), withBench);
        for (int i = 0; i < 11; i++) {
            squad.putCard(i, card(i + 1, POSITIONS.get(i), overall, 1, 1, 1));
        }
        return squad;
    }

    @Test
    public void teamRatingAddsTheOverallsAboveTheAverage() {
        SquadBuilder squad = fullSquad(false, 80);
        // All eleven at 80: the average is 80 and no card lies above it, so nothing is added.
        assertEquals(80, squad.getTeamRating());

        // Ten 80s and one 91: average 81, so (891 + 10) / 11 = 81.9 -> 81.
        squad.putCard(10, card(11, "ST", 91, 1, 1, 1));
        assertEquals(81, squad.getTeamRating());

        // An empty slot counts as 0: (800 + 10 * 7.27) / 11 = 79.3 -> 79.
        squad.removeCard(10);
        assertEquals(79, squad.getTeamRating());
        assertEquals(0, new SquadBuilder(formation(), false).getTeamRating());
    }

    @Test
    public void linksCountNationLeagueAndClubUpToTwo() {
        SquadBuilder squad = new SquadBuilder(formation(), false);
        squad.putCard(0, card(1, "GK", 80, 1, 1, 1));
        squad.putCard(1, card(2, "LB", 80, 1, 1, 1));
        // Sharing nation, league and club still gives 2, the cap.
        assertEquals(2, squad.getLinkChemistry(0, 1));

        squad.putCard(1, card(2, "LB", 80, 1, 2, 2));
        // Only the nation is shared now: 1.
        assertEquals(1, squad.getLinkChemistry(0, 1));

        squad.putCard(1, card(2, "LB", 80, 2, 2, 2));
        // Nothing is shared: 0.
        assertEquals(0, squad.getLinkChemistry(0, 1));

        squad.removeCard(1);
        // A link to an empty slot counts 0.
        assertEquals(0, squad.getLinkChemistry(0, 1));
    }

    @Test
    public void legendChemistryLinksToAnyoneAndFullyToItsNation() {
        SquadBuilder squad = new SquadBuilder(formation(), false);
        squad.putCard(0, card(1, "GK", 80, 1, 1, 1));
        squad.putCard(1, card(2, "LB", 90, 2, 9, 9, CardType.LEGEND));
        // A legend sharing nothing still links at 1.
        assertEquals(1, squad.getLinkChemistry(0, 1));

        squad.putCard(1, card(2, "LB", 90, 1, 9, 9, CardType.LEGEND));
        // The same legend sharing the nation links at 2.
        assertEquals(2, squad.getLinkChemistry(0, 1));
    }

    @Test
    public void positionFitGoesFromOwnPositionToAnotherLine() {
        SquadBuilder squad = new SquadBuilder(formation(), false);
        // Slot 6 is a CM.
        assertEquals(3, squad.getPosColorIndex(6));
        squad.putCard(6, card(7, "CM", 80, 1, 1, 1));
        // A CM in a CM slot is the best fit, 3, the same value the empty slot gave.
        assertEquals(3, squad.getPosColorIndex(6));
        squad.putCard(6, card(7, "CDM", 80, 1, 1, 1));
        // CDM in the CM slot gives 2, LM gives 1 and CB gives 0.
        assertEquals(2, squad.getPosColorIndex(6));
        squad.putCard(6, card(7, "LM", 80, 1, 1, 1));
        assertEquals(1, squad.getPosColorIndex(6));
        squad.putCard(6, card(7, "CB", 80, 1, 1, 1));
        assertEquals(0, squad.getPosColorIndex(6));

        squad.setFreeMode(true);
        // Free mode reports the best fit for any card.
        assertEquals(3, squad.getPosColorIndex(6));
    }

    @Test
    public void playerChemistryComesFromLinksPositionAndManager() {
        SquadBuilder squad = fullSquad(false, 80);
        // Full links in its own position give 10, the per-player maximum.
        assertEquals(10, squad.getPlayerChemistry(5));
        // 11 players at 10 make 110, capped at 100.
        assertEquals(100, squad.getTeamChemistry());

        // Out of position (a CB at CM): a quarter of the link chemistry.
        squad.putCard(6, card(7, "CB", 80, 1, 1, 1));
        // 10 / 4 = 2.5, truncated to 2.
        assertEquals(2, squad.getPlayerChemistry(6));

        // Picks of one league from eleven nations and clubs link yellow all round, and stand in
        // their positions: full chemistry, as a one-club squad.
        SquadBuilder drafted = new SquadBuilder(formation(), false);
        for (int i = 0; i < 11; i++) {
            // Nation and club are i + 1, so neighbours share only league 1.
            drafted.putCard(i, card(i + 1, POSITIONS.get(i), 80, i + 1, 1, i + 1));
        }
        assertEquals(10, drafted.getPlayerChemistry(5));
        assertEquals(100, drafted.getTeamChemistry());

        // Slot 5 links to 4 (yellow) and to 6 (red): 10 * 1 / 2 = 5; a green link to 4 makes up
        // for the red one.
        drafted.putCard(6, card(7, "CM", 80, 7, 2, 7));
        assertEquals(5, drafted.getPlayerChemistry(5));
        // Card 5 now shares nation 6 and league 1 with the card in slot 5: a green link.
        drafted.putCard(4, card(5, "RB", 80, 6, 1, 5));
        assertEquals(10, drafted.getPlayerChemistry(5));
        // Restores the yellow link to slot 4, leaving slot 5 at 5 before the manager is set.
        drafted.putCard(4, card(5, "RB", 80, 5, 1, 5));

        // A manager of the player's league adds one.
        drafted.setManager(new ManagersDao.SBManager(99, "M", 50, 1, 1));
        // 5 plus one for the manager.
        assertEquals(6, drafted.getPlayerChemistry(5));
        // Slot 0 already had 10 and stays there, so the manager's point is capped.
        assertEquals(10, drafted.getPlayerChemistry(0));
        assertEquals(99, drafted.getManagerId());

        // An empty slot has no chemistry, and its neighbours lose that link.
        drafted.putCard(6, card(7, "CM", 80, 7, 1, 7));
        // Card 7 is back in league 1, so both links are yellow: 10, with the manager's point
        // capped.
        assertEquals(10, drafted.getPlayerChemistry(5));
        drafted.removeCard(6);
        assertEquals(0, drafted.getPlayerChemistry(6));
        // Slot 5 keeps one yellow link out of two: 10 * 1 / 2 = 5, plus the manager makes 6.
        assertEquals(6, drafted.getPlayerChemistry(5));
    }

    @Test
    public void scoreAddsChemistryInDraftsAndTakesOffTheBenchPenalty() {
        SquadBuilder squad = fullSquad(true, 80);
        // Outside drafts the score is the team rating alone.
        assertEquals(80, squad.getScore());

        squad.setForDraft(true);
        // In drafts the team chemistry of 100 is added: 80 + 100.
        assertEquals(180, squad.getScore());

        // Twelve empty bench slots, one point each.
        squad.setWithBenchPenalty(true);
        assertEquals(12, squad.getBenchPenalty());
        squad.putCard(11, card(12, "GK", 70, 1, 1, 1));
        assertEquals(11, squad.getBenchPenalty());
        // 80 + 100 - 11 = 169.
        assertEquals(80 + 100 - 11, squad.getScore());
        // The 70-rated bench card leaves the rating unchanged, since only the eleven count.
        assertEquals(80, squad.getTeamRating());
    }

    @Test
    public void idListsFollowTheSlots() {
        SquadBuilder squad = fullSquad(false, 80);
        squad.removeCard(3);
        // The career card carries card id and inventory id -1.
        squad.putCard(4, new SBCardImpl(-1, -1, 500, 1, 1, 80, "RB", 1, "Pro", CardType.RARE_GOLD, "C", "L"));

        List<Integer> cardIds = squad.getCardIds();
        assertEquals(11, cardIds.size());
        // An empty slot reports card id 0, and the list keeps one entry per starter slot.
        assertEquals(0, (int) cardIds.get(3));
        assertEquals(-1, (int) cardIds.get(4));
        assertEquals(-1, (int) squad.getInventoryIds().get(4));
        assertEquals(1001, (int) squad.getInventoryIds().get(0));
        // The draft and seasons lists always hold 23 entries, even for a builder made without a
        // bench.
        assertEquals(23, squad.getDraftCards().size());
        assertEquals(23, squad.getSeasonsInventoryIds().size());
        assertEquals(23, fullSquad(true, 80).getCardIds().size());

        // An empty slot has a null match position.
        assertNull(squad.getMatchPositions().get(3));
        assertEquals("RB", squad.getMatchPositions().get(4));
        // Eleven cards minus the one removed from slot 3.
        assertEquals(10, squad.getNotNullCards().size());
        assertFalse(squad.isSquad11Complete());
        assertTrue(fullSquad(false, 80).isSquad11Complete());

        // Swapping with the empty slot 3 moves card 1 there and leaves slot 0 empty.
        squad.swapCards(0, 3);
        assertFalse(squad.hasCardAtIndex(0));
        assertEquals(1, squad.getCardAt(3).getCardId());
    }

    @Test
    public void positionIndexesRoundTrip() {
        for (String position : Arrays.asList("GK", "CB", "LWB", "CAM", "ST", "LF")) {
            // Each name must map to an index and back unchanged.
            assertEquals(position, SquadBuilder.getPosByIndex(SquadBuilder.getIndexOfPos(position)));
        }
        // A null position gives -1, and an index of -1 or 100 gives null.
        assertEquals(-1, SquadBuilder.getIndexOfPos(null));
        assertNull(SquadBuilder.getPosByIndex(-1));
        assertNull(SquadBuilder.getPosByIndex(100));
        // LM counts as winger and midfielder but not forward; RW counts as winger and forward; LWB
        // is a defender and GK is not.
        assertTrue(SquadBuilder.isWinger("LM") && SquadBuilder.isMidfielder("LM") && !SquadBuilder.isForward("LM"));
        assertTrue(SquadBuilder.isWinger("RW") && SquadBuilder.isForward("RW"));
        assertTrue(SquadBuilder.isDefender("LWB") && !SquadBuilder.isDefender("GK"));
    }
}
