/*
 * Holds the 23 card slots of one squad and derives every number the screens show from them: link
 * and fit values, player and team chemistry, team rating, bench penalty and score. Nothing is
 * cached, so each getter recomputes from the current slots, and a flag or manager set after
 * construction changes results from the next call on. The id-list getters flatten the slots into
 * the forms that are saved or sent, with 0 for an empty slot.
 */
package com.solvenix.dogefut21.squadbuilder;

import com.solvenix.dogefut21.gamemodel.ChangePositionCardDao;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.gamemodel.SBFormation;
import com.solvenix.dogefut21.gamemodel.SBPosition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A squad on a formation. Slots 0 to 10 are the pitch, in the order of the formation's positions;
 * slots 11 to 22 are the bench (11 to 17 substitutes, 18 to 22 reserves). Empty slots hold null.
 * <p>
 * Rules:
 * <ul>
 * <li>Link between two linked pitch slots: one point for the same nation, one for the same
 * league, one for the same club, at most 2 (0 red, 1 yellow, 2 green). A card with legend
 * chemistry links with 1 to anyone and 2 to its own nation. A link to an empty slot is 0.</li>
 * <li>Position fit of a pitch slot (getPosColorIndex): 3 for the card's own position (or any
 * position in free mode, or an empty slot), 2 for an alternate position, 1 for the same line
 * (defence, midfield, attack), 0 otherwise.</li>
 * <li>Player chemistry: the links give 10 * (sum of links) / (number of links), rounded, at most
 * 10 (links yellow on average carry a card fully, a green link makes up for a red one); this is
 * scaled by (fit + 1) / 4, and a manager sharing the card's nation or league adds 1. At most
 * 10.</li>
 * <li>Team chemistry: the sum over the pitch, at most 100.</li>
 * <li>Team rating: the eleven pitch overalls (empty is 0) plus, for each one above their average,
 * the amount it is above; divided by 11 and rounded down. E.g. ten 80s and one 91 give 81.</li>
 * <li>Bench penalty (when set): one point for each empty bench slot.</li>
 * <li>Score: team rating minus bench penalty; in draft mode team chemistry is added, as the
 * draft screens show rating + chemistry.</li>
 * </ul>
 */
public class SquadBuilder {

    /**
     * Slots 0 to 10; chemistry and rating read only these.
     */
    public static final int PITCH_SIZE = 11;
    /**
     * Length of cards; the bench slots affect no chemistry or rating, only getBenchPenalty and the
     * lists that cover every slot.
     */
    public static final int SQUAD_SIZE = 23;

    /**
     * Indexes of getIndexOfPos and getPosByIndex; they are stored and sent, so the order stays.
     */
    private static final List<String> POSITIONS = Arrays.asList(
            "GK", "RWB", "RB", "CB", "LB", "LWB", "CDM", "RM", "CM", "LM", "CAM",
            "RF", "CF", "LF", "RW", "ST", "LW");

    /**
     * Lines used by getPosColorIndex for a fit of 1; GK is in none of them, so a fit of 1 never
     * involves a keeper slot or a keeper card.
     */
    private static final List<String> DEFENDERS = Arrays.asList("RWB", "RB", "CB", "LB", "LWB");
    private static final List<String> MIDFIELDERS = Arrays.asList("CDM", "RM", "CM", "LM", "CAM");
    private static final List<String> FORWARDS = Arrays.asList("RF", "CF", "LF", "RW", "ST", "LW");
    private static final List<String> WINGERS = Arrays.asList("RM", "LM", "RW", "LW");

    private final SBFormation formation;
    /**
     * With a bench the id lists cover all 23 slots, without it the 11 pitch slots.
     */
    private final boolean withBench;
    /**
     * Always 23 long, whether or not withBench is set; an index outside 0 to 22 throws
     * ArrayIndexOutOfBoundsException.
     */
    private final SBCard[] cards = new SBCard[SQUAD_SIZE];
    private boolean freeMode;
    private boolean forDraft;
    private boolean withBenchPenalty;
    private ManagersDao.SBManager manager;

    public SquadBuilder(SBFormation formation, boolean withBench) {
        this.formation = formation;
        this.withBench = withBench;
    }

    public SBFormation getFormation() {
        return formation;
    }

    public void setFreeMode(boolean freeMode) {
        this.freeMode = freeMode;
    }

    public void setForDraft(boolean forDraft) {
        this.forDraft = forDraft;
    }

    public void setWithBenchPenalty(boolean withBenchPenalty) {
        this.withBenchPenalty = withBenchPenalty;
    }

    public void setManager(ManagersDao.SBManager manager) {
        this.manager = manager;
    }

    public ManagersDao.SBManager getManager() {
        return manager;
    }

    /**
     * 0 when the squad has no manager.
     */
    public int getManagerId() {
        return manager != null ? manager.id : 0;
    }

    /**
     * A null card empties the slot.
     */
    public void putCard(int index, SBCard card) {
        // Any card may go into any slot; the fit and chemistry getters judge it afterwards.
        cards[index] = card;
    }

    public void removeCard(int index) {
        cards[index] = null;
    }

    public void swapCards(int index1, int index2) {
        // Works with either slot empty, moving the null across.
        SBCard card = cards[index1];
        cards[index1] = cards[index2];
        cards[index2] = card;
    }

    public SBCard getCardAt(int index) {
        return cards[index];
    }

    public boolean hasCardAtIndex(int index) {
        return cards[index] != null;
    }

    public boolean isSquad11Complete() {
        for (int i = 0; i < PITCH_SIZE; i++) {
            if (cards[i] == null) {
                return false;
            }
        }
        return true;
    }

    public List<SBCard> getNotNullCards() {
        List<SBCard> list = new ArrayList<>();
        for (SBCard card : cards) {
            if (card != null) {
                list.add(card);
            }
        }
        return list;
    }

    /**
     * A set, so two cards of the same player count once.
     */
    public Set<Integer> getPlayersIds() {
        Set<Integer> set = new HashSet<>();
        for (SBCard card : cards) {
            if (card != null) {
                set.add(card.getPlayerId());
            }
        }
        return set;
    }

    private int getSlotCount() {
        return withBench ? SQUAD_SIZE : PITCH_SIZE;
    }

    private List<Integer> getCardIds(int count) {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Always count entries, so an empty slot keeps its place as 0 and later ids stay in
            // step with their slots.
            list.add(cards[i] != null ? cards[i].getCardId() : 0);
        }
        return list;
    }

    private List<Integer> getInventoryIds(int count) {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(cards[i] != null ? cards[i].getInventoryId() : 0);
        }
        return list;
    }

    /**
     * Card id per slot, 0 for an empty slot; the career card keeps its id -1, which
     * SquadBuilderFactory.createSquadFromCards reads back as that card.
     */
    public List<Integer> getCardIds() {
        return getCardIds(getSlotCount());
    }

    /**
     * Card ids of a concept squad, laid out as getCardIds.
     */
    public List<Integer> getConceptCardIds() {
        return getCardIds();
    }

    /**
     * Card ids of all 23 draft slots.
     */
    public List<Integer> getDraftCards() {
        // Ignores withBench, unlike getCardIds.
        return getCardIds(SQUAD_SIZE);
    }

    /**
     * Card ids of the eleven on the pitch, in step with getMatchPositions.
     */
    public List<Integer> getMatchIds() {
        return getCardIds(PITCH_SIZE);
    }

    /**
     * The position each pitch card plays (its changed position if it has one), null for an empty
     * slot.
     */
    public List<String> getMatchPositions() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < PITCH_SIZE; i++) {
            list.add(cards[i] != null ? cards[i].getPosition() : null);
        }
        return list;
    }

    /**
     * Inventory id per slot, 0 for an empty slot and -1 for the career card.
     */
    public List<Integer> getInventoryIds() {
        return getInventoryIds(getSlotCount());
    }

    /**
     * Inventory ids of all 23 slots, as a season squad with bench is stored.
     */
    public List<Integer> getSeasonsInventoryIds() {
        return getInventoryIds(SQUAD_SIZE);
    }

    /**
     * Link value 0, 1 or 2 between two pitch slots (0-based).
     */
    public int getLinkChemistry(int index1, int index2) {
        SBCard card1 = cards[index1];
        SBCard card2 = cards[index2];
        if (card1 == null || card2 == null) {
            return 0;
        }
        // Computed before the legend check because a legend link still needs it: different nations
        // give 1, the same nation gives 2.
        boolean sameNation = card1.getNationId() == card2.getNationId();
        if (card1.isLegendChemisty() || card2.isLegendChemisty()) {
            return sameNation ? 2 : 1;
        }
        int points = 0;
        if (sameNation) {
            points++;
        }
        if (card1.getLeagueId() == card2.getLeagueId()) {
            points++;
        }
        if (card1.getClubId() == card2.getClubId()) {
            points++;
        }
        // For example the same nation and league with different clubs give 2, and sharing all
        // three still gives 2 because of the cap.
        return Math.min(points, 2);
    }

    /**
     * Position fit 0 to 3 of pitch slot index (see the class comment).
     */
    public int getPosColorIndex(int index) {
        SBCard card = cards[index];
        String slotPosition = formation.positionsNames.get(index);
        if (card == null || freeMode || slotPosition.equals(card.getPosition())) {
            return 3;
        }
        String position = card.getPosition();
        // The alternates are those of the slot's position, not those of the card's.
        if (getAlternatePositions(slotPosition).contains(position)) {
            return 2;
        }
        if ((isDefender(slotPosition) && isDefender(position))
                || (isMidfielder(slotPosition) && isMidfielder(position))
                || (isForward(slotPosition) && isForward(position))) {
            return 1;
        }
        return 0;
    }

    /**
     * Chemistry 0 to 10 of the card in pitch slot index; 0 for an empty slot.
     */
    public int getPlayerChemistry(int index) {
        SBCard card = cards[index];
        if (card == null) {
            return 0;
        }
        // Formation positions are numbered from 1, so slot 0 is positionNum 1, and each link
        // number minus 1 is the linked slot.
        SBPosition position = getSBPosition(index + 1);
        int linkSum = 0;
        int linkCount = 0;
        if (position != null && position.links != null) {
            for (int posNum : position.links) {
                linkSum += getLinkChemistry(index, posNum - 1);
                linkCount++;
            }
        }
        // A card with no links, or whose slot has no SBPosition, gets the full 10. For example
        // links 2, 1, 0 give round(10 * 3 / 3) = 10; links 1, 0, 0 give round(3.33) = 3; links 2,
        // 2 give 20, capped at 10.
        int linkChemistry = linkCount == 0 ? 10 : Math.min(10, Math.round(10f * linkSum / linkCount));
        // Integer division: with a link value of 10, fits 3, 2, 1 and 0 give 10, 7, 5 and 2.
        int chemistry = linkChemistry * (getPosColorIndex(index) + 1) / 4;
        if (manager != null && (manager.nationId == card.getNationId() || manager.leagueId == card.getLeagueId())) {
            chemistry++;
        }
        // The manager bonus can lift a 9 to 10, but a 10 stays 10.
        return Math.min(chemistry, 10);
    }

    private SBPosition getSBPosition(int positionNum) {
        // Linear search; null when no position has that number.
        for (SBPosition position : formation.positions) {
            if (position.positionNum == positionNum) {
                return position;
            }
        }
        return null;
    }

    public int getTeamChemistry() {
        int sum = 0;
        for (int i = 0; i < PITCH_SIZE; i++) {
            sum += getPlayerChemistry(i);
        }
        // Eleven cards can reach 110, so the sum is capped at 100.
        return Math.min(sum, 100);
    }

    public int getTeamRating() {
        int sum = 0;
        for (int i = 0; i < PITCH_SIZE; i++) {
            if (cards[i] != null) {
                sum += cards[i].getOverall();
            }
        }
        // Empty slots still count in the divisor of 11, as overall 0. For example ten 80s and one
        // empty slot: sum 800, average 72.73, each 80 is 7.27 above, total 872.7, divided by 11
        // gives 79.3, so 79.
        double average = sum / (double) PITCH_SIZE;
        double total = sum;
        for (int i = 0; i < PITCH_SIZE; i++) {
            int overall = cards[i] != null ? cards[i].getOverall() : 0;
            if (overall > average) {
                total += overall - average;
            }
        }
        return (int) Math.floor(total / PITCH_SIZE);
    }

    public int getBenchPenalty() {
        if (!withBenchPenalty) {
            return 0;
        }
        int penalty = 0;
        // Counts only slots 11 to 22; for example three empty reserve slots cost 3 points.
        for (int i = PITCH_SIZE; i < SQUAD_SIZE; i++) {
            if (cards[i] == null) {
                penalty++;
            }
        }
        return penalty;
    }

    public int getScore() {
        // For example rating 81 with two empty bench slots and the penalty set gives 79; in draft
        // mode with team chemistry 95 this becomes 174.
        int score = getTeamRating() - getBenchPenalty();
        if (forDraft) {
            score += getTeamChemistry();
        }
        return score;
    }

    /**
     * The positions a card of this position may move to (a shared list: copy it before changing
     * it); empty for GK and unknown positions.
     */
    public static List<String> getAlternatePositions(String position) {
        return ChangePositionCardDao.getModifiers(position);
    }

    /**
     * -1 for null or an unknown position.
     */
    public static int getIndexOfPos(String position) {
        // For example "ST" is 15 and "GK" is 0.
        return POSITIONS.indexOf(position);
    }

    /**
     * null for an index out of range, such as -1 or 100 (no position).
     */
    public static String getPosByIndex(int index) {
        // Reverses getIndexOfPos; for example 15 gives "ST".
        return index >= 0 && index < POSITIONS.size() ? POSITIONS.get(index) : null;
    }

    public static boolean isDefender(String position) {
        // False for null or for any position not in the list.
        return DEFENDERS.contains(position);
    }

    public static boolean isMidfielder(String position) {
        return MIDFIELDERS.contains(position);
    }

    public static boolean isForward(String position) {
        return FORWARDS.contains(position);
    }

    public static boolean isWinger(String position) {
        return WINGERS.contains(position);
    }
}
