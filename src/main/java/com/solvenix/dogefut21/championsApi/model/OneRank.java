/*
 * One entry of TopRankResponse.ranks: it holds the same identity and current figures as
 * ChampionsRank (uid, name, badgeId, wins, loses, scored, diff, orderNum) but has no best or
 * prevBest sets, no form and no day. No conversion between the two types is defined here, so
 * moving data between them means pairing their same-named getters and setters.
 */
package com.solvenix.dogefut21.championsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class OneRank extends GenericJson {
    public Integer getBadgeId() {
        return this.badgeId;
    }

    public OneRank setBadgeId(Integer badgeId) {
        this.badgeId = badgeId;
        return this;
    }

    /**
     * diff is stored as received; nothing in this class computes it from scored or any other
     * field.
     */
    public Integer getDiff() {
        return this.diff;
    }

    public OneRank setDiff(Integer diff) {
        this.diff = diff;
        return this;
    }

    public Integer getLoses() {
        return this.loses;
    }

    public OneRank setLoses(Integer loses) {
        this.loses = loses;
        return this;
    }

    public String getName() {
        return this.name;
    }

    public OneRank setName(String name) {
        this.name = name;
        return this;
    }

    public Long getOrderNum() {
        return this.orderNum;
    }

    public OneRank setOrderNum(Long orderNum) {
        this.orderNum = orderNum;
        return this;
    }

    public Integer getScored() {
        return this.scored;
    }

    public OneRank setScored(Integer scored) {
        this.scored = scored;
        return this;
    }

    public String getUid() {
        return this.uid;
    }

    public OneRank setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public Integer getWins() {
        return this.wins;
    }

    public OneRank setWins(Integer wins) {
        this.wins = wins;
        return this;
    }

    public OneRank set(String fieldName, Object value) {
        return (OneRank) super.set(fieldName, value);
    }

    public OneRank clone() {
        return (OneRank) super.clone();
    }

    @Key
    private Integer badgeId;
    @Key
    private Integer diff;
    @Key
    private Integer loses;
    @Key
    private String name;
    /**
     * As in ChampionsRank, orderNum travels as a quoted JSON string, so 7 is written as "7" and
     * must come back quoted.
     */
    @Key
    @JsonString
    private Long orderNum;
    @Key
    private Integer scored;
    @Key
    private String uid;
    @Key
    private Integer wins;
}
