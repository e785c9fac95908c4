/*
 * A rule with a fixed threshold: a win in the given mode with at least one pitch card from
 * leagueId gives 1, and anything else gives 0.
 */
package com.solvenix.dogefut21.seasonsobjectives.events;

import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.sbc.SquadCards;
import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

/**
 * One point for a win in the given mode with a player from the league on the pitch.
 */
public class OneLeagueWinCheckiner implements SquadEventChecker.SquadChecker {
    private final MatchType matchType;
    private final int leagueId;

    public OneLeagueWinCheckiner(MatchType matchType, int leagueId) {
        this.matchType = matchType;
        this.leagueId = leagueId;
    }

    @Override
    public int getPoints(SquadBuilder squadBuilder, MatchType matchType, MatchSimulationResult matchSimulationResult) {
        // The mode is tested before isWin, and a loss in the right mode returns before the pitch
        // is read.
        if (matchType != this.matchType || !matchSimulationResult.isWin()) {
            return 0;
        }
        int players = 0;
        for (SBCard card : SquadCards.getPitchCards(squadBuilder)) {
            if (card.getLeagueId() == leagueId) {
                players++;
            }
        }
        // The same result as LeagueSquadWinChecker with minPlayers 1; counting every card gives
        // the same answer as stopping at the first match would.
        return players >= 1 ? 1 : 0;
    }
}
