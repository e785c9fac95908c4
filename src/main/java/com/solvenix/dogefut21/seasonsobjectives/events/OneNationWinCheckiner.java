/*
 * The same counting as OneNationPlayCheckiner plus a win test: a draw or a loss in the given mode
 * returns 0 before the pitch is scanned.
 */
package com.solvenix.dogefut21.seasonsobjectives.events;

import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.sbc.SquadCards;
import com.solvenix.dogefut21.simulation.engine.MatchSimulationResult;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

/**
 * One point for a win in the given mode with a player from the nation on the pitch.
 */
public class OneNationWinCheckiner implements SquadEventChecker.SquadChecker {
    private final MatchType matchType;
    private final int nationId;

    public OneNationWinCheckiner(MatchType matchType, int nationId) {
        this.matchType = matchType;
        this.nationId = nationId;
    }

    @Override
    public int getPoints(SquadBuilder squadBuilder, MatchType matchType, MatchSimulationResult matchSimulationResult) {
        if (matchType != this.matchType || !matchSimulationResult.isWin()) {
            return 0;
        }
        int players = 0;
        for (SBCard card : SquadCards.getPitchCards(squadBuilder)) {
            if (card.getNationId() == nationId) {
                players++;
            }
        }
        // On an empty pitch getPitchCards returns no cards, so even a win gives 0.
        return players >= 1 ? 1 : 0;
    }
}
