/*
 * Searches the given cards for the strongest eleven. The public findBestSquad sorts a copy of the
 * cards by descending overall and runs the per-formation search for each formation in the DAO. It
 * keeps the highest-scoring result and reports each step to the logger, which can stop the loop
 * early. The per-formation search builds greedy starting fills with fill and firstFree, then
 * improves them by swapping single slots. Player ids go into a used set, so one player never fills
 * two slots even when several of that player's cards are present.
 */
package com.solvenix.dogefut21.conceptsquad;

import com.solvenix.dogefut21.gamemodel.FormationDao;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.gamemodel.SBFormation;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Finds the eleven of the given cards with the best rating + chemistry over every formation. For
 * each formation the slots are first filled best overall first (own position, then an alternate
 * one, then any), also once per club, league and nation taking its players first; the best fill
 * then swaps in single cards while that raises rating + chemistry. No player plays twice.
 */
public class BestSquadFinderExecutor {

    /**
     * Caps the swap passes so the search ends even while scores keep rising; each pass tries every
     * free card in every slot.
     */
    private static final int MAX_PASSES = 5;
    /**
     * A club, league or nation needs at least this many cards before it gets its own starting
     * fill.
     */
    private static final int MIN_GROUP = 5;

    private FormationDao formationDao;
    private SquadFinderLogger logger;

    public BestSquadFinderExecutor(FormationDao formationDao, SquadFinderLogger logger) {
        this.formationDao = formationDao;
        this.logger = logger;
    }

    /**
     * Returns null when there are no formations or fewer cards than slots.
     */
    public SquadBuilder findBestSquad(List<SBCard> cards) {
        // The sort works on a copy, so the caller's list keeps its order.
        List<SBCard> players = new ArrayList<>(cards);
        Collections.sort(players, new Comparator<SBCard>() {
            @Override
            public int compare(SBCard o1, SBCard o2) {
                // The negated compare gives descending overall, so the first match firstFree finds
                // is the highest-rated free card.
                return -Integer.compare(o1.getOverall(), o2.getOverall());
            }
        });

        SquadBuilder best = null;
        // Starting at MIN_VALUE means the first formation that yields any squad is kept, even if
        // its score is negative.
        int bestScore = Integer.MIN_VALUE;
        int total = formationDao.getFormationMap().size();
        int progress = 0;
        int squadCount = 0;
        for (SBFormation formation : formationDao.getFormationMap().values()) {
            SquadBuilder squad = findBestSquad(formation, players);
            progress++;
            if (squad != null) {
                squadCount++;
                int score = squad.getScore();
                logger.log(formation.name + ": " + score);
                // Strictly greater, so on a tie the formation reached first in the map's iteration
                // order wins.
                if (score > bestScore) {
                    bestScore = score;
                    best = squad;
                }
            }
            // Progress is reported after every formation, including those that gave no squad. A
            // true return stops the loop, but the best squad found so far is still returned.
            if (logger.publishProgress(progress, total, squadCount)) {
                break;
            }
        }
        if (best == null) {
            return null;
        }
        // Handed back as a plain squad, scored like the player's own.
        SquadBuilder result = new SquadBuilder(best.getFormation(), true);
        for (int i = 0; i < SquadBuilder.PITCH_SIZE; i++) {
            result.putCard(i, best.getCardAt(i));
        }
        return result;
    }

    /**
     * players must be sorted best overall first. The squad starts from the best of several fills:
     * one from all players, and one for each club, league and nation with at least MIN_GROUP
     * players, whose players are taken first.
     */
    SquadBuilder findBestSquad(SBFormation formation, List<SBCard> players) {
        // The fill from all players is the baseline. A group fill replaces it only if it scores
        // strictly higher, or if the baseline fill failed.
        SquadBuilder squad = fill(formation, players, players);
        for (List<SBCard> group : getGroups(players)) {
            SquadBuilder groupSquad = fill(formation, group, players);
            if (squad == null || (groupSquad != null && groupSquad.getScore() > squad.getScore())) {
                squad = groupSquad;
            }
        }
        if (squad == null) {
            return null;
        }
        // The swap phase tracks player ids, not card ids, so a candidate is skipped whenever any
        // card of the same player is on the pitch.
        Set<Integer> used = new HashSet<>();
        for (int i = 0; i < SquadBuilder.PITCH_SIZE; i++) {
            used.add(squad.getCardAt(i).getPlayerId());
        }

        boolean improved = true;
        // The loop stops after a pass with no swap, or after MAX_PASSES passes. For example, if
        // pass 1 swaps slot 3 and pass 2 swaps nothing, it ends after pass 2.
        for (int pass = 0; pass < MAX_PASSES && improved; pass++) {
            improved = false;
            for (int i = 0; i < SquadBuilder.PITCH_SIZE; i++) {
                SBCard current = squad.getCardAt(i);
                SBCard bestCard = current;
                // The baseline is the squad's score with the current card, so a candidate must
                // beat it strictly to be chosen.
                int bestScore = squad.getScore();
                for (SBCard candidate : players) {
                    if (used.contains(candidate.getPlayerId())) {
                        continue;
                    }
                    // Each candidate is written into the slot to be scored, so the slot ends up
                    // holding the last candidate tried; that is why the chosen card is put back
                    // after the loop.
                    squad.putCard(i, candidate);
                    int score = squad.getScore();
                    if (score > bestScore) {
                        bestScore = score;
                        bestCard = candidate;
                    }
                }
                // Puts the original card back when no candidate beat it.
                squad.putCard(i, bestCard);
                if (bestCard != current) {
                    // The used ids change only when the slot changes, so the card taken out
                    // becomes a candidate again for later slots in the same pass.
                    used.remove(current.getPlayerId());
                    used.add(bestCard.getPlayerId());
                    improved = true;
                }
            }
        }
        return squad;
    }

    /**
     * Each card joins three groups, keyed by a letter plus an id so that club, league and nation
     * ids with the same number stay apart. LinkedHashMap keeps groups in first-seen order, and
     * each group keeps the sorted order of players. For example, with MIN_GROUP 5, a league with
     * six cards becomes a group but a club with four does not.
     */
    private static List<List<SBCard>> getGroups(List<SBCard> players) {
        Map<String, List<SBCard>> groups = new LinkedHashMap<>();
        for (SBCard card : players) {
            for (String key : new String[]{"c" + card.getClubId(), "l" + card.getLeagueId(), "n" + card.getNationId()}) {
                List<SBCard> group = groups.get(key);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(key, group);
                }
                group.add(card);
            }
        }
        List<List<SBCard>> result = new ArrayList<>();
        for (List<SBCard> group : groups.values()) {
            if (group.size() >= MIN_GROUP) {
                result.add(group);
            }
        }
        return result;
    }

    /**
     * Fills each slot with the best free player of its position, then of an alternate position,
     * then any; preferred players before the rest. Null when the players run out.
     */
    private static SquadBuilder fill(SBFormation formation, List<SBCard> preferred, List<SBCard> players) {
        // Each fill has its own used set, so fills do not affect one another.
        SquadBuilder squad = new SquadBuilder(formation, true);
        squad.setForDraft(true);
        Set<Integer> used = new HashSet<>();
        for (int i = 0; i < SquadBuilder.PITCH_SIZE; i++) {
            String position = formation.positionsNames.get(i);
            SBCard card = null;
            // For each slot the order is: preferred cards at the exact position, preferred at an
            // alternate, all players at the exact position, all players at an alternate, then any
            // free preferred card, then any free card.
            for (List<SBCard> list : Arrays.asList(preferred, players)) {
                if (card == null) {
                    card = firstFree(list, used, position, false);
                }
                if (card == null) {
                    card = firstFree(list, used, position, true);
                }
            }
            if (card == null) {
                card = firstFree(preferred, used, null, false);
            }
            if (card == null) {
                card = firstFree(players, used, null, false);
            }
            if (card == null) {
                // This happens only when there are fewer distinct free players than slots.
                return null;
            }
            used.add(card.getPlayerId());
            squad.putCard(i, card);
        }
        return squad;
    }

    /**
     * The first card of a free player at position (or at one of its alternates), or any free card
     * when position is null.
     */
    private static SBCard firstFree(List<SBCard> players, Set<Integer> used, String position, boolean alternate) {
        // Alternates are looked up only for an alternate search with a position, so the list is
        // never null when the alternate check below reads it.
        List<String> alternates = position != null && alternate ? SquadBuilder.getAlternatePositions(position) : null;
        for (SBCard card : players) {
            if (used.contains(card.getPlayerId())) {
                continue;
            }
            if (position == null
                    || (!alternate && position.equals(card.getPosition()))
                    || (alternate && alternates.contains(card.getPosition()))) {
                return card;
            }
        }
        return null;
    }
}
