/*
 * Carries a season battle squad to and from the server as a JSON object. Each @Key field maps to
 * the JSON key of the same name through the Google API client's GenericJson, and the setters
 * return the object itself so a request can be built in one chain of calls.
 */
package com.solvenix.dogefut21.draftMasterApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * A season battle squad as the server takes and returns it: card ids by slot (-1 the career
 * card, 0 empty) with the positions the eleven play, the formation and who sent it.
 */
public final class SeasonBattleSquadInfo extends GenericJson {
    public Integer getBadge() {
        return this.badge;
    }

    public SeasonBattleSquadInfo setBadge(Integer badge) {
        this.badge = badge;
        return this;
    }

    public Integer getDivision() {
        return this.division;
    }

    public SeasonBattleSquadInfo setDivision(Integer division) {
        this.division = division;
        return this;
    }

    public String getFormation() {
        return this.formation;
    }

    public SeasonBattleSquadInfo setFormation(String formation) {
        this.formation = formation;
        return this;
    }

    public Integer getKit() {
        return this.kit;
    }

    public SeasonBattleSquadInfo setKit(Integer kit) {
        this.kit = kit;
        return this;
    }

    public String getOpponentName() {
        return this.opponentName;
    }

    public SeasonBattleSquadInfo setOpponentName(String opponentName) {
        this.opponentName = opponentName;
        return this;
    }

    public List<String> getPositions() {
        return this.positions;
    }

    public SeasonBattleSquadInfo setPositions(List<String> positions) {
        this.positions = positions;
        return this;
    }

    public List<Integer> getSquad() {
        return this.squad;
    }

    public SeasonBattleSquadInfo setSquad(List<Integer> squad) {
        this.squad = squad;
        return this;
    }

    public String getUid() {
        return this.uid;
    }

    public SeasonBattleSquadInfo setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public SeasonBattleSquadInfo set(String fieldName, Object value) {
        return (SeasonBattleSquadInfo) super.set(fieldName, value);
    }

    /**
     * Returns GenericJson's copy cast back to this type, so callers need no cast.
     */
    public SeasonBattleSquadInfo clone() {
        return (SeasonBattleSquadInfo) super.clone();
    }

    /**
     * All fields are boxed or object types, so a key absent from the JSON leaves its field null
     * rather than 0.
     */
    @Key
    private Integer badge;
    @Key
    private Integer division;
    @Key
    private String formation;
    @Key
    private Integer kit;
    @Key
    private String opponentName;
    @Key
    private List<String> positions;
    @Key
    private List<Integer> squad;
    @Key
    private String uid;
}
