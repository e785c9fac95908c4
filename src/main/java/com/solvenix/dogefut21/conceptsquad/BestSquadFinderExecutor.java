package com.solvenix.dogefut21.conceptsquad;

import com.solvenix.dogefut21.gamemodel.FormationDao;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.gamemodel.SBFormation;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Finds the eleven of the given cards with the best rating + chemistry over every formation. For
 * each formation the slots are first filled best overall first (own position, then an alternate
 * one, then any), then single cards are swapped in while that raises rating + chemistry. No
 * player plays twice.
 */
public class BestSquadFinderExecutor {

    private static final int MAX_PASSES = 5;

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
        List<SBCard> players = new ArrayList<>(cards);
        Collections.sort(players, new Comparator<SBCard>() {
            @Override
            public int compare(SBCard o1, SBCard o2) {
                return -Integer.compare(o1.getOverall(), o2.getOverall());
            }
        });

        SquadBuilder best = null;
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
                if (score > bestScore) {
                    bestScore = score;
                    best = squad;
                }
            }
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
     * players must be sorted best overall first.
     */
    SquadBuilder findBestSquad(SBFormation formation, List<SBCard> players) {
        SquadBuilder squad = new SquadBuilder(formation, true);
        squad.setForDraft(true);
        Set<Integer> used = new HashSet<>();
        for (int i = 0; i < SquadBuilder.PITCH_SIZE; i++) {
            String position = formation.positionsNames.get(i);
            SBCard card = firstFree(players, used, position, false);
            if (card == null) {
                card = firstFree(players, used, position, true);
            }
            if (card == null) {
                card = firstFree(players, used, null, false);
            }
            if (card == null) {
                return null;
            }
            used.add(card.getPlayerId());
            squad.putCard(i, card);
        }

        boolean improved = true;
        for (int pass = 0; pass < MAX_PASSES && improved; pass++) {
            improved = false;
            for (int i = 0; i < SquadBuilder.PITCH_SIZE; i++) {
                SBCard current = squad.getCardAt(i);
                SBCard bestCard = current;
                int bestScore = squad.getScore();
                for (SBCard candidate : players) {
                    if (used.contains(candidate.getPlayerId())) {
                        continue;
                    }
                    squad.putCard(i, candidate);
                    int score = squad.getScore();
                    if (score > bestScore) {
                        bestScore = score;
                        bestCard = candidate;
                    }
                }
                squad.putCard(i, bestCard);
                if (bestCard != current) {
                    used.remove(current.getPlayerId());
                    used.add(bestCard.getPlayerId());
                    improved = true;
                }
            }
        }
        return squad;
    }

    /**
     * The first card of a free player at position (or at one of its alternates), or any free card
     * when position is null.
     */
    private static SBCard firstFree(List<SBCard> players, Set<Integer> used, String position, boolean alternate) {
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
