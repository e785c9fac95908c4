/*
 * Request body that submits a squad for a match: matchId ties it to a match, formation, managerId,
 * num and overall sit alongside it, and squad holds the MatchCard entries, each serialized as a
 * nested JSON object.
 */
package com.solvenix.dogefut21.championsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class SendSquadInfo extends GenericJson {
    public String getFormation() {
        return this.formation;
    }

    public SendSquadInfo setFormation(String formation) {
        this.formation = formation;
        return this;
    }

    public Integer getManagerId() {
        return this.managerId;
    }

    public SendSquadInfo setManagerId(Integer managerId) {
        this.managerId = managerId;
        return this;
    }

    public String getMatchId() {
        return this.matchId;
    }

    public SendSquadInfo setMatchId(String matchId) {
        this.matchId = matchId;
        return this;
    }

    public Integer getNum() {
        return this.num;
    }

    public SendSquadInfo setNum(Integer num) {
        this.num = num;
        return this;
    }

    public Integer getOverall() {
        return this.overall;
    }

    public SendSquadInfo setOverall(Integer overall) {
        this.overall = overall;
        return this;
    }

    public List<MatchCard> getSquad() {
        return this.squad;
    }

    /**
     * The list is stored as given, so changing it after this call and before the request is sent
     * changes what is sent; a null squad leaves the key out, while an empty list is written as [].
     */
    public SendSquadInfo setSquad(List<MatchCard> squad) {
        this.squad = squad;
        return this;
    }

    public SendSquadInfo set(String fieldName, Object value) {
        return (SendSquadInfo) super.set(fieldName, value);
    }

    public SendSquadInfo clone() {
        return (SendSquadInfo) super.clone();
    }

    @Key
    private String formation;
    @Key
    private Integer managerId;
    @Key
    private String matchId;
    @Key
    private Integer num;
    @Key
    private Integer overall;
    @Key
    private List<MatchCard> squad;
}
