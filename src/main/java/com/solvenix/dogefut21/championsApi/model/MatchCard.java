/*
 * One card in a squad, as carried in SendSquadInfo.squad: integer ids for the card, player, club,
 * league, nation and inventory entry, an overall value, a position string, a sho value and a
 * legendaryChemistry flag. Nothing here checks the values, so an out-of-range id or rating is
 * serialized exactly as given.
 */
package com.solvenix.dogefut21.championsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MatchCard extends GenericJson {
    public Integer getCardId() {
        return this.cardId;
    }

    public MatchCard setCardId(Integer cardId) {
        this.cardId = cardId;
        return this;
    }

    public Integer getClubId() {
        return this.clubId;
    }

    public MatchCard setClubId(Integer clubId) {
        this.clubId = clubId;
        return this;
    }

    public Integer getInventoryId() {
        return this.inventoryId;
    }

    public MatchCard setInventoryId(Integer inventoryId) {
        this.inventoryId = inventoryId;
        return this;
    }

    public Integer getLeagueId() {
        return this.leagueId;
    }

    public MatchCard setLeagueId(Integer leagueId) {
        this.leagueId = leagueId;
        return this;
    }

    public Boolean getLegendaryChemistry() {
        return this.legendaryChemistry;
    }

    public MatchCard setLegendaryChemistry(Boolean legendaryChemistry) {
        this.legendaryChemistry = legendaryChemistry;
        return this;
    }

    public Integer getNationId() {
        return this.nationId;
    }

    public MatchCard setNationId(Integer nationId) {
        this.nationId = nationId;
        return this;
    }

    public Integer getOverall() {
        return this.overall;
    }

    public MatchCard setOverall(Integer overall) {
        this.overall = overall;
        return this;
    }

    public Integer getPlayerId() {
        return this.playerId;
    }

    public MatchCard setPlayerId(Integer playerId) {
        this.playerId = playerId;
        return this;
    }

    public String getPosition() {
        return this.position;
    }

    public MatchCard setPosition(String position) {
        this.position = position;
        return this;
    }

    public Integer getSho() {
        return this.sho;
    }

    public MatchCard setSho(Integer sho) {
        this.sho = sho;
        return this;
    }

    public MatchCard set(String fieldName, Object value) {
        return (MatchCard) super.set(fieldName, value);
    }

    public MatchCard clone() {
        return (MatchCard) super.clone();
    }

    /**
     * All ids are boxed Integers, so an unset id is left out of the JSON written for a request
     * rather than sent as 0.
     */
    @Key
    private Integer cardId;
    @Key
    private Integer clubId;
    @Key
    private Integer inventoryId;
    @Key
    private Integer leagueId;
    /**
     * A null legendaryChemistry is omitted from the JSON rather than sent as false.
     */
    @Key
    private Boolean legendaryChemistry;
    @Key
    private Integer nationId;
    @Key
    private Integer overall;
    @Key
    private Integer playerId;
    /**
     * position is free text; this class enforces no fixed set of values.
     */
    @Key
    private String position;
    /**
     * The field name sho is also its JSON key, so renaming the field changes the key it reads and
     * writes.
     */
    @Key
    private Integer sho;
}
