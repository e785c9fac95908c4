/*
 * Immutable SBCard whose values are all set in the constructor. The two legend checks are
 * delegated to the card type rather than stored.
 */
package com.solvenix.dogefut21.gamemodel;

/**
 * There are no setters, so a card keeps its values for its lifetime, and equality is object
 * identity because equals is not overridden.
 */
public class SBCardImpl implements SBCard {
    private int cardId;
    private int inventoryId;
    private int playerId;
    private String playerName;
    private int nationId;
    private int leagueId;
    private int overall;
    private String position;
    private int clubId;
    private CardType cardType;
    private String clubCode;
    private String leagueCode;

    /**
     * The arguments do not follow the field order: playerId comes before nationId and leagueId,
     * overall comes before position, and playerName comes after clubId. Swapped int arguments
     * therefore compile without error.
     */
    public SBCardImpl(int cardId, int inventoryId, int playerId, int nationId, int leagueId, int overall,
                      String position, int clubId, String playerName, CardType cardType,
                      String clubCode, String leagueCode) {
        this.cardId = cardId;
        this.clubCode = clubCode;
        this.leagueCode = leagueCode;
        this.cardType = cardType;
        this.inventoryId = inventoryId;
        this.nationId = nationId;
        this.leagueId = leagueId;
        this.overall = overall;
        this.position = position;
        this.clubId = clubId;
        this.playerName = playerName;
        this.playerId = playerId;
    }

    @Override
    public String getClubCode() {
        return clubCode;
    }

    @Override
    public String getLeagueCode() {
        return leagueCode;
    }

    @Override
    public boolean isLegend() {
        // A card built with a null cardType throws NullPointerException here and in
        // isLegendChemisty.
        return cardType.isLegend();
    }

    @Override
    public boolean isLegendChemisty() {
        return cardType.isLegendChemistry();
    }

    @Override
    public int getClubId() {
        return clubId;
    }


    @Override
    public int getNationId() {
        return nationId;
    }

    @Override
    public int getOverall() {
        return overall;
    }

    @Override
    public String getPosition() {
        return position;
    }

    @Override
    public int getLeagueId() {
        return leagueId;
    }

    @Override
    public int getPlayerId() {
        return playerId;
    }

    @Override
    public String getPlayerName() {
        return playerName;
    }

    @Override
    public int getInventoryId() {
        return inventoryId;
    }

    @Override
    public CardType getCardType() {
        return cardType;
    }

    @Override
    public int getCardId() {
        return cardId;
    }

}
