/*
 * Participant in a match as exchanged in JSON: a uid and name, the matchId it belongs to, a num
 * value, and badgeId and kitId integers, each null when its key is missing.
 */
package com.solvenix.dogefut21.championsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MatchPlayer extends GenericJson {
    public Integer getBadgeId() {
        return this.badgeId;
    }

    public MatchPlayer setBadgeId(Integer badgeId) {
        this.badgeId = badgeId;
        return this;
    }

    public Integer getKitId() {
        return this.kitId;
    }

    public MatchPlayer setKitId(Integer kitId) {
        this.kitId = kitId;
        return this;
    }

    /**
     * matchId is a String here, the same type as in SendSquadInfo and StartTestMatchResponse, so a
     * value can be copied from one to another without conversion.
     */
    public String getMatchId() {
        return this.matchId;
    }

    public MatchPlayer setMatchId(String matchId) {
        this.matchId = matchId;
        return this;
    }

    public String getName() {
        return this.name;
    }

    public MatchPlayer setName(String name) {
        this.name = name;
        return this;
    }

    public Integer getNum() {
        return this.num;
    }

    public MatchPlayer setNum(Integer num) {
        this.num = num;
        return this;
    }

    public String getUid() {
        return this.uid;
    }

    public MatchPlayer setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public MatchPlayer set(String fieldName, Object value) {
        return (MatchPlayer) super.set(fieldName, value);
    }

    public MatchPlayer clone() {
        return (MatchPlayer) super.clone();
    }

    @Key
    private Integer badgeId;
    @Key
    private Integer kitId;
    @Key
    private String matchId;
    @Key
    private String name;
    /**
     * num is a boxed Integer, so reading it into an int when the key is missing throws
     * NullPointerException.
     */
    @Key
    private Integer num;
    @Key
    private String uid;
}
