/*
 * Used as a SquadChecker: from a squad, mode and result it returns 1 or 0, never more, so each
 * match that qualifies adds exactly one point.
 */
package com.solvenix.dogefut21.seasonsobjectives.events;

import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.sbc.SquadCards;
import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

/**
 * One point for a win in the given mode with at least minPlayers from the league on the pitch.
 */
public class LeagueSquadWinChecker implements SquadEventChecker.SquadChecker {
    private final int leagueId;
    private final int minPlayers;
    private final MatchType matchType;

    public LeagueSquadWinChecker(int leagueId, int minPlayers, MatchType matchType) {
        this.leagueId = leagueId;
        this.minPlayers = minPlayers;
        this.matchType = matchType;
    }

    @Override
    public int getPoints(SquadBuilder squadBuilder, MatchType matchType, MatchSimulationResult matchSimulationResult) {
        // isWin is read only when the mode matches; if either test fails, the method returns
        // before the pitch is scanned.
        if (matchType != this.matchType || !matchSimulationResult.isWin()) {
            return 0;
        }
        int players = 0;
        for (SBCard card : SquadCards.getPitchCards(squadBuilder)) {
            if (card.getLeagueId() == leagueId) {
                players++;
            }
        }
        // With minPlayers 3, three pitch cards whose league id equals leagueId give 1 and two give
        // 0. A minPlayers of 0 or less makes any win in the mode score.
        return players >= minPlayers ? 1 : 0;
    }
}
