/*
 * Read-only view of a card: its ids, player, overall, position, nation, league and club data, plus
 * two legend flags.
 */
package com.solvenix.dogefut21.gamemodel;

public interface SBCard {
    int getCardId();

    CardType getCardType();

    int getInventoryId();

    int getPlayerId();

    String getPlayerName();

    int getOverall();

    boolean isLegend();

    boolean isLegendChemisty();

    int getNationId();

    int getLeagueId();

    int getClubId();

    String getPosition();

    String getClubCode();

    String getLeagueCode();
}
