/*
 * Pairs the player's TeamSquad with the opponent's TeamSquad for one match.
 */
package com.solvenix.dogefut21.match;

public class MatchSimulation {
    public TeamSquad myTeam;
    public TeamSquad opponentTeam;

    public MatchSimulation(TeamSquad myTeam, TeamSquad opponentTeam) {
        this.myTeam = myTeam;
        this.opponentTeam = opponentTeam;
    }
}
