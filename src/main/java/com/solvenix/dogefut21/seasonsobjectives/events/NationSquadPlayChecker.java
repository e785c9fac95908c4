/*
 * Works like the league win rule but has no result test: a draw or a loss in the mode still scores
 * if enough of the nation's players were on the pitch.
 */
package com.solvenix.dogefut21.seasonsobjectives.events;

import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.sbc.SquadCards;
import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

/**
 * One point for a match played in the given mode with at least minPlayers from the nation on the pitch.
 */
public class NationSquadPlayChecker implements SquadEventChecker.SquadChecker {
    private final int nationId;
    private final int minPlayers;
    private final MatchType matchType;

    public NationSquadPlayChecker(int nationId, int minPlayers, MatchType matchType) {
        this.nationId = nationId;
        this.minPlayers = minPlayers;
        this.matchType = matchType;
    }

    @Override
    public int getPoints(SquadBuilder squadBuilder, MatchType matchType, MatchSimulationResult matchSimulationResult) {
        // Only the mode is checked, so matchSimulationResult is never read.
        if (matchType != this.matchType) {
            return 0;
        }
        int players = 0;
        for (SBCard card : SquadCards.getPitchCards(squadBuilder)) {
            if (card.getNationId() == nationId) {
                players++;
            }
        }
        // With minPlayers 2, two cards whose nation id equals nationId give 1, and one card gives
        // 0.
        return players >= minPlayers ? 1 : 0;
    }
}
